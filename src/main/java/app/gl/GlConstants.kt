package app.gl

import com.otaliastudios.opengl.core.Egloo

/** Shared GL values of the renderers. */
object GlConstants {
    /** The 4×4 identity matrix; copy it before changing it. */
    val DEFAULT_MATRIX: FloatArray = Egloo.IDENTITY_MATRIX
}
