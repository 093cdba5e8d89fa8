/*
 * Lets a caller react to finished text edits on an EditText with a single lambda instead of a full
 * TextWatcher.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addAfterTextChangedListener(afterTextChangedListener: (Editable?) -> Unit) {
    // The watcher object is not returned, so callers cannot later remove it with
    // removeTextChangedListener.
    addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    afterTextChangedListener(editable)
                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
    )
}
