/*
 * Builds NIO buffers from primitive values or arrays. The vararg helpers delegate to the array
 * extensions, which allocate a buffer of the array's length through the opengl types helpers, copy
 * every element in, then flip it.
 */
package buffers

import com.otaliastudios.opengl.types.byteBuffer
import com.otaliastudios.opengl.types.floatBuffer
import com.otaliastudios.opengl.types.intBuffer
import com.otaliastudios.opengl.types.shortBuffer
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer

fun byteBufferOf(vararg elements: Byte): ByteBuffer = elements.toByteBuffer()

fun floatBufferOf(vararg elements: Float): FloatBuffer = elements.toFloatBuffer()

fun intBufferOf(vararg elements: Int): IntBuffer = elements.toIntBuffer()

fun shortBufferOf(vararg elements: Short): ShortBuffer = elements.toShortBuffer()

/**
 * The flip sets position to 0 and limit to the element count, so readers start at the first
 * element. Without it the buffer would sit at its limit with nothing left to read. The cast calls
 * the flip declared on Buffer.
 */
fun ByteArray.toByteBuffer(): ByteBuffer = byteBuffer(size).apply {
    put(this@toByteBuffer)
    (this as Buffer).flip()
}

fun FloatArray.toFloatBuffer(): FloatBuffer = floatBuffer(size).apply {
    put(this@toFloatBuffer)
    (this as Buffer).flip()
}

fun IntArray.toIntBuffer(): IntBuffer = intBuffer(size).apply {
    put(this@toIntBuffer)
    (this as Buffer).flip()
}

fun ShortArray.toShortBuffer(): ShortBuffer = shortBuffer(size).apply {
    put(this@toShortBuffer)
    (this as Buffer).flip()
}

@Deprecated("Do not use this.", ReplaceWith("ByteBuffer(size)"))
fun allocateByteBuffer(size: Int): ByteBuffer = byteBuffer(size)

@Deprecated("Do not use this.", ReplaceWith("FloatBuffer(size)"))
fun allocateFloatBuffer(size: Int): FloatBuffer = floatBuffer(size)
