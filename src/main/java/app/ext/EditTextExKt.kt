/*
 * Puts the caret after the last character; a null text leaves the selection as it is.
 */
package app.ext

import android.widget.EditText

fun EditText.moveCursorToEnd() {
    text?.let { setSelection(it.length) }
}
