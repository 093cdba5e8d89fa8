// Compile stand-in for the IM SDK's internal login session marker (not served).
package com.netease.nimlib.v2.login.machine;

public interface LoginSession {
}
