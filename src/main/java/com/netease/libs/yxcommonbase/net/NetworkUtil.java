/*
 * Reads the device's network state through Android system services obtained from AppContext and
 * caches the results in static fields. detectNetworkAvailable and detectNetworkType query
 * ConnectivityManager on every call; the resolve methods fill the cache only while it is unset.
 * NetworkConnectionIntentReceiver, whenever it receives a broadcast, refreshes both caches and
 * then passes the new values to every callback in the shared listeners list. getNetworkInfoDump
 * and getLocalIpAddress build diagnostic text.
 */
package com.netease.libs.yxcommonbase.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import core.AppContext;

import callback.ResultCallback;

import androidx.annotation.Nullable;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import log.Logger;

public class NetworkUtil {

    public static final String TAG = "NetworkUtil";

    /**
     * -1 doubles as "not yet detected" and as detectNetworkType's "unknown" code; the other codes
     * are 0 no connection, 1 Wi-Fi, and 2, 3 and 4 for mobile 2G, 3G and 4G.
     */
    public static int networkType = -1;
    /**
     * Null until resolveNetworkAvailable or the receiver sets it, so unboxing it directly can
     * throw.
     */
    @Nullable
    public static Boolean networkAvailable = null;

    public enum SignalLevel {
        WIFI_AWESOME, WIFI_GOOD, WIFI_FAIR, WIFI_BAD, WIFI_NO;

        /**
         * Builds a new array on every call, strongest level first, so a caller may change it
         * without affecting others.
         */
        public static SignalLevel[] allLevels() {
            return new SignalLevel[]{WIFI_AWESOME, WIFI_GOOD, WIFI_FAIR, WIFI_BAD, WIFI_NO};
        }
    }

    /**
     * Live shared list: addListener, removeListener and getListeners all work on this same object.
     */
    public static List<ResultCallback> listeners = new ArrayList<ResultCallback>();

