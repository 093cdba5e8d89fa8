/*
 * Represents the step in which the connection to the server is being opened, reporting LOGINING
 * and CONNECTING. It keeps the login info and flags from the request so that, on a connected
 * event, it can hand them to a LoggingInState; a logout request resets the machine and returns a
 * fresh LogoutState. A static builder fills a LoginPacket from LoginParams according to the auth
 * type and returns the packet paired with an error code. In every pair the packet is null whenever
 * the code is not SUCCESS.
 */
package com.netease.nimlib.v2.login.state;

import android.content.Context;
import android.util.Pair;

import com.netease.nimlib.SdkConfig;
import com.netease.nimlib.log.core.logger.SdkLogger;
import com.netease.nimlib.util.TimeUtils;
import com.netease.nimlib.push.PacketHelper;
import com.netease.nimlib.push.packet.login.LoginPacket;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.v2.login.LoginInfo2;
import com.netease.nimlib.v2.login.LoginParams;
import com.netease.nimlib.v2.login.machine.LoginStateMachine;
import com.netease.nimlib.v2.login.event.LoginEvent2;
import com.netease.nimlib.v2.login.event.LoginStateEvent;

import androidx.annotation.NonNull;

/**
 * 连接中状态
 */
public class ConnectingState<T extends LoginInfo2> extends LoginState<T> {

  private final T loginInfo;
  private final boolean loginByApi;
  private final boolean autoLogin;
  /**
   * Captured with TimeUtils.now() at construction and used to log how long the connection took.
   */
  private final long startTime;


  public ConnectingState(LoginStateMachine<T> machine, T loginInfo, boolean loginByApi, boolean autoLogin) {
    super(machine, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTING);
    this.loginInfo = loginInfo;
    this.loginByApi = loginByApi;
    this.autoLogin = autoLogin;
    this.startTime = TimeUtils.now();
  }

  @Override
  public LoginState<T> onDisconnect(LoginEvent2.LogoutRequest event) {
    // Passes cancelProcessing true and allowAutoLogin false to resetState, which resets the
    // machine and returns a LogoutState with null error info.
    return resetState(event, true, false);
  }

  @Override
  public LoginState<T> onConnected(LoginStateEvent.ConnectedEvent event) {
    // Logs the elapsed time; for example, a start of 1000 and a now of 1350 log cost 350. The
    // state then passes the login info and both flags on to LoggingInState.
    long t = TimeUtils.now();
    SdkLogger.d("V2LoginStateConnecting", String.format("CONNECTED cost: %s = %s - %s", t - startTime, t, startTime));
    return new LoggingInState<>(machine, loginInfo, loginByApi, autoLogin);
  }

  @Override
  public void transition(LoginState<T> target, LoginEvent2 event) {
    machine.transition(target, event, this);
  }


  /**
   * Static and independent of any state instance; callers must check the error code before using
   * the packet.
   */
  @NonNull
  public static Pair<LoginPacket, V2NIMErrorCode> buildLoginPacket(Context context, boolean needPreprocess, LoginParams params) {
    //登录账号/token认证方式登录
    String appAccount = null;
    String token = null;
    // A null params yields INVALID_PARAMETER before any packet is created.
    if (params == null) {
      return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
    }
    LoginPacket packet = new LoginPacket();
    PacketHelper.fillHeader(packet, context, needPreprocess);
    // The custom client type is written under tag 0x27 only when it is configured; a null value
    // leaves the tag out.
    Integer ct = SdkConfig.getConfig().customClientType;
    if (ct != null) {
      packet.put(0x27, ct.intValue());
    }
    appAccount = params.getAppAccount();

    packet.put(19, appAccount);
    token = params.getToken();
    // The parameter token is written first; a token provider may later overwrite tag 1000.
    packet.put(1000, token);
    SdkLogger.c("V2LoginStateConnecting", String.format("appAccount:%s", appAccount));
    // Tag 0x74 is filled up front from the extension provider, or with null when there is no
    // option or no provider; the third-party branch may overwrite it.
    V2NIMLoginOption loginOption = params.getLoginOption();
    //添加登录插件扩展数据字段
    packet.put(0x74, loginOption == null || loginOption.getLoginExtensionProvider() == null ? null :
        loginOption.getLoginExtensionProvider().getLoginExtension(appAccount));
    V2NIMLoginAuthType authType = params.getAuthType();
    // authType must be non-null, because it is dereferenced here before the switch.
    packet.put(0x73, authType.getValue());
    SdkLogger.d("V2LoginStateConnecting", String.format("authType:%s", authType.getValue()));
    switch (authType) {
      //默认登录认证方式，使用参数中的token
      case V2NIM_LOGIN_AUTH_TYPE_DEFAULT:
        // 非法参数返回
        if (token == null) {
          return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
        }

        break;
      // 动态token认证方式，通过V2NIMLoginOption的TokenProvider获取token内容
      case V2NIM_LOGIN_AUTH_TYPE_DYNAMIC_TOKEN:
        // 非法参数返回
        if (loginOption == null ||
            loginOption.getTokenProvider() == null) {
          return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
        }

        // Any exception from the provider is logged and treated as a null token, so the caller
        // gets CALLBACK_FAILED instead of the exception.
        try {
          token = loginOption.getTokenProvider().getToken(appAccount);
        } catch (Exception e) {
          SdkLogger.d("V2LoginStateConnecting", "getToken", e);
          token = null;
        }
        //回调失败返回
        if (token == null) {
          return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED);
        }
        // Replaces the parameter token written earlier with the provider's token.
        packet.put(1000, token);

        break;
      //第三方认证方式，通过V2NIMLoginOption的TokenProvider和LoginExtensionProvider获取token和扩展数据，都未设置时使用参数中的token
      case V2NIM_LOGIN_AUTH_TYPE_THIRD_PARTY:
        // With no option, or with neither provider set, third-party auth falls back to the
        // parameter token and returns early with success; tag 0x74 was already written as null.
        if (loginOption == null
            || (loginOption.getTokenProvider() == null && loginOption.getLoginExtensionProvider() == null)) {
          if (token == null) {
            return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
          }

          return new Pair<>(packet, V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS);
        }
        // If only the extension provider is set, the parameter token written earlier stays at tag
        // 1000, even when it is null.
        if (loginOption.getTokenProvider() != null) {
          try {
            token = loginOption.getTokenProvider().getToken(appAccount);
          } catch (Exception e) {
            SdkLogger.d("V2LoginStateConnecting", "getToken", e);
            token = null;
          }
          if (token == null) {
            return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED);
          }
          packet.put(1000, token);
        }
        if (loginOption.getLoginExtensionProvider() != null) {
          // The extension is fetched again; a null result fails with CALLBACK_FAILED, and any
          // other value overwrites tag 0x74.
          String loginExtension = loginOption.getLoginExtensionProvider().getLoginExtension(appAccount);
          if (loginExtension == null) {
            return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED);
          }
          packet.put(0x74, loginExtension);
        }

        break;
      // Any other auth type is rejected as INVALID_PARAMETER.
      default:
        return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
    }

    return new Pair<>(packet, V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS);
  }


}
