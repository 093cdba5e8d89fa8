/*
 * Clickable topic span used with wish content: a tap flags a tab switch and opens the topic detail
 * page on the configured web portal, drawn without an underline in a fixed parsed color.
 */
package recommend

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.ext.appendQueryParam
import app.home.HomeFragment
import com.xf.mall.module.home.bean.RecommendContentBean
import router.Router2
import config.AppConfig

class WishTopicLinkSpan(
    private val adapter: RecommendAdapter,
    private val bean: RecommendContentBean
) : ClickableSpan() {
    override fun onClick(widget: View) {
        HomeFragment.isSwitchTab = true
        // Member call precedence adds topicId to the path before webPortal is prepended, and a
        // missing featureTopic or id makes the !! throw when the span is tapped.
        Router2.navigate(
            adapter.context,
            AppConfig.instance.webPortal + "/fe/spark-wish/pages/topicDetail/index".appendQueryParam("topicId", bean.featureTopic?.id!!)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default link styling is applied first so that the two lines below can override its
        // underline and color.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#C48D48")
    }
}
