// Compile stand-in for the IM SDK's HTTP client (the SDK is not served): only its request type, which the resource
// cache keeps by url.
package com.netease.nimlib.net.http.client;

public class NetworkClient {
    public interface NetRequest {
    }
}
