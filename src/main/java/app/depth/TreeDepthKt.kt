package app.depth

import app.list.ListViewState

/**
 * 设置树形结构的深度信息。
 *
 * 该函数通过递归的方式遍历列表中的元素，并为每个元素设置深度信息。
 * 如果元素实现了DepthAware接口，则会将其深度设置为当前评估的初始深度。
 * 此外，如果元素为ListViewState类型，并且其项目不为空，则会递归调用此函数处理其子元素。
 *
 * @param T 列表元素的类型。
 * @param initDepth 当前评估的初始深度，默认为0。
 * @return 处理后的列表，即原始列表。
 */
fun <T> List<T>.setDepthRecursively(initDepth: Int = 0): List<T> {
    /**
     * 遍历列表中的每个元素，为其设置深度信息。
     * 如果元素实现了DepthAware接口，将其深度设置为当前评估的初始深度。
     * 如果元素为ListViewState类型，递归调用此函数处理其子元素。
     */
    forEach {
        // 为实现了DepthAware接口的元素设置深度信息。
        if (it is DepthAware) {
            // An element that is both types gets this depth, and its children get one more.
            it.depth = initDepth
        }
        // 处理ListViewState类型的元素，递归设置其子元素的深度。
        if (it is ListViewState) {
            // A null items list is skipped. Children go one level deeper, e.g. 0 becomes 1.
            it.items?.setDepthRecursively(initDepth + 1)
        }
    }
    // The same list is returned after its elements are mutated.
    return this
}
