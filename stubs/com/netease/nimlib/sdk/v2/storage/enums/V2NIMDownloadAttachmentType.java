// Compile stand-in for the IM SDK's attachment download kind (the SDK is not served): the file itself, its thumbnail
// or a video's cover.
package com.netease.nimlib.sdk.v2.storage.enums;

public enum V2NIMDownloadAttachmentType {
    V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE,
    V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL,
    V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER
}
