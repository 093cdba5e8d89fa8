// Compile stand-in for the IM SDK's message antispam config (the SDK is not served).
package com.netease.nimlib.sdk.v2.message.config;

/**
 * Empty in this stub, while the SDK class holds antispam settings.
 */
public class V2NIMMessageAntispamConfig {
}
