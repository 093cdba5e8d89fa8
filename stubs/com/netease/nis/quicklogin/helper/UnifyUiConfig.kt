// Stand-in for the one-tap login SDK's page settings (NetEase quick login, not served): the
// builder takes the settings app.login.QuickLoginConfig makes and keeps the listener and the
// custom views; the SDK's own login page does not exist on this host, so nothing is drawn.
package com.netease.nis.quicklogin.helper

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import com.netease.nis.quicklogin.listener.LoginListener

class UnifyUiConfig private constructor(
    val loginListener: LoginListener?,
    val customViews: Map<String, View>,
) {
    /** Called when a custom view is clicked. */
    fun interface CustomViewListener {
        fun onClick(context: Context, view: View)
    }

    class Builder {
        private var loginListener: LoginListener? = null
        private val customViews = LinkedHashMap<String, View>()

        /**
         * In this stub these setters ignore their argument and return the builder unchanged,
         * unlike the SDK, whose builder applies each setting to its login page.
         */
        fun setHideNavigation(hide: Boolean) = this
        fun setHideLogo(hide: Boolean) = this
        fun setBackgroundImageDrawable(drawable: Drawable?) = this
        fun setSloganDpSize(size: Int) = this
        fun setSloganColor(color: Int) = this
        fun setSloganBottomYOffset(offset: Int) = this
        fun setMaskNumberColor(color: Int) = this
        fun setMaskNumberDpSize(size: Int) = this
        fun setMaskNumberBottomYOffset(offset: Int) = this
        fun setMaskNumberTypeface(typeface: Typeface) = this
        fun setLoginBtnText(text: String) = this
        fun setLoginBtnTextColor(color: Int) = this
        fun setLoginBtnBackgroundDrawable(drawable: Drawable?) = this
        fun setLoginBtnMarginLeft(margin: Int) = this
        fun setLoginBtnMarginRight(margin: Int) = this
        fun setLoginBtnWidth(width: Int) = this
        fun setLoginBtnHeight(height: Int) = this
        fun setLoginBtnTextDpSize(size: Int) = this
        fun setLoginBtnBottomYOffset(offset: Int) = this
        fun setPrivacyState(checked: Boolean) = this
        fun setPrivacyTextStart(text: String) = this
        fun setProtocolText(text: String) = this
        fun setProtocolLink(link: String) = this
        fun setProtocol2Text(text: String) = this
        fun setProtocol2Link(link: String) = this
        fun setPrivacyTextEnd(text: String) = this
        fun setPrivacyTextColor(color: Int) = this
        fun setPrivacyProtocolColor(color: Int) = this
        fun setPrivacyDpSize(size: Int) = this
        fun setPrivacyBottomYOffset(offset: Int) = this
        fun setPrivacyMarginLeft(margin: Int) = this
        fun setPrivacyMarginRight(margin: Int) = this
        fun setPrivacyTextMarginLeft(margin: Int) = this
        fun setCheckBoxGravity(gravity: Int) = this
        fun setPrivacyTextGravityCenter(center: Boolean) = this
        fun setPrivacyTextLayoutGravity(gravity: Int) = this
        fun setPrivacyCheckBoxWidth(width: Int) = this
        fun setPrivacyCheckBoxHeight(height: Int) = this
        fun setHidePrivacySmh(hide: Boolean) = this
        fun setCheckedImageDrawable(drawable: Drawable?) = this
        fun setUnCheckedImageDrawable(drawable: Drawable?) = this
        fun setPrivacyDialogAuto(auto: Boolean) = this
        fun setProtocolPageNavTitle(cmTitle: String, cuTitle: String, ctTitle: String) = this
        fun setLoadingVisible(visible: Boolean) = this
        fun setLoadingView(view: View) = this

        fun setLoginListener(listener: LoginListener) = apply { loginListener = listener }

        /**
         * In this stub positionType and listener are dropped, so a click on the view never reaches
         * the listener, unlike the SDK, which places the view by positionType and calls the
         * listener on click.
         */
        fun addCustomView(view: View, viewId: String, positionType: Int, listener: CustomViewListener?) = apply {
            customViews[viewId] = view
        }

        fun build(context: Context) = UnifyUiConfig(loginListener, customViews)
    }
}
