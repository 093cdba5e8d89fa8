/*
 * Exposes the SDK's message service as one shared object, either as callback methods or as suspend
 * functions. Callback methods hand each SDK success value to a FetchCallback, or a
 * ProgressFetchCallback for sends and replies, and turn each V2NIMError into an error code and
 * description. Suspend functions suspend the caller until the SDK answers. They then return a
 * ResultInfo that carries either the data or an ErrorMsg. Separately, setChattingId and
 * clearChattingId record which conversation is currently open and ask the conversation service to
 * clear its unread count.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMCollection
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePin
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickComment
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceiptDetail
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption
import com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.netease.nimlib.sdk.v2.message.params.V2NIMAddCollectionParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMVoiceToTextParams
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object V2MessageProvider {
  /**
   * Log tag, used only by the debug lines in the two getMessageList overloads.
   */
  private val TAG = "MessageProvider"

  /**
   * Looked up once, when the object is first initialised, and reused by every wrapper below.
   * Listener registration and all requests therefore go through the same service instance.
   */
  private val messageService: V2NIMMessageService =
    NIMClient.getService(V2NIMMessageService::class.java)

  /**
   * Id of the conversation marked as open, or null when none is. The private setter means only
   * setChattingId and clearChattingId change it.
   */
  var chattingId: String? = null
    private set

  /**
   * Written together with chattingId. In this object it is read only in clearChattingId's null
   * check.
   */
  var chattingType: V2NIMConversationType? = null
    private set

  @JvmStatic
  fun addCollection(
    params: V2NIMAddCollectionParams,
    callback: FetchCallback<V2NIMCollection?>?
  ) {
    // Every callback wrapper follows this shape: the SDK is called even when callback is null, and
    // the result is then simply dropped. On failure the V2NIMError is split into its code and desc
    // for onError.
    messageService.addCollection(params, object : V2NIMSuccessCallback<V2NIMCollection?> {
      override fun onSuccess(t: V2NIMCollection?) {
        callback?.onSuccess(t)
      }
    }, object : V2NIMFailureCallback {
      override fun onFailure(error: V2NIMError) {
        callback?.onError(error.code, error.desc)
      }
    })
  }

  @JvmStatic
  fun clearHistoryMessage(
    option: V2NIMClearHistoryMessageOption,
    callback: FetchCallback<Void>?
  ) {
    messageService.clearHistoryMessage(option, object : V2NIMSuccessCallback<Void?> {
      override fun onSuccess(t: Void?) {
        // The SDK reports completion with a Void? value, so the caller's callback always receives
        // null here. Only the fact that onSuccess ran matters.
        callback?.onSuccess(null)
      }
    }, object : V2NIMFailureCallback {
      override fun onFailure(error: V2NIMError) {
        callback?.onError(error.code, error.desc)
      }
    })
  }

  /**
   * serverExtension may be null and is handed over untouched. Whether the remote copy is also
   * deleted is decided by the SDK from deleteRemote.
   */
  @JvmStatic
  fun deleteMessage(
    message: V2NIMMessage,
    serverExtension: String?,
    deleteRemote: Boolean,
    callback: FetchCallback<Void>?
  ) {
    // Arguments keep the SDK's order: message, extension, flag, then the two result adapters.
    messageService.deleteMessage(
      message,
      serverExtension,
      deleteRemote,
      object : V2NIMSuccessCallback<Void?> {
        override fun onSuccess(t: Void?) {
          callback?.onSuccess(null)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  /**
   * Whatever list the SDK returns, possibly null, reaches the callback unchanged. No filtering or
   * copying happens here.
   */
  @JvmStatic
  fun getCollectionListByOption(
    option: V2NIMCollectionOption,
    callback: FetchCallback<List<V2NIMCollection>?>?
  ) {
    messageService.getCollectionListByOption(option, object : V2NIMSuccessCallback<List<V2NIMCollection>?> {
      override fun onSuccess(t: List<V2NIMCollection>?) {
        callback?.onSuccess(t)
      }
    }, object : V2NIMFailureCallback {
      override fun onFailure(error: V2NIMError) {
        callback?.onError(error.code, error.desc)
      }
    })
  }

  /**
   * Batch lookup for several messages at once. The map built by the SDK is forwarded as is,
   * including null keys or null lists if the SDK supplies them.
   */
  @JvmStatic
  fun getQuickCommentList(
    messages: List<V2NIMMessage>,
    callback: FetchCallback<MutableMap<String?, MutableList<V2NIMMessageQuickComment?>?>?>?
  ) {
    messageService.getQuickCommentList(messages, object : V2NIMSuccessCallback<MutableMap<String?, MutableList<V2NIMMessageQuickComment?>?>?> {
      override fun onSuccess(t: MutableMap<String?, MutableList<V2NIMMessageQuickComment?>?>?) {
        callback?.onSuccess(t)
      }
    }, object : V2NIMFailureCallback {
      override fun onFailure(error: V2NIMError) {
        callback?.onError(error.code, error.desc)
      }
    })
  }

  @JvmStatic
  fun isPeerRead(message: V2NIMMessage): Boolean {
    // Synchronous, unlike most methods here. The SDK's Boolean is returned directly and no
    // callback or coroutine is involved.
    return messageService.isPeerRead(message)
  }

  /**
   * Removes every collection in the list in one SDK call. The caller hears one success (null) or
   * one error for the whole batch.
   */
  @JvmStatic
  fun removeCollections(
    collections: List<V2NIMCollection>,
    callback: FetchCallback<Void>?
  ) {
    messageService.removeCollections(collections, object : V2NIMSuccessCallback<Void?> {
      override fun onSuccess(t: Void?) {
        callback?.onSuccess(null)
      }
    }, object : V2NIMFailureCallback {
      override fun onFailure(error: V2NIMError) {
        callback?.onError(error.code, error.desc)
      }
    })
  }

  /**
   * message comes first and replyMessage second, and they reach the SDK in that same order, so
   * swapping the arguments changes which message is the reply.
   */
  @JvmStatic
  fun replyMessage(
    message: V2NIMMessage,
    replyMessage: V2NIMMessage,
    params: V2NIMSendMessageParams?,
    callback: ProgressFetchCallback<V2NIMSendMessageResult?>?
  ) {
    // Three adapters are passed: success, failure and progress. The ProgressFetchCallback
    // therefore gets upload progress as well as the final result.
    messageService.replyMessage(message, replyMessage, params, object : V2NIMSuccessCallback<V2NIMSendMessageResult?> {
      override fun onSuccess(t: V2NIMSendMessageResult?) {
        callback?.onSuccess(t)
      }
    }, object : V2NIMFailureCallback {
      override fun onFailure(error: V2NIMError) {
        callback?.onError(error.code, error.desc)
      }
    },
      object : V2NIMProgressCallback {
        override fun onProgress(progress: Int) {
          // The SDK's progress integer is forwarded as is. For example, a report of 40 reaches
          // callback.onProgress(40); no scaling or clamping is done.
          callback?.onProgress(progress)
        }
      })
  }

  @JvmStatic
  fun revokeMessage(
    message: V2NIMMessage,
    params: V2NIMMessageRevokeParams?,
    callback: FetchCallback<Void>?
  ) {
    // params may be null and is passed through. Success again maps to onSuccess(null).
    messageService.revokeMessage(
      message,
      params,
      object : V2NIMSuccessCallback<Void?> {
        override fun onSuccess(t: Void?) {
          callback?.onSuccess(null)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  @JvmStatic
  fun searchCloudMessages(
    params: V2NIMMessageSearchParams,
    callback: FetchCallback<List<V2NIMMessage>?>?
  ) {
    // Cloud search runs through the SDK; the message list it produces is forwarded unchanged.
    messageService.searchCloudMessages(params,
      object : V2NIMSuccessCallback<List<V2NIMMessage>?> {
        override fun onSuccess(t: List<V2NIMMessage>?) {
          callback?.onSuccess(t)
        }
      }, object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  /**
   * Unlike replyMessage, the target is named by conversationId, which must be non-null. The same
   * success, failure and progress adapters are used.
   */
  @JvmStatic
  fun sendMessage(
    message: V2NIMMessage,
    conversationId: String,
    params: V2NIMSendMessageParams?,
    callback: ProgressFetchCallback<V2NIMSendMessageResult?>?
  ) {
    messageService.sendMessage(message, conversationId, params, object : V2NIMSuccessCallback<V2NIMSendMessageResult?> {
      override fun onSuccess(t: V2NIMSendMessageResult?) {
        callback?.onSuccess(t)
      }
    }, object : V2NIMFailureCallback {
      override fun onFailure(error: V2NIMError) {
        callback?.onError(error.code, error.desc)
      }
    },
      object : V2NIMProgressCallback {
        override fun onProgress(progress: Int) {
          callback?.onProgress(progress)
        }
      })
  }

  /**
   * One SDK call sends receipts for the whole list. The result is a single success (null) or a
   * single error code and description.
   */
  @JvmStatic
  fun sendTeamMessageReceipts(
    messages: List<V2NIMMessage>,
    callback: FetchCallback<Void>?
  ) {
    messageService.sendTeamMessageReceipts(messages, object : V2NIMSuccessCallback<Void?> {
      override fun onSuccess(t: Void?) {
        callback?.onSuccess(null)
      }
    }, object : V2NIMFailureCallback {
      override fun onFailure(error: V2NIMError) {
        callback?.onError(error.code, error.desc)
      }
    })
  }

  @JvmStatic
  fun voiceToText(
    params: V2NIMVoiceToTextParams,
    callback: FetchCallback<String?>?
  ) {
    // The transcription comes back as a nullable String and is passed on without checks. An empty
    // or null text reaches the caller as it is.
    messageService.voiceToText(params, object : V2NIMSuccessCallback<String?> {
      override fun onSuccess(t: String?) {
        callback?.onSuccess(t)
      }
    }, object : V2NIMFailureCallback {
      override fun onFailure(error: V2NIMError) {
        callback?.onError(error.code, error.desc)
      }
    })
  }

  /**
   * Leaves the current conversation. If one is recorded, its unread count is cleared once more
   * before both fields are reset.
   */
  fun clearChattingId() {
    // Both fields must be set before the !! below is reached. For a conversation A set earlier,
    // this clears A's unread count; with nothing recorded, only the reset runs.
    if (chattingId != null && chattingType != null) {
      // The two empty lambdas ignore the outcome. A failure to clear the count is neither logged
      // nor reported, and the fields are reset regardless.
      NIMClient.getService(V2NIMConversationService::class.java).clearUnreadCountByIds(
        listOf(
          chattingId!!
        ), {}, {})
    }
    // Reset happens unconditionally, so calling this twice in a row is harmless: the second call
    // skips the clear and just rewrites null.
    chattingId = null
    chattingType = null
  }


  /**
   * Coroutine form of the callback getMessageList below. It issues the same SDK request and logs
   * the option the same way.
   */
  suspend fun getMessageList(option: V2NIMMessageListOption): ResultInfo<List<V2NIMMessage?>?> {
    ALog.d(TAG, "getMessageList: $option")
    // suspendCoroutine suspends until one SDK callback resumes it. It has no cancellation hook, so
    // the caller waits until the SDK answers. A second resume on the same continuation would throw
    // IllegalStateException.
    return suspendCoroutine<ResultInfo<List<V2NIMMessage?>?>> { block ->
      messageService.getMessageList(option,
        object : V2NIMSuccessCallback<List<V2NIMMessage?>?> {
          override fun onSuccess(t: List<V2NIMMessage?>?) {
            // Success is wrapped with the one-argument ResultInfo constructor; the list may itself
            // be null.
            block.resume(ResultInfo(t))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            // Failure shape shared by every suspend function here: null data, false flag, and an
            // ErrorMsg holding the SDK's code and description.
            block.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }

  /**
   * Looks messages up by client id. It mirrors the callback overload further down but delivers a
   * ResultInfo instead.
   */
  suspend fun getMessageListByIds(messageClientIds: List<String>):
    ResultInfo<List<V2NIMMessage?>?> {
    return suspendCoroutine<ResultInfo<List<V2NIMMessage?>?>> { block ->
      messageService.getMessageListByIds(messageClientIds,
        object : V2NIMSuccessCallback<List<V2NIMMessage?>?> {
          override fun onSuccess(t: List<V2NIMMessage?>?) {
            block.resume(ResultInfo(t))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            block.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }

  /**
   * The refer list may be null and goes to the SDK as is. The suspend form suspends until the SDK
   * answers.
   */
  suspend fun getMessageListByRefers(messageRefers: List<V2NIMMessageRefer>?):
    ResultInfo<List<V2NIMMessage?>?> {
    return suspendCoroutine<ResultInfo<List<V2NIMMessage?>?>> { block ->
      messageService.getMessageListByRefers(messageRefers,
        object : V2NIMSuccessCallback<List<V2NIMMessage?>?> {
          override fun onSuccess(t: List<V2NIMMessage?>?) {
            block.resume(ResultInfo(t))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            block.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }

  /**
   * Same SDK call as getPinMessageList, but here the element type is non-null V2NIMMessagePin.
   */
  suspend fun getPinnedMessageList(conversationId: String?):
      ResultInfo<List<V2NIMMessagePin>?> {
    return suspendCoroutine<ResultInfo<List<V2NIMMessagePin>?>> { block ->
      messageService.getPinnedMessageList(conversationId,
        object : V2NIMSuccessCallback<List<V2NIMMessagePin>?> {
          override fun onSuccess(t: List<V2NIMMessagePin>?) {
            block.resume(ResultInfo(t))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            block.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }

  /**
   * The success type here is non-null V2NIMTeamMessageReadReceiptDetail, unlike the nullable one
   * in the callback overload. memberAccountIds narrows the detail to those members.
   */
  suspend fun getTeamMessageReceiptDetail(message: V2NIMMessage,
                                          memberAccountIds: Set<String>):
      ResultInfo<V2NIMTeamMessageReadReceiptDetail> {
    return suspendCoroutine<ResultInfo<V2NIMTeamMessageReadReceiptDetail>> { block ->
      messageService.getTeamMessageReceiptDetail(message, memberAccountIds,
        object : V2NIMSuccessCallback<V2NIMTeamMessageReadReceiptDetail> {
          override fun onSuccess(t: V2NIMTeamMessageReadReceiptDetail) {
            block.resume(ResultInfo(t))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            block.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }

  /**
   * Receipts for several team messages are fetched in one call and resumed as one ResultInfo.
   */
  suspend fun getTeamMessageReceipts(messages: List<V2NIMMessage>):
      ResultInfo<List<V2NIMTeamMessageReadReceipt>?> {
    return suspendCoroutine<ResultInfo<List<V2NIMTeamMessageReadReceipt>?>> { block ->
      messageService.getTeamMessageReceipts(messages,
        object : V2NIMSuccessCallback<List<V2NIMTeamMessageReadReceipt>?> {
          override fun onSuccess(t: List<V2NIMTeamMessageReadReceipt>?) {
            block.resume(ResultInfo(t))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            block.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }


  /**
   * Marks a conversation as open. The type and id are stored first, and then that conversation's
   * unread count is cleared.
   */
  fun setChattingId(
    conversationId: String,
    sessionType: V2NIMConversationType
  ) {
    chattingType = sessionType
    chattingId = conversationId

    // Runs on every call, including repeated calls with the same id. Success and failure are both
    // ignored by the empty lambdas.
    NIMClient.getService(V2NIMConversationService::class.java).clearUnreadCountByIds(
      listOf(
        conversationId
      ), {

      }, {

      })
  }


  /**
   * Callback overload of the suspend function with the same name. Kotlin tells them apart by the
   * extra callback parameter, and Java callers can reach only this one.
   */
  @JvmStatic
  fun getMessageListByIds(
    messageClientIds: List<String>,
    callback: FetchCallback<List<V2NIMMessage>?>?
  ) {
    messageService.getMessageListByIds(
      messageClientIds,
      object : V2NIMSuccessCallback<List<V2NIMMessage>?> {
        override fun onSuccess(t: List<V2NIMMessage>?) {
          callback?.onSuccess(t)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  /**
   * Callback counterpart of the suspend lookup by refers; a null refer list is passed through
   * unchanged.
   */
  @JvmStatic
  fun getMessageListByRefers(
    messageRefers: List<V2NIMMessageRefer>?,
    callback: FetchCallback<List<V2NIMMessage>?>?
  ) {
    messageService.getMessageListByRefers(
      messageRefers,
      object : V2NIMSuccessCallback<List<V2NIMMessage>?> {
        override fun onSuccess(t: List<V2NIMMessage>?) {
          callback?.onSuccess(t)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  /**
   * The detail type is nullable here, so a null result from the SDK reaches onSuccess rather than
   * failing.
   */
  @JvmStatic
  fun getTeamMessageReceiptDetail(
    message: V2NIMMessage,
    memberAccountIds: Set<String>,
    callback: FetchCallback<V2NIMTeamMessageReadReceiptDetail?>?
  ) {
    messageService.getTeamMessageReceiptDetail(message,
      memberAccountIds,
      object : V2NIMSuccessCallback<V2NIMTeamMessageReadReceiptDetail?> {
        override fun onSuccess(t: V2NIMTeamMessageReadReceiptDetail?) {
          callback?.onSuccess(t)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  /**
   * Element type is V2NIMTeamMessageReadReceipt?, looser than the suspend version's non-null
   * elements.
   */
  @JvmStatic
  fun getTeamMessageReceipts(
    messages: List<V2NIMMessage>,
    callback: FetchCallback<List<V2NIMTeamMessageReadReceipt?>?>?
  ) {
    messageService.getTeamMessageReceipts(
      messages,
      object : V2NIMSuccessCallback<List<V2NIMTeamMessageReadReceipt?>?> {
        override fun onSuccess(t: List<V2NIMTeamMessageReadReceipt?>?) {
          callback?.onSuccess(t)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }

      })
  }

  /**
   * Same debug log and SDK request as the suspend getMessageList. Only the way the result is
   * delivered differs.
   */
  @JvmStatic
  fun getMessageList(
    option: V2NIMMessageListOption,
    callback: FetchCallback<List<V2NIMMessage?>?>?
  ) {
    ALog.d(TAG, "getMessageList: $option")
    messageService.getMessageList(
      option,
      object : V2NIMSuccessCallback<List<V2NIMMessage?>?> {
        override fun onSuccess(t: List<V2NIMMessage?>?) {
          callback?.onSuccess(t)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  @JvmStatic
  fun addMessageListener(listener: V2NIMMessageListener?) {
    // Registers the listener on the shared service; a matching removeMessageListener call is
    // needed to stop delivery.
    messageService.addMessageListener(listener)
  }

  /**
   * index, value and config are passed straight to the SDK. Their meaning and valid range are
   * checked there, not here.
   */
  @JvmStatic
  fun addQuickComment(
    message: V2NIMMessage?,
    index: Long,
    value: String?,
    config: V2NIMMessageQuickCommentPushConfig?,
    callback: FetchCallback<Void>?
  ) {
    messageService.addQuickComment(
      message,
      index,
      value,
      config,
      object : V2NIMSuccessCallback<Void?> {
        override fun onSuccess(t: Void?) {
          callback?.onSuccess(null)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  /**
   * Asks the SDK to stop an in-progress attachment upload for the message; completion maps to
   * onSuccess(null).
   */
  @JvmStatic
  fun cancelMessageAttachmentUpload(message: V2NIMMessage?, callback: FetchCallback<Void>?) {
    messageService.cancelMessageAttachmentUpload(message,
      object : V2NIMSuccessCallback<Void?> {
        override fun onSuccess(t: Void?) {
          callback?.onSuccess(null)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  /**
   * Batch form of deleteMessage: the whole list shares one serverExtension and one deleteRemote
   * flag.
   */
  @JvmStatic
  fun deleteMessages(
    messages: List<V2NIMMessage?>?,
    serverExtension: String?,
    deleteRemote: Boolean,
    callback: FetchCallback<Void>?
  ) {
    messageService.deleteMessages(
      messages,
      serverExtension,
      deleteRemote,
      object : V2NIMSuccessCallback<Void?> {
        override fun onSuccess(t: Void?) {
          callback?.onSuccess(null)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  @JvmStatic
  fun getP2PMessageReceipt(
    accountId: String?,
    callback: FetchCallback<V2NIMP2PMessageReadReceipt?>?
  ) {
    // Takes an account id rather than a message; the receipt object, possibly null, is forwarded
    // unchanged.
    messageService.getP2PMessageReceipt(
      accountId,
      object : V2NIMSuccessCallback<V2NIMP2PMessageReadReceipt?> {
        override fun onSuccess(t: V2NIMP2PMessageReadReceipt?) {
          callback?.onSuccess(t)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }

      })
  }

  /**
   * Despite its name, this calls the SDK's getPinnedMessageList. It is the callback counterpart of
   * the suspend getPinnedMessageList.
   */
  @JvmStatic
  fun getPinMessageList(
    conversationId: String?,
    callback: FetchCallback<List<V2NIMMessagePin?>?>?
  ) {
    messageService.getPinnedMessageList(conversationId,
      object : V2NIMSuccessCallback<List<V2NIMMessagePin?>?> {
        override fun onSuccess(t: List<V2NIMMessagePin?>?) {
          callback?.onSuccess(t)
        }
      }, object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  /**
   * senderId, receiverId and createTime are forwarded as given. The message the SDK stores is
   * returned through onSuccess.
   */
  @JvmStatic
  fun insertMessageToLocal(
    message: V2NIMMessage?,
    senderId: String?,
    receiverId: String?,
    createTime: Long,
    callback: FetchCallback<V2NIMMessage?>?
  ) {
    messageService.insertMessageToLocal(message,
      senderId,
      receiverId,
      createTime,
      object : V2NIMSuccessCallback<V2NIMMessage?> {
        override fun onSuccess(t: V2NIMMessage?) {
          callback?.onSuccess(t)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  @JvmStatic
  fun pinMessage(
    message: V2NIMMessage?,
    serverExtension: String?,
    callback: FetchCallback<Void>?
  ) {
    // Pins the message with an optional server extension; completion maps to onSuccess(null).
    messageService.pinMessage(message,
      serverExtension,
      object : V2NIMSuccessCallback<Void?> {
        override fun onSuccess(t: Void?) {
          callback?.onSuccess(null)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  @JvmStatic
  fun removeMessageListener(listener: V2NIMMessageListener?) {
    // Counterpart of addMessageListener; it must receive the same listener instance that was
    // registered.
    messageService.removeMessageListener(listener)
  }

  /**
   * Takes a message refer rather than the full message, unlike addQuickComment. The index and
   * value are passed on unchanged.
   */
  @JvmStatic
  fun removeQuickComment(
    refer: V2NIMMessageRefer?,
    index: Long,
    value: String?,
    callback: FetchCallback<Void>?
  ) {
    messageService.removeQuickComment(refer,
      index,
      value,
      object : V2NIMSuccessCallback<Void?> {
        override fun onSuccess(t: Void?) {
          callback?.onSuccess(null)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  @JvmStatic
  fun sendP2PMessageReceipt(message: V2NIMMessage?, callback: FetchCallback<Void>?) {
    // Sends the read receipt for a one-to-one message; the result carries no data, so onSuccess
    // gets null.
    messageService.sendP2PMessageReceipt(
      message,
      object : V2NIMSuccessCallback<Void?> {
        override fun onSuccess(t: Void?) {
          callback?.onSuccess(null)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  /**
   * Like removeQuickComment, this identifies the target by refer; serverExtension may be null.
   */
  @JvmStatic
  fun unpinMessage(
    refer: V2NIMMessageRefer?,
    serverExtension: String?,
    callback: FetchCallback<Void>?
  ) {
    messageService.unpinMessage(refer,
      serverExtension,
      object : V2NIMSuccessCallback<Void?> {
        override fun onSuccess(t: Void?) {
          callback?.onSuccess(null)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  @JvmStatic
  fun updateCollectionExtension(
    collection: V2NIMCollection?,
    extension: String?,
    callback: FetchCallback<V2NIMCollection?>?
  ) {
    // The SDK returns the updated collection, which is forwarded to onSuccess.
    messageService.updateCollectionExtension(collection,
      extension,
      object : V2NIMSuccessCallback<V2NIMCollection?> {
        override fun onSuccess(t: V2NIMCollection?) {
          callback?.onSuccess(t)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  @JvmStatic
  fun updateMessageLocalExtension(
    message: V2NIMMessage?,
    localExtension: String?,
    callback: FetchCallback<V2NIMMessage?>?
  ) {
    // The SDK returns the updated message, which is passed to onSuccess.
    messageService.updateMessageLocalExtension(message,
      localExtension,
      object : V2NIMSuccessCallback<V2NIMMessage?> {
        override fun onSuccess(t: V2NIMMessage?) {
          callback?.onSuccess(t)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }

  @JvmStatic
  fun updatePinMessage(
    message: V2NIMMessage?,
    serverExtension: String?,
    callback: FetchCallback<Void>?
  ) {
    // Takes the full message, not a refer as unpinMessage does. Completion is reported as
    // onSuccess(null).
    messageService.updatePinMessage(message,
      serverExtension,
      object : V2NIMSuccessCallback<Void?> {
        override fun onSuccess(t: Void?) {
          callback?.onSuccess(null)
        }
      },
      object : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
          callback?.onError(error.code, error.desc)
        }
      })
  }
}
