/*
 * Handles the choice of a vote option. A logged-in user's index starts VoteSubmitLambda on the
 * adapter's coroutine scope, together with the bean and the row position. Otherwise a login prompt
 * dialog opens instead. Its confirm button starts Router2's login flow, and its cancel button only
 * closes the dialog.
 */
package recommend

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.user.UserSession
import callbacks.IntCallback
import com.xf.mall.module.home.bean.RecommendContentBean
import dialog.NormalDialog
import kotlinx.coroutines.launch
import tracking.ClickTracker
import router.Router2

class VoteActionListener(
    private val adapter: RecommendAdapter,
    private val bean: RecommendContentBean,
    private val position: Int
) : IntCallback {
    override fun accept(optionIndex: Int) {
        if (UserSession.isLoggedIn()) {
            adapter.scope.launch(block = VoteSubmitLambda(optionIndex, bean, adapter, position))
        } else {
            NormalDialog(adapter.context)
                .apply {
                    setTitleText("未登录")
                        .setContent("当前处于未登录状态，请登录后操作")
                        .setConfirmText("去登录")
                        .setCancelText("取消")
                        .setConfirmListener(View.OnClickListener { v ->
                            ClickTracker.trackClick(v)
                            // The dialog is closed from the callback given to callAfterLogin, not
                            // at the moment of the tap.
                            Router2.callAfterLogin(adapter.context, true) { dismiss() }
                        })
                        .setCancelListener(View.OnClickListener { v ->
                            ClickTracker.trackClick(v)
                            dismiss()
                        })
                    // Back presses and outside taps cannot close the dialog, so only its two
                    // buttons can.
                    setCancelable(false)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                }
        }
    }
}
