package app.list

/** 带有位置信息的实体 */
interface PositionTracker {
    /** 所在位置 */
    var position: Int
}
