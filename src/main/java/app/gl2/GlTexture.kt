/*
 * Wraps an OpenGL ES texture tied to one texture unit and target, adopting a given id or
 * generating one. For a generated texture, the init block runs while the texture is bound. It
 * allocates storage only when width, height, format, internalFormat and type are all set, and it
 * always sets nearest minification, linear magnification and clamp-to-edge wrapping. The secondary
 * constructors cover the id-only case and the sized case, in which internalFormat defaults to
 * format and type defaults to unsigned bytes.
 */
package app.gl2

import android.opengl.GLES20
import com.otaliastudios.opengl.core.GlBindable
import com.otaliastudios.opengl.core.Egloo.checkGlError
import com.otaliastudios.opengl.core.use
import app.glconst.DEFAULT_TEXTURE_TARGET
import app.glconst.GL_CLAMP_TO_EDGE
import app.glconst.GL_LINEAR
import app.glconst.GL_NEAREST
import app.glconst.GL_RGBA
import app.glconst.GL_TEXTURE0
import app.glconst.GL_TEXTURE_MAG_FILTER
import app.glconst.GL_TEXTURE_MIN_FILTER
import app.glconst.GL_TEXTURE_WRAP_S
import app.glconst.GL_TEXTURE_WRAP_T
import app.glconst.GL_UNSIGNED_BYTE
import kotlin.jvm.JvmOverloads

@OptIn(ExperimentalUnsignedTypes::class)
class GlTexture
constructor(
  val unit: Int,
  val target: Int,
  textureId: Int?,
  val width: Int?,
  val height: Int?,
  val format: Int?,
  internalFormat: Int?,
  val type: Int?
): GlBindable {

  // A passed id is used as is; otherwise one name is generated and checked.
  val textureId: Int = textureId ?: UIntArray(1).let {
    val textures = IntArray(it.size) { index -> it[index].toInt() }
    GLES20.glGenTextures(1, textures, 0)
    it[0] = textures[0].toUInt()
    checkGlError("glGenTextures")
    it[0].toInt()
  }

  @JvmOverloads
  constructor(
    unit: Int = GL_TEXTURE0,
    target: Int = DEFAULT_TEXTURE_TARGET,
    textureId: Int? = null
  ) : this(unit, target, textureId, null, null, null, null, null)

  @JvmOverloads
  constructor(
    unit: Int,
    target: Int,
    width: Int,
    height: Int,
    format: Int = GL_RGBA,
    internalFormat: Int = format,
    type: Int = GL_UNSIGNED_BYTE

  ) : this(unit, target, null, width, height, format, internalFormat, type)

  init {
    // This tests the constructor parameter, not the property, so an adopted texture keeps its
    // existing storage and parameters untouched.
    if (textureId == null) {
      use {
        if (width != null && height != null && format != null && internalFormat != null && type != null) {
          // Level 0, no border and null data: memory is reserved, but its content is undefined.
          GLES20.glTexImage2D(
            this.target,
            0,
            internalFormat,
            width,
            height,
            0,
            format,
            type,
            null
          )
        }
        GLES20.glTexParameterf(this.target, GL_TEXTURE_MIN_FILTER, GL_NEAREST)
        GLES20.glTexParameterf(this.target, GL_TEXTURE_MAG_FILTER, GL_LINEAR)
        GLES20.glTexParameteri(this.target, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(this.target, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE)
        checkGlError("glTexParameter")
      }
    }
  }

  override fun unbind() {
    GLES20.glBindTexture(target, 0)
    // After unbinding, the active unit is reset to GL_TEXTURE0, so later binds that skip
    // glActiveTexture land there.
    GLES20.glActiveTexture(GL_TEXTURE0)
    checkGlError("unbind")
  }

  override fun bind() {
    GLES20.glActiveTexture(unit)
    GLES20.glBindTexture(target, textureId)
    checkGlError("bind")
  }

  fun delete() {
    val textureIds = uintArrayOf(textureId.toUInt())
    val textures = IntArray(textureIds.size) { textureIds[it].toInt() }
    GLES20.glDeleteTextures(1, textures, 0)
    textureIds[0] = textures[0].toUInt()
  }
}
