// Compile stand-in for the IM SDK's internal service base (not served; the app's services are the IM replacement's
// sdk.local.ImClient): failures and results go to the log.
package com.netease.nimlib.v2.service;

import com.netease.nimlib.invoke.InvokeCallback;
import com.netease.nimlib.log.core.base.SdkLogger;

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
}
