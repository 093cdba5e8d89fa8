/*
 * Holds an upload task's id and the parameters it was created with, both exposed read-only through
 * V2NIMUploadFileTask.
 */
package com.netease.nimlib.v2.storage;

import com.netease.nimlib.sdk.v2.storage.V2NIMUploadFileParams;
import com.netease.nimlib.sdk.v2.storage.V2NIMUploadFileTask;

public class UploadFileTask implements V2NIMUploadFileTask {

    /**
     * Leaves the task id and params null, and there are no setters to fill them later.
     */
    public UploadFileTask() {
    }

    public UploadFileTask(String taskId, V2NIMUploadFileParams uploadParams) {
        this.taskId = taskId;
        this.uploadParams = uploadParams;
    }

    private String taskId;

    private V2NIMUploadFileParams uploadParams;

    @Override
    public String getTaskId() {
        return taskId;
    }

    @Override
    public V2NIMUploadFileParams getUploadParams() {
        return uploadParams;
    }
}
