/*
 * Collects select clauses as deferred registration tasks and runs them against one shared
 * SelectCont only when awaitResult is called. The clause operators and onTimeout just append
 * lambdas to clauses, so every clause must be declared before awaitResult runs. awaitResult then
 * shuffles the list, invokes each registration and returns the continuation's result.
 */
package coroutine.select

import kotlin.coroutines.Continuation

@PublishedApi
internal class SelectBuilderImpl<R>(uCont: Continuation<R>) : SelectBuilder<R> {
    val cont = SelectCont<R>(uCont)
    val clauses = ArrayList<() -> Unit>()

    @PublishedApi
    internal fun awaitResult(): Any? {
        // If the continuation is already selected, no clause is registered and its existing result
        // is returned directly.
        if (!cont.isSelected) {
            try {
                // register the collected clauses in random order
                clauses.shuffle()
                for (clause in clauses) clause()
            } catch (e: Throwable) {
                // A throwing registration is passed to cont.resumeWithException, and the clauses
                // after it in the shuffled list are never registered.
                cont.resumeWithException(e)
            }
        }
        return cont.result
    }

    override fun <P, Q> SelectClause1<P, Q>.invoke(param: P, block: suspend (Q) -> R) {
        clauses += ParamClauseTask(this, this@SelectBuilderImpl, param, block)
    }

    override fun <Q> SelectClause0<Q>.invoke(block: suspend (Q) -> R) {
        clauses += ReceiverClauseTask(this, this@SelectBuilderImpl, block)
    }

    override fun TimeoutClause.invoke(block: suspend () -> R) {
        clauses += TimeoutClauseTask(this, this@SelectBuilderImpl, block)
    }

    class ParamClauseTask<P, Q, R>(
        private val clause: SelectClause1<P, Q>,
        private val owner: SelectBuilderImpl<R>,
        private val param: P,
        private val block: suspend (Q) -> R
    ) :
        Function0<Unit> {
        override fun invoke() {
            clause.register(owner.cont, param, block)
        }
    }

    class ReceiverClauseTask<Q, R>(
        private val clause: SelectClause0<Q>,
        private val owner: SelectBuilderImpl<R>,
        private val block: suspend (Q) -> R
    ) : () -> Unit {
        override fun invoke() {
            clause.register(owner.cont, block)
        }
    }

    class TimeoutClauseTask<R>(private val clause: TimeoutClause, private val owner: SelectBuilderImpl<R>, private val block: suspend () -> R) :
        Function0<Unit> {
        override fun invoke() {
            clause.register(owner.cont, block)
        }
    }

    @PublishedApi
    internal fun failWith(e: Throwable) {
        cont.resumeWithException(e)
    }

    /**
     * This timeout goes through cont.onTimeout rather than a TimeoutClause, but it is still
     * deferred until awaitResult runs the list.
     */
    override fun onTimeout(timeMillis: Long, block: suspend () -> R) {
        clauses += object : () -> Unit {
            override fun invoke() {
                cont.onTimeout(timeMillis, block)
            }
        }
    }
}
