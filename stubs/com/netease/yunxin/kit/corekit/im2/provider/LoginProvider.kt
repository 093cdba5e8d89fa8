// Replacement of the chat kit's login provider (the kit is not served): the login status and login listeners of the
// IM replacement's login service.
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus

object LoginProvider {
    private val loginService: V2NIMLoginService
        get() = NIMClient.getService(V2NIMLoginService::class.java)

    @JvmStatic
    fun getLoginStatus(): V2NIMLoginStatus = loginService.loginStatus

    @JvmStatic
    fun addLoginListener(listener: V2NIMLoginListener) = loginService.addLoginListener(listener)
}
