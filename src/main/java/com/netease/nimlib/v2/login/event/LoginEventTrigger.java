/*
 * Turns login lifecycle calls into event objects and hands each one to the abstract send, which a
 * subclass implements to deliver it to the state machine. Each public method is final and builds
 * exactly one event, so the sequence of states follows the order in which callers invoke them.
 * Only disconnect is synchronized, and it logs the reason before sending.
 */
package com.netease.nimlib.v2.login.event;

import com.netease.nimlib.biz.response.ProtocolResponse;
import com.netease.nimlib.log.core.logger.SdkLogger;
import com.netease.nimlib.v2.login.state.LogoutState;

import androidx.annotation.NonNull;

/**
 * 事件触发器
 */
public abstract class LoginEventTrigger<T> {

  public abstract void send(LoginEvent2 event);

  /**
   * Builds a login request with needPreprocess fixed to true; a LogoutState turns it into a
   * ConnectingState if the machine's canLogin check passes.
   */
  public final void start(T loginInfo, boolean loginByApi, boolean autoLogin, boolean byRetry) {
    send(new LoginEvent2.LoginRequest2<T>(loginInfo, loginByApi, autoLogin, true, byRetry));
  }

  /**
   * Unlike the four-argument start, this sends a StartEvent, which LogoutState answers with a
   * StartingState.
   */
  public final void start(T loginInfo) {
    send(new LoginStateEvent.StartEvent<T>(loginInfo));
  }

  public final void protocolStart(ProtocolResponse response) {
    send(new LoginStateEvent.ProtocolStart(response));
  }

  public final void protocolDone(@NonNull ProtocolResponse response) {
    send(new LoginStateEvent.ProtocolDone(response));
  }

  public final void protocolFailure(ProtocolResponse response) {
    send(new LoginStateEvent.ProtocolFailure(response));
  }

  public final void logout() {
    send(new LoginEvent2.LogoutRequest());
  }

  public final void connected() {
    send(new LoginStateEvent.ConnectedEvent());
  }

  public final synchronized void disconnect(LogoutState.FailureReason reason) {
    SdkLogger.d("V2LoginEventTrigger", String.format("onDisconnect %s", reason));
    send(new LoginStateEvent.DisconnectEvent(reason));
  }

  public final void reset() {
    send(new LoginStateEvent.ResetEvent());
  }

}
