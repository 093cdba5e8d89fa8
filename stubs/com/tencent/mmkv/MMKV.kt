// Stand-in for MMKV (com.tencent:mmkv): its native library can't load on the JVM host.
// initialize only sets up the root directory the store would use, as the real one does.
package com.tencent.mmkv

import android.content.Context
import java.io.File

class MMKV private constructor() {
    companion object {
        private var rootDir: String? = null

        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            rootDir = dir.absolutePath
            return dir.absolutePath
        }
    }
}
