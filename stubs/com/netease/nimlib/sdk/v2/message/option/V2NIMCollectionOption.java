// Compile stand-in for the IM SDK's collection query option (the SDK is not served; the local IM server does not provide it).
package com.netease.nimlib.sdk.v2.message.option;

/**
 * Empty here; the SDK option carries collection query settings.
 */
public class V2NIMCollectionOption {
}
