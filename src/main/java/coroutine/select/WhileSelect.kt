package coroutine.select

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a select built by [builder] again and again while the selected clause returns `true`.
 */
suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    do {
        // Each round builds a new SelectCont; clauses register in the order the builder calls
        // them.
        val _result = suspendCoroutineUninterceptedOrReturn<Boolean> { cont ->
            val scope = SelectCont<Boolean>(cont)
            try {
                scope.builder()
            } catch (e: Throwable) {
                // A builder error resumes the scope with the error.
                scope.resumeWithException(e)
            }
            scope.result
        }
    } while (_result)
}
