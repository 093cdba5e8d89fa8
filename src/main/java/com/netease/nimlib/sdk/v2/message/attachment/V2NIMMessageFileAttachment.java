package com.netease.nimlib.sdk.v2.message.attachment;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;

import androidx.annotation.NonNull;

/**
 * 文件类型的附件接口
 */
public interface V2NIMMessageFileAttachment extends V2NIMMessageAttachment {

    /**
     * 获取文件的MD5值
     */
    String getMd5();

    /**
     * 获取文件的地址（URL）
     */
    String getUrl();

    /**
     * 获取文件扩展名
     */
    String getExt();

    /**
     * 获取文件大小
     */
    long getSize();

    /**
     * 获取文件路径
     */
    String getPath();

    /**
     * 获取文件名
     */
    String getName();

    /**
     * 获取文件上传状态
     */
    V2NIMMessageAttachmentUploadState getUploadState();

    /**
     * 文件应用场景
     */
    @NonNull
    String getSceneName();
}
