/*
 * Copies two launch extras onto a MainActivity. The one-argument injectAttrValue reads the
 * activity's intent extras and hands them to the two-argument form. That form writes "goLogin"
 * into needLogin and "index" into selectedIndex. It does nothing when the bundle is null.
 */
package com.xf.mall;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

@Keep
@ComponentGeneratedAnno
public final class MainActivity_inject implements Inject<MainActivity> {
  @Override
  public void injectAttrValue(MainActivity target) {
    Bundle bundle = target.getIntent().getExtras();
    injectAttrValue(target, bundle);
  }

  @Override
  public void injectAttrValue(MainActivity target, Bundle bundle) {
    // getExtras() returns null when the activity was started without extras, and then both fields
    // keep the values they had.
    if (bundle == null) {
      return;
    }
    // Each ParameterSupport read is passed the field's current value as its default.
    target.setNeedLogin(ParameterSupport.getBoolean(bundle, "goLogin", target.getNeedLogin()));
    target.setSelectedIndex(ParameterSupport.getInt(bundle, "index", target.getSelectedIndex()));
  }

  @Override
  public void injectService(MainActivity target) {

  }
}
