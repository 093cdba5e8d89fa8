/*
 * Wraps an OpenGL ES framebuffer object, adopting a given id or generating a new one. bind and
 * unbind switch GL_FRAMEBUFFER between it and the default framebuffer, and attachTextureAt
 * attaches a GlTexture and checks completeness. A GL context must be current on the calling
 * thread.
 */
package app.gl2

import android.opengl.GLES20
import com.otaliastudios.opengl.core.GlBindable
import com.otaliastudios.opengl.core.Egloo.checkGlError
import com.otaliastudios.opengl.core.use
import app.glconst.GL_COLOR_ATTACHMENT0
import app.glconst.GL_FRAMEBUFFER
import app.glconst.GL_FRAMEBUFFER_COMPLETE
import kotlin.jvm.JvmOverloads

@OptIn(ExperimentalUnsignedTypes::class)
class GlFramebuffer @JvmOverloads constructor(framebuffer: Int? = null):GlBindable {

  /**
   * When no id is given, one name is generated and then checked with checkGlError.
   */
  val framebuffer: Int = framebuffer ?: UIntArray(1).let {
    val framebuffers = IntArray(it.size) { index -> it[index].toInt() }
    GLES20.glGenFramebuffers(1, framebuffers, 0)
    it[0] = framebuffers[0].toUInt()
    checkGlError("glGenFramebuffers")
    it[0].toInt()
  }

  override fun unbind() {
    GLES20.glBindFramebuffer(GL_FRAMEBUFFER, 0)
  }

  override fun bind() {
    GLES20.glBindFramebuffer(GL_FRAMEBUFFER, framebuffer)
  }

  @JvmOverloads
  fun attachTextureAt(texture: GlTexture, texId: Int = GL_COLOR_ATTACHMENT0) = use {
    GLES20.glFramebufferTexture2D(
      GL_FRAMEBUFFER,
      texId,
      texture.target,
      texture.textureId,
      0
    )
    val result = GLES20.glCheckFramebufferStatus(GL_FRAMEBUFFER)
    // An incomplete framebuffer throws, with the status code printed as unsigned.
    if (result != GL_FRAMEBUFFER_COMPLETE) {
      throw RuntimeException("Invalid framebuffer generation. Error:${result.toUInt()}")
    }
  }

  fun deleteFramebuffer() {
    val framebufferArray = uintArrayOf(framebuffer.toUInt())
    val framebuffers = IntArray(framebufferArray.size) { framebufferArray[it].toInt() }
    // Only the GL object is deleted; the framebuffer field still holds the old id.
    GLES20.glDeleteFramebuffers(1, framebuffers, 0)
    framebufferArray[0] = framebuffers[0].toUInt()
  }
}
