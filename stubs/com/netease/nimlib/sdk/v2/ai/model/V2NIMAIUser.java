// Compile stand-in for the IM SDK's AI user (the SDK is not served; the local IM server has no AI users).
package com.netease.nimlib.sdk.v2.ai.model;

public class V2NIMAIUser {
}
