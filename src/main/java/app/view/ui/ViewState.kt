/*
 * Names the four groups a status view can switch between.
 */
package app.view.ui

/** 状态视图分组类型 */
enum class ViewState {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT
}
