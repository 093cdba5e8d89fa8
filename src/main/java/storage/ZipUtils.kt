/*
 * Packs a directory tree into a zip file and unpacks zip archives into a folder. zipDirectory
 * opens the output stream and passes the tree to addFilesToZip, which walks it recursively and
 * names entries relative to the directory's parent. unzip reads entries in order and rejects any
 * entry that resolves outside the destination.
 */
package storage

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

object ZipUtils {
    /**
     * Writes a directory entry before recursing into the directory, so empty folders are kept.
     * Files are copied through a 1024-byte buffer.
     */
    fun addFilesToZip(
        sourceFolderPath: URI,
        folder: File,
        zos: ZipOutputStream,
    ) {
        folder.listFiles()?.forEach { file ->
            val entryName = sourceFolderPath.relativize(file.toURI()).path
            if (file.isDirectory) {
                zos.putNextEntry(ZipEntry("$entryName/"))
                zos.closeEntry()
                addFilesToZip(sourceFolderPath, file, zos)
            } else {
                FileInputStream(file).use { fis ->
                    BufferedInputStream(fis).use { bis ->
                        zos.putNextEntry(ZipEntry(entryName))
                        bis.copyTo(zos, 1024)
                        zos.closeEntry()
                    }
                }
            }
        }
    }

    fun zipDirectory(
        sourceDirPath: String, zipFilePath: String,
    ): Boolean {
        val sourceDir = File(sourceDirPath)
        if (!sourceDir.exists() || !sourceDir.isDirectory) {
            return false
        }

        try {
            ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFilePath))).use { zos ->
                val sourceFolderPath = sourceDir.absoluteFile.parentFile!!.toURI()
                addFilesToZip(sourceFolderPath, sourceDir, zos)
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }



    /**
     * Unpacks [zipFile] into [destDir]; false when it can't be read. Only unencrypted archives:
     * [password] is the empty string for them.
     */
    fun unzip(zipFile: File, destDir: String, password: String): Boolean {
        val root = File(destDir)
        return try {
            ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zis ->
                generateSequence { zis.nextEntry }.forEach { entry ->
                    val out = File(root, entry.name)
                    val rootPath = root.canonicalPath
                    val outPath = out.canonicalPath
                    // Canonical paths resolve .. and links, so an entry ../x under /out becomes /x
                    // and is rejected. The separator suffix stops /outside from passing as a path
                    // inside /out. A rejection ends the loop and makes unzip return false, but
                    // files already extracted stay on disk.
                    if (outPath != rootPath && !outPath.startsWith(rootPath + File.separator)) {
                        throw IOException("Entry is outside the destination directory: ${entry.name}")
                    }
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        // Parent folders are created first, since entries can list files before
                        // the directory entries that hold them.
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { zis.copyTo(it) }
                    }
                }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
