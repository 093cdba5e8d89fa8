// Compile stand-in for the IM SDK's V2NIMDataSyncDetail (not served).
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMDataSyncDetail {
}
