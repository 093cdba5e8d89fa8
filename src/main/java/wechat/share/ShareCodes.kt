/*
 * Turns MiniProgramType and ShareScene into the integer codes that ShareSender passes to
 * WechatShareHelper, and the shorter-named functions only delegate.
 */
package wechat.share

/**
 * 转换小程序类型为微信结构整数值
 */
fun miniProgramTypeToCode(type: MiniProgramType): Int {
    return when (type) {
        MiniProgramType.release -> 0 //正式版
        MiniProgramType.test -> 1  //测试版
        MiniProgramType.preview -> 2 //体验版
    }
}

/**
 * 转换分享场景为微信结构整数值
 *
 */
fun sceneToCode(scene: ShareScene): Int {
    // This when covers every ShareScene, so adding a scene breaks compilation until it is mapped
    // here.
    return when (scene) {
        ShareScene.friend -> 0 // 分享微信好友
        ShareScene.timeline -> 1 // 分享微信朋友圈
    }
}

fun miniProgramTypeCode(type: MiniProgramType): Int {
    return miniProgramTypeToCode(type)
}

fun sceneCode(scene: ShareScene): Int {
    return sceneToCode(scene)
}
