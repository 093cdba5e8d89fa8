/*
 * Until init runs, get, getContext and getApplication throw IllegalStateException, and only
 * getContextOrNull can be used. A repeated init replaces the stored Application.
 */
package core

import android.app.Application

/** Holds the Application, set once by ApplicationDelegate.onCreate; the one app context of the tree. */
object AppContext {

    /** Null until init has run. */
    @JvmStatic
    @get:JvmName("getContextOrNull")
    var context: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        context = application
    }

    @JvmStatic
    fun get(): Application = context ?: throw IllegalStateException("AppContext.init has not been called")

    @JvmStatic
    fun getContext(): Application = get()

    @JvmStatic
    fun getApplication(): Application = get()
}
