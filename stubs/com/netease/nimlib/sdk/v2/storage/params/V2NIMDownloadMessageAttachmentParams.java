// Compile stand-in for the IM SDK's attachment download request (the SDK is not served; the local IM server has no
// attachments to download).
package com.netease.nimlib.sdk.v2.storage.params;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;

public interface V2NIMDownloadMessageAttachmentParams {
    V2NIMMessageAttachment getAttachment();

    V2NIMDownloadAttachmentType getType();

    V2NIMSize getThumbSize();

    String getMessageClientId();

    String getSaveAs();
}
