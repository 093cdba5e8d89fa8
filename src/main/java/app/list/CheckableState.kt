package app.list

/** 带有可选中状态的实体 */
interface CheckableState {
    /** 是否已选中 */
    var isChecked: Boolean

}
