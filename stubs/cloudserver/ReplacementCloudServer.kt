/*
 * Routes each request through exchange to dropbox or drive and resolves ids and paths to files
 * under root. Unlike the real services, which check every access token, Dropbox calls pass with
 * any non-blank bearer token that has not been revoked, and Drive calls pass with no credentials
 * at all.
 */
package cloudserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Stands in for the Dropbox API v2 and Google Drive v3 servers, which can't be had here: an HTTP
 * server on the loopback interface answering the calls the cloud files module makes, from the folder
 * [root] on this machine, read afresh on every call. CloudServerSetting points both clients at it.
 *
 * Dropbox: users/get_current_account, files/list_folder and list_folder/continue, files/download,
 * auth/token/revoke (a revoked token is refused from then on). Drive: files listed under a parent
 * (`'<id>' in parents`, paged by pageToken), files/<id>?alt=media, about (the user). An id is the path
 * below [root], base64url-encoded; "root" is Drive's alias of [root]. The account answered for is the
 * owner of [root].
 */
class ReplacementCloudServer(@Volatile var root: File, private val pageSize: Int = 100) {

    private lateinit var server: HttpServer
    private val gson = Gson()
    private val revokedTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    val port: Int
        get() = server.address.port

    /** The server's base URL, e.g. http://127.0.0.1:port/ */
    val url: String
        get() {
            val address = server.address.address
            val host = if (address is Inet6Address) "[${address.hostAddress}]" else address.hostAddress
            return "http://$host:$port/"
        }

    val accountName: String
        get() = runCatching { Files.getOwner(root.toPath()).name }.getOrDefault(System.getProperty("user.name"))

    val accountEmail: String
        get() = "$accountName@localhost"

    fun start(): ReplacementCloudServer {
        var failure: Throwable? = null
        // The dispatcher thread takes the daemon flag of the thread that starts the server, so a
        // daemon starter keeps the server from holding the JVM open.
        val starter = Thread {
            try {
                server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
                server.executor = Executors.newCachedThreadPool { Thread(it, "cloud-server").apply { isDaemon = true } }
                server.createContext("/2/") { exchange(it, ::dropbox) }
                server.createContext("/drive/v3/") { exchange(it, ::drive) }
                server.start()
            } catch (t: Throwable) {
                failure = t
            }
        }
        starter.isDaemon = true
        starter.start()
        starter.join()
        failure?.let { throw it }
        return this
    }

    fun stop() = server.stop(0)

    // ---- Dropbox API v2 (RPC calls take a JSON body; download takes its argument in a header) ----

    private fun dropbox(ex: HttpExchange) {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        // Dropbox answers 401 invalid_access_token to a token it never issued; here only a blank,
        // missing or revoked token is refused, so any other string passes.
        if (token.isNullOrBlank() || token in revokedTokens) {
            return sendJson(ex, 401, dropboxError("invalid_access_token/", tag("invalid_access_token")))
        }
        when (ex.requestURI.path) {
            "/2/users/get_current_account" -> sendJson(ex, 200, dropboxAccount())
            "/2/files/list_folder" -> {
                // Only path and limit are read, and recursive, include_deleted and the other
                // list_folder arguments are ignored, so recursive: true still lists just one level
                // here, where Dropbox would list every descendant.
                val arg = bodyJson(ex)
                val folder = dropboxFile(arg.get("path")?.asString.orEmpty())
                when {
                    folder == null || !folder.exists() -> sendJson(ex, 409, lookupError("not_found"))
                    !folder.isDirectory -> sendJson(ex, 409, lookupError("not_folder"))
                    else -> sendJson(ex, 200, listFolder(relOf(folder), 0, arg.get("limit")?.asInt ?: pageSize))
                }
            }
            "/2/files/list_folder/continue" -> {
                val cursor = runCatching {
                    String(Base64.getUrlDecoder().decode(bodyJson(ex).get("cursor").asString)).split('\n')
                }.getOrNull()
                val folder = cursor?.let { fileOf(it[0]) }
                when {
                    cursor == null || cursor.size != 3 -> send(ex, 400, "Error in call to API function \"files/list_folder/continue\": invalid cursor".toByteArray(), "text/plain")
                    folder == null || !folder.isDirectory -> sendJson(ex, 409, lookupError("not_found"))
                    else -> sendJson(ex, 200, listFolder(cursor[0], cursor[1].toInt(), cursor[2].toInt()))
                }
            }
            "/2/files/download" -> {
                val arg = JsonParser.parseString(ex.requestHeaders.getFirst("Dropbox-API-Arg") ?: "{}").asJsonObject
                val file = dropboxFile(arg.get("path")?.asString.orEmpty())
                ex.requestBody.readBytes()
                if (file == null || !file.isFile) return sendJson(ex, 409, lookupError("not_found"))
                ex.responseHeaders.set("Dropbox-API-Result", asciiJson(dropboxMetadata(file)))
                sendFile(ex, file, "application/octet-stream")
            }
            "/2/auth/token/revoke" -> {
                revokedTokens += token
                send(ex, 200, "null".toByteArray(), "application/json")
            }
            else -> send(ex, 404, "Unknown API function: ${ex.requestURI.path}".toByteArray(), "text/plain")
        }
    }

