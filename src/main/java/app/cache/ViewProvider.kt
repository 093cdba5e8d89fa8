/*
 * Exposes an optional View from any implementer, so callers must handle null.
 */
package app.cache

import android.view.View

interface ViewProvider {
    val view: View?
}
