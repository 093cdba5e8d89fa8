/*
 * Keeps a projection matrix and a view matrix. On each draw it computes MVP = projection × view ×
 * the drawable's model matrix and passes that product to the GL program. getProjectionMatrix and
 * getViewMatrix return the live arrays, so changes made through them apply to the next draw.
 */
package app.render

import app.gl.GlConstants
import app.gl.ViewportState
import com.otaliastudios.opengl.draw.GlDrawable
import app.gl.matrix.MatrixUtils
import com.otaliastudios.opengl.program.GlProgram

// 获取模型视图矩阵，MVP矩阵（模型视图投影矩阵）
open class MvpRenderer : ViewportState() {

    /**
     * Starts as a copy, so edits through getProjectionMatrix leave the shared default unchanged.
     */
    private val projectionMatrix: FloatArray = MatrixUtils.copy(GlConstants.DEFAULT_MATRIX)

    private val viewMatrix: FloatArray = MatrixUtils.copy(GlConstants.DEFAULT_MATRIX)

    // 模型视图矩阵
    private val modelViewMatrix: FloatArray = FloatArray(16)

    // mvpMatrix
    private val mvpMatrix: FloatArray = FloatArray(16)

    /**
     * The two scratch arrays are reused on every call. The order is fixed because mvpMatrix needs
     * the freshly computed modelViewMatrix.
     */
    fun computeMatrices(drawable: GlDrawable) {
        // 1、modelViewMatrix = viewMatrix X modelMatrix
        MatrixUtils.multiply(modelViewMatrix, viewMatrix, drawable.modelMatrix)
        // 2、mvpMatrix = projectionMatrix X modelViewMatrix
        MatrixUtils.multiply(mvpMatrix, projectionMatrix, modelViewMatrix)
    }

    fun draw(program: GlProgram, drawable: GlDrawable) {
        // Refreshes the viewport first, so the drawable gets the current width and height.
        refreshViewport()
        drawable.setViewportSize(width, height)
        computeMatrices(drawable)
        program.draw(drawable, mvpMatrix)
    }

    fun reset() {

    }

    fun release() {

    }

    fun getProjectionMatrix(): FloatArray {
        return projectionMatrix
    }

    fun getViewMatrix(): FloatArray {
        return viewMatrix
    }

}
