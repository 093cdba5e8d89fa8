/*
 * Only logs under the "ChatUIKit" tag when IMKitClient reports that it is ready; the context it
 * receives is not kept.
 */
package chatkit

import android.content.Context
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import log.Logger

/** Set up by ChatUIService: notes when the chat kit has its context. */
class ChatUIInitListener : IMKitClient.InitListener {
    override fun onInit(context: Context) {
        Logger.log("ChatUIKit", "chat kit ready")
    }
}
