// Compile stand-in for the IM SDK's internal registry of logged-in clients (not served).
package com.netease.nimlib.v2;

import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginClientRegistry {
    private static final LoginClientRegistry INSTANCE = new LoginClientRegistry();

    private final List<V2NIMLoginClient> clients = new CopyOnWriteArrayList<>();

    public static LoginClientRegistry getInstance() {
        return INSTANCE;
    }

    public List<V2NIMLoginClient> getClients() {
        return clients;
    }
}