    /**
     * 网络情况的简单描述
     */
    public static String getNetworkInfoDump() {

        // Each of the three sections has its own try, so a failure in one, such as a missing
        // service, is logged and the later sections are still appended.
        StringBuilder sb = new StringBuilder();
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null) {
                sb.append("Network isAvailable:" + netInfo.isAvailable() + ", isConnected:" + netInfo.isConnected()
                        + '\n');
                sb.append("Network Type:" + netInfo.getType() + ",sub-type:" + netInfo.getSubtype() + ",sub-type-name:"
                        + netInfo.getSubtypeName() + ",detailState:" + netInfo.getDetailedState() + ",failReason:"
                        + netInfo.getReason() + ", ip:" + getLocalIpAddress(AppContext.getContext()));
            } else {
                sb.append("Active network is null!");
            }
        } catch (Exception e) {
            Logger.d(TAG, e);
        }
        try {
            sb.append(", nettype:");
            sb.append(detectNetworkType());
        } catch (Exception e) {
            Logger.d(TAG, e);
        }
        try {
            TelephonyManager mTM = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            sb.append(", simName:");
            sb.append(mTM.getSimOperatorName());
            sb.append(", simCode:");
            sb.append(mTM.getSimOperator());
        } catch (Exception e) {
            Logger.d(TAG, e);
        }
        // The fallback text is returned only if no section appended anything.
        return TextUtils.isEmpty(sb) ? "Can't get the network info!" : sb.toString();
    }

    @Nullable
    public static String getLocalIpAddress(Context context) {

        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                // Wifi is enabled
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                return intToIpAddress(wifiInfo.getIpAddress());
            }
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            String ipStr = inetAddress.getHostAddress().toString();
                            return ipStr;
                        }
                    }
                }
            } catch (SocketException ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            Logger.d(TAG, e);
        }
        return null;
    }

    @Deprecated
    public static String intToIpAddress(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    public static int detectNetworkType() {

        int nType;
        ConnectivityManager connectMgr = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectMgr == null) {
            return -1;
        }
        NetworkInfo activeInfo = connectMgr.getActiveNetworkInfo();
        // A connected network that is neither Wi-Fi nor mobile falls through to -1.
        if (activeInfo != null && activeInfo.isConnected()) {
            if (activeInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                nType = 1;
            } else if (activeInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                final String subType = activeInfo.getSubtypeName();
                switch (activeInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT: // 2G
                    case TelephonyManager.NETWORK_TYPE_CDMA: // 2G
                    case TelephonyManager.NETWORK_TYPE_EDGE: // 2G
                    case TelephonyManager.NETWORK_TYPE_IDEN: // 2G
                    case TelephonyManager.NETWORK_TYPE_GPRS: // 2G
                        nType = 2;
                        break;

                    case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
                    case TelephonyManager.NETWORK_TYPE_EVDO_0: // 3G
                    case TelephonyManager.NETWORK_TYPE_EVDO_A: // 3G
                    case TelephonyManager.NETWORK_TYPE_EVDO_B: // 3G
                    case TelephonyManager.NETWORK_TYPE_HSDPA: // 3G
                    case TelephonyManager.NETWORK_TYPE_HSPA: // 3G
                    case TelephonyManager.NETWORK_TYPE_HSPAP: // 3G
                    case TelephonyManager.NETWORK_TYPE_HSUPA: // 3G
                    case TelephonyManager.NETWORK_TYPE_EHRPD: // 3G
                        nType = 3;
                        break;
                    // Case 13 carries the 4G (LTE) tag in its comment and maps to 4.
                    case 13: // 4G (LTE)
                        nType = 4;
                        break;
                    default:
                        // Subtypes the switch does not list are judged by name, compared
                        // case-insensitively; a name like "WCDMA" still counts as 3G, and anything
                        // else becomes -1.
                        if (subType.equalsIgnoreCase("TD-SCDMA") || subType.equalsIgnoreCase("WCDMA") || subType.equalsIgnoreCase("CDMA2000")) {
                            nType = 3;
                        } else {
                            nType = -1;
                        }
                        break;
                }
            } else {
                nType = -1;
            }
        } else {
            // A second query through detectNetworkAvailable decides: 0 for no network, or -1 if
            // that query now reports a connection.
            nType = detectNetworkAvailable() ? -1 : 0;
        }
        return nType;
    }

    /**
     * Needs an active network that is both available and connected; any Throwable, such as a
     * missing service, yields false.
     */
    public static boolean detectNetworkAvailable() {

        boolean available = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeInfo = cm.getActiveNetworkInfo();
            if (activeInfo != null && activeInfo.isAvailable() && activeInfo.isConnected()) {
                Logger.f(TAG, "network is available.");
                available = true;
            } else {
                Logger.f(TAG, "network is unavailable.");
            }
        } catch (Throwable tr) {
            available = false;
        }
        return available;
    }

    /**
     * Only the first call queries; later calls return the cached value until the receiver or
     * setNetworkAvailable replaces it.
     */
    public static boolean resolveNetworkAvailable() {
        if (NetworkUtil.networkAvailable == null) {
            NetworkUtil.networkAvailable = detectNetworkAvailable();
        }
        return NetworkUtil.networkAvailable;

    }

    /**
     * Because -1 also means "unknown", an unknown result is not cached and the next call queries
     * again.
     */
    public static int resolveNetworkType() {
        if (NetworkUtil.networkType == -1) {
            NetworkUtil.networkType = detectNetworkType();
        }
        return NetworkUtil.networkType;
    }

    /**
     * Maps RSSI in dBm to bands: 0 to -25 awesome, -26 to -50 good, -51 to -70 fair, -71 to -80
     * bad. For example, -60 gives WIFI_FAIR, while positive readings or readings below -100 keep
     * the initial WIFI_NO.
     */
    public static SignalLevel getWifiSignalLevel() {
        try {
            Context context = AppContext.getContext().getApplicationContext();
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifi = wifiMgr.getConnectionInfo();
            int level = wifi.getRssi();
            SignalLevel signalLevel = SignalLevel.WIFI_NO;
            if (level <= 0 && level >= -25) {
                signalLevel = SignalLevel.WIFI_AWESOME;
            } else if (level < -25 && level >= -50) {
                signalLevel = SignalLevel.WIFI_GOOD;
            } else if (level < -50 && level >= -70) {
                signalLevel = SignalLevel.WIFI_FAIR;
            } else if (level < -70 && level >= -80) {
                signalLevel = SignalLevel.WIFI_BAD;
            } else if (level < -80 && level >= -100) {
                signalLevel = SignalLevel.WIFI_NO;
            }
            return signalLevel;
        } catch (Throwable tr) {
            Logger.d(TAG, tr);
        }
        return SignalLevel.WIFI_NO;
    }

    public static class NetworkConnectionIntentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.f(TAG, "NetworkConnectionIntentReceiver onReceive()...");

            // The caches are updated before the dump and the callbacks, so each listener receives
            // the values just detected through the getters.
            NetworkUtil.setNetworkAvailable(detectNetworkAvailable());
            NetworkUtil.setNetworkType(detectNetworkType());
            StringBuilder sb = new StringBuilder();
            sb.append("Network Change: network is ok ? ").append(NetworkUtil.getNetworkAvailable()).append('\n');
            Logger.e(TAG, sb.toString() + NetworkUtil.getNetworkInfoDump());
            // The cast is needed because getListeners returns a raw List.
            for (ResultCallback r : (List<ResultCallback>) NetworkUtil.getListeners()) {
                r.onResult(getNetworkAvailable(), getNetworkType());
            }
        }
    }

    public static Boolean getNetworkAvailable() {
        return NetworkUtil.networkAvailable;
    }

    /**
     * Returns its argument so a caller can set the value and use it in one expression;
     * setNetworkType does the same.
     */
    public static Boolean setNetworkAvailable(Boolean na) {
        NetworkUtil.networkAvailable = na;
        return na;
    }

    public static String getUnknownNetworkLabel() {
        return "unknown";
    }

    public static int getNetworkType() {
        return NetworkUtil.networkType;
    }

    public static int setNetworkType(int nt) {
        NetworkUtil.networkType = nt;
        return nt;
    }

    /**
     * There is no duplicate check: a listener added twice is called twice per broadcast, and
     * removeListener takes out one occurrence.
     */
    public static void addListener(ResultCallback listener) {
        NetworkUtil.getListeners().add(listener);
    }

    public static void removeListener(ResultCallback r) {
        NetworkUtil.getListeners().remove(r);
    }

    /**
     * Returns the live raw list itself, so changes made through it change the shared listeners.
     */
    public static List getListeners() {
        return NetworkUtil.listeners;
    }

}
