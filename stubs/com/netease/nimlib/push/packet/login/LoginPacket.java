// Compile stand-in for the IM SDK's internal login packet (not served): tagged fields of a login request.
package com.netease.nimlib.push.packet.login;

import java.util.HashMap;
import java.util.Map;

public class LoginPacket {
    private final Map<Integer, Object> fields = new HashMap<>();

    public void put(int tag, int value) {
        fields.put(tag, value);
    }

    public void put(int tag, String value) {
        fields.put(tag, value);
    }
}
