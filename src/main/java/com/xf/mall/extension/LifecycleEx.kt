/*
 * Suspends a coroutine until a Lifecycle emits a chosen event. It adds a one-shot observer that
 * removes itself, then resumes the continuation. awaitNextResume builds on this to wait for a
 * fresh ON_RESUME instead of the current resumed state.
 */
package com.xf.mall.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Lifecycle 扩展函数：等待特定事件发生后返回结果
 */
suspend fun Lifecycle.awaitEvent(event: Lifecycle.Event) = suspendCancellableCoroutine<Unit> { continuation ->
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, ev: Lifecycle.Event) {
            // Passing ON_ANY as the target matches the first event of any kind.
            if (event == Lifecycle.Event.ON_ANY || ev == event) { // 匹配目标事件，则回调结果
                // Removing before resuming keeps the observer one-shot, so resume is never called
                // twice.
                removeObserver(this)
                continuation.resume(Unit)
            }
        }
    }
    // 协程取消时，移除监听
    continuation.invokeOnCancellation { removeObserver(observer) }
    // Adding an observer replays events up to the current state, so a matching past event resumes
    // at once.
    addObserver(observer)
}

/**
 * 等待下一个 Lifecycle.Event.ON_RESUME 事件
 */
suspend fun Lifecycle.awaitNextResume() {
    // When already resumed, ON_RESUME would be replayed immediately, so wait for ON_PAUSE first.
    if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        awaitEvent(Lifecycle.Event.ON_PAUSE)
    }
    awaitEvent(Lifecycle.Event.ON_RESUME)
}
