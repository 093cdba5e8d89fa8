/*
 * Coroutine flow helpers: requestFlow wraps one suspend call as a single-item flow, safeFlow drops
 * its errors, and safeCollect isolates handler failures.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

suspend fun <T> requestFlow(api: suspend () -> T): Flow<T?> {
    return flow {
        emit(api())
    }
}

/**
 * flow 扩展
 */
suspend fun <T> safeFlow(api: suspend () -> T): Flow<T?> {
    return requestFlow(api).catch {
        // 忽略异常
    }
}

suspend fun <T> Flow<T>.safeCollect(action: suspend (value: T) -> Unit) {

    // A failing action only prints its stack trace, and later items are still collected.
    this.collect { it -> try {
        action(it);
    } catch (x : Throwable) {
        x.printStackTrace();
    } }

}
