/*
 * Reads a download request for a message attachment and derives what the download needs: the
 * source URL, the local target path, the thumbnail size, and whether the request can proceed at
 * all. Each getter tolerates null params by returning null or a default, and an unset attachment
 * type counts as the source file. isDownloadable ties these together: it checks the attachment
 * kind against the requested type, then requires a non-empty path from getLocalPath and a
 * non-empty URL from getFileUrl. The local path is the explicit save-as path, an existing local
 * source file, or a cache path built from the attachment's md5.
 */
package com.netease.nimlib.v2.storage.attachment.download;

import com.netease.nimlib.log.storage.util.PathUtils;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;
import com.netease.nimlib.sdk.v2.storage.params.V2NIMDownloadMessageAttachmentParams;
import com.netease.nimlib.util.StringUtil;
import com.netease.nimlib.util.storage.CachePaths;
import com.netease.nimlib.util.storage.FileType;
import com.netease.nimlib.v2.message.model.attachment.CustomAttachment;
import com.netease.nimlib.v2.message.model.attachment.VideoCoverAttachment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 【参数据解析】
 */
public class DownloadAttachmentHelper {

    private final V2NIMDownloadMessageAttachmentParams params;

    public DownloadAttachmentHelper(V2NIMDownloadMessageAttachmentParams params) {
        this.params = params;
    }

    public V2NIMDownloadMessageAttachmentParams getParams() {
        return params;
    }

    @Nullable
    public V2NIMMessageAttachment getAttachment() {
        if (params == null) {
            return null;
        }
        return params.getAttachment();
    }

    /**
     * Only CustomAttachment instances yield a result here, so the path and extension derivation
     * below applies to them alone; any other attachment gives null.
     */
    @Nullable
    private CustomAttachment getCustomAttachment() {
        V2NIMMessageAttachment attachment = getAttachment();
        if (attachment instanceof CustomAttachment) {
            return (CustomAttachment) attachment;
        }
        return null;
    }

    @Nullable
    public V2NIMDownloadAttachmentType getAttachmentType() {
        if (params == null) {
            return null;
        }
        return params.getType();
    }

    /**
     * Null params and an unset type both map to the source type, so later comparisons never see
     * null.
     */
    @NonNull
    public V2NIMDownloadAttachmentType getDefaultAttachmentType() {
        V2NIMDownloadAttachmentType type = getAttachmentType();
        if (type == null) {
            type = V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE;
        }
        return type;
    }

    @Nullable
    public V2NIMSize getThumbSize() {
        if (params == null) {
            return null;
        }
        return params.getThumbSize();
    }

    /**
     * Examples: no size gives 150; 300x0 gives 300; 0x0 gives 150; with a positive height the
     * width is returned as is, so 0x200 gives 0.
     */
    public int getThumbWidth() {
        V2NIMSize size = getThumbSize();
        if (size == null) {
            return 150;
        }
        int width = (int) size.getWidth();
        int height = (int) size.getHeight();
        if (height > 0) {
            return width;
        }
        if (width > 0) {
            return width;
        }
        return 150;
    }

    /**
     * No size or no height yields 0.
     */
    public int getThumbHeight() {
        V2NIMSize size = getThumbSize();
        if (size == null) {
            return 0;
        }
        return (int) size.getHeight();
    }

    @Nullable
    public String getMessageClientId() {
        if (params == null) {
            return null;
        }
        return params.getMessageClientId();
    }

    /**
     * Only file attachments carry a URL; any other attachment kind gives null, which makes
     * isDownloadable false.
     */
    @Nullable
    public String getFileUrl() {
        if (params == null) {
            return null;
        }
        V2NIMMessageAttachment attachment = params.getAttachment();
        if (attachment instanceof V2NIMMessageFileAttachment) {
            return ((V2NIMMessageFileAttachment) attachment).getUrl();
        }
        return null;
    }

    @Nullable
    public String getLocalPath() {
        if (params == null) {
            return null;
        }

        // A caller-supplied save-as path takes precedence over every derived path.
        String saveAs = params.getSaveAs();
        if (StringUtil.isNotEmpty(saveAs)) {
            return saveAs;
        }

        V2NIMMessageFileAttachment attachment = getCustomAttachment();

        // For the full source file, a file already present locally is reused; thumbnails and
        // covers always go to the cache path.
        if (getDefaultAttachmentType() == V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE) {
            // 如果是文件，先判断其是否是本地文件，能打开，直接返回
            String path = attachment == null ? "" : attachment.getPath();
            if (PathUtils.fileExists(path)) {
                return path;
            }
        }

        // An empty result here means no path could be derived.
        return buildCachePath(attachment, getFileExtension());
    }

    @NonNull
    private String buildCachePath(V2NIMMessageFileAttachment attachment, String extension) {
        if (attachment == null) {
            return "";
        }

        String md5 = attachment.getMd5();
        if (StringUtil.isEmpty(md5)) {
            return "";
        }

        // Example: md5 abc with extension jpg gives abc.jpg for the source; a thumbnail request
        // gives thumb_abc.png, because getFileExtension forces png.
        String finalMd5 = String.format("%s.%s", md5, extension);
        if (getDefaultAttachmentType() != V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE) {
            finalMd5 = String.format("thumb_%s", finalMd5);
        }
        return CachePaths.getCachePath(
                finalMd5,
                getFileType(attachment));
    }

    /**
     * Picks the cache category; anything other than audio, image or video is filed as a generic
     * file.
     */
    @NonNull
    private FileType getFileType(V2NIMMessageFileAttachment attachment) {
        if (attachment instanceof V2NIMMessageAudioAttachment) {
            return FileType.TYPE_AUDIO;
        }
        if (attachment instanceof V2NIMMessageImageAttachment) {
            return FileType.TYPE_IMAGE;
        }
        if (attachment instanceof V2NIMMessageVideoAttachment) {
            return FileType.TYPE_VIDEO;
        }
        return FileType.TYPE_FILE;
    }

    /**
     * Thumbnails and video covers are always png. Other types use the attachment's own extension
     * with one leading dot removed, so .mp4 becomes mp4, and a null attachment or empty extension
     * gives an empty string.
     */
    private String getFileExtension() {
        V2NIMDownloadAttachmentType type = getDefaultAttachmentType();
        String ext;
        switch (type) {
            case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER:
            case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL:
                ext = "png";
                break;
            default:
                V2NIMMessageFileAttachment attachment = getCustomAttachment();
                ext = attachment == null ? "" : attachment.getExt();
        }
        if (StringUtil.isEmpty(ext)) {
            return "";
        }
        if (ext.startsWith(".")) {
            ext = ext.substring(1);
        }
        return ext;
    }

    public boolean isDownloadable() {
        if (getParams() == null) {
            return false;
        }

        V2NIMMessageAttachment attachment = getAttachment();

        if (!(attachment instanceof V2NIMMessageFileAttachment)) {
            return false;
        }

        // Thumbnails are offered only for images, and video covers only for VideoCoverAttachment.
        if (getDefaultAttachmentType() == V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL &&
                !(attachment instanceof V2NIMMessageImageAttachment)) {
            return false;
        }

        if (getDefaultAttachmentType() == V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER &&
                !(attachment instanceof VideoCoverAttachment)) {
            return false;
        }

        // A request with no derivable local path is rejected even when a URL exists.
        if (StringUtil.isEmpty(getLocalPath())) {
            return false;
        }
        return !StringUtil.isEmpty(getFileUrl());
    }
}
