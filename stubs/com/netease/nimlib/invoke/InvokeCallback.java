// Compile stand-in for the IM SDK's internal invocation callback (the SDK is not served).
package com.netease.nimlib.invoke;

public interface InvokeCallback {
}
