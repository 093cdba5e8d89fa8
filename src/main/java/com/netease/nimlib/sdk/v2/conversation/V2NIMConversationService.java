package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.option.V2NIMConversationOption;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationFilter;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationUpdate;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 会话功能
 */
public interface V2NIMConversationService {

    /**
     * 添加会话监听器。
     *
     * @param listener 会话变化监听回调
     *
     */
    void addConversationListener(@NonNull V2NIMConversationListener listener);

    /**
     * 移除会话监听器。
     *
     * @param listener 待移除的会话监听器
     *
     */
    void removeConversationListener(@NonNull V2NIMConversationListener listener);

    /**
     * 拉取会话列表。
     *
     * @param offset 偏移量。第一次查询需要把 offset 填成 0，下一次查询时需要把上次返回的 offset 填进去
     * @param limit  最大拉取长度
     * @param success 拉取会话列表的成功回调
     * @param failure 拉取会话列表发生异常错误回调
     */
    void getConversationList(long offset,int limit,V2NIMSuccessCallback<V2NIMConversationResult> success, V2NIMFailureCallback failure);

    /**
     * 拉取会话列表。
     *
     * @param offset 偏移量。第一次查询需要把 offset 填成 0，下一次查询时需要把上次返回的 offset 填进去
     * @param limit  最大拉取长度
     * @param option 会话查询配置。
     *
     * @param success 拉取会话列表的成功回调
     * @param failure 拉取会话列表发生异常错误回调
     */
    void getConversationListByOption(long offset, int limit, V2NIMConversationOption option, V2NIMSuccessCallback<V2NIMConversationResult> success, V2NIMFailureCallback failure);

    /**
     * 根据 ID 获取会话信息。
     *
     * @param conversationId 会话 ID
     *
     * @param success 拉取会话信息的成功回调
     * @param failure 拉取会话信息发生异常错误回调
     */
    void getConversation(@NonNull String conversationId,  V2NIMSuccessCallback<V2NIMConversation> success, V2NIMFailureCallback failure);

    /**
     * 根据 ID 批量获取会话信息。
     *
     * @param conversationIds 会话 ID 列表
     * @param success 会话列表的成功回调
     * @param failure 会话列表发生异常错误回调
     *
     */
    void getConversationListByIds(@NonNull List<String> conversationIds,  V2NIMSuccessCallback<List<V2NIMConversation>> success, V2NIMFailureCallback failure);
    /**
     * 创建会话。
     *
     * @param conversationId 会话 ID
     *
     * @param success 创建会话的成功回调
     * @param failure 创建会话发生异常错误回调
     */
    void createConversation(@NonNull String conversationId, V2NIMSuccessCallback<V2NIMConversation> success, V2NIMFailureCallback failure);

