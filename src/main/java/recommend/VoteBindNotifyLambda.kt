/*
 * Suspend block that tells the adapter the vote row at the captured position changed, prompting a
 * rebind.
 */
package recommend

import kotlinx.coroutines.CoroutineScope

class VoteBindNotifyLambda(private val adapter: RecommendAdapter, private val position: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.notifyItemChanged(position)
    }
}