    private fun dropboxAccount() = JsonObject().apply {
        val name = accountName
        val digest = MessageDigest.getInstance("SHA-1").digest(name.toByteArray())
        // Dropbox account ids are 40 characters long.
        addProperty("account_id", "dbid:" + digest.joinToString("") { "%02x".format(it) }.take(35))
        add("name", JsonObject().apply {
            addProperty("given_name", name)
            addProperty("surname", "")
            addProperty("familiar_name", name)
            addProperty("display_name", name)
            addProperty("abbreviated_name", name.take(1).uppercase())
        })
        addProperty("email", accountEmail)
        addProperty("email_verified", true)
        addProperty("disabled", false)
        addProperty("locale", Locale.getDefault().toLanguageTag())
        addProperty("referral_link", url)
        addProperty("is_paired", false)
        add("account_type", tag("basic"))
        add("root_info", tag("user").apply {
            addProperty("root_namespace_id", "1")
            addProperty("home_namespace_id", "1")
        })
    }

    /** A path ("" is the root; any case) or "id:<id>". */
    private fun dropboxFile(path: String): File? =
        if (path.startsWith("id:")) {
            fileOfId(path.removePrefix("id:"))
        } else {
            path.split('/').filter { it.isNotEmpty() }.fold<String, File?>(root) { dir, name ->
                dir?.listFiles()?.firstOrNull { it.name.equals(name, ignoreCase = true) }
            }
        }

    /** The cursor holds the folder, the offset of the next page and the page size. */
    private fun listFolder(rel: String, offset: Int, limit: Int): JsonObject {
        val children = children(fileOf(rel)!!)
        val page = children.drop(offset).take(limit)
        val next = offset + page.size
        return JsonObject().apply {
            add("entries", JsonArray().apply { page.forEach { add(dropboxMetadata(it)) } })
            addProperty("cursor", Base64.getUrlEncoder().encodeToString("$rel\n$next\n$limit".toByteArray()))
            addProperty("has_more", next < children.size)
        }
    }

    private fun dropboxMetadata(file: File) = JsonObject().apply {
        val rel = relOf(file)
        addProperty(".tag", if (file.isDirectory) "folder" else "file")
        addProperty("name", file.name)
        addProperty("id", "id:" + idOf(rel))
        addProperty("path_lower", "/" + rel.lowercase())
        addProperty("path_display", "/$rel")
        if (!file.isDirectory) {
            val modified = DROPBOX_TIME.format(Instant.ofEpochMilli(file.lastModified()))
            addProperty("client_modified", modified)
            addProperty("server_modified", modified)
            addProperty("rev", "%09x".format(file.lastModified()))
            addProperty("size", file.length())
            addProperty("is_downloadable", true)
        }
    }

    private fun lookupError(reason: String) =
        dropboxError("path/$reason/", tag("path").apply { add("path", tag(reason)) })

    private fun dropboxError(summary: String, error: JsonObject) = JsonObject().apply {
        addProperty("error_summary", summary)
        add("error", error)
    }

    private fun tag(tag: String) = JsonObject().apply { addProperty(".tag", tag) }

    // ---- Google Drive v3 ----

    private fun drive(ex: HttpExchange) {
        // No Authorization header is read here, while Drive refuses a call without valid
        // credentials with 401.
        val path = ex.requestURI.path.removePrefix("/drive/v3/")
        val query = queryOf(ex.requestURI.rawQuery)
        when {
            path == "about" -> sendJson(ex, 200, JsonObject().apply {
                addProperty("kind", "drive#about")
                add("user", JsonObject().apply {
                    addProperty("kind", "drive#user")
                    addProperty("displayName", accountName)
                    addProperty("emailAddress", accountEmail)
                    addProperty("permissionId", accountName.hashCode().toUInt().toString())
                    addProperty("me", true)
                })
            })
            path == "files" -> {
                // Only the first '<id>' in parents clause of q is used, and other clauses such as
                // trashed = false or name conditions are dropped. A q without that clause gets
                // 400, while Drive applies the whole query.
                val parentId = PARENT_QUERY.find(query["q"].orEmpty())?.groupValues?.get(1)
                    ?: return sendJson(ex, 400, driveError(400, "badRequest", "Only a query by parent is served"))
                val folder = driveFile(parentId)?.takeIf { it.isDirectory }
                    ?: return sendJson(ex, 404, driveError(404, "notFound", "File not found: $parentId."))
                val children = children(folder)
                val offset = query["pageToken"]?.toIntOrNull() ?: 0
                // pageSize is not capped here; Drive allows at most 1000.
                val page = children.drop(offset).take(query["pageSize"]?.toIntOrNull() ?: pageSize)
                sendJson(ex, 200, JsonObject().apply {
                    addProperty("kind", "drive#fileList")
                    if (offset + page.size < children.size) addProperty("nextPageToken", (offset + page.size).toString())
                    add("files", JsonArray().apply { page.forEach { add(driveMetadata(it)) } })
                })
            }
            path.startsWith("files/") -> {
                val id = path.removePrefix("files/")
                val file = driveFile(id) ?: return sendJson(ex, 404, driveError(404, "notFound", "File not found: $id."))
                if (query["alt"] == "media" && file.isFile) sendFile(ex, file, mimeTypeOf(file))
                else sendJson(ex, 200, driveMetadata(file))
            }
            else -> sendJson(ex, 404, driveError(404, "notFound", "Not Found"))
        }
    }

