// Stand-in backend (the app's backend can't be had here): a JDK HttpServer on 127.0.0.1 and a free port that answers the app's three roots from in-memory state.
package backend

import com.google.gson.Gson
import com.melvevio.security.SecureStorage
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.time.LocalDateTime
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A handler answers one call; it runs with the call as receiver, so `state`, `customer`, `site`, `json(..)` are at hand. */
typealias Handler = Call.() -> Reply

/**
 * The stand-in for the app's backend. One server holds the three roots:
 * - the main API at its root (`/api/v2/...`, the app reaches it through the base URL stored in EncryptedPrefs),
 * - the config host under [CONFIG_ROOT] (`internal/config/melvevio`),
 * - the SSO host under [SSO_ROOT] (`oauth/token`, `oauth/refresh`, `v1/melvevio/token`, ...).
 *
 * Paths under `/api/v2/auth/` answer 401 without a valid session cookie (so do routes added with
 * `needsSession = true`); paths under the SSO root answer 401 without a `Basic` Authorization header.
 * Handlers come from the areas listed in [Areas]; adding a path is one `server.get/post/put(path) { ... }` there.
 * A path may hold `{name}` parts, read back with `param("name")`.
 * Calls are handled one at a time under the state's lock.
 */
class BackendServer(state: BackendState = SampleCustomer.newState()) {
    /** What the answers are computed from; replacing it (e.g. with a fresh sample between tests) keeps the port. */
    @Volatile
    var state: BackendState = state

    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    init {
        Areas.all.forEach { it.register(this) }
    }

    val port: Int get() = checkNotNull(http) { "backend not started" }.address.port

    /** The main API's base URL, the value the app stores in EncryptedPrefs. */
    val baseUrl: String get() = "http://$HOST:$port/"

    /** The value for the system property [CONFIG_HOST_PROPERTY]. */
    val configHost: String get() = baseUrl + CONFIG_ROOT.substring(1)

    /** The value for the system property [SSO_HOST_PROPERTY]. */
    val ssoHost: String get() = baseUrl + SSO_ROOT.substring(1)

    fun get(path: String, needsSession: Boolean = false, handler: Handler) =
        route("GET", path, needsSession, handler)

    fun post(path: String, needsSession: Boolean = false, handler: Handler) =
        route("POST", path, needsSession, handler)

    fun put(path: String, needsSession: Boolean = false, handler: Handler) =
        route("PUT", path, needsSession, handler)

    fun route(method: String, path: String, needsSession: Boolean, handler: Handler) {
        val names = mutableListOf<String>()
        val regex = PLACEHOLDER.split(path).let { literals ->
            val found = PLACEHOLDER.findAll(path).map { it.groupValues[1] }.toList()
            buildString {
                literals.forEachIndexed { i, literal ->
                    append(Regex.escape(literal))
                    if (i < found.size) {
                        names += found[i]
                        append("([^/]+)")
                    }
                }
            }
        }
        routes += Route(method, Regex(regex), names, needsSession, handler)
    }

