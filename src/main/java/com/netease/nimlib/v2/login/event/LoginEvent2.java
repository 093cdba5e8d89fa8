/*
 * Defines the common type for events fed to the login state machine, plus two concrete requests: a
 * generic login request that carries the login info and four flags, and an empty logout request.
 * LoginState.dispatch routes each event by its concrete class, so these types only carry data.
 */
package com.netease.nimlib.v2.login.event;

import androidx.annotation.NonNull;

/**
 * 登录事件接口
 */
public interface LoginEvent2 {

  /**
   * 登录事件
   */
  class LoginRequest2<T> implements LoginEvent2 {
    /**
     * Non-null by contract; LogoutState passes it unchanged into a new ConnectingState.
     */
    @NonNull
    private final T loginInfo;
    private final boolean loginByApi;
    private final boolean autoLogin;
    /**
     * LoginEventTrigger.start always builds requests with this set to true.
     */
    private final boolean needPreprocess;
    private final boolean byRetry;

    public LoginRequest2(@NonNull T loginInfo, boolean loginByApi, boolean autoLogin, boolean needPreprocess, boolean byRetry) {
      this.loginInfo = loginInfo;
      this.loginByApi = loginByApi;
      this.autoLogin = autoLogin;
      this.needPreprocess = needPreprocess;
      this.byRetry = byRetry;
    }

    @NonNull
    public T getLoginInfo() {
      return loginInfo;
    }

    public boolean isLoginByApi() {
      return loginByApi;
    }

    public boolean isAutoLogin() {
      return autoLogin;
    }

    public boolean isNeedPreprocess() {
      return needPreprocess;
    }

    public boolean isByRetry() {
      return byRetry;
    }

    @Override
    public String toString() {
      return "LOGIN{" +
          "loginInfo=" + loginInfo +
          ", loginByApi=" + loginByApi +
          ", autoLogin=" + autoLogin +
          ", needPreprocess=" + needPreprocess +
          ", byRetry=" + byRetry +
          '}';
    }
  }

  /**
   * 登出请求事件
   */
  class LogoutRequest implements LoginEvent2 {
  }
}
