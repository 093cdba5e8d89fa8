/*
 * Closes a Buffer only if it implements BufferCloseable; otherwise does nothing.
 */
package app.io

import java.nio.Buffer

fun Buffer.closeBuffer() {
    if (this is BufferCloseable) {
        close()
    }
}
