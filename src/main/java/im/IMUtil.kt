/*
 * Turns callback-based calls of the NIM SDK services into suspend functions that return result
 * objects instead of throwing. Each suspend function starts one SDK call inside suspendCoroutine
 * and passes it a success and a failure callback object that hold the same continuation. Whichever
 * callback fires resumes the coroutine once with a DataResult or StatusResult. getMessageList
 * chains two such calls: it first awaits getMessageById for the anchor and only then issues the
 * list query. isP2PMessageMuted is the one synchronous read and uses no callback.
 */
package im

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import log.Logger

object IMUtil {
    const val TAG = "IMUtil"
    const val DEFAULT_PAGE_SIZE = 50

    /**
     * Outcome code carried by every result; ERROR_ANCHOR_ID is produced only by getMessageList,
     * when the anchor message cannot be resolved.
     */
    enum class ResultCode(val code: Int) {
        SUCCESS(0),
        ERROR(1),
        ERROR_ANCHOR_ID(2),
    }

    /**
     * Result of a data query: data is set only with SUCCESS, and error holds the SDK error only
     * where the failure callback passes it on, so an ERROR result may still have a null error.
     */
    class DataResult<T>(val data: T? = null, val code: ResultCode, val error: V2NIMError? = null)

    class StatusResult(val code: ResultCode, val error: V2NIMError? = null)

    suspend fun getMessageById(clientId: String): DataResult<V2NIMMessage?> {
        /**
         * Suspends until one of the two callbacks resumes. The id list holds only clientId, so
         * success yields that message, or null when the SDK returns none.
         */
        return suspendCoroutine { continuation ->
            NIMClient.getService(V2NIMMessageService::class.java)
                .getMessageListByIds(ArrayList<String>().apply {
                    add(clientId)
                }, MessageByIdSuccessCallback(continuation), MessageByIdFailureCallback(continuation))
        }
    }

    suspend fun getMessageList(
        conversationId: String,
        anchorMessageClientId: String? = null,
        beginTime: Long? = null,
        endTime: Long? = null,
        direction: V2NIMMessageQueryDirection? = null,
        strictMode: Boolean? = null,
        pageSize: Int? = DEFAULT_PAGE_SIZE,
    ): DataResult<List<V2NIMMessage>?> {

        val messageService = NIMClient.getService(V2NIMMessageService::class.java)

        // The anchor message has to be resolved first; a failed lookup aborts the query.
        val anchorMessage = if (anchorMessageClientId != null) {
            val oldMessageListResult = getMessageById(anchorMessageClientId)
            // A SUCCESS with null data also counts as a failed anchor. An unknown id comes back as
            // an empty list, MessageByIdSuccessCallback turns that into null, and the caller gets
            // ERROR_ANCHOR_ID. The error is null in that case, and also when the lookup itself
            // failed, because MessageByIdFailureCallback attaches no error.
            if (oldMessageListResult.code == ResultCode.SUCCESS && oldMessageListResult.data != null) {
                oldMessageListResult.data
            } else {
                return DataResult(null, ResultCode.ERROR_ANCHOR_ID, oldMessageListResult.error)
            }
        } else {
            null
        }

        return suspendCoroutine { continuation ->
            val builder = V2NIMMessageListOption.V2NIMMessageListOptionBuilder
                .builder(conversationId)
                .withLimit(pageSize ?: DEFAULT_PAGE_SIZE)
            // Each option is applied only when its argument is non-null; any option left unset
            // keeps the builder's own default.
            if (anchorMessage != null) {
                builder.withAnchorMessage(anchorMessage)
            }
            if (beginTime != null) {
                builder.withBeginTime(beginTime)
            }
            if (endTime != null) {
                builder.withEndTime(endTime)
            }
            if (direction != null) {
                builder.withDirection(direction)
            }
            if (strictMode != null) {
                builder.withStrictMode(strictMode)
            }
            messageService.getMessageList(
                builder.build(),
                MessageListSuccessCallback(continuation),
                MessageListFailureCallback(continuation),
            )
        }
    }


    /**
     * Synchronous read of the setting for one account: true only for
     * V2NIM_P2P_MESSAGE_MUTE_MODE_ON, and false for any other mode.
     */
    fun isP2PMessageMuted(accountId: String): Boolean {
        return V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON == NIMClient.getService(V2NIMSettingService::class.java).getP2PMessageMuteMode(accountId)
    }

