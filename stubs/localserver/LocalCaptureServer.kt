// Stand-in for the document-capture upload service and its OSS object store (not available): a
// small HTTP server on 127.0.0.1 that issues STS-style upload tokens and file keys, stores the
// objects PUT with an issued security token, and records saved files (refusing a file whose
// object was never uploaded).
package localserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID

class LocalCaptureServer {

    private val gson = Gson()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val securityTokens = mutableSetOf<String>()

    /** Uploaded objects by request path (bucket and key). */
    val objects = mutableMapOf<String, ByteArray>()

    /** The fileList entries of each saved-file request. */
    val savedFiles = mutableListOf<JsonObject>()

    /** The file keys the file-key path answers; one new key a request when null. */
    var fileKeys: List<String>? = null

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    fun start(): LocalCaptureServer {
        http.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "GET" && path == TOKEN_PATH -> {
                val token = UUID.randomUUID().toString().also { securityTokens += it }
                json(exchange, 200, mapOf("code" to 200, "data" to mapOf(
                    "accessKeyId" to "STS.local", "accessKeySecret" to UUID.randomUUID().toString(), "securityToken" to token,
                    "endpoint" to baseUrl, "bucket" to BUCKET, "temporaryBucket" to "$BUCKET-tmp", "basePath" to "capture/",
                    "cdnDomain" to "$baseUrl/cdn/", "yidunCheck" to false)))
            }
            exchange.requestMethod == "GET" && path == FILE_KEY_PATH ->
                json(exchange, 200, mapOf("code" to 200, "data" to (fileKeys ?: listOf(UUID.randomUUID().toString().replace("-", "")))))
            exchange.requestMethod == "POST" && path == SAVE_PATH -> {
                val body = gson.fromJson(exchange.requestBody.readBytes().toString(Charsets.UTF_8), JsonObject::class.java)
                val files = body.getAsJsonArray("fileList")?.map { it.asJsonObject } ?: emptyList()
                val uploaded = files.isNotEmpty() && files.all { f -> objects.keys.any { it.endsWith("/" + f.get("fileKey").asString) } }
                if (uploaded) savedFiles += files
                json(exchange, 200, mapOf("code" to if (uploaded) 200 else 404, "data" to uploaded))
            }
            exchange.requestMethod == "PUT" -> {
                val data = exchange.requestBody.readBytes()
                // Only the x-oss-security-token header is checked here, unlike OSS, which also
                // verifies the Authorization signature made with the access key pair. This stub
                // never reads a signature, so the issued accessKeySecret has no effect on whether
                // an upload is accepted.
                if (exchange.requestHeaders.getFirst("x-oss-security-token") !in securityTokens) {
                    reply(exchange, 403, "<Error><Code>InvalidSecurityToken</Code><Message>安全令牌无效</Message></Error>".toByteArray(), "application/xml")
                    return
                }
                objects[path] = data
                // The ETag is the quoted contentHashCode of the bytes, unlike OSS, whose ETag for
                // a simple PUT is the quoted MD5 digest of the object in upper-case hex.
                exchange.responseHeaders.add("ETag", "\"${data.contentHashCode()}\"")
                exchange.responseHeaders.add("x-oss-request-id", UUID.randomUUID().toString())
                reply(exchange, 200, ByteArray(0), "application/xml")
            }
            else -> json(exchange, 404, mapOf("code" to 404, "msg" to "接口不存在：$path"))
        }
    }

    private fun json(exchange: HttpExchange, status: Int, body: Any) =
        reply(exchange, status, gson.toJson(body).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

    private fun reply(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { if (bytes.isNotEmpty()) it.write(bytes) }
    }

    companion object {
        const val TOKEN_PATH = "/capture/token"
        const val FILE_KEY_PATH = "/capture/fileKey"
        const val SAVE_PATH = "/capture/save"
        const val BUCKET = "capture"
    }
}
