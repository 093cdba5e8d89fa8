/*
 * EventBus helpers that can be called more than once: each checks isRegistered first, so a
 * repeated register or unregister does nothing.
 */
package app.ext

import org.greenrobot.eventbus.EventBus

fun Any.register() {
    if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this)
    }
}

fun Any.unregister() {
    if (EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().unregister(this)
    }
}
