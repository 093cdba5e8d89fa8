package core

import android.app.Application

/** The application, for code that has no Context at hand. Set by ApplicationDelegate.onCreate. */
object AppContext {

    private lateinit var application: Application

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun get(): Application = application
}
