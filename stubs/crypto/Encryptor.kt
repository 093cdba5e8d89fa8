// Stand-in for the analytics SDK's (ByteDance AppLog, not served) payload encryptor interface,
// which app.config3.AppConfig can hold.
package crypto

interface Encryptor {
    fun encrypt(data: ByteArray, size: Int): ByteArray
}
