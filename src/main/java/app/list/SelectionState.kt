package app.list

/** 带有可选状态的实体 */
interface SelectionState{
    /** 选中值 */
    var selection: Int

}
