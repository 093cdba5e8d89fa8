// Compile stand-in for the IM SDK's upload parameters (the SDK is not served; nothing reads them).
package com.netease.nimlib.sdk.v2.storage;

/**
 * Empty here; the SDK params carry the file path and scene.
 */
public class V2NIMUploadFileParams {
}
