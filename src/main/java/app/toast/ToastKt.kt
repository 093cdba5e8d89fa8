/*
 * Wraps each ToastDisplay call in a MainThread.post block, so the toast is shown from the posted
 * task rather than inline.
 */
package app.toast

import thread.MainThread

fun String.longToast() {
    MainThread.post {
        ToastDisplay.showLong(this)
    }
}

fun String.shortToast() {
    MainThread.post {
        ToastDisplay.showShort(this)
    }
}

fun longToastRes(strRes: Int) {
    MainThread.post {
        ToastDisplay.showLongRes(strRes)
    }
}

fun shortToastRes(strRes: Int) {
    MainThread.post {
        ToastDisplay.showShortRes(strRes)
    }
}

/**
 * Both this function and the String extension would compile to the same static signature, so
 * JvmName gives this one a distinct JVM name.
 */
@JvmName("shortToastText")
fun shortToast(msg: String) = msg.shortToast()
