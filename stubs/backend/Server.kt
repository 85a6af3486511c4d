// Stands in for the app's backend server, which cannot be had here: a small HTTP server that serves the
// paths of the app's Retrofit interfaces (EvvolioApi, AuthApi, CustomListApi, SearchApi, ListingApi, both
// ProductApi, ShoppingProductApi, ListingPersonalizationApi, CampaignApi, FenmeLiaApi, HomeApi) with the JSON
// that the app's models read. This file holds the start, the routing and the JSON helpers; the areas are in the
// files beside.
package backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.Executors

/**
 * Wire forms: single-value wrappers (ProductId, CartId, Email, MarketplaceCountry...) travel as their
 * bare value, ColorInt as "#RRGGBB", Currency as {"shortName": code}, LocalDateTime without a zone,
 * Instant with "Z", dates (EstDelivery) as yyyy-MM-dd, and the code-carrying enums (ProductStatus,
 * OrderStatus, UserAddressType, DeliveryType, ReturnReason) as their code.
 */
object Backend {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val json = moshi.adapter(Any::class.java)
    private val routes = mutableListOf<Route>()
    lateinit var seed: Seed

    @JvmStatic
    fun main(args: Array<String>) {
        val server = start(args.firstOrNull()?.toInt() ?: 8080)
        println("Backend stand-in listening at http://127.0.0.1:${server.address.port}/")
        println("login key ${Keys.loginKey} iv ${Keys.loginIv}; RSA public key ${Keys.publicKey}")
    }

    /** Loads the seed, registers every route and starts serving on [port] (0 picks a free one). */
    fun start(port: Int): HttpServer {
        System.setProperty("java.awt.headless", "true")
        seed = moshi.adapter(Seed::class.java).fromJson(seedFile().readText())!!
        if (routes.isEmpty()) {
            accountRoutes(); catalogueRoutes(); shopRoutes(); listRoutes(); routineRoutes(); homeRoutes()
        }
        return HttpServer.create(InetSocketAddress(port), 0).apply {
            executor = Executors.newFixedThreadPool(8)
            createContext("/") { handle(it) }
            start()
        }
    }

    private fun seedFile(): File {
        System.getProperty("backend.catalogue")?.let { return File(it) }
        var dir: File? = File("").absoluteFile
        while (dir != null) {
            val file = File(dir, "stubs/backend/catalogue.json")
            if (file.isFile) return file
            dir = dir.parentFile
        }
        error("stubs/backend/catalogue.json not found; set -Dbackend.catalogue")
    }

    fun route(method: String, path: String, open: Boolean, handler: Call.() -> Any?) {
        routes += Route(method, path.split('/'), open, handler)
    }

    fun toJson(value: Any?): String = json.toJson(value)

    fun parse(text: String): Any? = json.fromJson(text)

    private fun handle(ex: HttpExchange) {
        val segments = ex.requestURI.rawPath.trim('/').removePrefix("mobile/").split('/')
            .map { URLDecoder.decode(it, Charsets.UTF_8) }
        val code = try {
            val matches = routes.mapNotNull { r -> r.match(segments)?.let { r to it } }
            if (matches.isEmpty()) fail(404, "no such path")
            val (route, params) = matches.filter { it.first.method == ex.requestMethod }
                .minByOrNull { it.first.params } ?: fail(405, "method not allowed")
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val session = synchronized(this) { Db.sessions[token] }
            if (!route.open && session == null) fail(401, "not signed in")
            val call = Call(ex, params, session)
            val result = synchronized(this) { route.handler(call) }
            when (result) {
                is Bytes -> send(ex, 200, result.type, result.data)
                is Bare -> send(ex, 200, "application/json", toJson(result.value).toByteArray())
                else -> send(ex, 200, "application/json", toJson(ok(result)).toByteArray())
            }
            200
        } catch (f: Fail) {
            val body = f.body as? Map<*, *> ?: mapOf("status" to mapOf("code" to f.code), "message" to f.body)
            send(ex, f.code, "application/json", toJson(body).toByteArray())
            f.code
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "application/json", toJson(mapOf("message" to e.toString())).toByteArray())
            500
        }
        println("${ex.requestMethod} ${ex.requestURI} -> $code")
    }

    private fun send(ex: HttpExchange, code: Int, type: String, data: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, data.size.toLong())
        ex.responseBody.use { it.write(data) }
    }
}

