// Stand-in for the analytics SDK's (ByteDance AppLog, not served) hash helper: hex MD5, used
// for the per-app database name.
package engine

import java.security.MessageDigest

object HashUtil {
    @JvmStatic
    fun hash(value: String?): String =
        MessageDigest.getInstance("MD5").digest((value ?: "").toByteArray())
            .joinToString("") { "%02x".format(it) }
}
