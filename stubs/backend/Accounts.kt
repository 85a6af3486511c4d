// Stands in for the backend server's accounts: sign-up and sign-in (with the server's side of the key
// exchange that app/auth/ModPowCoroutine.kt and ShareExchangeCoroutine.kt set up), Google-token sign-in,
// password recovery, log out, account deletion, the profile, the skin-profile questionnaire and the skin
// profile, the notification token, the Intercom identity and the Branch campaign record.
package backend

import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The server's keys. The login key and IV (Base64, as the app's AesCrypto.encryptMessage takes them) and
 * the RSA private key (Base64 PKCS#8; the app encrypts with its public half, RSA/ECB/PKCS1Padding) come
 * from the backend.loginKey, backend.loginIv and backend.rsaKey system properties, else are made at start.
 */
object Keys {
    val random = SecureRandom()
    val loginKey: String = System.getProperty("backend.loginKey") ?: encode(bytes(32))
    val loginIv: String = System.getProperty("backend.loginIv") ?: encode(bytes(16))
    private val rsa: KeyPair = System.getProperty("backend.rsaKey")?.let {
        val private = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(decode(it))) as RSAPrivateCrtKey
        KeyPair(KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(private.modulus, private.publicExponent)), private)
    } ?: KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    val publicKey: String = encode(rsa.public.encoded)
    private val intercomSecret = bytes(32)

    fun bytes(n: Int) = ByteArray(n).also(random::nextBytes)
    fun encode(data: ByteArray): String = Base64.getEncoder().encodeToString(data)
    fun decode(text: String): ByteArray = Base64.getMimeDecoder().decode(text)
    fun hex(data: ByteArray) = data.joinToString("") { "%02x".format(it) }
    fun sha256(text: String) = hex(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))

    fun aes(mode: Int, key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }.doFinal(data)

    fun rsaDecrypt(text: String): String? = runCatching {
        String(Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, rsa.private) }.doFinal(decode(text)))
    }.getOrNull()

    fun intercomHash(userId: Int): String =
        hex(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(intercomSecret, "HmacSHA256")) }.doFinal("$userId".toByteArray()))
}

private val generator = BigInteger.valueOf(1502)
private val modulus = BigInteger.valueOf(8009)

/**
 * The server's half of the exchange: answers the client's share with its own, and derives the session's
 * AES key and IV the way AuthRepository.exchangeShare does on the device (products' ingredients are then
 * sent encrypted with them).
 */
private fun openSession(user: User, sharedToServer: String, deviceId: String): Map<String, Any?> {
    val clientShare = sharedToServer.toBigIntegerOrNull() ?: fail(400, "sharedToServer is not a number")
    val secret = BigInteger.valueOf(2L + Keys.random.nextInt(8000))
    val shared = clientShare.mod(modulus).modPow(secret, modulus).toString()
    val token = Keys.hex(Keys.bytes(24))
    val random = Keys.random.nextInt(1_000_000)
    val encrypted = Keys.encode(
        Keys.aes(Cipher.ENCRYPT_MODE, shared.padEnd(32, '=').take(32).toByteArray(), shared.padEnd(16, '=').take(16).toByteArray(), "$token/$deviceId/$random".toByteArray()),
    ).padEnd(32, '=')
    val key = encrypted.filterNot { it == ' ' || it == '\n' || it == '\r' }.reversed().padEnd(32, '=').take(32)
    Db.sessions[token] = Session(token, user, key.toByteArray(), encrypted.take(16).toByteArray())
    return mapOf("accessToken" to token, "isApproved" to true, "random" to random, "shareToClient" to generator.modPow(secret, modulus).toString())
}

/** Encrypts [text] for the session, as the app's AesCrypto.decrypt reads it back. */
fun Session.encrypt(text: String): String = Keys.encode(Keys.aes(Cipher.ENCRYPT_MODE, key, iv, text.toByteArray()))

/** Reads the loginData that AuthRepository builds: "email=..&password=.." encrypted with the login key. */
private fun credentials(loginData: String): Pair<String, String> {
    val text = runCatching {
        String(Keys.aes(Cipher.DECRYPT_MODE, Keys.decode(Keys.loginKey), Keys.decode(Keys.loginIv), Keys.decode(loginData)))
    }.getOrNull() ?: fail(400, "loginData cannot be decrypted")
    if (!text.startsWith("email=") || "&password=" !in text) fail(400, "loginData is not email=..&password=..")
    return text.substringAfter("email=").substringBefore("&password=").trim().lowercase() to text.substringAfter("&password=")
}

private fun hash(user: User, password: String) = Keys.sha256("${user.id}:$password")

