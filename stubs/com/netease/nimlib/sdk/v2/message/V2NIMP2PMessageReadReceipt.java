// Replacement of the IM SDK's V2NIMP2PMessageReadReceipt (the SDK is not served): a notification kind the local server never raises.
package com.netease.nimlib.sdk.v2.message;

/**
 * Empty in this stub; the SDK class carries the receipt's conversation and time.
 */
public class V2NIMP2PMessageReadReceipt {
}
