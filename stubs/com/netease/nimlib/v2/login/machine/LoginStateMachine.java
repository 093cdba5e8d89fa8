// Compile stand-in for the IM SDK's internal login state machine (not served; login runs on the IM replacement).
package com.netease.nimlib.v2.login.machine;

import com.netease.nimlib.v2.login.LoginInfo2;
import com.netease.nimlib.v2.login.event.LoginEvent2;
import com.netease.nimlib.v2.login.state.LoginState;

public abstract class LoginStateMachine<T extends LoginInfo2> {
    private static final Object LOGIN_GATE = new Object();

    public static Object loginGate() {
        return LOGIN_GATE;
    }

    public abstract boolean canLogin(LoginEvent2.LoginRequest2<T> request, Object gate, boolean loginByApi, boolean autoLogin);

    public abstract void transition(LoginState<T> target, LoginEvent2 event, LoginState<T> from);

    public abstract void reset();
}