private fun Call.deviceId() = header("deviceId") ?: fail(400, "deviceId header missing")

private fun newUser(email: String, firstName: String, lastName: String) =
    User(Db.next(), email, firstName, lastName, null, null).also { Db.users[email] = it }

fun completion(user: User) = when {
    user.questionnaireFinished -> "finished"
    user.answers.isNotEmpty() -> "started"
    else -> "notStarted"
}

private fun profile(user: User) = mapOf(
    "id" to user.id, "email" to user.email, "firstName" to user.firstName, "lastName" to user.lastName,
    "nickName" to user.nickName, "goodProductScanAmount" to user.goodScans, "totalScanAmount" to user.totalScans,
    "isPersonalisationAvailable" to true, "hasReviews" to user.reviews.isNotEmpty(),
    "personalisationCompletionState" to completion(user), "purchasedBefore" to user.purchasedBefore,
    "freeScansAvailable" to if (user.purchasedBefore) null else user.freeScans,
)

/** The skin of one body part, as the finished questionnaire gives it. */
class SkinPart(val body: String, val skin: QuestionAnswer, val sensitive: Boolean, val conditions: List<String>, val level: Int)

private fun question(key: String) = Backend.seed.questionnaire.firstOrNull { it.key == key }

fun chosen(user: User, key: String): List<QuestionAnswer> {
    val question = question(key) ?: return emptyList()
    return user.answers[question.id].orEmpty().mapNotNull { id -> question.answers.firstOrNull { it.id == id } }
}

private fun typed(user: User, key: String) = question(key)?.let { user.answers[it.id]?.firstOrNull() as? String }

fun userType(user: User) = chosen(user, "gender").firstOrNull()?.value ?: "NEUTRAL"

fun skinParts(user: User): List<SkinPart> = if (!user.questionnaireFinished) emptyList() else listOf("FACE", "BODY", "SCALP").mapNotNull { body ->
    val skin = chosen(user, "skin:$body").firstOrNull() ?: return@mapNotNull null
    SkinPart(
        body, skin, chosen(user, "sensitive:$body").firstOrNull()?.value == "YES", chosen(user, "conditions:$body").map { it.value },
        chosen(user, "severity:$body").firstOrNull()?.value?.toInt() ?: 1,
    )
}

private fun skinOverview(user: User) = mapOf(
    "profile" to mapOf("id" to user.id, "name" to (user.nickName ?: user.firstName), "emoji" to typed(user, "emoji").orEmpty()),
    "gender" to chosen(user, "gender").firstOrNull()?.text.orEmpty(),
    "tanType" to chosen(user, "tan").firstOrNull()?.text.orEmpty(),
    "ageRange" to chosen(user, "age").firstOrNull()?.text.orEmpty(),
    "userType" to userType(user),
    "bodyParts" to skinParts(user).map { part ->
        mapOf(
            "isSensitive" to part.sensitive, "bodyType" to part.body, "skinType" to part.skin.value,
            "skinConditions" to part.conditions.map { mapOf("type" to it, "levelType" to part.level) },
            "skinProperties" to listOfNotNull(part.skin.description?.let { mapOf("title" to part.skin.text, "description" to it) }),
        )
    },
)

private fun isText(question: Question) = Backend.seed.questionTypes.filterKeys { it == "TEXT_INPUT" || it == "EMOJI" }.containsValue(question.type)

private fun questionJson(user: User, question: Question): Map<String, Any?> {
    val all = Backend.seed.questionnaire
    val index = all.indexOf(question)
    val next = all.getOrNull(index + 1)
    val saved = user.answers[question.id].orEmpty()
    val answers = if (isText(question)) {
        saved.filterIsInstance<String>().map { mapOf("id" to 0, "questionOrder" to 0, "text" to it, "isSelected" to true) }
    } else {
        question.answers.mapIndexed { order, answer ->
            mapOf("id" to answer.id, "questionOrder" to order, "text" to answer.text, "isSelected" to (answer.id in saved))
        }
    }
    return mapOf(
        "id" to question.id.toString(), "previousQuestionId" to all.getOrNull(index - 1)?.id, "nextQuestionId" to next?.id,
        "nextQuestionCategoryType" to next?.category, "categoryType" to question.category, "imageUrl" to question.imageUrl,
        "question" to question.question, "questionType" to question.type, "answers" to answers, "percentageDisplayed" to true,
        "displayNoneOfAbove" to question.noneOfAbove, "currentProgressPercentage" to index * 100 / all.size,
        "description" to question.description?.let { mapOf("text" to it, "isSupportEnabled" to true) },
    )
}

