/*
 * Suspend block that marks the adapter item at its captured position as changed, so that row
 * rebinds.
 */
package recommend

import kotlinx.coroutines.CoroutineScope

class NormalBindNotifyLambda(private val adapter: RecommendAdapter, private val position: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.notifyItemChanged(position)
    }
}
