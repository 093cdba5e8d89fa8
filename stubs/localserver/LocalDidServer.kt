// Stand-in for the DID identity server (not available): a small HTTP server on 127.0.0.1 that
// speaks the app's envelope (POST {secretKey, content} → gateway code 10000 + responseData →
// inner code 200 + AES-encrypted data) under /mt/xf/sdk/v1/<path>, with its own RSA key pair and
// in-memory state: registered identities (name, ID number, phone), DIDs, passwords, certificates,
// issued tokens and the config texts.
package localserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class LocalDidServer {

    private class Person(val name: String, val cardNo: String, val phone: String?)

    /** Thrown by a handler: becomes an inner (non-200) code with its message. */
    class Refused(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val keyPair: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private val persons = mutableMapOf<String, Person>()          // cardNo → person
    private val dids = mutableMapOf<String, String>()              // cardNo → did
    private val passwords = mutableMapOf<String, String>()         // did → sp
    private val certificates = mutableMapOf<String, MutableSet<String>>() // did → issued vcs
    private val tokens = mutableMapOf<String, String>()            // verify token → cardNo
    private val configs = mutableMapOf(
        "E2_PROTOCOL" to ("继续即表示您同意《身份服务协议》。" to listOf("《身份服务协议》" to "/protocol/identity")),
        "LIVE_CHECK_TIPS" to ("请在光线充足处正对镜头，并按提示操作。" to emptyList()),
        "E3_CHECK_TIPS" to ("您的手机号未能匹配，需要进行活体检测。如需帮助，请联系客服。" to listOf("客服" to "/protocol/service")),
    )

    /** Paths the server was called on, in order. */
    val calls = mutableListOf<String>()

    val publicKey: PublicKey get() = keyPair.public
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    fun start(): LocalDidServer {
        http.createContext(PREFIX) { exchange -> handle(exchange) }
        http.createContext("/protocol/") { exchange -> page(exchange) }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    /** Registers a real identity the server knows (the stand-in of the national registry). */
    fun addIdentity(name: String, cardNo: String, phone: String? = null) {
        persons[cardNo] = Person(name, cardNo, phone)
    }

    fun didOf(cardNo: String): String? = dids[cardNo]
    fun passwordOf(did: String): String? = passwords[did]

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val body = gson.fromJson(exchange.requestBody.readBytes().toString(Charsets.UTF_8), JsonObject::class.java)
            val aesKey = String(Base64.getMimeDecoder().decode(rsaDecrypt(body.get("secretKey").asString)), Charsets.UTF_8)
            val params = gson.fromJson(aes(Cipher.DECRYPT_MODE, body.get("content").asString, aesKey), JsonObject::class.java)
            val path = exchange.requestURI.path.removePrefix(PREFIX)
            calls += path
            val inner = try {
                val data = route(path, params)
                mapOf("code" to 200, "msg" to "ok", "data" to data?.let { aes(Cipher.ENCRYPT_MODE, gson.toJson(it), aesKey) })
            } catch (e: Refused) {
                mapOf("code" to e.code, "msg" to e.message)
            }
            mapOf("code" to 10000, "message" to "success", "responseData" to gson.toJson(inner))
        } catch (e: Exception) {
            mapOf("code" to 10001, "message" to "请求有误：${e.message}")
        }
        val bytes = gson.toJson(reply).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The pages the config texts link to: a plain page titled by its link. */
    private fun page(exchange: HttpExchange) {
        val title = configs.values.flatMap { it.second }.firstOrNull { it.second == exchange.requestURI.path }?.first
        val bytes = "<html><head><title>${title ?: "页面不存在"}</title></head><body><h1>${title ?: "页面不存在"}</h1></body></html>".toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(if (title != null) 200 else 404, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(path: String, p: JsonObject): Any? {
        fun s(key: String) = p.get(key)?.takeUnless { it.isJsonNull }?.asString ?: throw Refused(4000, "缺少参数 $key")
        return when (path) {
            "did/exist" -> person(s("realName"), s("cardNo")).let { dids[it.cardNo] }.let { mapOf("status" to (it != null), "did" to it) }
            "did/create" -> mapOf("did" to createDid(person(s("realName"), s("cardNo"))))
            "did/valid" -> { if (dids[person(s("realName"), s("cardNo")).cardNo] != s("did")) throw Refused(4003, "该数字身份与本人身份不符"); null }
            "sp/exist" -> mapOf("status" to passwords.containsKey(knownDid(s("did"))))
            "sp/set" -> { tokenFor(s("token"), cardOf(knownDid(s("did")))); passwords[s("did")] = s("sp"); null }
            "sp/reset" -> {
                val person = person(s("realName"), s("cardNo"))
                if (dids[person.cardNo] != s("did")) throw Refused(4003, "该数字身份与本人身份不符")
                tokenFor(s("token"), person.cardNo); passwords[s("did")] = s("newSp"); null
            }
            "sp/valid" -> { if (passwords[knownDid(s("did"))] != s("sp")) throw Refused(4005, "密码错误"); null }
            "cert/e4" -> {
                val person = person(s("realName"), s("cardNo"))
                val did = s("did")
                if (dids[person.cardNo] != did) throw Refused(4003, "该数字身份与本人身份不符")
                tokenFor(s("token"), person.cardNo)
                val vc = gson.toJson(mapOf("id" to UUID.randomUUID().toString(), "did" to did, "name" to person.name,
                    "identityNum" to person.cardNo, "issuedAt" to System.currentTimeMillis()))
                certificates.getOrPut(did) { mutableSetOf() } += vc
                mapOf("vc" to vc)
            }
            "cert/valid" -> mapOf("status" to (certificates[s("did")]?.contains(s("vc")) == true))
            "authenticate/check/phone" -> { phoneMatches(person(s("realName"), s("cardNo")), s("phone")); null }
            "authenticate/check/live" -> {
                val person = person(s("realName"), s("cardNo"))
                if (!com.netease.nis.alivedetected.AliveDetector.isIssued(s("token"))) throw Refused(4252, "活体检测未通过")
                mapOf("token" to issueToken(person.cardNo))
            }
            "config/get" -> configs[s("name")]?.let { (content, links) ->
                mapOf("content" to content, "links" to links.map { mapOf("title" to it.first, "link" to baseUrl + it.second) })
            } ?: throw Refused(4004, "未找到配置 ${s("name")}")
            "authenticate/check/e2" -> { person(s("realName"), s("cardNo")); null }
            "authenticate/check/e3" -> person(s("realName"), s("cardNo")).let { phoneMatches(it, s("phone")); mapOf("token" to issueToken(it.cardNo)) }
            "did/createWithToken" -> person(s("realName"), s("cardNo")).let { tokenFor(s("token"), it.cardNo); mapOf("did" to createDid(it)) }
            else -> throw Refused(404, "接口不存在：$path")
        }
    }

    private fun person(name: String, cardNo: String): Person =
        persons[cardNo]?.takeIf { it.name == name } ?: throw Refused(4001, "姓名与身份证号不匹配")

    private fun phoneMatches(person: Person, phone: String) {
        if (person.phone != phone) throw Refused(4251, "手机号不匹配，需要进行活体检测")
    }

    private fun createDid(person: Person) = dids.getOrPut(person.cardNo) { "did:xf:" + UUID.randomUUID().toString().replace("-", "") }

    private fun knownDid(did: String): String = did.takeIf { dids.containsValue(it) } ?: throw Refused(4002, "数字身份不存在")

    private fun cardOf(did: String) = dids.entries.first { it.value == did }.key

    private fun issueToken(cardNo: String) = UUID.randomUUID().toString().also { tokens[it] = cardNo }

    private fun tokenFor(token: String, cardNo: String) {
        if (tokens[token] != cardNo) throw Refused(4006, "凭证无效")
    }

    private fun rsaDecrypt(text: String): ByteArray = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
        init(Cipher.DECRYPT_MODE, keyPair.private)
        doFinal(Base64.getMimeDecoder().decode(text))
    }

    private fun aes(mode: Int, text: String, key: String): String = Cipher.getInstance("AES/ECB/PKCS5Padding").run {
        init(mode, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        if (mode == Cipher.ENCRYPT_MODE) Base64.getEncoder().encodeToString(doFinal(text.toByteArray(Charsets.UTF_8)))
        else String(doFinal(Base64.getMimeDecoder().decode(text)), Charsets.UTF_8)
    }

    companion object {
        const val PREFIX = "/mt/xf/sdk/v1/"
    }
}
