/*
 * Stand-in for the account API server the app talks to (the endpoints of the Retrofit interfaces
 * in package api, listed in jobs.md §2). Plain JDK HttpServer + Gson, no Android classes.
 *
 * - Serves everything under /api/ on the loopback interface only; base URL http://127.0.0.1:PORT/api/.
 * - Port: system property fake.server.port (default 8089; 0 picks a free port).
 * - State lives in memory, loaded on every start() from the seed file: system property
 *   fake.server.seed, default stubs/fakeserver/seed.json relative to the working directory.
 *
 * Token format (what the sign-in stand-in must issue): "<scope>:<anything>", sent by the app as
 * "Authorization: Bearer <scope>:<anything>". <scope> is either the login scope or the MFA scope,
 * i.e. the `scope` query parameter of MobileSession.url / MobileSession.mfaUrl that
 * GET mobile/session/new returns (seed auth.loginScope / auth.mfaScope).
 *
 * Rules:
 * - missing or unknown token -> 401 (also every call once the account has been closed);
 * - non-GET without an X-CSRF-TOKEN issued by GET session -> 422 (403 is kept for MFA, since the
 *   app's AuthInterceptor answers 403 with the MFA step-up);
 * - step-up mutations (MFA_ONLY below) with a login-scope token -> 403;
 * - the flow URLs of logins, credentials, factors and the alert are paths in the seed, served on this
 *   server's own address; a GET of one (the browser's part of the sign-in SDK's flow, no token)
 *   completes that flow: the login is connected, the ID verified, the factor enrolled;
 * - bad input -> 422 with {"success": false, "errors": ["..."]}; PUT passwords answers a rejected
 *   change with 200 and that body (ChangePasswordResponse), which the app turns into
 *   ApiValidationException; unknown ids -> 404.
 */
package fakeserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

