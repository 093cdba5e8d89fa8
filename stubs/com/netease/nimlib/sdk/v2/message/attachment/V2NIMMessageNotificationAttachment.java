// Replacement of the IM SDK's team notification attachment (the SDK is not served): what changed in a team.
package com.netease.nimlib.sdk.v2.message.attachment;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams;

/**
 * The SDK's version also exposes target ids and server extension.
 */
public interface V2NIMMessageNotificationAttachment extends V2NIMMessageAttachment {
    V2NIMMessageNotificationType getType();

    V2NIMUpdateTeamInfoParams getUpdatedTeamInfo();
}