    /**
     * The account ids are looked up on the server. On failure the result carries ERROR with no
     * V2NIMError attached.
     */
    suspend fun getUserListFromCloud2(accountIds: List<String>): DataResult<List<V2NIMUser>?> {
        return suspendCoroutine { continuation ->
            NIMClient.getService(V2NIMUserService::class.java)
                .getUserListFromCloud(accountIds, UserListSuccessCallback(continuation), UserListFailureCallback(continuation))
        }
    }

    /**
     * Reports only success or failure; on failure the SDK error is kept in the StatusResult.
     */
    suspend fun setP2PMessageMuteMode2(accountId: String, muteMode: V2NIMP2PMessageMuteMode): StatusResult {
        return suspendCoroutine {
            NIMClient.getService(V2NIMSettingService::class.java)
                .setP2PMessageMuteMode(accountId, muteMode, MuteModeSuccessCallback(it), MuteModeFailureCallback(it))
        }
    }

    /**
     * Each callback class below holds the continuation of one suspended call and resumes it from
     * its single method, so an instance must serve one request only, because a continuation may be
     * resumed just once.
     */
    class MessageByIdSuccessCallback(private val continuation: Continuation<DataResult<V2NIMMessage?>>) : V2NIMSuccessCallback<List<V2NIMMessage>> {
        override fun onSuccess(data: List<V2NIMMessage>) {
            val messages = data
            // Only the first element is used, which matches the single id requested in
            // getMessageById.
            val message = if (messages.isNotEmpty()) {
                messages[0]
            } else {
                null
            }
            continuation.resume(DataResult(message, ResultCode.SUCCESS))
        }
    }

    class MessageByIdFailureCallback(private val continuation: Continuation<DataResult<V2NIMMessage?>>) : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
            Logger.log(TAG, "getMessageById: error=${error.code},desc=${error.desc}")
            // The error is logged but not returned. A failed lookup gives ERROR with null data,
            // while a missing message gives SUCCESS with null data.
            continuation.resume(DataResult(null, ResultCode.ERROR, null))
        }
    }

    class MessageListSuccessCallback(private val continuation: Continuation<DataResult<List<V2NIMMessage>?>>) : V2NIMSuccessCallback<List<V2NIMMessage>> {
        override fun onSuccess(data: List<V2NIMMessage>) {
            val messages = data
            continuation.resume(DataResult(messages, ResultCode.SUCCESS))
        }
    }

    class MessageListFailureCallback(private val continuation: Continuation<DataResult<List<V2NIMMessage>?>>) : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
            Logger.log(TAG, "getMessageById: error=${error.code},desc=${error.desc}")
            continuation.resume(DataResult(null, ResultCode.ERROR, error))
        }
    }

    class UserListSuccessCallback(private val continuation: Continuation<DataResult<List<V2NIMUser>?>>) : V2NIMSuccessCallback<List<V2NIMUser>> {
        override fun onSuccess(data: List<V2NIMUser>) {
            val users = data
            Logger.log(TAG, "getUserListFromCloud: avatar=${users.size}")
            continuation.resume(DataResult(users, ResultCode.SUCCESS))
        }
    }

    class UserListFailureCallback(private val continuation: Continuation<DataResult<List<V2NIMUser>?>>) : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
            Logger.log(TAG, "getUserListFromCloud: error=${error.code},desc=${error.desc}")
            continuation.resume(DataResult(null, ResultCode.ERROR))
        }
    }

    class MuteModeSuccessCallback(private val continuation: Continuation<StatusResult>) : V2NIMSuccessCallback<Void> {
        /**
         * Void carries no value, so the parameter is nullable and is ignored.
         */
        override fun onSuccess(data: Void?) {
            continuation.resume(StatusResult(ResultCode.SUCCESS))
        }
    }

    class MuteModeFailureCallback(private val continuation: Continuation<StatusResult>) : V2NIMFailureCallback {
        override fun onFailure(error: V2NIMError) {
            Logger.log(TAG, "setP2PMessageMuteMode: error=${error.code},desc=${error.desc}")
            continuation.resume(StatusResult(ResultCode.ERROR, error))
        }
    }
}
