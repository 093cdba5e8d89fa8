/*
 * Base of every login state node: each node holds the machine, a login status and a connect
 * status, and turns an incoming event into the next state. dispatch matches the event's class and
 * calls one handler. Most default handlers return this, meaning no change, while a protocol-start
 * or disconnect event yields a new LogoutState. Subclasses override only the handlers their step
 * reacts to and implement transition, which in each subclass here forwards the target, the event
 * and the current state to the machine.
 */
package com.netease.nimlib.v2.login.state;

import android.util.Log;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginInfo2;
import com.netease.nimlib.v2.login.machine.LoginStateMachine;
import com.netease.nimlib.v2.login.event.LoginEvent2;
import com.netease.nimlib.v2.login.event.LoginStateEvent;

import androidx.annotation.NonNull;

/**
 * 登录状态机中的每个节点
 */
public abstract class LoginState<T extends LoginInfo2> {

  /**
   * The machine this state reports to and resets; it is passed on to every state this one creates.
   */
  protected LoginStateMachine<T> machine;

  /**
   * Fixed at construction by each subclass; LogoutState overrides getLoginStatus to derive the
   * value instead.
   */
  protected V2NIMLoginStatus loginStatus;

  protected V2NIMConnectStatus connectStatus;

  public LoginState(LoginStateMachine<T> machine, V2NIMLoginStatus loginStatus, V2NIMConnectStatus connectStatus) {
    this.machine = machine;
    this.loginStatus = loginStatus;
    this.connectStatus = connectStatus;
  }

  /**
   * 向状态机发送事件
   */
  public final LoginState<T> dispatch(LoginEvent2 event) {
    // Each concrete event class is tested once and none of them extends another, so the order of
    // the checks does not change which handler runs; the casts select between the two onDisconnect
    // overloads.
    if (event instanceof LoginStateEvent.DisconnectEvent) {
      return onDisconnect((LoginStateEvent.DisconnectEvent) event);
    } else if (event instanceof LoginStateEvent.ProtocolStart) {
      return onProtocolStart((LoginStateEvent.ProtocolStart) event);
    } else if (event instanceof LoginEvent2.LoginRequest2) {
      // Unchecked cast: the request's type argument is assumed to match T.
      return onLogin((LoginEvent2.LoginRequest2<T>) event);
    } else if (event instanceof LoginEvent2.LogoutRequest) {
      return onDisconnect((LoginEvent2.LogoutRequest) event);
    } else if (event instanceof LoginStateEvent.ConnectedEvent) {
      return onConnected((LoginStateEvent.ConnectedEvent) event);
    } else if (event instanceof LoginStateEvent.ProtocolDone) {
      return onProtocolDone((LoginStateEvent.ProtocolDone) event);
    } else if (event instanceof LoginStateEvent.ProtocolFailure) {
      return onProtocolFailure((LoginStateEvent.ProtocolFailure) event);
    } else if (event instanceof LoginStateEvent.StartEvent) {
      return onStart((LoginStateEvent.StartEvent) event);
    } else if (event instanceof LoginStateEvent.ResetEvent) {
      return onReset((LoginStateEvent.ResetEvent) event);
    }

    // An event that matches no class is logged as rejected and leaves the state unchanged.
    Log.w("V2LoginState", String.format("sendEvent to super [State:%s Event:%s] --- reject", this, event));
    return this;
  }

  /**
   * 初始化事件
   */
  public LoginState<T> onStart(LoginStateEvent.StartEvent<T> event) {
    return this;
  }

  /**
   * 登录操作，父类默认未实现
   */
  public LoginState<T> onLogin(LoginEvent2.LoginRequest2<T> event) {
    return this;
  }

  /**
   * 切换到带失败响应的登出状态
   */
  @NonNull
  private LoginState<T> onProtocolStart(LoginStateEvent.ProtocolStart event) {
    // Private, so no subclass can change it: a protocol-start event always ends in a kind-2 logout
    // holding the response as the failed response.
    return LogoutState.newLogoutWithFailure(machine, event.getResponse());
  }

  /**
   * 协议返回完成，父类直接返回原对象
   */
  public LoginState<T> onProtocolDone(LoginStateEvent.ProtocolDone event) {
    return this;
  }

  /**
   * 协议返回错误，父类直接返回原对象
   */
  public LoginState<T> onProtocolFailure(LoginStateEvent.ProtocolFailure event) {
    return this;
  }

  /**
   * 登出请求，父类直接返回原对象
   */
  public LoginState<T> onDisconnect(LoginEvent2.LogoutRequest event) {
    return this;
  }

  /**
   * 连接断开，父类默认是切换到登出状态
   */
  @NonNull
  public LoginState<T> onDisconnect(LoginStateEvent.DisconnectEvent event) {
    // Yields a kind-3 LogoutState holding the reason, whose reported status then depends on
    // autoLoginAllowed.
    return LogoutState.newLogoutWithReason(machine, event.getReason());
  }

  /**
   * 重置事件，父类直接返回原对象
   */
  public LoginState<T> onReset(LoginStateEvent.ResetEvent event) {
    return this;
  }

  /**
   * 登录连接成功，父类默认是返回原对象
   */
  public LoginState<T> onConnected(LoginStateEvent.ConnectedEvent event) {
    return this;
  }

  /**
   * 进行中重置方法，重置状态机并切换到登出状态
   */
  public LoginState<T> resetState(LoginEvent2 event, boolean cancelProcessing, boolean allowAutoLogin) {
    // The machine is reset before the new state is built. Neither boolean argument is read here,
    // and the result is a kind-1 logout with null error info, which a LoginSession reports as
    // LOGOUT.
    machine.reset();
    return LogoutState.newLogoutWithErrorInfo(machine, null);
  }

  /**
   * 状态转换处理
   */
  public abstract void transition(LoginState<T> target, LoginEvent2 event);

  @Override
  @NonNull
  public String toString() {
    // Produces text such as ConnectingState(loginStatus=V2NIM_LOGIN_STATUS_LOGINING,
    // connectStatus=V2NIM_CONNECT_STATUS_CONNECTING), as used in dispatch's reject log.
    StringBuilder builder = new StringBuilder();
    builder.append(getClass().getSimpleName());
    builder.append("(");
    builder.append("loginStatus=").append(loginStatus).append(", ");
    builder.append("connectStatus=").append(connectStatus).append(")");
    return builder.toString();
  }

  public V2NIMLoginStatus getLoginStatus() {
    return loginStatus;
  }

  public V2NIMConnectStatus getConnectStatus() {
    return connectStatus;
  }
}
