/*
 * Carries two boolean flags, confirm and cancel, both false until set; @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.xf.mall.webview.model;

import androidx.annotation.Keep;

@Keep
public class DialogSucModel {
    public boolean confirm = false;
    public boolean cancel = false;

    public boolean getCancel() {
        return cancel;
    }

    public boolean getConfirm() {
        return confirm;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }
}
