// Compile stand-in for the IM SDK's internal packet helper (not served; the IM replacement sends no packets).
package com.netease.nimlib.push;

import android.content.Context;

import com.netease.nimlib.push.packet.login.LoginPacket;

public class PacketHelper {
    public static void fillHeader(LoginPacket packet, Context context, boolean needPreprocess) {
    }
}
