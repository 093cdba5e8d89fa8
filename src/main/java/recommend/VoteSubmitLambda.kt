/*
 * Submits a vote for one of the first two options of a content item's vote plugin. On success it
 * stores the returned plugin in the bean and then redraws that row on the main thread. On failure
 * it shows a toast instead.
 */
package recommend

import app.network2.ApiResult
import app.network2.NetworkModule
import app.toast.ToastDisplay
import com.xf.mall.module.home.bean.DoVoteBean
import com.xf.mall.module.home.bean.RecommendContentBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoteSubmitLambda(
    private val optionIndex: Int,
    private val bean: RecommendContentBean,
    private val adapter: RecommendAdapter,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 0 or 1 picks that option's id, and a null plugin or options list throws at the !!.
        val optionId = when (optionIndex) {
            0 -> bean.votePlugin?.options?.get(0)!!.optionId.toString()
            1 -> bean.votePlugin?.options?.get(1)!!.optionId.toString()
            else -> ""
        }
        val doVoteRequest = DoVoteBean(bean.votePlugin?.noteId, optionId, bean.votePlugin?.pluginId)
        val result = NetworkModule.apiService.doVote(doVoteRequest)
        when (result) {
            is ApiResult.Success -> {
                // A Success that has a null response goes to the elvis and shows the error toast,
                // and results of any other kind show nothing.
                result.response?.let {
                    ToastDisplay.showLong("投票成功")
                    bean.votePlugin = it
                    // Adapter notifications have to run on the main thread, so the refresh
                    // switches to Dispatchers.Main.
                    withContext(Dispatchers.Main, VoteResultNotifyLambda(adapter, position))
                } ?: ToastDisplay.showLong("投票失败，数据错误")
            }
            is ApiResult.Failure.BusinessFailure -> {
                ToastDisplay.showLong("投票失败，请稍后再试" + result.message + result.code)
            }
            else -> {}
        }
    }
}
