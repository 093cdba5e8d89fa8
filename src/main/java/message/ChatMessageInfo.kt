package message

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

/** A message as the chat screens show it. */
class ChatMessageInfo(val messageData: IMMessageInfo)
