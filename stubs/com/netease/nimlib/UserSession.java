// Replacement of the IM SDK's session holder (the SDK is not served): the account logged in on the local IM server.
package com.netease.nimlib;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public class UserSession {
    public static String getAccount() {
        return IMKitClient.account();
    }
}
