/*
 * Callback pair for a view being attached and detached.
 */
package app.widget

import android.view.View

interface ViewLifecycleListener {
    fun onViewAttached(view: View)
    fun onViewDetached(view: View)
}