    /** Binds 127.0.0.1 on a free port and starts answering. */
    fun start(): BackendServer {
        check(http == null) { "backend already started" }
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName(HOST), 0), 0)
        server.executor = pool
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        http = server
        executor = pool
        return this
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
        executor = null
    }

    /** Points the config and SSO hosts (system properties read by ApiServiceProvider) at this server. */
    fun setHostProperties() {
        System.setProperty(CONFIG_HOST_PROPERTY, configHost)
        System.setProperty(SSO_HOST_PROPERTY, ssoHost)
    }

    /**
     * Points the app at this server: the two host properties and the stored base URL of the main API (as the
     * app's server picker stores it). SecureStorage must be initialised first, as the app's Application does.
     */
    fun pointAppHere() {
        setHostProperties()
        SecureStorage.instance.getStorage().setBaseUrl(baseUrl)
    }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            val current = state
            val call = Call(this, exchange, current)
            synchronized(current) { dispatch(call, current) }
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, TEXT, e.toString().toByteArray(StandardCharsets.UTF_8))
        }
        val headers = exchange.responseHeaders
        reply.contentType?.let { headers.set("Content-Type", it) }
        reply.headers.forEach { (name, value) -> headers.add(name, value) }
        if (reply.body.isEmpty()) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
            exchange.responseBody.write(reply.body)
        }
    }

    private fun dispatch(call: Call, state: BackendState): Reply {
        call.session = state.liveSession(call.cookie(SESSION_COOKIE), Instant.now())
        if (call.path.startsWith(AUTH_PREFIX) && call.session == null) return call.noSession()
        if (call.path.startsWith(SSO_ROOT) && call.header("Authorization")?.startsWith("Basic ") != true) {
            return call.ssoError(401, "unauthorized", "Full authentication is required to access this resource")
        }
        val matching = routes.mapNotNull { route -> route.regex.matchEntire(call.path)?.let { route to it } }
        if (matching.isEmpty()) return call.failure(404, "No such path: ${call.path}")
        val (route, match) = matching.firstOrNull { it.first.method == call.method }
            ?: return call.failure(405, "${call.method} not allowed on ${call.path}")
        if (route.needsSession && call.session == null) return call.noSession()
        call.params = route.names.zip(match.groupValues.drop(1).map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }).toMap()
        return route.handler(call)
    }

    private fun Call.noSession() = failure(401, "Your session has expired. Please sign in again.")

    private class Route(
        val method: String,
        val regex: Regex,
        val names: List<String>,
        val needsSession: Boolean,
        val handler: Handler
    )

    companion object {
        const val HOST = "127.0.0.1"
        const val CONFIG_ROOT = "/config/v1/"
        const val SSO_ROOT = "/sso/"
        const val AUTH_PREFIX = "/api/v2/auth/"
        const val SESSION_COOKIE = "SESSION"
        const val CONFIG_HOST_PROPERTY = "melvevio.configHost"
        const val SSO_HOST_PROPERTY = "melvevio.ssoHost"
        const val JSON = "application/json; charset=utf-8"
        const val TEXT = "text/plain; charset=utf-8"
        private val PLACEHOLDER = Regex("\\{([A-Za-z][A-Za-z0-9]*)\\}")

        /** Runs the stand-in on its own and prints its URLs; stops on Enter. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start()
            println("Stand-in backend: main API ${server.baseUrl}")
            println("  -D$CONFIG_HOST_PROPERTY=${server.configHost} -D$SSO_HOST_PROPERTY=${server.ssoHost}")
            println("  sample sign-in: ${SampleCustomer.EMAIL} / ${SampleCustomer.PASSWORD}; press Enter to stop")
            readLine()
            server.stop()
        }
    }
}

/** One request, as the handlers see it. */
class Call internal constructor(val server: BackendServer, exchange: HttpExchange, val state: BackendState) {
    val method: String = exchange.requestMethod.uppercase()
    // "//static/x" reaches the JDK server as host "static" and path "/x": put it back, and merge slashes as web servers do;
    // the path stays encoded for matching (an encoded "/" is part of a {name}), each {name} is decoded after the match
    val path: String = exchange.requestURI.let { (if (it.scheme == null && it.rawAuthority != null) "//" + it.rawAuthority else "") + (it.rawPath ?: "") }
        .replace(Regex("/{2,}"), "/")
    val query: Map<String, String> = decodeForm(exchange.requestURI.rawQuery)
    val body: String = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
    private val headers: Headers = exchange.requestHeaders

    /** The `{name}` parts of the route's path. */
    var params: Map<String, String> = emptyMap()
        internal set

    /** The session of the session cookie, if it is valid. */
    var session: Session? = null
        internal set

    val customer: Customer get() = checkNotNull(session) { "no session" }.customer
    val site: Site get() = customer.currentSite
    val now: LocalDateTime get() = LocalDateTime.now()
    val today get() = now.toLocalDate()

    /** The URL-encoded form fields of the body. */
    val form: Map<String, String> by lazy { decodeForm(body) }

    fun header(name: String): String? = headers.getFirst(name)

    fun param(name: String): String = params.getValue(name)

    fun cookie(name: String): String? = headers["Cookie"].orEmpty()
        .flatMap { it.split(";") }
        .map { it.trim().split("=", limit = 2) }
        .firstOrNull { it.size == 2 && it[0] == name }?.get(1)

    /** The JSON body read with Gson, as the main API's models are written. */
    fun <T> body(type: Class<T>): T = gson.fromJson(body, type)

    /** The JSON body read with Moshi, as the config and SSO models are written. */
    fun <T> moshiBody(type: Class<T>): T = checkNotNull(moshi.adapter(type).fromJson(body))

    /** A main-API answer: the app's model written with Gson, as its GsonConverterFactory reads it. */
    fun json(value: Any, status: Int = 200): Reply = Reply(status, BackendServer.JSON, gson.toJson(value).toByteArray(StandardCharsets.UTF_8))

    /** A config or SSO answer: the app's model written with Moshi, in the names its adapters read. */
    fun <T> moshi(value: T, type: Class<T>, status: Int = 200): Reply =
        Reply(status, BackendServer.JSON, moshi.adapter(type).toJson(value).toByteArray(StandardCharsets.UTF_8))

    /** The main API's error envelope (`success`, `errors`, `messages`, `data`). */
    fun failure(status: Int, vararg errors: String): Reply =
        json(mapOf("success" to false, "errors" to errors.toList(), "messages" to emptyList<String>(), "data" to emptyMap<String, Any>()), status)

    /** An OAuth-style error, as the SSO host answers. */
    fun ssoError(status: Int, error: String, description: String): Reply =
        json(mapOf("error" to error, "error_description" to description), status)

    /** A path of the stand-in ("/static/...") made absolute with its base URL; other values stay as they are. */
    fun absolute(url: String?): String = if (url != null && url.startsWith("/")) server.baseUrl + url.substring(1) else url ?: ""

    fun bytes(data: ByteArray, contentType: String, status: Int = 200): Reply = Reply(status, contentType, data)

    fun noContent(): Reply = Reply(204, null, ByteArray(0))

    companion object {
        val gson = Gson()
        val moshi: Moshi = Moshi.Builder().build()

        fun decodeForm(text: String?): Map<String, String> = text.orEmpty().split("&")
            .filter { it.isNotEmpty() }
            .map { it.split("=", limit = 2) }
            .associate { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
    }
}

/** An answer: status, content type, body and extra headers (e.g. Set-Cookie). */
class Reply(val status: Int, val contentType: String?, val body: ByteArray) {
    val headers = mutableListOf<Pair<String, String>>()

    fun header(name: String, value: String): Reply = apply { headers += name to value }

    fun setCookie(name: String, value: String): Reply = header("Set-Cookie", "$name=$value; Path=/; HttpOnly")

    fun clearCookie(name: String): Reply = header("Set-Cookie", "$name=; Path=/; Max-Age=0")
}
