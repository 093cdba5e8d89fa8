/*
 * Adapts a Runnable to the lambda form of postDelayed and runs it once after the delay.
 */
package task

import app.ext.postDelayed

/** Runs tasks on the main thread later (app.ext.postDelayed in the Runnable-first form callers use). */
object TaskUtils {
    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) = postDelayed(delayMillis) { runnable.run() }
}
