/*
 * Runs a countdown, one tick per second, on the activity's lifecycleScope, so it stops when that
 * scope is cancelled.
 */
package app.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import log.Logger

private const val TAG = "ActivityEx"
/**
 * Emits count+1 values. With count 30, next receives "30" down to "0", each after a one-second
 * delay. A negative count emits nothing, but start and end still run.
 */
fun AppCompatActivity.countDown(
    count: Int = 30,
    start: (CoroutineScope) -> Unit,
    next: (String) -> Unit,
    end: () -> Unit
) {
    lifecycleScope.launch {
        flow {
            // one value per second, from count down to 0
            (count downTo 0).forEach {
                delay(1000)
                emit(it)
            }
        }.onStart {
            // start receives the launched coroutine's scope, through which the countdown can be
            // cancelled.
            start(this@launch)
        }.onCompletion {
            // onCompletion runs on normal finish, on failure and on cancellation, so end is called
            // in every case; catch comes after it and only logs.
            end()
        }.catch { e ->
            Logger.d(TAG, e)
        }.collect { next("$it") }
    }
}
