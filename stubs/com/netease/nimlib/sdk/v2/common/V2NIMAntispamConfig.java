// Compile stand-in for the IM SDK's anti-spam options (the SDK is not served; nothing reads them).
package com.netease.nimlib.sdk.v2.common;

public class V2NIMAntispamConfig {
}
