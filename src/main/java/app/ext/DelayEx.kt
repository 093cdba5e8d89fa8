/*
 * Schedules a block through MainThread.postDelayed after the given milliseconds, zero by default.
 */
package app.ext

import thread.MainThread

fun postDelayed(delayInMil: Long = 0, block: () -> Unit) {
    MainThread.postDelayed({block.invoke()}, delayInMil)
}
