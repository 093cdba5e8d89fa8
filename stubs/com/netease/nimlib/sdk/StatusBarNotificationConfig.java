// Compile stand-in for the IM SDK's status-bar notification settings (the SDK is not served): the fields the kit's
// config provider saves and reads.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public String downTimeBegin;
    public String downTimeEnd;
    public boolean downTimeToggle;
    public boolean downTimeEnableNotification;
    public boolean ring;
    public boolean vibrate;
    public int notificationSmallIconId;
    public String notificationSound;
    public boolean hideContent;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public boolean titleOnlyShowAppName;
    public NotificationFoldStyle notificationFoldStyle;
    public Class<? extends Activity> notificationEntrance;
    public int notificationColor;
}
