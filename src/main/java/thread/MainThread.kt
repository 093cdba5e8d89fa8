package thread

import android.os.Handler
import android.os.Looper

/**
 * Runs blocks on the main thread from any thread.
 */
object MainThread {

    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post(block)
    }

    fun postDelayed(block: () -> Unit, delayMillis: Long) {
        handler.postDelayed(block, delayMillis)
    }
}
