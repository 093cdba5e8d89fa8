/*
 * Builds outgoing chatroom message objects, with one static factory per message type. Each
 * type-specific factory first calls createV2Message to get a fresh V2NIMChatroomMessageImpl that
 * already carries a new client id, the type and the current time. It then sets a type-specific
 * attachment or the text and returns the message. The audio, file, image and video factories share
 * one pattern: each optional argument reaches the attachment builder only when it is non-empty or
 * non-null, and the storage scene falls back to the default IM scene. createForwardMessage instead
 * copies an existing message and resets its identity, time and per-send configs.
 */
package com.netease.nimlib.sdk.v2.chatroom;

import android.text.TextUtils;

import com.netease.nimlib.core.time.TimeUtils;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomMessageConfig;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.util.StringUtils2;
import com.netease.nimlib.v2.chatroom.model.V2NIMChatroomMessageImpl;
import com.netease.nimlib.v2.message.attachment.impl.StringCustomAttachment;
import com.netease.nimlib.v2.message.attachment.impl.AudioAttachment;
import com.netease.nimlib.v2.message.attachment.impl.CustomAttachment;
import com.netease.nimlib.v2.message.attachment.impl.ImageAttachment;
import com.netease.nimlib.v2.message.attachment.impl.LocationAttachment;
import com.netease.nimlib.v2.message.attachment.impl.VideoCoverAttachment;

/**
 * @brief 聊天室消息体创建工具类
 */
public class V2NIMChatroomMessageCreator {

    private static final String TAG = "V2NIMChatroomMessageCreator";

