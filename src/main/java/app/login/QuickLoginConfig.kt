/*
 * Configures the one-tap phone-number login page of the QuickLogin SDK. build styles the SDK's own
 * slogan, masked number, login button and privacy row. addBackground layers a custom inflated view
 * on top that supplies the close button, welcome text and a link to other login methods, both of
 * which close the SDK page through QuickLogin.quitActivity. Window styling is deferred until that
 * view attaches and targets whichever activity is then on top of the activity stack. build must
 * run on an activity, since it uses its layoutInflater and passes itself to Builder.build.
 */
package app.login

import activities.ActivityStack
import tracking.ClickTracker
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnAttach
import base.R
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.LoginListener
import com.xf.meta.business_base.databinding.ViewLoadingBinding
import com.xf.meta.business_base.databinding.ViewQuickLoginBgBinding
import com.xf.mall.module.user.RegisterPrivacyBar
import drawables.LoginButtonDrawable
import app.resource.dp
import app.resource.getStringRes
import app.resource.toColor
import app.resource.toDrawable
import app.window2.WindowStyler
import systembar.setStatusBarTextWhite
import systembar.setTranslucently
import utils.ScreenUtils as ScreenSize
import app.view.clearElevation
import app.view.enlargeTouchArea
import app.view.invisible
import app.view.setMargin

/**
 * 一键登录配置
 */
object QuickLoginConfig {
    const val TAG = "QuickLogin"

    /**
     * Bottom offsets stack the SDK widgets upward: privacy row at 50, login button at 136, masked
     * number at 216, slogan at 276. The button is sized to the screen's short side with 44 margins
     * on each side, and the loading view is inflated fresh from this activity's inflater.
     */
    fun AppCompatActivity.build(): UnifyUiConfig {
        val config = UnifyUiConfig.Builder()
            // 自定义导航栏
            .setHideNavigation(true)
            .setHideLogo(true)
            .setBackgroundImageDrawable(R.mipmap.bg.toDrawable())
            .setSloganDpSize(10)
            .setSloganColor(R.color.login_accent.toColor())
            .setSloganBottomYOffset(276)
            .setHideLogo(true)
            .setMaskNumberColor(R.color.mask_number.toColor())
            .setMaskNumberDpSize(27)
            .setMaskNumberBottomYOffset(216)
            .setMaskNumberTypeface(Typeface.DEFAULT_BOLD)
            .setLoginBtnText("本机号码一键登录")
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundDrawable(LoginButtonDrawable.create())
            .setLoginBtnMarginLeft(44)
            .setLoginBtnMarginRight(44)
            .setLoginBtnWidth(ScreenSize.getScreenShortSide())
            .setLoginBtnHeight(44)
            .setLoginBtnTextDpSize(14)
            .setLoginBtnBottomYOffset(136)
            .setPrivacyState(false)
            .setPrivacyTextStart("我已阅读并同意")
            .setProtocolText(R.string.user_agreement.getStringRes())
            .setProtocolLink(
                "https://static.example/be/contract/agreement_1.html?" +
                        "t=1725270604795&_navBarStyle=system"
            )
            .setProtocol2Text(R.string.privacy_policy.getStringRes())
            .setProtocol2Link(
                "https://static.example/be/contract/privacy_1.html?" +
                        "t=1725272903861&_navBarStyle=system"
            )
            .setPrivacyTextEnd("")
            .setPrivacyTextColor(R.color.privacy_text.toColor())
            .setPrivacyProtocolColor(R.color.login_accent.toColor())
            .setPrivacyDpSize(11)
            .setPrivacyBottomYOffset(50)
            .setPrivacyMarginLeft(40)
            .setPrivacyMarginRight(40)
            .setPrivacyTextMarginLeft(0)
            .setCheckBoxGravity(Gravity.TOP)
            .setPrivacyTextGravityCenter(true)
            // 不仅文字居中，也将整体居中
            .setPrivacyTextLayoutGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            .setPrivacyCheckBoxWidth(15)
            .setPrivacyCheckBoxHeight(15)
            .setHidePrivacySmh(false)
            .setCheckedImageDrawable(R.mipmap.checkbox_checked.toDrawable())
            .setUnCheckedImageDrawable(R.mipmap.checkbox_unchecked.toDrawable())
            .setPrivacyDialogAuto(false)
            .setProtocolPageNavTitle(
                "移动服务及隐私政策",
                "联通服务及隐私政策",
                "电信服务及隐私政策"
            )
            .setLoadingVisible(true)
            .setLoadingView(ViewLoadingBinding.inflate(layoutInflater).root)
            .setLoginListener(object : LoginListener {
                // Called when login is tapped without the privacy box checked; it shows
                // RegisterPrivacyBar's hint and returns true.
                override fun onDisagreePrivacy(privacyTv: TextView?, btnLogin: Button?): Boolean {
                    RegisterPrivacyBar.showHint()
                    return true
                }
            })
            .addBackground(layoutInflater)
            .build(this)
        return config
    }

    /**
     * Adds the inflated overlay as a custom view tagged "background" and returns the same builder,
     * so it chains inside build before Builder.build is called.
     */
    fun UnifyUiConfig.Builder.addBackground(layoutInflater: LayoutInflater): UnifyUiConfig.Builder {
        addCustomView(
            ViewQuickLoginBgBinding.inflate(layoutInflater).apply {
                includeBg.vClose.setMargin(top = 7.dp)
                includeBg.tvWelcome.setMargin(top = 77.5.dp)
                includeBg.vClose.setOnClickListener {
                    ClickTracker.track(it)
                    QuickLogin.getInstance().quitActivity()
                }

                // Runs on first attach: the top activity's window gets a translucent style, white
                // status-bar text and the navigation bar colour; if no activity or window is found
                // that styling is skipped, but the touch areas below are still enlarged.
                root.doOnAttach {
                    ActivityStack.getTopActivity()?.window?.also { window ->
                        window.setTranslucently()
                        window.setStatusBarTextWhite(true)
                        WindowStyler.setNavigationBarColor(window, R.color.navigation_bar.toColor())
                        // The overlay_view in the decor view, if present, loses its elevation and
                        // is moved to the front of its parent so it draws above its siblings.
                        window.decorView.findViewById<View>(
                            R.id.overlay_view
                        )?.apply {
                            clearElevation()
                            bringToFront()
                        }
                    }
                    // 扩大可点击范围
                    includeBg.vClose.enlargeTouchArea(20.dp)
                    tvOtherLoginMethod.enlargeTouchArea(10.dp)
                }

                // Hidden with invisible, so the image keeps its layout space but is not drawn.
                includeBg.ivBackground.invisible()

                // Leaving for another login method closes the page exactly like the close button,
                // after tracking the click.
                tvOtherLoginMethod.setOnClickListener {
                    ClickTracker.track(it)
                    QuickLogin.getInstance().quitActivity()
                }
            }.root,
            "background",
            0,
            null
        )
        return this
    }
}
