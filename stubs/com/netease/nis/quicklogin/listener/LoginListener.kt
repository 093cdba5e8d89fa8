// Stand-in for the one-tap login SDK's page listener (NetEase quick login, not served).
package com.netease.nis.quicklogin.listener

import android.widget.Button
import android.widget.TextView

interface LoginListener {
    /** Login was tapped before the privacy box was checked; true: the app handled it. */
    fun onDisagreePrivacy(privacyTv: TextView?, btnLogin: Button?): Boolean
}