    /**
     * @brief 创建聊天室语音消息
     * @param url    资源url
     * @param path   资源本地路径
     * @param sceneName 资源存储场景名。空串为默认场景
     * @param duration  音频时长
     * @return 返回聊天室语音消息对象
     */
    public static V2NIMChatroomMessage createAudioMessage(final String url,
                                                          final String path,
                                                          final String sceneName,
                                                          final Integer duration) {
        // The message already has its client id, type and creation time here; the attachment is
        // built from the arguments and set on it only at the end.
        final V2NIMChatroomMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO);
        AudioAttachment.Builder builder = AudioAttachment.Builder.builder();
        // TextUtils.isEmpty is true for both null and "", so either case leaves the builder's url
        // unset instead of storing an empty value; the same applies to path below.
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        // A null or empty sceneName is replaced with the default IM storage scene, so the
        // attachment always gets a scene name; for example sceneName "" yields
        // DEFAULT_IM.getSceneName().
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }

        // duration is boxed so that null can mean "not given", in which case the builder's
        // duration is left untouched.
        if (duration != null) {
            builder.setDuration(duration);
        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * @brief 创建聊天室自定义消息
     * @param customAttachment    自定义内容
     * @return 返回聊天室自定义消息对象
     */
    public static V2NIMChatroomMessage createCustomMessage(final String customAttachment) {
        final V2NIMChatroomMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM);
        // The string goes into StringCustomAttachment as given, with no empty or null check,
        // unlike the media factories.
        message.setAttachment(new StringCustomAttachment(customAttachment));
        return message;
    }

    /**
     * @brief 创建聊天室文件消息
     * @param url  资源url
     * @param path 资源本地路径
     * @param sceneName  资源存储场景名。空串为默认场景
     * @return 返回聊天室文件消息对象
     */
    public static V2NIMChatroomMessage createFileMessage(
            final String url,
            final String path,
            final String sceneName) {
        final V2NIMChatroomMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE);
        // File messages use the generic CustomAttachment builder, which here receives only url,
        // path and scene name, with no duration or dimensions.
        CustomAttachment.Builder builder = CustomAttachment.Builder.builder();
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());

        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * @brief 创建聊天室转发消息
     * @param message  已存在的消息体
     * @return 转发消息的新创建的消息体；消息不可转发时返回 null
     */
    public static V2NIMChatroomMessage createForwardMessage(final V2NIMChatroomMessage message) {
        // Only the concrete implementation class can be copied, so a null argument or any other
        // V2NIMChatroomMessage implementation yields null.
        if (!(message instanceof V2NIMChatroomMessageImpl)) {
            return null;
        }
        // 通知、机器人、提示和音视频通话消息不可转发
        if (message.getMessageType() != V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION
                && message.getMessageType() != V2NIMMessageType.V2NIM_MESSAGE_TYPE_ROBOT
                && message.getMessageType() != V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS
                && message.getMessageType() != V2NIMMessageType.V2NIM_MESSAGE_TYPE_AVCHAT) {
            final V2NIMChatroomMessageImpl forwardMessage = ((V2NIMChatroomMessageImpl) message).copy();
            // copy() may yield null, and that null is passed straight back to the caller.
            if (forwardMessage == null) {
                return null;
            }
            // A fresh client id and a cleared server id make the copy a distinct, not-yet-sent
            // message rather than one sharing the source's identity.
            forwardMessage.setMessageClientId(StringUtils2.generateClientId());
            forwardMessage.setMessageServerId(null);
            // Direction is forced to outgoing and the creation time to now, whatever they were on
            // the source; a received message, for example, becomes an outbound one.
            forwardMessage.setMessageDirection(MsgDirectionEnum.Out);
            forwardMessage.setCreateTime(TimeUtils.currentTime());
            // Message, antispam and route configs are cleared so the source's per-send settings do
            // not carry over to the forwarded copy.
            forwardMessage.setMessageConfig((V2NIMChatroomMessageConfig) null);
            forwardMessage.setAntispamConfig((V2NIMMessageAntispamConfig) null);
            forwardMessage.setRouteConfig((V2NIMMessageRouteConfig) null);
            return forwardMessage;
        }
        // Reached for notification, robot, tips and AV-call messages, which the type check above
        // rules out.
        return null;
    }

    /**
     * @brief 创建聊天室图片消息
     * @param url       资源url
     * @param path      资源本地路径
     * @param sceneName       资源存储场景名。空串为默认场景
     * @param width     图片宽度
     * @param height    图片高度
     * @return 返回聊天室图片消息对象
     */
    public static V2NIMChatroomMessage createImageMessage(
            final String url,
            final String path, final String sceneName,
            final Integer width,
            final Integer height) {
        final V2NIMChatroomMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE);
        ImageAttachment.Builder builder = ImageAttachment.Builder.builder();

        // Same empty/null filtering and default scene as the audio factory; width and height are
        // set only when non-null.
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());

        }
        if (width != null) {
            builder.setWidth(width);
        }
        if (height != null) {
            builder.setHeight(height);
        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * @brief 创建聊天室位置消息
     * @param latitude              纬度
     * @param longitude             经度
     * @param address               地址信息
     * @return 返回位置消息对象
     */
    public static V2NIMChatroomMessage createLocationMessage(
            final double latitude,
            final double longitude,
            final String address) {
        final V2NIMChatroomMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION);
        // Coordinates and address go straight into LocationAttachment with no range or null checks
        // here.
        message.setAttachment(new LocationAttachment(latitude, longitude, address));
        return message;
    }

    /**
     * @brief 创建聊天室文本消息
     * @param text       文本
     * @return 返回聊天室文本消息对象
     */
    public static V2NIMChatroomMessage createTextMessage(final String text) {
        final V2NIMChatroomMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT);
        // Text messages carry their content in the message text and get no attachment.
        message.setText(text);

        return message;
    }

    /**
     * @brief 创建聊天室提示消息
     * @param text      文本
     * @return 返回聊天室提示消息对象
     */
    public static V2NIMChatroomMessage createTipsMessage(final String text) {
        final V2NIMChatroomMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS);
        // Same as createTextMessage except for the TIPS type, which createForwardMessage refuses
        // to forward.
        message.setText(text);
        return message;
    }

    /**
     * @brief 创建聊天室视频消息
     * @param url       资源url
     * @param path      资源本地路径
     * @param sceneName       资源存储场景名。空串为默认场景
     * @param duration  视频时长
     * @param width     视频宽度
     * @param height    视频高度
     * @return 返回聊天室视频消息对象
     */
    public static V2NIMChatroomMessage createVideoMessage(
            final String url,
            final String path, final String sceneName,
            final Integer duration,
            final Integer width,
            final Integer height) {
        final V2NIMChatroomMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO);
        // Video messages use VideoCoverAttachment; duration, width and height each stay unset when
        // passed as null.
        VideoCoverAttachment.Builder builder = VideoCoverAttachment.Builder.builder();
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }

        if (duration != null) {
            builder.setDuration(duration);
        }
        if (width != null) {
            builder.setWidth(width);
        }
        if (height != null) {
            builder.setHeight(height);
        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * Shared starting point for every create* factory except createForwardMessage: a new impl with
     * a generated client id, the requested type and a creation time from TimeUtils.currentTime(),
     * to which callers add text or an attachment afterwards.
     */
    private static V2NIMChatroomMessageImpl createV2Message(V2NIMMessageType type){
        V2NIMChatroomMessageImpl v2NIMMessage = new V2NIMChatroomMessageImpl();
        v2NIMMessage.setMessageClientId(StringUtils2.generateClientId());
        v2NIMMessage.setMessageType(type);
        v2NIMMessage.setCreateTime(TimeUtils.currentTime());
        return v2NIMMessage;
    }
}
