// Compile stand-in for the IM SDK's request handler (the SDK is not served): only its result callback type, which the
// resource cache keeps by key.
package com.netease.nimlib.v2.request;

public class RequestHandler {
    public interface ResultCallback {
    }
}
