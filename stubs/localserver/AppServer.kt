// Local replacement of the app's API server (the real one can't be had): a small HTTP server on
// 127.0.0.1 (JDK HttpServer) answering the Retrofit paths of app.network2.ApiService, TopicApi,
// ResourceApi and MallApi, the log upload and the upgrade file, with state kept in memory.
// Start: AppServer.start(port) in process, or `main` (see the README) for a standalone run.
package localserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class AppServer private constructor(private val server: HttpServer) {

    class BizError(val code: Int, msg: String) : Exception(msg)
    class HttpError(val status: Int) : Exception()

    private class Req(val method: String, val path: String, val query: Map<String, String>, val body: Any?, val token: String?)

    val state = State()
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Everything the server knows; replies are computed from it. */
    class State {
        val users = ConcurrentHashMap<String, MutableMap<String, Any?>>()          // userId -> user
        val tokens = ConcurrentHashMap<String, String>()                            // login token -> userId
        val verifyCodes = ConcurrentHashMap<String, String>()                       // phone -> last code sent
        val notes = mutableListOf<MutableMap<String, Any?>>()
        val likes = ConcurrentHashMap<String, MutableSet<String>>()                 // noteId -> userIds
        val votes = ConcurrentHashMap<String, String>()                             // "noteId/userId" -> optionId
        val reports = mutableListOf<Map<String, Any?>>()
        val groups = mutableListOf<MutableMap<String, Any?>>()
        val members = ConcurrentHashMap<String, MutableSet<String>>()               // groupId -> userIds
        val community = ConcurrentHashMap<String, MutableMap<String, Any?>>()       // userId -> community info
        val popups = mutableListOf<Map<String, Any?>>()
        val bottles = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()   // userId -> bottles
        val logBatches = mutableListOf<List<Any?>>()
        val savedLogs = mutableListOf<Map<String, Any?>>()
        val sessionTokens = ConcurrentHashMap<String, String>()                     // gateway token -> deviceId
        val resourceConfigs = ConcurrentHashMap<String, Any?>()                     // gateway code -> jsonData
        val files = ConcurrentHashMap<String, ByteArray>()                          // /files/<name>
        var latestVersion: MutableMap<String, Any?> = mutableMapOf()

        fun userOf(token: String?): String? = token?.let { tokens[it] }

        /** Adds a note of a card type ("external", "vote", "normal", "wish") by an author. */
        fun addNote(kind: String, title: String, authorId: String): MutableMap<String, Any?> {
            val id = (notes.size + 1).toString()
            val note = mutableMapOf<String, Any?>(
                "id" to notes.size + 1L, "noteId" to id, "noteTitle" to title, "noteContent" to "$title …",
                "userId" to authorId, "nickName" to users[authorId]?.get("nickname"), "publishDate" to System.currentTimeMillis(),
                "commentCount" to 0, "readPvCount" to 0, "contentSource" to "spark",
                "forwardReferenceType" to if (kind == "external") 4 else 0,
                "noteType" to when (kind) { "wish" -> 3; else -> 1 }
            )
            if (kind == "external") note["docUrl"] = "/fe/spark-wish/pages/note/index?noteId=$id"
            if (kind == "vote") note["votePlugin"] = mutableMapOf<String, Any?>(
                "noteId" to id, "pluginId" to "p$id", "pluginName" to title,
                "options" to listOf("A", "B").map { mutableMapOf<String, Any?>("optionId" to "$id-$it", "optionName" to it) }
            )
            synchronized(notes) { notes.add(note) }
            return note
        }

        fun addGroup(title: String, ownerId: String): MutableMap<String, Any?> {
            val id = "g${groups.size + 1}"
            val group = mutableMapOf<String, Any?>("groupId" to id, "name" to title, "ownerId" to ownerId, "description" to "")
            synchronized(groups) { groups.add(group) }
            members.getOrPut(id) { ConcurrentHashMap.newKeySet() }.add(ownerId)
            return group
        }

        fun addUser(phone: String): MutableMap<String, Any?> =
            users.values.firstOrNull { it["phone"] == phone } ?: mutableMapOf<String, Any?>(
                "userId" to "u" + (users.size + 1), "phone" to phone,
                "nickname" to "用户" + phone.takeLast(4), "realStatus" to 0, "didStatus" to 0
            ).also { users[it["userId"] as String] = it }

        /** Publishes a version with its APK bytes under /files. */
        fun publishVersion(versionName: String, description: String, force: Boolean, apk: ByteArray) {
            val name = "app-$versionName.apk"
            files[name] = apk
            latestVersion = mutableMapOf("versionName" to versionName, "description" to description,
                "forceUpdate" to force, "file" to name)
        }
    }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        try {
            val uri = ex.requestURI
            val query = (uri.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val req = Req(ex.requestMethod, uri.path, query, if (text.isBlank()) null else json.fromJson(text),
                ex.requestHeaders.getFirst("Authorization")?.takeIf { it.isNotEmpty() })
            if (req.path.startsWith("/files/")) {
                val bytes = state.files[req.path.removePrefix("/files/")] ?: throw HttpError(404)
                send(ex, 200, "application/vnd.android.package-archive", bytes)
                return
            }
            val data = try {
                route(req, ex)
            } catch (e: BizError) {
                send(ex, 200, "application/json", envelope(e.code, e.message, null)); return
            }
            send(ex, 200, "application/json", envelope(0, "ok", data))
        } catch (e: HttpError) {
            send(ex, e.status, "application/json", envelope(e.status, "请求失败（${e.status}）", null))
        } catch (e: Exception) {
            send(ex, 500, "application/json", envelope(500, e.toString(), null))
        }
    }

    private fun envelope(code: Int, msg: String?, data: Any?) =
        json.toJson(mapOf("code" to code, "msg" to msg, "data" to data)).toByteArray()

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun user(req: Req): String = state.userOf(req.token) ?: throw HttpError(401)

    private fun body(req: Req): Map<*, *> = req.body as? Map<*, *> ?: emptyMap<Any, Any>()

    private fun route(req: Req, ex: HttpExchange): Any? {
        val s = state
        val p = req.path
        val b = body(req)
        return when {
            p.endsWith("/public/verify-code") -> {
                val phone = b["phone"] as? String ?: ""
                if (!phone.matches(Regex("1\\d{10}"))) throw BizError(1001, "手机号格式错误")
                val code = (100000 + random.nextInt(900000)).toString()
                s.verifyCodes[phone] = code
                println("[AppServer] verify code for $phone: $code")
                true
            }
            p.endsWith("/public/login") -> {
                val phone = b["phone"] as? String ?: ""
                val code = b["code"] as? String
                if (code.isNullOrEmpty() || s.verifyCodes[phone] != code) throw BizError(1002, "验证码错误")
                s.verifyCodes.remove(phone)
                login(s.addUser(phone))
            }
            p.endsWith("/public/quick-login") -> {
                // The carrier stand-in's access token is the device's own number.
                val phone = b["accessToken"] as? String ?: ""
                if (!phone.matches(Regex("1\\d{10}")) || (b["token"] as? String).isNullOrEmpty()) throw BizError(1003, "一键登录失败")
                login(s.addUser(phone))
            }
            p.endsWith("/public/app/version") -> {
                val latest = s.latestVersion
                val name = latest["versionName"] as? String
                val newer = name != null && compareVersions(name, req.query["versionName"] ?: "0") > 0
                mapOf("hasNewVersion" to newer, "versionName" to name, "description" to latest["description"],
                    "forceUpdate" to latest["forceUpdate"], "fileUrl" to latest["file"]?.let { "$baseUrl/files/$it" })
            }
            p.endsWith("/user/info") -> s.users[user(req)]
            p.endsWith("/im/token") -> {
                val uid = user(req)
                // The IM server issues the account's login token (the replacement runs in this process).
                val token = com.netease.nimlib.sdk.local.ImServer.get().tokenFor(uid, s.users[uid]?.get("nickname") as String?)
                mapOf("token" to token, "ttl" to 7200)
            }
            p.endsWith("/user/page/save-log") -> { s.savedLogs.add(mapOf("userId" to user(req), "pageIds" to b["pageIds"])); true }
            p.endsWith("/public/note/recommend") -> {
                val uid = s.userOf(req.token)
                synchronized(s.notes) { s.notes.map { noteFor(it, uid) } }
            }
            p.endsWith("/public/note/detail") -> {
                val note = synchronized(s.notes) { s.notes.firstOrNull { it["noteId"] == b["noteId"] } }
                    ?: throw BizError(2001, "笔记不存在")
                noteFor(note, s.userOf(req.token))
            }
            p.endsWith("/public/banner/list") -> mapOf(
                "participantCount" to s.users.size.toString(),
                "banners" to synchronized(s.notes) { s.notes.filter { it["votePlugin"] != null } }
                    .map { mapOf("coverImage" to "", "votePlugin" to noteFor(it, s.userOf(req.token))["votePlugin"]) }
            )
            p.endsWith("/note/operation") -> {
                val uid = user(req)
                val noteId = b["noteId"] as? String ?: throw BizError(2001, "笔记不存在")
                if (synchronized(s.notes) { s.notes.none { it["noteId"] == noteId } }) throw BizError(2001, "笔记不存在")
                val likers = s.likes.getOrPut(noteId) { ConcurrentHashMap.newKeySet() }
                when ((b["operationType"] as? Number)?.toInt()) {
                    1 -> likers.add(uid)
                    2 -> likers.remove(uid)
                    else -> throw BizError(2002, "不支持的操作")
                }
            }
            p.endsWith("/note/report") -> {
                s.reports.add(mapOf("userId" to user(req), "noteId" to b["noteId"], "reason" to b["reportReason"], "type" to b["reportType"]))
                true
            }
            p.endsWith("/note/vote") -> {
                val uid = user(req)
                val note = synchronized(s.notes) { s.notes.firstOrNull { it["noteId"] == b["noteId"] } }
                val plugin = note?.get("votePlugin") as? Map<*, *> ?: throw BizError(2001, "笔记不存在")
                if ((plugin["options"] as List<*>).none { (it as Map<*, *>)["optionId"] == b["optionId"] }) throw BizError(2003, "选项不存在")
                if (s.votes.putIfAbsent("${b["noteId"]}/$uid", b["optionId"] as String) != null) throw BizError(2004, "已投票")
                noteFor(note, uid)["votePlugin"]
            }
            p.endsWith("/community/user") && req.method == "GET" -> {
                val uid = user(req)
                s.community.getOrPut(uid) { mutableMapOf("userId" to uid, "isAssociationUser" to true, "isVisitedGroup" to false) }
                    .plus("isVisitedGroup" to (s.community[uid]?.get("isVisitedGroup") == true || s.members.values.any { uid in it }))
            }
            p.endsWith("/community/user") -> {
                val uid = user(req)
                val info = s.community.getOrPut(uid) { mutableMapOf("userId" to uid) }
                b.forEach { (k, v) -> if (v != null) info[k as String] = v }
                true
            }
            p.endsWith("/group/search") -> synchronized(s.groups) {
                s.groups.map { g -> mapOf("groupId" to g["groupId"], "name" to g["name"], "avatar" to "", "type" to 1,
                    "memberCount" to (s.members[g["groupId"]]?.size ?: 0),
                    "noteCount" to s.notes.count { n -> (n["groups"] as? List<*>)?.any { (it as Map<*, *>)["groupId"] == g["groupId"] } == true }) }
            }
            p.endsWith("/group/list") -> {
                val uid = user(req)
                val size = (b["pageSize"] as? Number)?.toInt() ?: 30
                mapOf("items" to synchronized(s.groups) {
                    s.groups.filter { uid in (s.members[it["groupId"]] ?: emptySet<String>()) }.take(size).map {
                        mapOf("groupId" to it["groupId"], "groupTitle" to it["name"], "groupAvatar" to "", "isMy" to if (it["ownerId"] == uid) 1 else 0)
                    }
                })
            }
            p.contains("/group/detail/") -> {
                val id = p.substringAfterLast("/").trim('"')
                val g = synchronized(s.groups) { s.groups.firstOrNull { it["groupId"] == id } } ?: throw BizError(3001, "圈子不存在")
                g + mapOf("approvalState" to 1, "groupOwnerName" to s.users[g["ownerId"]]?.get("nickname"))
            }
            p.endsWith("/group/user/join") -> {
                user(req)
                val groupId = (b["groupId"] as? String)?.trim('"')
                val inGroup = s.members[groupId] ?: emptySet<String>()
                (b["userIds"] as? List<*>).orEmpty().map { mapOf("groupId" to groupId, "userId" to it, "isJoined" to (it in inGroup)) }
            }
            p.endsWith("/popup/list") -> mapOf("infos" to s.popups)
            p.startsWith("/dc/bottle/list/") -> mapOf("list" to s.bottles[s.userOf(req.token)].orEmpty())
            p == "/log/info/batchUploadV2" -> { val list = req.body as? List<*> ?: throw BizError(4001, "日志为空"); s.logBatches.add(list); list.size }
            p == "/api/gateway/get/session/token" -> {
                val device = req.query["deviceId"] ?: throw BizError(4002, "缺少设备号")
                UUID.randomUUID().toString().also { s.sessionTokens[it] = device }
            }
            p == "/api/gateway/aladdin/resource/getData" -> {
                ex.requestHeaders.getFirst("token")?.let { if (!s.sessionTokens.containsKey(it)) throw BizError(401, "会话失效") }
                val code = req.query["code"] ?: throw BizError(4003, "缺少code")
                mapOf("info" to mapOf("name" to code), "datas" to listOfNotNull(s.resourceConfigs[code]?.let { mapOf("jsonData" to it) }))
            }
            p == "/api/gateway/aladdin/topic/exchange_homepage_mini" -> {
                if (!s.sessionTokens.containsKey(ex.requestHeaders.getFirst("token") ?: "")) throw BizError(401, "会话失效")
                mapOf("topics" to synchronized(s.notes) { s.notes.mapNotNull { it["featureTopic"] } })
            }
            p.endsWith("/identification/square-list") -> synchronized(s.notes) { s.notes.filter { it["forwardReferenceType"] == 0 }.map { it["noteId"] } }
            p.endsWith("/home-page/sale/products") -> synchronized(s.notes) { s.notes.mapNotNull { it["product"] } }
            p.endsWith("/content/wine-group-recommend") -> synchronized(s.groups) { s.groups.toList() }
            else -> throw HttpError(404)
        }
    }

    private fun login(u: Map<String, Any?>): Map<String, Any?> {
        val token = UUID.randomUUID().toString().replace("-", "")
        state.tokens[token] = u["userId"] as String
        val phone = u["phone"] as String
        return mapOf("token" to token, "encryptedPhone" to phone.take(3) + "****" + phone.takeLast(4), "user" to u)
    }

    /** A note as the given user sees it: like and vote counts and flags from the state. */
    private fun noteFor(note: Map<String, Any?>, uid: String?): MutableMap<String, Any?> {
        val id = note["noteId"] as String
        val likers = state.likes[id] ?: emptySet<String>()
        val out = note.toMutableMap()
        out["likedCount"] = likers.size
        out["isLiked"] = uid != null && uid in likers
        out["isOwner"] = uid != null && uid == note["userId"]
        (note["docUrl"] as? String)?.let { out["docUrl"] = "$baseUrl$it" } // the page on this server, as a full URL
        (note["votePlugin"] as? Map<*, *>)?.let { plugin ->
            val mine = uid?.let { state.votes["$id/$it"] }
            val counts = state.votes.filterKeys { it.startsWith("$id/") }.values.groupingBy { it }.eachCount()
            out["votePlugin"] = plugin.toMutableMap().apply {
                put("voterCount", counts.values.sum())
                put("options", (plugin["options"] as List<*>).map { o ->
                    val oid = (o as Map<*, *>)["optionId"]
                    val voters = state.votes.filter { it.key.startsWith("$id/") && it.value == oid }.keys
                        .map { v -> state.users[v.substringAfter("/")].let { u -> mapOf("nickName" to u?.get("nickname"), "avatar" to "") } }
                    o.toMutableMap().apply { put("voterCount", counts[oid] ?: 0); put("isVoted", mine == oid); put("voters", voters) }
                })
            }
        }
        return out
    }

    companion object {
        private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
        private val random = SecureRandom()

        /** Starts a server on 127.0.0.1 (port 0: any free port). */
        @JvmStatic
        fun start(port: Int = 18080): AppServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val app = AppServer(http)
            http.createContext("/") { app.handle(it) }
            http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "app-server").apply { isDaemon = true } }
            http.start()
            return app
        }

        fun compareVersions(a: String, b: String): Int {
            val x = a.split(".").map { it.toIntOrNull() ?: 0 }
            val y = b.split(".").map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }

        /** A server with a first author, notes of the four card types and a group. */
        @JvmStatic
        fun startWithContent(port: Int): AppServer {
            val app = start(port)
            val author = app.state.addUser("13800000000")["userId"] as String
            listOf("external" to "外链笔记", "vote" to "投票笔记", "normal" to "普通笔记", "wish" to "许愿笔记")
                .forEach { (kind, title) -> app.state.addNote(kind, title, author) }
            app.state.addGroup("品酒圈", author)
            println("[AppServer] listening on ${app.baseUrl}")
            return app
        }

        /** Standalone run. */
        @JvmStatic
        fun main(args: Array<String>) {
            startWithContent(args.firstOrNull()?.toInt() ?: 18080)
            Thread.currentThread().join()
        }
    }
}
