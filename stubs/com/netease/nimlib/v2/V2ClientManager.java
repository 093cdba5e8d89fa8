// Compile stand-in for the IM SDK's internal client state holder (not served): the login status is the IM
// replacement's (sdk.local.ImClient via NIMClient).
package com.netease.nimlib.v2;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMDataSyncDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;

import java.util.ArrayList;
import java.util.List;

public class V2ClientManager {
    private static final V2ClientManager INSTANCE = new V2ClientManager();

    public static V2ClientManager getInstance() {
        return INSTANCE;
    }

    public V2NIMKickedOfflineDetail getKickedOfflineDetail() {
        return null;
    }

    public V2NIMLoginStatus getLoginStatus() {
        return NIMClient.getService(V2NIMLoginService.class).getLoginStatus();
    }

    public V2NIMConnectStatus getConnectStatus() {
        return getLoginStatus() == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED
                ? V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTED : V2NIMConnectStatus.V2NIM_CONNECT_STATUS_DISCONNECTED;
    }

    public List<V2NIMDataSyncDetail> getDataSyncDetails() {
        return new ArrayList<>();
    }
}
