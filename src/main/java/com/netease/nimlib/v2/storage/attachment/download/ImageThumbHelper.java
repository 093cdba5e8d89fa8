/*
 * Checks an image attachment and a requested thumbnail size before a thumbnail fetch. getUrl
 * returns the image URL, and the size getters apply defaults. isValid requires an image attachment
 * with a non-empty URL and, when a size is given, a non-negative width and height.
 */
package com.netease.nimlib.v2.storage.attachment.download;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;
import com.netease.nimlib.util.StringUtil;

public class ImageThumbHelper {

    private final V2NIMMessageAttachment attachment;

    private final V2NIMSize size;

    public ImageThumbHelper(V2NIMMessageAttachment attachment, V2NIMSize size) {
        this.attachment = attachment;
        this.size = size;
    }

    public String getUrl() {
        if (!(attachment instanceof V2NIMMessageImageAttachment)) {
            return null;
        }
        return ((V2NIMMessageImageAttachment) attachment).getUrl();
    }

    /**
     * No size gives width 150 and height 0. With a size, a positive height returns the width
     * unchanged, otherwise a positive width is used, otherwise 150; for example, 0x0 gives 150 and
     * 0x200 gives 0.
     */
    public int getThumbWidth() {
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

    public int getThumbHeight() {
        if (size == null) {
            return 0;
        }
        return (int) size.getHeight();
    }

    public boolean isValid() {
        if (!(attachment instanceof V2NIMMessageImageAttachment)) {
            return false;
        }
        if (StringUtil.isEmpty(getUrl())) {
            return false;
        }
        // A negative width or height from the caller's size makes the request invalid.
        if (size != null) {
            int width = getThumbWidth();
            int height = getThumbHeight();
            return width >= 0 && height >= 0;
        }
        return true;
    }
}