class FakeAccountServer(
    private val seedPath: String = System.getProperty("fake.server.seed", "stubs/fakeserver/seed.json")
) {
    private class HttpError(val code: Int, vararg val errors: String) : Exception(errors.joinToString())

    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private lateinit var state: JsonObject
    private val csrfTokens = mutableSetOf<String>()

    val port: Int get() = server?.address?.port ?: -1
    val baseUrl: String
        get() = server!!.address.address.hostAddress
            .let { if (it.contains(':')) "[$it]" else it }
            .let { "http://$it:$port/api/" }

    /** Loads the seed, starts listening on the loopback interface and returns the base URL. */
    fun start(port: Int = Integer.getInteger("fake.server.port", 8089)): String {
        state = JsonParser.parseString(File(seedPath).readText()).asJsonObject
        csrfTokens.clear()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/api/") { handle(it) }
            start()
        }
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // The default executor runs every exchange on the one dispatcher thread, so state needs no lock.
    private fun handle(ex: HttpExchange) = try {
        val (code, body) = try {
            route(ex)
        } catch (e: HttpError) {
            e.code to errorBody(*e.errors)
        } catch (e: RuntimeException) {
            // Malformed JSON, missing or mistyped fields in a request body.
            422 to errorBody("Malformed request: ${e.message}")
        }
        if (body == null) {
            ex.sendResponseHeaders(code, -1)
        } else {
            val bytes = gson.toJson(body.deepCopy().also(::absoluteUrls)).toByteArray()
            ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
    } finally {
        ex.close()
    }

    private fun route(ex: HttpExchange): Pair<Int, JsonElement?> {
        val method = ex.requestMethod.uppercase()
        val segments = ex.requestURI.path.removePrefix("/api/").trim('/').split('/')
        val id = segments.firstNotNullOfOrNull { it.toIntOrNull() }
        val key = method + " " + segments.joinToString("/") { if (it.toIntOrNull() != null) "{id}" else it }
        if (key == "GET mobile/session/new") return 200 to mobileSession()
        if (method == "GET") completeFlow(segments.joinToString("/"))?.let { return 200 to it }

        val scope = scopeOf(ex) ?: throw HttpError(401, "Unauthorized")
        if (key == "GET session") return 200 to newSession()
        if (method != "GET" && ex.requestHeaders.getFirst("X-CSRF-TOKEN") !in csrfTokens) {
            throw HttpError(422, "Invalid CSRF token")
        }
        if (key in MFA_ONLY && scope != auth.str("mfaScope")) {
            throw HttpError(403, "Multi-factor authentication required")
        }
        val body by lazy { JsonParser.parseString(ex.requestBody.reader(Charsets.UTF_8).readText()).asJsonObject }
        return when (key) {
            "GET profile" -> 200 to profile()
            "PUT passwords" -> 200 to changePassword(body)
            "GET account_close/new" -> 200 to JsonObject().apply { add("reasons", arr("closeReasons")) }
            "POST account_close" -> 200 to closeAccount(body)
            "GET activities" -> 200 to activities(query(ex))
            "GET mobile/alerts" -> 200 to state["alert"]
            "GET consents" -> 200 to arr("consents")
            "DELETE consents" -> 200 to revokeConsents(body)
            "GET v3/credentials" -> 200 to arr("credentials")
            "GET emails" -> 200 to emails()
            "POST emails" -> 200 to addEmail(body.str("data").trim())
            "DELETE emails/{id}" -> 200 to deleteEmail(email(id!!))
            "POST emails/{id}/primary" -> 200 to setPrimary(email(id!!))
            "POST emails/{id}/resend" -> 200 to resend(email(id!!))
            "GET factors" -> 200 to state["factors"]
            "GET homepage" -> 200 to homePage()
            "PUT homepage" -> 200 to setHomePage(body.str("homepage"))
            "GET subscriptions" -> 200 to arr("subscriptions")
            "PUT subscriptions" -> 200 to updateSubscriptions(body.getAsJsonArray("data"))
            "GET mobile/logins" -> 200 to arr("logins")
            "DELETE mobile/logins/{id}" -> 200 to deleteLogin(id!!, ex)
            else -> throw HttpError(404, "Not found: $key")
        }
    }

    private val auth get() = state.getAsJsonObject("auth")
    private val account get() = state.getAsJsonObject("account")

    /** The scope of a well-formed token, or null when the request may not pass. */
    private fun scopeOf(ex: HttpExchange): String? {
        val header = ex.requestHeaders.getFirst("Authorization") ?: return null
        if (!header.startsWith("Bearer ") || account.bool("closed")) return null
        val token = header.removePrefix("Bearer ").trim()
        if (!token.contains(':')) return null
        return token.substringBefore(':').takeIf { it == auth.str("loginScope") || it == auth.str("mfaScope") }
    }

    private fun mobileSession() = JsonObject().apply {
        val authorize = auth.str("authorizeUrl")
        addProperty("mfaUrl", "$authorize?scope=${auth.str("mfaScope")}")
        addProperty("url", "$authorize?client_id=${auth.str("clientId")}&scope=${auth.str("loginScope")}")
    }

    private fun newSession() = JsonObject().apply {
        val csrf = UUID.randomUUID().toString()
        csrfTokens += csrf
        addProperty("csrfToken", csrf)
        addProperty("mfaRequired", false)
        addProperty("mfaUrl", mobileSession().str("mfaUrl"))
    }

    private fun profile() = state.getAsJsonObject("profile").deepCopy().apply {
        addProperty("email", emailObjects().firstOrNull { it.bool("isPrimary") }?.str("address"))
    }

    private fun changePassword(body: JsonObject): JsonObject {
        val current = body.str("current")
        val new = body.str("new")
        val errors = listOfNotNull(
            "Current password is incorrect".takeIf { current != account.str("password") },
            "Password must be at least 8 characters".takeIf { new.length < 8 },
            "Password confirmation does not match".takeIf { new != body.str("confirmation") },
            "New password must differ from the current one".takeIf { new == current },
        )
        if (errors.isEmpty()) account.addProperty("password", new)
        return JsonObject().apply {
            addProperty("success", errors.isEmpty())
            add("errors", if (errors.isEmpty()) JsonNull.INSTANCE else gson.toJsonTree(errors))
        }
    }

    private fun closeAccount(body: JsonObject): JsonElement? {
        val reasonId = body.get("reasonId").asInt
        if (objects("closeReasons").none { it.get("id").asInt == reasonId }) {
            throw HttpError(422, "Unknown reason")
        }
        account.addProperty("closed", true)
        account.add("closure", JsonObject().apply {
            addProperty("reasonId", reasonId)
            addProperty("comment", body.get("comment")?.takeUnless { it.isJsonNull }?.asString.orEmpty())
            addProperty("at", now())
        })
        csrfTokens.clear()
        return null
    }

    private fun activities(query: Map<String, String>): JsonArray {
        val type = query["type"] ?: "all"
        val page = query["page"]?.toIntOrNull() ?: 0
        val size = query["size"]?.toIntOrNull() ?: 30
        if (page < 0 || size !in 1..500) throw HttpError(422, "Invalid page or size")
        val types = state.getAsJsonObject("activityTypes")
        if (type != "all" && !types.has(type)) throw HttpError(422, "Unknown activity type '$type'")
        val wanted = types.getAsJsonArray(type)?.map { it.asString }
        return objects("activities")
            .filter { wanted == null || it.str("type") in wanted }
            .sortedByDescending { Instant.parse(it.str("timestamp")) }
            .drop(page * size).take(size)
            .toJsonArray()
    }

    private fun revokeConsents(body: JsonObject): JsonElement? {
        val ids = body.getAsJsonArray("id").map { it.asInt }.toSet()
        val consents = arr("consents")
        val known = objects("consents").mapNotNull { it.get("id")?.takeUnless { id -> id.isJsonNull }?.asInt }
        if (ids.isEmpty() || !known.containsAll(ids)) throw HttpError(422, "Unknown consent ids ${ids - known.toSet()}")
        consents.asList().removeIf { it.asJsonObject.get("id")?.takeUnless { id -> id.isJsonNull }?.asInt in ids }
        return null
    }

    private fun emailObjects() = objects("emails")
    private fun emails() = emailObjects().sortedByDescending { it.bool("isPrimary") }.toJsonArray()
    private fun email(id: Int) = emailObjects().firstOrNull { it.get("id").asInt == id }
        ?: throw HttpError(404, "Email $id not found")

    private fun addEmail(address: String): JsonArray {
        if (!EMAIL.matches(address)) throw HttpError(422, "'$address' is not a valid email address")
        if (emailObjects().any { it.str("address").equals(address, ignoreCase = true) }) {
            throw HttpError(422, "'$address' is already on your account")
        }
        arr("emails").add(JsonObject().apply {
            addProperty("id", (emailObjects().maxOfOrNull { it.get("id").asInt } ?: 0) + 1)
            addProperty("address", address)
            addProperty("isPrimary", false)
            addProperty("isVerified", false)
            add("confirmedAt", JsonNull.INSTANCE)
        })
        return emails()
    }

    private fun deleteEmail(email: JsonObject): JsonArray {
        if (email.bool("isPrimary")) throw HttpError(422, "The primary email cannot be deleted")
        arr("emails").remove(email)
        return emails()
    }

    private fun setPrimary(email: JsonObject): JsonArray {
        if (!email.bool("isVerified")) throw HttpError(422, "Only a verified email can be primary")
        emailObjects().forEach { it.addProperty("isPrimary", it === email) }
        return emails()
    }

    private fun resend(email: JsonObject): JsonElement? {
        if (email.bool("isVerified")) throw HttpError(422, "Email is already verified")
        // Not part of the app's Email model (ignored by Gson there); records that a mail went out.
        email.addProperty("verificationSentAt", now())
        return null
    }

    private fun homePage() = JsonObject().apply { addProperty("homepage", state.str("homepage")) }

    private fun setHomePage(value: String): JsonObject {
        if (value !in setOf("wallet", "shop")) throw HttpError(422, "Unknown home page '$value'")
        state.addProperty("homepage", value)
        return homePage()
    }

    private fun updateSubscriptions(data: JsonArray): JsonElement? {
        val byId = objects("subscriptions").associateBy { it.get("id").asInt }
        val updates = data.map { it.asJsonObject }
        val unknown = updates.map { it.get("id").asInt }.filter { it !in byId }
        if (unknown.isNotEmpty()) throw HttpError(422, "Unknown subscriptions $unknown")
        updates.forEach { byId.getValue(it.get("id").asInt).addProperty("active", it.bool("active")) }
        return null
    }

    private fun deleteLogin(id: Int, ex: HttpExchange): JsonArray {
        val login = objects("logins").firstOrNull { it.get("id").asInt == id } ?: throw HttpError(404, "Login $id not found")
        if (id == -1) throw HttpError(422, "The main account login cannot be disconnected")
        if (login.str("status") != "ACTIVE") throw HttpError(422, "Login $id is not connected")
        login.addProperty("status", "INACTIVE")
        login.add("date", JsonNull.INSTANCE)
        login.add("properties", JsonNull.INSTANCE)
        // A disconnection shows up in the activity history like the server-side ones.
        arr("activities").add(JsonObject().apply {
            addProperty("timestamp", now())
            addProperty("type", "Disconnection")
            addProperty("method", login.str("handle"))
            addProperty("device", "Mobile")
            addProperty("browser", ex.requestHeaders.getFirst("User-Agent") ?: "Wallet App")
            addProperty("ip", ex.remoteAddress.address.hostAddress)
            add("location", JsonObject())
        })
        return arr("logins")
    }

    /** The relative "url"s in [e] (the seed's flow paths) made absolute on this server's address. */
    private fun absoluteUrls(e: JsonElement) {
        if (e.isJsonArray) e.asJsonArray.forEach(::absoluteUrls)
        if (e.isJsonObject) for (entry in e.asJsonObject.entrySet()) {
            val url = entry.value.takeIf { entry.key == "url" && it.isJsonPrimitive }?.asString
            if (url == null) absoluteUrls(entry.value) else if (!url.contains("://")) entry.setValue(JsonPrimitive(baseUrl + url))
        }
    }

    /** The login, credential or factor whose flow URL is [path], its flow completed; null for another path. */
    private fun completeFlow(path: String): JsonObject? {
        objects("logins").firstOrNull { it.url() == path }?.let {
            it.addProperty("status", "ACTIVE")
            it.addProperty("date", now())
            return it
        }
        objects("credentials").firstOrNull { it.url() == path }?.let {
            val verified = Instant.now()
            it.addProperty("status", "ACTIVE")
            it.addProperty("statusText", "Verified")
            it.addProperty("verified", MILLIS.format(verified))
            it.addProperty("expires", MILLIS.format(verified.plus(365, ChronoUnit.DAYS)))
            return it
        }
        state.getAsJsonObject("factors").entrySet().firstOrNull { (_, f) ->
            f.asJsonObject.url() == path
        }?.let { (type, factor) ->
            val f = factor.asJsonObject
            val enrolled = f.get("enrolled")?.takeUnless { it.isJsonNull }?.asJsonArray ?: JsonArray().also { f.add("enrolled", it) }
            enrolled.add(JsonObject().apply {
                addProperty("id", "$type-${enrolled.size() + 1}")
                addProperty("name", f.str("name"))
                addProperty("date", now())
            })
            return f
        }
        return null
    }

    private fun arr(name: String): JsonArray = state.getAsJsonArray(name)
    private fun objects(name: String) = arr(name).map { it.asJsonObject }
    private fun List<JsonObject>.toJsonArray() = JsonArray().also { a -> forEach { a.add(it) } }
    private fun JsonObject.str(name: String): String = get(name).asString
    private fun JsonObject.url() = get("url")?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.bool(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private fun errorBody(vararg errors: String) = JsonObject().apply {
        addProperty("success", false)
        add("errors", gson.toJsonTree(errors))
    }

    private fun query(ex: HttpExchange) = ex.requestURI.rawQuery.orEmpty().split('&')
        .filter { it.contains('=') }
        .associate { p -> p.split('=', limit = 2).let { (k, v) -> k to URLDecoder.decode(v, Charsets.UTF_8) } }

    companion object {
        /** Mutations the app's MFA step-up (jobs.md X1) guards: they need an MFA-scope token. */
        val MFA_ONLY = setOf(
            "POST emails", "DELETE emails/{id}", "POST emails/{id}/primary",
            "PUT passwords", "DELETE consents", "POST account_close",
        )
        /** The app's date format of credentials (Gson's setDateFormat in the app's NetworkModule). */
        private val MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    }
}

/** Standalone run: serves until the process is killed. */
fun main() {
    println("Fake account server listening at ${FakeAccountServer().start()}")
}