    /**
     * 删除会话。
     *
     * @param conversationId 会话 ID
     * @param onlyMsg 是否只删除消息，不删除会话
     *
     * @param success 删除会话的成功回调
     * @param failure 删除会话发生异常错误回调
     */
    void deleteConversation(@NonNull String conversationId, boolean onlyMsg, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    /**
     * 根据 ID 批量删除会话。
     *
     * @param conversationIds 会话 ID 列表
     * @param onlyMsg 是否只删除消息，不删除会话
     *
     * @param success 删除会话的成功回调
     * @param failure 删除会话发生异常错误回调
     */
    void deleteConversationListByIds(@NonNull List<String> conversationIds, boolean onlyMsg, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> success, V2NIMFailureCallback failure);

    /**
     * 更新会话。
     *
     * @param conversationId 会话 ID
     * @param updates 更新配置参数
     *
     * @param success 更新会话的成功回调
     * @param failure 更新会话发生异常错误回调
     */
    void updateConversation(@NonNull String conversationId, V2NIMConversationUpdate updates, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    /**
     * 设置本地会话扩展字段。
     *
     * @param conversationId 会话 ID
     * @param localExtension 会话扩展字段
     *
     * @param success 更新会话的成功回调
     * @param failure 更新会话发生异常错误回调
     */
    void updateConversationLocalExtension(@NonNull String conversationId, String localExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    /**
     * 对会话置顶。
     *
     * @param conversationId 会话 ID
     * @param stickTop 是否置顶
     *
     * @param success 置顶会话的成功回调
     * @param failure 置顶会话发生异常错误回调
     */
    void stickTopConversation(@NonNull String conversationId, boolean stickTop, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    /**
     * 标记会话已读并同步。
     *
     * @param conversationId 会话 ID
     *
     * @param success 标记会话已读的成功回调。返回值为该会话上已读时间戳
     * @param failure 标记会话已读发生异常错误回调
     */
    void markConversationRead(String conversationId, V2NIMSuccessCallback<Long> success, V2NIMFailureCallback failure);

    /**
     * 获取会话的已读时间戳。
     *
     * @param conversationId 会话 ID
     *
     * @param success 会话已读时间戳的成功回调
     * @param failure 会话已读时间戳发生异常错误回调
     */
    void getConversationReadTime(String conversationId, V2NIMSuccessCallback<Long> success, V2NIMFailureCallback failure);

    /**
     * 获取全部会话未读数。
     *
     * @return 会话未读数
     */
    int getTotalUnreadCount();

    /**
     * 获取指定 ID 的会话未读数。
     *
     * @param conversationIds 待获取未读数的会话 ID 列表
     *
     * @param success 拉取会话未读数的成功回调
     * @param failure 拉取会话未读数发生异常错误回调
     */
    void getUnreadCountByIds(@NonNull List<String> conversationIds, V2NIMSuccessCallback<Integer> success, V2NIMFailureCallback failure);
    /**
     * 获取符合过滤条件的会话未读数。
     *
     * @param conversationTypes 会话过滤条件
     *
     * @param success 拉取会话未读数的成功回调
     * @param failure 拉取会话未读数发生异常错误回调
     */
    void getUnreadCountByFilter(V2NIMConversationFilter conversationTypes, V2NIMSuccessCallback<Integer> success, V2NIMFailureCallback failure);
    /**
     * 订阅符合过滤条件的会话的未读数。
     *
     * @param filter 会话过滤条件
     *
     * @return 订阅结果
     */
    V2NIMError subscribeUnreadCountByFilter(@NonNull V2NIMConversationFilter filter);

    /**
     * 取消订阅符合过滤条件的会话的未读数。
     *
     * @param filter 会话过滤条件
     *
     * @return 取消订阅结果
     */
    V2NIMError unsubscribeUnreadCountByFilter(@NonNull V2NIMConversationFilter filter);

    /**
     * 清除全部会话的未读数。
     *
     * @param success 清除全部会话的未读数的成功回调
     * @param failure 清除全部会话的未读数发生异常错误回调
     */
    void clearTotalUnreadCount(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    /**
     * 清除指定 ID 会话的未读数。
     *
     * @param conversationIds 会话 ID 列表
     *
     * @param success 清除会话的未读数的成功回调
     * @param failure 清除会话的未读数发生异常错误回调
     */
    void clearUnreadCountByIds(@NonNull List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> success, V2NIMFailureCallback failure);

    /**
     * 清除指定类型会话的未读数。
     *
     * @param conversationTypes 会话类型列表
     *
     * @param success 清除会话的未读数的成功回调
     * @param failure 清除会话的未读数发生异常错误回调
     */
    void clearUnreadCountByTypes(@NonNull List<V2NIMConversationType> conversationTypes, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    /**
     * 清除指定分组 ID 下的会话未读数。
     *
     * @param groupId 会话分组 ID
     *
     * @param success 清除指定分组下的会话的未读数的成功回调
     * @param failure 清除指定分组下的会话的未读数发生异常错误回调
     */
    void clearUnreadCountByGroupId(@NonNull String groupId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

}
