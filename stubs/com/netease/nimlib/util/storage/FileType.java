// Replacement of the IM SDK's cache file kinds (the SDK is not served): each kind has its own cache folder.
package com.netease.nimlib.util.storage;

public enum FileType {
    TYPE_AUDIO,
    TYPE_IMAGE,
    TYPE_VIDEO,
    TYPE_FILE
}
