/*
 * Receives lifecycle events from whichever owner it is registered with, separating ON_RESUME from
 * every other event.
 */
package com.xf.mall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ProcessLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
            }
            else -> {
            }
        }
    }
}
