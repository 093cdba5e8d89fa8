/*
 * Represents the wait for the login protocol reply once the connection is up, reporting LOGINING
 * and CONNECTED. It is entered from ConnectingState on a connected event and left on a
 * protocol-done event: a success code gives a LoggedInState carrying the response and flags, and
 * any other code gives a kind-4 LogoutState. A logout request resets the machine to a LogoutState.
 */
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.biz.response.ProtocolResponse;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginInfo2;
import com.netease.nimlib.v2.login.machine.LoginStateMachine;
import com.netease.nimlib.v2.login.event.LoginEvent2;
import com.netease.nimlib.v2.login.event.LoginStateEvent;

/**
 * 登录中的阶段的状态节点
 */
public class LoggingInState<T extends LoginInfo2> extends LoginState<T> {

  /**
   * Kept for getLoginInfo; it is not passed on to LoggedInState, which stores the response
   * instead.
   */
  private final T loginInfo;
  private final boolean loginByApi;
  private final boolean autoLogin;

  public LoggingInState(LoginStateMachine<T> machine, T loginInfo, boolean loginByApi, boolean autoLogin) {
    super(machine, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTED);
    this.loginInfo = loginInfo;
    this.loginByApi = loginByApi;
    this.autoLogin = autoLogin;
  }

  @Override
  public LoginState<T> onDisconnect(LoginEvent2.LogoutRequest event) {
    return resetState(event, true, false);
  }

  /**
   * 协议返回完成，成功则进入已登录状态，否则进入登出状态
   */
  @Override
  public LoginState<T> onProtocolDone(LoginStateEvent.ProtocolDone event) {
    ProtocolResponse response = event.getResponse();
    // Compares the numeric response code with the SUCCESS code; the response is non-null, as
    // ProtocolDone requires.
    if (response.getCode() == V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
      return new LoggedInState<>(machine, response, this.loginByApi, this.autoLogin);
    } else {
      return LogoutState.newLogoutWithError(machine, response);
    }
  }

  @Override
  public void transition(LoginState<T> target, LoginEvent2 event) {
    machine.transition(target, event, this);
  }

  public T getLoginInfo() {
    return loginInfo;
  }

  public boolean isAutoLogin() {
    return autoLogin;
  }

}