/** The BaseResponse envelope: status code 200 and the data. */
fun ok(data: Any?) = mapOf("status" to mapOf("code" to 200), "data" to data)

class Route(val method: String, private val parts: List<String>, val open: Boolean, val handler: Call.() -> Any?) {
    val params = parts.count { it.startsWith('{') }

    fun match(segments: List<String>): Map<String, String>? {
        if (segments.size != parts.size) return null
        val found = mutableMapOf<String, String>()
        for ((part, segment) in parts.zip(segments)) {
            if (part.startsWith('{')) found[part.trim('{', '}')] = segment else if (part != segment) return null
        }
        return found
    }
}

fun get(path: String, open: Boolean = false, handler: Call.() -> Any?) = Backend.route("GET", path, open, handler)
fun post(path: String, open: Boolean = false, handler: Call.() -> Any?) = Backend.route("POST", path, open, handler)
fun put(path: String, handler: Call.() -> Any?) = Backend.route("PUT", path, false, handler)
fun delete(path: String, handler: Call.() -> Any?) = Backend.route("DELETE", path, false, handler)

/** One request: its path parameters, query, body and the session of its bearer token. */
class Call(val ex: HttpExchange, private val params: Map<String, String>, val session: Session?) {
    val query: Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }
    val bytes: ByteArray by lazy { ex.requestBody.readBytes() }
    val body: Map<String, Any?> by lazy { obj(Backend.parse(String(bytes))) }
    val user: User get() = session!!.user
    val base: String get() = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1")

    fun q(name: String): String = query[name] ?: fail(400, "query $name missing")
    fun qInt(name: String): Int = q(name).toIntOrNull() ?: fail(400, "query $name is not a number")
    fun path(name: String): String = params.getValue(name)
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    private fun String.decode() = URLDecoder.decode(this, Charsets.UTF_8)
}

class Fail(val code: Int, val body: Any?) : RuntimeException(body.toString())

fun fail(code: Int, body: Any? = null): Nothing = throw Fail(code, body)

/** A reply sent as it is, without the BaseResponse envelope. */
class Bare(val value: Any?)

class Bytes(val type: String, val data: ByteArray)

fun obj(value: Any?): Map<String, Any?> = value as? Map<String, Any?> ?: fail(400, "JSON object expected")

fun list(value: Any?): List<Any?> = value as? List<Any?> ?: fail(400, "JSON array expected")

fun Any?.int(): Int = when (this) {
    is Number -> toInt()
    is String -> toIntOrNull() ?: fail(400, "$this is not a number")
    else -> fail(400, "number expected")
}

fun Any?.str(): String = this as? String ?: (this as? Number)?.let { if (it.toDouble() % 1 == 0.0) it.toLong().toString() else it.toString() }
    ?: fail(400, "text expected")

fun Map<String, Any?>.int(key: String) = this[key].int()
fun Map<String, Any?>.str(key: String) = this[key].str()
fun Map<String, Any?>.strOrNull(key: String) = this[key]?.str()
fun Map<String, Any?>.bool(key: String) = this[key] as? Boolean ?: false

private val zone: ZoneId = ZoneId.systemDefault()
private val localFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)
fun localDateTime(t: Instant): String = LocalDateTime.ofInstant(t, zone).format(localFormat)
fun date(t: Instant): String = LocalDateTime.ofInstant(t, zone).toLocalDate().toString()
fun parseLocal(text: String): Instant = LocalDateTime.parse(text).atZone(zone).toInstant()
fun days(n: Number): Instant = now().plusSeconds((n.toDouble() * 86400).toLong())
fun currency(code: String = Backend.seed.currency) = mapOf("shortName" to code)
fun money(value: Double) = Math.round(value * 100) / 100.0
