/*
 * Lists mini program versions, which miniProgramTypeToCode maps to 0, 1 and 2.
 */
package wechat.share

/**
 * 小程序类型
 */
enum class MiniProgramType {
    release(),
    test(),
    preview();
}
