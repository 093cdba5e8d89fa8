// Compile stand-in for the IM SDK's internal service base (not served; the app's services are the IM replacement's
// sdk.local.ImClient): failures and results go to the log, and to the caller's callbacks where it gives them.
package com.netease.nimlib.v2.service;

import com.netease.nimlib.invoke.InvokeCallback;
import com.netease.nimlib.log.core.base.SdkLogger;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

public abstract class BaseService {
    protected boolean checkV2ModeValid(String method) {
        return true;
    }

    protected boolean checkV2ModeValid(String service, String method) {
        return checkV2ModeValid(method);
    }

    protected boolean checkV2ModeInvalid(String method) {
        return !checkV2ModeValid(method);
    }

    protected void onFailure(int code, String desc) {
        SdkLogger.error(getClass().getSimpleName(), "failure " + code + ": " + desc);
    }

    protected InvokeCallback createCallback() {
        return new InvokeCallback() {
            @Override
            public void onResult(Object result) {
                SdkLogger.info(BaseService.this.getClass().getSimpleName(), "result " + result);
            }

            @Override
            public void onFailure(int code, String desc) {
                BaseService.this.onFailure(code, desc);
            }
        };
    }

    protected void onFailure(V2NIMFailureCallback failureCallback, int code, String desc) {
        onFailure(code, desc);
        if (failureCallback != null) failureCallback.onFailure(new V2NIMError(code, desc));
    }

    @SuppressWarnings("unchecked")
    protected <T> InvokeCallback createCallback(V2NIMSuccessCallback<T> successCallback, V2NIMFailureCallback failureCallback) {
        InvokeCallback logged = createCallback();
        return new InvokeCallback() {
            @Override
            public void onResult(Object result) {
                logged.onResult(result);
                if (successCallback != null) successCallback.onSuccess((T) result);
            }

            @Override
            public void onFailure(int code, String desc) {
                BaseService.this.onFailure(failureCallback, code, desc);
            }
        };
    }
}
