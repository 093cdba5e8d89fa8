/*
 * Wraps android.opengl.Matrix so callers copy or multiply whole 4×4 matrices at offset 0.
 */
package app.gl.matrix

import android.opengl.Matrix

/** 4×4 column-major matrix helpers over android.opengl.Matrix. */
object MatrixUtils {
    /**
     * Returns a new array, so a shared matrix such as the identity stays unchanged.
     */
    fun copy(matrix: FloatArray): FloatArray = matrix.copyOf()

    /** result = left × right. */
    fun multiply(result: FloatArray, left: FloatArray, right: FloatArray) {
        Matrix.multiplyMM(result, 0, left, 0, right, 0)
    }
}
