/*
 * Holds the number of bytes asked for in each read of a download body.
 */
package app.download

object DownloadConfig {
    /**
     * 每次读取远程数据块大小
     */
    const val BUFFER_SIZE = 2048L
}
