/*
 * Suspends until a ContextAware has a Context, then runs the block once and returns its result.
 */
package context

import android.content.Context
import androidx.activity.contextaware.ContextAware
import androidx.activity.contextaware.OnContextAvailableListener
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 等待 [Context] 可用, 然后执行 [onContextAvailable] 并返回其结果
 */
suspend inline fun <R> ContextAware.awaitContext(crossinline onContextAvailable: (context: Context) -> R): R {
    // If a Context is already available, the block runs at once with no suspension.
    val context = peekAvailableContext()
    if (context != null) {
        return onContextAvailable(context)
    } else {
        return suspendCancellableCoroutine { continuation ->
            val listener = object : OnContextAvailableListener {
                override fun onContextAvailable(context: Context) {
                    // runCatching turns an exception thrown by the block into a failed result, so
                    // the awaiting coroutine resumes with that exception rather than the listener
                    // throwing it.
                    kotlin.runCatching {
                        onContextAvailable.invoke(context)
                    }.let {
                        continuation.resumeWith(it)
                    }
                }
            }
            addOnContextAvailableListener(listener)
            // Cancelling the coroutine removes the listener, so the block does not run afterwards.
            continuation.invokeOnCancellation {
                removeOnContextAvailableListener(listener)
            }
        }
    }
}
