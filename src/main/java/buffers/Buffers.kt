package buffers

import app.res3.IoBuffers
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer

fun byteBufferOf(vararg elements: Byte): ByteBuffer = elements.toByteBuffer()

fun floatBufferOf(vararg elements: Float): FloatBuffer = elements.toFloatBuffer()

fun intBufferOf(vararg elements: Int): IntBuffer = elements.toIntBuffer()

fun shortBufferOf(vararg elements: Short): ShortBuffer = elements.toShortBuffer()

fun ByteArray.toByteBuffer(): ByteBuffer = IoBuffers.allocateByteBuffer(size).apply {
    // After flip, position is 0 and limit is the element count. For example, three bytes give
    // limit 3, ready to read.
    put(this@toByteBuffer)
    (this as Buffer).flip()
}

fun FloatArray.toFloatBuffer(): FloatBuffer = IoBuffers.allocateFloatBuffer(size).apply {
    put(this@toFloatBuffer)
    (this as Buffer).flip()
}

fun IntArray.toIntBuffer(): IntBuffer = IoBuffers.allocateIntBuffer(size).apply {
    put(this@toIntBuffer)
    (this as Buffer).flip()
}

fun ShortArray.toShortBuffer(): ShortBuffer = IoBuffers.allocateShortBuffer(size).apply {
    put(this@toShortBuffer)
    (this as Buffer).flip()
}

@Deprecated("Do not use this.", ReplaceWith("ByteBuffer(size)"))
fun allocateByteBuffer(size: Int): ByteBuffer = IoBuffers.allocateByteBuffer(size)

@Deprecated("Do not use this.", ReplaceWith("FloatBuffer(size)"))
fun allocateFloatBuffer(size: Int): FloatBuffer = IoBuffers.allocateFloatBuffer(size)