/** Saves the answers of one question; returns the question that follows, or null after the last one. */
private fun saveAnswers(user: User, body: Map<String, Any?>): Question? {
    val all = Backend.seed.questionnaire
    val question = all.firstOrNull { it.id.toString() == body.strOrNull("id") } ?: fail(400, "unknown question")
    val index = all.indexOf(question)
    if (body["isForward"] == false) return all.getOrNull(index - 1) ?: question
    val responses = list(body["responses"]).map(::obj)
    user.answers[question.id] = if (isText(question)) {
        listOf(responses.firstNotNullOfOrNull { it.strOrNull("answerValue") }?.trim()?.takeIf { it.isNotEmpty() } ?: fail(400, "text answer missing"))
    } else {
        responses.mapNotNull { it["answerId"]?.int() }.filter { it != 0 }.onEach { id ->
            if (question.answers.none { it.id == id }) fail(400, "answer $id does not belong to question ${question.id}")
        }
    }
    if (question.key == "nickname") user.nickName = typed(user, "nickname")
    val next = all.getOrNull(index + 1)
    if (next == null) user.questionnaireFinished = all.all { it.id in user.answers }
    return next
}

fun accountRoutes() {
    post("auth/signup", open = true) {
        val (email, password) = credentials(body.str("loginData"))
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) fail(400, "invalid e-mail")
        Db.users[email]?.let { fail(409, mapOf("message" to listOf(if (it.passwordHash == null) "userHasGhostAccount" else "userAlreadyExists"))) }
        val user = newUser(email, body.str("firstName"), body.str("lastName"))
        user.passwordHash = hash(user, password)
        openSession(user, body.str("sharedToServer"), deviceId())
    }
    post("auth/signin", open = true) {
        val (email, password) = credentials(body.str("loginData"))
        val user = Db.users[email]?.takeIf { it.passwordHash == hash(it, password) }
            ?: fail(401, mapOf("message" to mapOf("text" to "wrongAccountDetails")))
        openSession(user, body.str("sharedToServer"), deviceId())
    }
    // The ID token is a JWT from Google sign-in; its claims name the account (the signature cannot be checked here).
    post("auth/token/google", open = true) {
        val claims = runCatching { obj(Backend.parse(String(Base64.getUrlDecoder().decode(body.str("token").split('.')[1])))) }
            .getOrNull() ?: fail(401, "token is not a Google ID token")
        val email = claims.strOrNull("email")?.lowercase() ?: fail(401, "token names no e-mail")
        if (claims["aud"]?.let { it != body.str("clientId") } == true) fail(401, "token is for another client")
        if ((claims["exp"] as? Number)?.let { it.toLong() * 1000 < System.currentTimeMillis() } == true) fail(401, "token expired")
        val user = Db.users[email] ?: newUser(email, claims.strOrNull("given_name").orEmpty(), claims.strOrNull("family_name").orEmpty())
        user.googleId = claims.strOrNull("sub") ?: email
        openSession(user, body.str("sharedToServer"), Keys.rsaDecrypt(body.str("deviceId")) ?: fail(400, "deviceId cannot be decrypted"))
    }
    get("auth/password/recover", open = true) {
        val user = Db.users[q("email").trim().lowercase()] ?: fail(404, mapOf("message" to listOf("noUserFound")))
        println("password reset for ${user.email}: ${Backend.seed.webUrl}reset-password?token=${Keys.hex(Keys.bytes(16))}")
        null
    }
    post("user/logout") { Db.sessions.remove(session!!.token); null }
    delete("user/delete") {
        Db.users.remove(user.email)
        Db.sessions.values.removeIf { it.user === user }
        null
    }
    get("user/profile/get") { profile(user) }
    get("user/profile/skin/get") {
        if (!user.questionnaireFinished) fail(404, "no skin profile")
        mapOf("skinOverview" to skinOverview(user))
    }
    delete("user/profile/skin/delete") {
        user.answers.clear()
        user.questionnaireFinished = false
        null
    }
    get("questionnaire/question/get") {
        val all = Backend.seed.questionnaire
        val question = when (val id = qInt("questionId")) {
            0 -> all.firstOrNull { it.id !in user.answers } ?: all.first()
            else -> all.firstOrNull { it.id == id } ?: fail(404, "no question $id")
        }
        mapOf("question" to questionJson(user, question))
    }
    post("questionnaire/response/save") { saveAnswers(user, body)?.let { mapOf("question" to questionJson(user, it)) } }
    get("user/notification/token") { user.notificationToken = q("notificationToken"); null }
    get("intercom/identify") { mapOf("intercomIdentity" to Keys.intercomHash(user.id)) }
    post("campaign/post", open = true) { Db.campaigns += body + ("user" to session?.user?.id); null }
}