    private fun driveFile(id: String): File? = if (id == "root") root.takeIf { it.exists() } else fileOfId(id)

    private fun driveId(rel: String) = if (rel.isEmpty()) "root" else idOf(rel)

    /**
     * The fields parameter is ignored and every field below is always sent, while Drive v3 returns
     * only a few basic fields for a file unless fields asks for more.
     */
    private fun driveMetadata(file: File) = JsonObject().apply {
        val rel = relOf(file)
        val attributes = Files.readAttributes(file.toPath(), BasicFileAttributes::class.java)
        addProperty("kind", "drive#file")
        addProperty("id", driveId(rel))
        addProperty("name", file.name)
        addProperty("mimeType", if (file.isDirectory) DRIVE_FOLDER else mimeTypeOf(file))
        if (rel.isNotEmpty()) add("parents", JsonArray().apply { add(driveId(rel.substringBeforeLast('/', ""))) })
        addProperty("createdTime", DRIVE_TIME.format(attributes.creationTime().toInstant()))
        addProperty("modifiedTime", DRIVE_TIME.format(attributes.lastModifiedTime().toInstant()))
        if (!file.isDirectory) addProperty("size", file.length().toString())
    }

    private fun driveError(code: Int, reason: String, message: String) = JsonObject().apply {
        add("error", JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
            add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("domain", "global")
                    addProperty("reason", reason)
                    addProperty("message", message)
                })
            })
        })
    }

    // ---- the served folder ----

    private fun children(dir: File): List<File> =
        dir.listFiles()?.filter { !it.isHidden }?.sortedBy { it.name.lowercase() } ?: emptyList()

    private fun relOf(file: File) = file.relativeTo(root).invariantSeparatorsPath

    /** Null for a path that leads out of the served folder. */
    private fun fileOf(rel: String): File? {
        val file = if (rel.isEmpty()) root else File(root, rel)
        val base = root.canonicalPath
        return file.takeIf { it.canonicalPath == base || it.canonicalPath.startsWith(base + File.separator) }
    }

    private fun idOf(rel: String): String = Base64.getUrlEncoder().withoutPadding().encodeToString(rel.toByteArray())

    private fun fileOfId(id: String): File? =
        runCatching { String(Base64.getUrlDecoder().decode(id)) }.getOrNull()
            ?.let { fileOf(it) }?.takeIf { it.exists() }

    private fun mimeTypeOf(file: File): String = when (file.extension.lowercase()) {
        "pdf" -> "application/pdf"
        "doc" -> "application/msword"
        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        "xls" -> "application/vnd.ms-excel"
        "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        "ppt" -> "application/vnd.ms-powerpoint"
        "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        "txt" -> "text/plain"
        "csv" -> "text/csv"
        else -> URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
    }

    // ---- HTTP ----

    private fun exchange(ex: HttpExchange, handler: (HttpExchange) -> Unit) {
        try {
            handler(ex)
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(ex, 500, ByteArray(0), "text/plain") }
        } finally {
            ex.close()
        }
    }

    private fun bodyJson(ex: HttpExchange): JsonObject =
        ex.requestBody.readBytes().toString(Charsets.UTF_8).let {
            if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject
        }

    private fun queryOf(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val pair = it.split('=', limit = 2)
            URLDecoder.decode(pair[0], Charsets.UTF_8) to URLDecoder.decode(pair.getOrElse(1) { "" }, Charsets.UTF_8)
        }

    /** JSON for a response header: characters outside ASCII are escaped. */
    private fun asciiJson(json: JsonElement) = buildString {
        gson.toJson(json).forEach { if (it.code < 0x7f) append(it) else append("\\u%04x".format(it.code)) }
    }

    private fun sendJson(ex: HttpExchange, status: Int, json: JsonElement) =
        send(ex, status, gson.toJson(json).toByteArray(), "application/json")

    private fun send(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }

    private fun sendFile(ex: HttpExchange, file: File, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(200, if (file.length() == 0L) -1 else file.length())
        file.inputStream().use { it.copyTo(ex.responseBody) }
    }

    private companion object {
        const val DRIVE_FOLDER = "application/vnd.google-apps.folder"
        val PARENT_QUERY = Regex("'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents")
        val DROPBOX_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)
        val DRIVE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
    }
}
