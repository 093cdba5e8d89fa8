/*
 * Close hook that Buffer.closeBuffer calls when a buffer implements it.
 */
package app.io

interface BufferCloseable {
    fun close()
}
