/*
 * Represents a completed login, reporting LOGINED and CONNECTED, and keeps the server's response
 * and the flags of the request that led here so callers can read them. A logout request resets the
 * machine to a LogoutState. A disconnect event uses the base handler, which moves to a
 * reason-bearing LogoutState.
 */
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.biz.response.ProtocolResponse;
import com.netease.nimlib.v2.login.LoginInfo2;
import com.netease.nimlib.v2.login.machine.LoginStateMachine;
import com.netease.nimlib.v2.login.event.LoginEvent2;

/**
 * 已登录成功状态
 */
public class LoggedInState<T extends LoginInfo2> extends LoginState<T> {

  /**
   * The successful ProtocolDone response passed in by LoggingInState.
   */
  private final ProtocolResponse response;
  private final boolean loginByApi;
  private final boolean autoLogin;

  public LoggedInState(LoginStateMachine<T> machine, ProtocolResponse response, boolean loginByApi, boolean autoLogin) {
    super(machine, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTED);
    this.response = response;
    this.loginByApi = loginByApi;
    this.autoLogin = autoLogin;
  }

  @Override
  public LoginState<T> onDisconnect(LoginEvent2.LogoutRequest event) {
    // Unlike the two connecting states, this passes cancelProcessing false and allowAutoLogin true
    // to resetState.
    return resetState(event, false, true);
  }

  @Override
  public void transition(LoginState<T> target, LoginEvent2 event) {
    machine.transition(target, event, this);
  }

  public ProtocolResponse getResponse() {
    return response;
  }

  public boolean isLoginByApi() {
    return loginByApi;
  }

  public boolean isAutoLogin() {
    return autoLogin;
  }
}
