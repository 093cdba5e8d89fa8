// Replacement of the IM SDK's session holder (the SDK is not served): the account logged in on the local IM server.
package com.netease.nimlib;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public class UserSession {
    public static String getAccount() {
        return IMKitClient.account();
    }

    /** The logged-in account (no token is kept on the client), or null when none is logged in. */
    public static LoginInfo getLoginInfo() {
        String account = getAccount();
        return account == null ? null : new LoginInfo(account, null);
    }
}
