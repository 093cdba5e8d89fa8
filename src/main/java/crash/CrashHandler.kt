package crash

import android.util.Log

/**
 * The app's handler of uncaught exceptions: logs the crash with its thread, then hands it on to
 * the handler that was installed before it (the system's, which ends the process).
 */
class CrashHandler : Thread.UncaughtExceptionHandler {

    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, error: Throwable) {
        Log.e(TAG, "uncaught exception in ${thread.name}", error)
        // With no earlier handler, the crash is only logged and nothing is handed on.
        previous?.uncaughtException(thread, error)
    }

    companion object {
        const val TAG = "CrashHandler"
    }
}
