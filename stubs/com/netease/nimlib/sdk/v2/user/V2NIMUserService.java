// Replacement of the IM SDK's user service (the SDK is not served): user lookups on the in-memory server. Listeners,
// the block list and profile updates are not provided by the local IM server: those calls fail.
package com.netease.nimlib.sdk.v2.user;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;

import java.util.List;

public interface V2NIMUserService {
    void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success, V2NIMFailureCallback failure);

    void getUserListFromCloud(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success, V2NIMFailureCallback failure);

    /**
     * These defaults throw UnsupportedOperationException at once, unlike the SDK, which implements
     * them and reports errors through the failure callback.
     */
    default void addUserListener(V2NIMUserListener listener) { throw notProvided(); }

    default void removeUserListener(V2NIMUserListener listener) { throw notProvided(); }

    default void addUserToBlockList(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void removeUserFromBlockList(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void getBlockList(V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void updateSelfUserProfile(V2NIMUserUpdateParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    static UnsupportedOperationException notProvided() {
        return new UnsupportedOperationException("not provided by the local IM server");
    }
}
