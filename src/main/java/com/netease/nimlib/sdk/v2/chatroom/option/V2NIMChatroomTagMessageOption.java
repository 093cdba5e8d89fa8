/*
 * Holds the filter for a tag-based chatroom message query: time range, tags, message types, result
 * limit and direction. The getters turn unset fields into defaults (begin and end 0, limit 100,
 * descending). isValid checks the combination through those getters, so it judges the defaulted
 * values rather than raw nulls.
 */
package com.netease.nimlib.sdk.v2.chatroom.option;

import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import java.io.Serializable;
import java.util.List;

/**
 * 包含消息标签的聊天室消息查询条件
 */
public class V2NIMChatroomTagMessageOption implements Serializable {
    /**
     * 查询开始时间戳。
     * 默认值为 0
     */
    private Long beginTime;
    /**
     * 查询截止时间戳
     * 默认值为 0
     */
    private Long endTime;
    /**
     * 按消息的标签数组查询
     */
    private List<String> tags;
    /**
     * 按消息类型数组查询
     */
    private List<V2NIMMessageType> messageTypes;
    /**
     * 查询条数限制。必须大于 0
     * <p>
     * 默认值100
     */
    private Integer limit;
    /**
     * 查询方向。
     * 默认值为 V2NIM_QUERY_DIRECTION_DESC
     */
    private V2NIMMessageQueryDirection direction;


    /**
     * Returning a primitive long turns an unset beginTime into 0; getEndTime does the same for
     * endTime.
     */
    public long getBeginTime() {
        if (beginTime == null) {
            return 0;
        }
        return beginTime;
    }

    public V2NIMMessageQueryDirection getDirection() {
        if (direction == null) {
            return V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC;
        }
        return direction;
    }

    public long getEndTime() {
        if (endTime == null) {
            return 0;
        }
        return endTime;
    }

    /**
     * Never returns null: an unset limit reads as 100.
     */
    public Integer getLimit() {
        if (limit == null) {
            return 100;
        }
        return limit;
    }

    /**
     * Rejects the option when CollectionUtils reports no tags, when the limit is zero or negative,
     * when the time range is reversed, or when a message type entry is null.
     */
    public boolean isValid(){
        if (CollectionUtils.isEmpty(tags)) {
            return false;
        }
        if (getLimit() <= 0 ) {
            return false;
        }
        // An endTime of 0 means no upper bound, so the order is checked only when endTime is
        // positive: begin 500 with end 300 fails, and begin 500 with end 0 passes.
        if (getEndTime() > 0 && getBeginTime() > getEndTime()) {
            return false;
        }
        // A null type list passes, but a list that holds a null entry fails.
        if(messageTypes != null && messageTypes.contains(null)){
            return false;
        }
        return true;
    }

    public List<V2NIMMessageType> getMessageTypes() {
        return messageTypes;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDirection(V2NIMMessageQueryDirection direction) {
        this.direction = direction;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setMessageTypes(List<V2NIMMessageType> messageTypes) {
        this.messageTypes = messageTypes;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
