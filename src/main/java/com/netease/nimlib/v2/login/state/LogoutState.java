/*
 * Represents being logged out and disconnected, and is both the starting point and the landing
 * point of failed or ended logins. Five factory methods build it with a kind from 0 to 4, each
 * storing at most one payload: error info, a failed response, a failure reason or an error
 * response. A login request that passes the machine's canLogin check moves it to ConnectingState,
 * and a start event moves it to StartingState. When the machine is a LoginSession, the reported
 * status comes from the kind and the mutable autoLoginAllowed flag.
 */
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.biz.response.ProtocolResponse;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginInfo2;
import com.netease.nimlib.v2.login.machine.LoginSession;
import com.netease.nimlib.v2.login.machine.LoginStateMachine;
import com.netease.nimlib.v2.error.LoginErrorInfo;
import com.netease.nimlib.v2.login.event.LoginEvent2;
import com.netease.nimlib.v2.login.event.LoginStateEvent;

import java.io.Serializable;

/**
 * 登出状态节点
 */
public class LogoutState<T extends LoginInfo2> extends LoginState<T> {

  /**
   * The only mutable field, true by default; it changes the reported status only for kinds 3 and
   * 4.
   */
  private boolean autoLoginAllowed = true;

  // 0 初始，1 带错误信息，2 带失败响应，3 带断开原因，4 带错误响应
  private final int kind;
  private final LoginErrorInfo errorInfo;
  private final ProtocolResponse response;
  private final ProtocolResponse failedResponse;
  private final FailureReason failure;

  /**
   * Private, so that kind and payload are always set together by a factory; every instance has
   * LOGOUT and DISCONNECTED as its base statuses.
   */
  private LogoutState(LoginStateMachine<T> machine,
                      int kind,
                      LoginErrorInfo errorInfo,
                      ProtocolResponse response,
                      ProtocolResponse failedResponse,
                      FailureReason failure) {
    super(machine, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_DISCONNECTED);
    this.kind = kind;
    this.errorInfo = errorInfo;
    this.response = response;
    this.failedResponse = failedResponse;
    this.failure = failure;
  }

  public void setAutoLoginAllowed(boolean autoLoginAllowed) {
    this.autoLoginAllowed = autoLoginAllowed;
  }

  public static <T extends LoginInfo2> LogoutState<T> newLogout(LoginStateMachine<T> machine) {
    return new LogoutState<>(machine, 0, null, null, null, null);
  }

  public static <T extends LoginInfo2> LogoutState<T> newLogoutWithErrorInfo(LoginStateMachine<T> machine, LoginErrorInfo errorInfo) {
    return new LogoutState<>(machine, 1, errorInfo, null, null, null);
  }

  public static <T extends LoginInfo2> LogoutState<T> newLogoutWithFailure(LoginStateMachine<T> machine, ProtocolResponse failedResponse) {
    return new LogoutState<>(machine, 2, null, null, failedResponse, null);
  }

  public static <T extends LoginInfo2> LogoutState<T> newLogoutWithReason(LoginStateMachine<T> machine, FailureReason failure) {
    return new LogoutState<>(machine, 3, null, null, null, failure);
  }

  public static <T extends LoginInfo2> LogoutState<T> newLogoutWithError(LoginStateMachine<T> machine, ProtocolResponse response) {
    return new LogoutState<>(machine, 4, null, response, null, null);
  }

  @Override
  public LoginState<T> onLogin(LoginEvent2.LoginRequest2<T> event) {
    // If the machine refuses the login, the request is dropped and this state stays; the
    // loginGate() result and both flags go to canLogin.
    if (!machine.canLogin(event, LoginStateMachine.loginGate(), event.isLoginByApi(), event.isAutoLogin())) {
      return this;
    }
    return new ConnectingState<>(machine, event.getLoginInfo(), event.isLoginByApi(), event.isAutoLogin());
  }

  @Override
  public LoginState<T> onProtocolDone(LoginStateEvent.ProtocolDone event) {
    ProtocolResponse response = event.getResponse();
    // A success code while logged out changes nothing; any other code replaces this state with a
    // kind-4 logout holding that response.
    if (response.getCode() == V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
      return this;
    } else {
      return LogoutState.newLogoutWithError(machine, response);
    }
  }

  @Override
  public LoginState<T> onStart(LoginStateEvent.StartEvent<T> event) {
    return new StartingState<>(machine, event.getLoginInfo());
  }

  @Override
  public void transition(LoginState<T> target, LoginEvent2 event) {
    machine.transition(target, event, this);
  }

  public boolean isAutoLoginAllowed() {
    return autoLoginAllowed;
  }

  @Override
  public V2NIMLoginStatus getLoginStatus() {
    // For example, a kind-3 state created by a disconnect reports UNLOGIN while autoLoginAllowed
    // is true and LOGOUT after setAutoLoginAllowed(false); kinds 0 to 2 report LOGOUT. Outside a
    // LoginSession the base status, LOGOUT, is returned.
    if (machine instanceof LoginSession) {
      if (kind == 0 ||
          kind == 1 ||
          kind == 2) {
        return V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
      } else if (kind == 3 ||
          kind == 4) {
        return isAutoLoginAllowed() ?
            V2NIMLoginStatus.V2NIM_LOGIN_STATUS_UNLOGIN :
            V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
      } else {
        return super.getLoginStatus();
      }
    } else {
      return super.getLoginStatus();
    }
  }

  /**
   * 失败原因抽象
   */
  public static abstract class FailureReason implements Serializable {

    /**
     * The cause may be null; nothing here checks it.
     */
    private final Throwable cause;

    public FailureReason(Throwable cause) {
      this.cause = cause;
    }

    public Throwable getCause() {
      return cause;
    }

    public static class ErrorReason extends FailureReason {

      public ErrorReason(Throwable cause) {
        super(cause);
      }
    }

    /**
     * Only this subclass overrides toString, so DisconnectEvent's toString shows a
     * TIMEOUT{apiTimeout=..., cause=...} form for it and the default object form for ErrorReason.
     */
    public static class TimeoutReason extends FailureReason {

      private final boolean apiTimeout;

      public TimeoutReason(Throwable cause, boolean apiTimeout) {
        super(cause);
        this.apiTimeout = apiTimeout;
      }

      @Override
      public String toString() {
        return "TIMEOUT{" +
            "apiTimeout=" + apiTimeout +
            ", cause=" + getCause() +
            '}';
      }

      public boolean isApiTimeout() {
        return apiTimeout;
      }
    }
  }

  /**
   * Tells callers which payload was set by the factory; for example, kind 4 means getResponse
   * holds the failing protocol response.
   */
  public int getKind() {
    return kind;
  }

  public LoginErrorInfo getErrorInfo() {
    return errorInfo;
  }

  public ProtocolResponse getResponse() {
    return response;
  }

}
