package wechat.share

/**
 * 分享场景枚举 微信好友 朋友圈
 */
enum class ShareScene {
    /**
     * Codes come from an explicit when, not ordinal, so reordering keeps them.
     */
    friend(),
    timeline;
}
