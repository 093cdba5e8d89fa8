// Compile stand-in for the IM SDK's internal login error info (not served).
package com.netease.nimlib.v2.error;

public class LoginErrorInfo {
}
