// Compile stand-in for the IM SDK's AI service (the SDK is not served): the local IM client does not provide it, so a
// call through NIMClient fails.
package com.netease.nimlib.sdk.v2.ai;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMProxyAIModelCallParams;

import java.util.List;

public interface V2NIMAIService {
    void addAIListener(V2NIMAIListener listener);

    void removeAIListener(V2NIMAIListener listener);

    void getAIUserList(V2NIMSuccessCallback<List<V2NIMAIUser>> success, V2NIMFailureCallback failure);

    void proxyAIModelCall(V2NIMProxyAIModelCallParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);
}
