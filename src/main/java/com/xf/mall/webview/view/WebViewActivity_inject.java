/*
 * Copies the url extra from the launch intent into a WebViewActivity through its setter. The
 * one-argument call reads getIntent().getExtras() and hands them to the Bundle form.
 */
package com.xf.mall.webview.view;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

@Keep
@ComponentGeneratedAnno
public final class WebViewActivity_inject implements Inject<WebViewActivity> {

    @Override
    public void injectAttrValue(WebViewActivity target) {
        injectAttrValue(target, target.getIntent().getExtras());
    }

    @Override
    public void injectAttrValue(WebViewActivity target, Bundle bundle) {
        // A launch without extras leaves the url untouched.
        if (bundle == null) return;
        // The activity's current url is passed as the third argument, the fallback when the key is
        // absent.
        target.setUrl(ParameterSupport.getString(bundle, "url", target.getUrl()));
    }

    @Override
    public void injectService(WebViewActivity target) {
    }
}
