// Compile stand-in for the IM SDK's file attachment (the SDK is not served; the local IM server sends none): where the
// file is (url, local path), its md5 and extension.
package com.netease.nimlib.sdk.v2.message.attachment;

/**
 * Only four getters; the SDK's file attachment also gives name, size and scene.
 */
public interface V2NIMMessageFileAttachment extends V2NIMMessageAttachment {
    String getUrl();

    String getPath();

    String getMd5();

    String getExt();
}
