// Stand-in for NetEase's one-tap login SDK (not served): the token callback of QuickLogin.onePass.
package com.netease.nis.quicklogin.listener

interface QuickLoginTokenListener {
    fun onGetTokenSuccess(token: String, accessCode: String)
    fun onGetTokenError(token: String?, msg: String?)
}
