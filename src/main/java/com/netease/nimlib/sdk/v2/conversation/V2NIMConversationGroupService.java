package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 会话分组功能
 */
public interface V2NIMConversationGroupService {
    /**
     * 添加会话分组监听
     *
     * @param listener 会话分组变化监听器
     */
    void addConversationGroupListener(@NonNull V2NIMConversationGroupListener listener);
    /**
     * 移除指定会话分组监听
     *
     * @param listener 会话分组变化监听器
     */
    void removeConversationGroupListener(@NonNull V2NIMConversationGroupListener listener);

    /**
     * 创建会话分组
     *
     * @param name 会话分组名
     * @param extension 扩展字段
     * @param conversationIds 需要加入的会话ID列表
     * @param success 创建会话分组的成功回调
     * @param failure 创建会话分组发生异常错误回调
     */
    void createConversationGroup(@NonNull String name, String extension, List<String> conversationIds, V2NIMSuccessCallback<V2NIMConversationGroupResult> success, V2NIMFailureCallback failure);
    /**
     * 更新会话分组属性
     *
     * @param groupId 待更新的会话分组 ID
     * @param name 会话分组名称
     * @param extension 扩展字段
     * @param success 更新会话分组属性的成功回调
     * @param failure 更新会话分组属性发生异常错误回调
     */
    void updateConversationGroup(@NonNull String groupId, String name, String extension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);
    /**
     * 删除会话分组
     * @param groupId 待删除的会话分组 ID
     * @param success 删除会话分组的成功回调
     * @param failure 删除会话分组发生异常错误回调
     */
    void deleteConversationGroup(@NonNull String groupId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);
    /**
     * 获取会话分组属性
     *
     * @param groupId 待获取属性的会话分组 ID
     */
    void getConversationGroup(@NonNull String groupId, V2NIMSuccessCallback<V2NIMConversationGroup> success, V2NIMFailureCallback failure);
    /**
     * 获取会话分组列表
     *
     * @param success 拉取会话分组列表的成功回调
     * @param failure 拉取会话分组列表发生异常错误回调
     *
     */

    void getConversationGroupList(V2NIMSuccessCallback<List<V2NIMConversationGroup>> success, V2NIMFailureCallback failure);

    /**
     * 根据 ID 获取会话分组列表
     *
     * @param groupIds 要获取的会话分组 ID 列表
     * @param success 拉取会话分组列表的成功回调
     * @param failure 拉取会话分组列表发生异常错误回调
     */
    void getConversationGroupListByIds(@NonNull List<String> groupIds, V2NIMSuccessCallback<List<V2NIMConversationGroup>> success, V2NIMFailureCallback failure);

    /**
     * 将会话添加到分组中
     *
     * @param groupId 要添加到的会话分组
     * @param conversationIds 待加入分组的会话 ID 列表
     * @param success 加入会话的成功回调
     * @param failure 加入会话发生异常错误回调
     */
    void addConversationsToGroup(@NonNull String groupId, @NonNull List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> success, V2NIMFailureCallback failure);

    /**
     * 将会话从分组中移除
     *
     * @param groupId 要移除的分组
     * @param conversationIds 待移除的会话 ID 列表
     * @param success 移除会话的成功回调
     * @param failure 移除会话发生异常错误回调
     */
    void removeConversationsFromGroup(@NonNull String groupId, @NonNull List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> success, V2NIMFailureCallback failure);

}
