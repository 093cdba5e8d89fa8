/*
 * Holds shared, mutable hooks and layout ids for status views. Each bind method stores its (View,
 * Any?) callback or id array in the matching nullable field, and a later bind overwrites an
 * earlier one. The layout ids stay at -1 until assigned. Nothing here invokes the callbacks, so
 * every reader sees whatever was last bound.
 */
package app.view.ui

import android.view.View

object StatusViewConfig {
    // ------------------- Hook 接口 -------------------
    var emptyBlock: ((View, Any?) -> Unit)? = null
    var loadingBlock: ((View, Any?) -> Unit)? = null
    var errorBlock: ((View, Any?) -> Unit)? = null
    var contentBlock: ((View, Any?) -> Unit)? = null

    @JvmStatic
    var loadingLayoutId:Int=-1
    @JvmStatic
    var emptyLayoutId:Int=-1
    @JvmStatic
    var errorLayoutId:Int=-1

    /** 视图 id */
    var viewIds: IntArray? = null

    // ------------------- Hook 方法 -------------------
    @JvmStatic
    fun bindContentBlock(block: (View, Any?) -> Unit) {
        contentBlock = block
    }

    @JvmStatic
    fun bindLoadingBlock(block: (View, Any?) -> Unit) {
        loadingBlock = block
    }

    @JvmStatic
    fun bindEmptyBlock(block: (View, Any?) -> Unit) {
        emptyBlock = block
    }

    @JvmStatic
    fun bindErrorBlock(block: (View, Any?) -> Unit) {
        errorBlock = block
    }

    @JvmStatic
    fun bindViewIds(vararg ids: Int) {
        // The vararg array replaces any previously bound ids; calling with no arguments stores an
        // empty array, not null.
        viewIds = ids
    }

}
