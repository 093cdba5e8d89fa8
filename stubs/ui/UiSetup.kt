// Stand-in for the UI kit set-up the app runs at start (its library is not part of this build):
// keeps the application it was set up with.
package ui

import android.app.Application

object UiSetup {
    var application: Application? = null
        private set

    @JvmStatic
    fun setup(application: Application) {
        this.application = application
    }
}
