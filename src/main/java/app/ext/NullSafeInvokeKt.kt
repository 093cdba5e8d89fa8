/*
 * Calls a block only when every argument is non-null, passing them on as non-null types; otherwise
 * nothing happens. runCatchingPrint swallows any Exception after printing its stack trace.
 */
package app.ext

fun <T, R, U, S> invokeIfAllNonNull4(p1: T?, p2: R?, p3: U?, p4: S?, block: (T, R, U, S) -> Unit) {
    if (p1 != null && p2 != null && p3 != null && p4 != null) {
        block(p1, p2, p3, p4)
    }
}

fun <T, R, U> invokeIfAllNonNull3(p1: T?, p2: R?, p3: U?, block: (T, R, U) -> Unit) {
    if (p1 != null && p2 != null && p3 != null) {
        block(p1, p2, p3)
    }
}

fun <T, R> invokeIfBothNonNull(p1: T?, p2: R?, block: (T, R) -> Unit) {
    if (p1 != null && p2 != null) {
        block(p1, p2)
    }
}

/**
 * Catches any exceptions thrown by [block] and prints their stack traces.
 */
inline fun runCatchingPrint(block: () -> Unit) {
    // Only Exception is caught, so Errors still propagate. Because the function is inline, a
    // return inside block exits the calling function.
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
