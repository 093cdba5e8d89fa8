/*
 * Shows a tip dialog with an optional title, confirm and cancel buttons, and a customer-service
 * button. The class holds an Activity rather than a plain Context because it starts
 * WebViewActivity through an Intent. Every handler records the click with ClickTracker before
 * acting, and every handler ends by dismissing the dialog.
 */
package app.ui.dialog2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.dialog.BaseBindingDialog
import com.dorvatra.did.lib.databinding.DialogDetectFaceTipNewBinding
import com.dorvatra.did.lib.ui.WebViewActivity

/**
 * 人脸识别提示弹窗，带客服入口
 */
internal class DetectFaceTipNewDialog(
    private val activity: Activity,
    private val content: String? = null,
    val onPositiveClick: () -> Unit,
) : BaseBindingDialog(activity) {
    override val binding: DialogDetectFaceTipNewBinding by lazy { DialogDetectFaceTipNewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(false)

        binding.dialogDetectFaceTipCancelBtn.setOnClickListener(this::onCancelClickHandler)
        binding.dialogDetectFaceTipConfirmBtn.setOnClickListener(this::onConfirmClickHandler)
        // When content is left at its null default, TextView.setText treats it as empty text, so
        // the title shows nothing.
        binding.dialogDetectFaceTipTitleTv.setText(content)
        binding.dialogDetectFaceTipCustomerServiceBtn.setOnClickListener(this::onCustomerServiceClickHandler)
    }

    private fun onCancelClickHandler(view: View) {
        tracking.ClickTracker.track(view)

        dismiss()
    }

    private fun onConfirmClickHandler(view: View) {
        tracking.ClickTracker.track(view)

        onPositiveClick.invoke()

        dismiss()
    }

    /**
     * The page address is passed under the url_extra key, so the key has to match the one that
     * WebViewActivity reads.
     */
    private fun onCustomerServiceClickHandler(view: View) {
        tracking.ClickTracker.track(view)

        // 去客服界面
        activity.startActivity(
            Intent(activity, WebViewActivity::class.java)
                .putExtra(
                    "url_extra",
                    "https://kefu.example/client?k=YOUR_APP_KEY&wp=1&robotShuntSwitch=0&gid=YOUR_GROUP_ID&language=zh-cn"
                )
        )

        // The dialog is dismissed after startActivity, so it does not stay on the calling activity
        // behind the opened page.
        dismiss()
    }
}
