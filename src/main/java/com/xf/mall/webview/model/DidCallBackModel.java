/*
 * Carries a signature result: a version string, a signature string and a timestamp, plus a success
 * flag. The strings start empty, the timestamp at 0 and the flag true, so an untouched instance
 * reads as a success with no signature.
 */
package com.xf.mall.webview.model;

import androidx.annotation.Keep;

@Keep
public class DidCallBackModel {
    public String signDcVersion = "";
    public String signDc = "";
    /**
     * Boxed Long, so setSignDcTs(null) makes getSignDcTs return null rather than 0.
     */
    public Long signDcTs = 0L;

    public Boolean isSuccess = true;

    public String getSignDc() {
        return signDc;
    }

    public Long getSignDcTs() {
        return signDcTs;
    }

    public String getSignDcVersion() {
        return signDcVersion;
    }

    public Boolean getSuccess() {
        return isSuccess;
    }

    public void setSignDc(String signDc) {
        this.signDc = signDc;
    }

    public void setSignDcTs(Long signDcTs) {
        this.signDcTs = signDcTs;
    }

    public void setSignDcVersion(String signDcVersion) {
        this.signDcVersion = signDcVersion;
    }

    public void setSuccess(Boolean success) {
        isSuccess = success;
    }
}
