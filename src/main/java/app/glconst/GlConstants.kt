/*
 * Re-exports GLES constants under the names the texture and framebuffer code uses, and turns the
 * two filter modes into Floats.
 */
package app.glconst

import android.opengl.GLES11Ext
import android.opengl.GLES20

// GL names as the texture and framebuffer classes use them: filters as floats for glTexParameterf,
// and external (camera) textures as the default target.

const val GL_TEXTURE0: Int = GLES20.GL_TEXTURE0
/**
 * A camera's SurfaceTexture output must be sampled through the external OES target, not
 * GL_TEXTURE_2D.
 */
const val DEFAULT_TEXTURE_TARGET: Int = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
const val GL_RGBA: Int = GLES20.GL_RGBA
const val GL_UNSIGNED_BYTE: Int = GLES20.GL_UNSIGNED_BYTE
const val GL_TEXTURE_MIN_FILTER: Int = GLES20.GL_TEXTURE_MIN_FILTER
const val GL_TEXTURE_MAG_FILTER: Int = GLES20.GL_TEXTURE_MAG_FILTER
const val GL_TEXTURE_WRAP_S: Int = GLES20.GL_TEXTURE_WRAP_S
const val GL_TEXTURE_WRAP_T: Int = GLES20.GL_TEXTURE_WRAP_T
const val GL_CLAMP_TO_EDGE: Int = GLES20.GL_CLAMP_TO_EDGE
/**
 * Kotlin allows toFloat on a constant Int inside a const val, so these stay compile-time constants
 * that can be handed straight to glTexParameterf.
 */
const val GL_NEAREST: Float = GLES20.GL_NEAREST.toFloat()
const val GL_LINEAR: Float = GLES20.GL_LINEAR.toFloat()
const val GL_FRAMEBUFFER: Int = GLES20.GL_FRAMEBUFFER
const val GL_FRAMEBUFFER_COMPLETE: Int = GLES20.GL_FRAMEBUFFER_COMPLETE
const val GL_COLOR_ATTACHMENT0: Int = GLES20.GL_COLOR_ATTACHMENT0
