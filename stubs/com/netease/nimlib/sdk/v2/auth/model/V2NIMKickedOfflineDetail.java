// Compile stand-in for the IM SDK's V2NIMKickedOfflineDetail (not served).
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMKickedOfflineDetail {
}
