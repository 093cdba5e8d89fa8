/*
 * Holds the events that report progress of a login attempt: protocol start, done and failure
 * carrying a ProtocolResponse, a start event with login info, and reset, connected and disconnect
 * signals. LoginState.dispatch tests the event's class against each of these in turn and calls the
 * matching handler; the classes themselves only carry data.
 */
package com.netease.nimlib.v2.login.event;

import com.netease.nimlib.biz.response.ProtocolResponse;
import com.netease.nimlib.v2.login.state.LogoutState;

import androidx.annotation.NonNull;

/**
 * 登录状态相关的事件
 */
public interface LoginStateEvent extends LoginEvent2 {

  /**
   * Dispatching this event in any state moves the machine to a LogoutState built by
   * newLogoutWithFailure from this response, because the base handler is private.
   */
  class ProtocolStart implements LoginStateEvent {
    private final ProtocolResponse response;

    public ProtocolStart(ProtocolResponse response) {
      this.response = response;
    }

    public ProtocolResponse getResponse() {
      return response;
    }
  }

  /**
   * LoggingInState reads the code here: a success code leads to LoggedInState, and any other code
   * to a kind-4 LogoutState holding the response.
   */
  class ProtocolDone implements LoginStateEvent {
    @NonNull
    private final ProtocolResponse response;

    public ProtocolDone(@NonNull ProtocolResponse response) {
      this.response = response;
    }

    @NonNull
    public ProtocolResponse getResponse() {
      return response;
    }

    @Override
    public String toString() {
      return "LOGIN_PROTOCOL_DONE{" +
          "response=" + response +
          '}';
    }
  }

  /**
   * The base onProtocolFailure handler returns the current state unchanged for this event.
   */
  class ProtocolFailure implements LoginStateEvent {
    @NonNull
    private final ProtocolResponse response;

    public ProtocolFailure(@NonNull ProtocolResponse response) {
      this.response = response;
    }
  }

  class StartEvent<T> implements LoginStateEvent {

    private final T loginInfo;

    public StartEvent(T loginInfo) {
      this.loginInfo = loginInfo;
    }

    public T getLoginInfo() {
      return loginInfo;
    }
  }

  class ResetEvent implements LoginStateEvent {
  }

  class ConnectedEvent implements LoginStateEvent {

  }

  /**
   * 断开连接事件
   */
  class DisconnectEvent implements LoginStateEvent {

    /**
     * By default this reason goes to LogoutState.newLogoutWithReason, giving a kind-3 logout whose
     * reported status depends on autoLoginAllowed.
     */
    private final LogoutState.FailureReason reason;

    public DisconnectEvent(LogoutState.FailureReason reason) {
      this.reason = reason;
    }

    public LogoutState.FailureReason getReason() {
      return reason;
    }

    @Override
    public String toString() {
      return "DISCONNECT{" +
          "reason=" + reason +
          '}';
    }
  }


}
