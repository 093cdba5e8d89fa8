// Compile stand-in for the IM SDK's internal attachment with a video cover (the SDK is not served; the local IM server sends none).
package com.netease.nimlib.v2.message.model.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

public interface VideoCoverAttachment extends V2NIMMessageAttachment {
}
