// Compile stand-in for the IM SDK's thumbnail size (the SDK is not served): a width and a height.
package com.netease.nimlib.sdk.v2.storage.model;

public class V2NIMSize {
    private final int width;
    private final int height;

    public V2NIMSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
