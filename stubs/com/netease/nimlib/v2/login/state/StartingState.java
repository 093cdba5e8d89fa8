// Compile stand-in for the IM SDK's internal starting state (not served): a login begun, not yet connecting.
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginInfo2;
import com.netease.nimlib.v2.login.event.LoginEvent2;
import com.netease.nimlib.v2.login.machine.LoginStateMachine;

public class StartingState<T extends LoginInfo2> extends LoginState<T> {
    private final T loginInfo;

    public StartingState(LoginStateMachine<T> machine, T loginInfo) {
        super(machine, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_DISCONNECTED);
        this.loginInfo = loginInfo;
    }

    @Override
    public void transition(LoginState<T> target, LoginEvent2 event) {
        machine.transition(target, event, this);
    }
}
