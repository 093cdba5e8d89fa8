/*
 * Tracks a viewport's width and height, reads them from the current GL viewport when not yet set,
 * and calls onSizeChanged only when the size differs.
 */
package app.gl

import android.opengl.GLES20
import android.opengl.GLES20.GL_VIEWPORT

abstract class ViewportState {
    val viewport = IntArray(4)
    var width = -1
    var height = -1

    open fun onSizeChanged() {}

    /**
     * 刷新视口 (未初始化时从OpenGL读它的值)
     */
    fun refreshViewport() {
        // -1 means never set; viewport receives x, y, width and height in that order.
        if (height == -1 || width == -1) {
            GLES20.glGetIntegerv(GL_VIEWPORT, viewport, 0)
            setSize(viewport[2], viewport[3])
        }
    }

    fun setSize(width: Int, height: Int) {
        if (width == this.width && height == this.height) return
        this.width = width
        this.height = height
        onSizeChanged()
    }
}
