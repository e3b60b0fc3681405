package com.dalrovel.qclairvoyance

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Client side of the proxy key handshake. GET {proxy}/health, GET {proxy}/public-key (X25519 key,
 * X.509, base64), then POST {proxy}/handshake with an ephemeral X25519 public key as the ciphertext;
 * both sides derive the AES-256 session key by HKDF-SHA256 from the agreed secret and the proxy
 * answers {"suid": ...}. After maxRetries failed attempts, or consecutive failed requests, it stays in
 * fallback mode until a health check succeeds and a new handshake is made.
 * proxyServerUrl null means the URL setting: system property dalrovel.proxy.url, else environment
 * DALROVEL_PROXY_URL; with neither set there is no proxy to talk to and construction fails.
 */
class DalroVel(
    proxyServerUrl: String?,
    private val maxRetries: Int = 3,
    private val retryDelayMs: Long = 1000,
    private val enableHealthChecks: Boolean = true
) {
    private val baseUrl = (proxyServerUrl ?: proxyUrlSetting()).trimEnd('/')
    private val gson = Gson()
    private val http = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    @Volatile private var sessionUID = ""
    @Volatile private var sharedKeyBase64: String? = null
    @Volatile private var fallbackMode = false
    private var consecutiveFailures = 0

    fun isReady(): Boolean = sharedKeyBase64 != null && !fallbackMode

    fun isInFallbackMode(): Boolean = fallbackMode

    fun getSessionUID(): String = sessionUID

    fun getSharedKeyBase64(): String? = sharedKeyBase64

    /** Returns (session UID, shared key in base64), or null when every attempt failed. */
    suspend fun initializeHandshake(): Pair<String, String>? = withContext(Dispatchers.IO) {
        repeat(maxRetries.coerceAtLeast(1)) { attempt ->
            try {
                if (enableHealthChecks && !isProxyHealthy()) throw IllegalStateException("proxy unhealthy")
                val serverPK = gson.fromJson(get("/public-key"), PublicKeyResponse::class.java).serverPK
                // One provider for the key pair, the server key and the agreement, so that their keys fit.
                val generator = KeyPairGenerator.getInstance("X25519")
                val factory = KeyFactory.getInstance("XDH", generator.provider)
                val serverKey = factory.generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(serverPK)))
                val ephemeral = generator.generateKeyPair()
                val agreement = KeyAgreement.getInstance("XDH", generator.provider)
                agreement.init(ephemeral.private)
                agreement.doPhase(serverKey, true)
                val key = hkdf(agreement.generateSecret(), "dalrovel-session".toByteArray())
                val ciphertext = Base64.getEncoder().encodeToString(ephemeral.public.encoded)
                val answer = post("/handshake", gson.toJson(CiphertextRequest(ciphertext)))
                val suid = JsonParser.parseString(answer).asJsonObject.get("suid").asString
                val keyBase64 = Base64.getEncoder().encodeToString(key)
                synchronized(this@DalroVel) {
                    sessionUID = suid
                    sharedKeyBase64 = keyBase64
                    fallbackMode = false
                    consecutiveFailures = 0
                }
                return@withContext Pair(suid, keyBase64)
            } catch (e: Exception) {
                println("[DalroVel] Handshake attempt ${attempt + 1} failed: ${e.message}")
                if (attempt < maxRetries - 1) delay(retryDelayMs)
            }
        }
        fallbackMode = true
        null
    }

    /** True when the proxy answers healthy; in fallback mode it also makes a new handshake. */
    suspend fun performHealthCheck(): Boolean {
        val healthy = withContext(Dispatchers.IO) { isProxyHealthy() }
        if (!healthy) return false
        if (!isReady()) return initializeHandshake() != null
        return true
    }

    @Synchronized
    fun recordSuccess() {
        consecutiveFailures = 0
    }

    @Synchronized
    fun recordFailure() {
        consecutiveFailures++
        if (consecutiveFailures >= maxRetries) fallbackMode = true
    }

    /** AES-256-GCM; returns base64(12-byte IV + ciphertext + tag). isHybrid: the key is the
     *  handshake's base64 key, else the SHA-256 of the key string. */
    fun AESGCM256Encrypt(plaintext: String, key: String, isHybrid: Boolean = false): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(key, isHybrid), GCMParameterSpec(128, iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8)))
    }

    fun AESGCM256Decrypt(encrypted: String, key: String, isHybrid: Boolean = false): String {
        val data = Base64.getDecoder().decode(encrypted)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key, isHybrid), GCMParameterSpec(128, data, 0, 12))
        return String(cipher.doFinal(data, 12, data.size - 12), Charsets.UTF_8)
    }

    private fun aesKey(key: String, isHybrid: Boolean): SecretKeySpec {
        val bytes = if (isHybrid) Base64.getDecoder().decode(key)
        else MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        return SecretKeySpec(bytes, "AES")
    }

    private fun hkdf(secret: ByteArray, info: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(ByteArray(32), "HmacSHA256"))
        val prk = mac.doFinal(secret)
        mac.init(SecretKeySpec(prk, "HmacSHA256"))
        return mac.doFinal(info + 1.toByte())
    }

    private fun isProxyHealthy(): Boolean = try {
        val status = gson.fromJson(get("/health"), HealthResponse::class.java).status
        status.equals("ok", true) || status.equals("healthy", true)
    } catch (e: Exception) {
        false
    }

    private fun get(path: String): String = call(Request.Builder().url(baseUrl + path).get().build())

    private fun post(path: String, json: String): String =
        call(Request.Builder().url(baseUrl + path).post(json.toRequestBody("application/json".toMediaTypeOrNull())).build())

    private fun call(request: Request): String = http.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IllegalStateException("${request.url.encodedPath}: HTTP ${response.code}")
        response.body.string()
    }

    companion object {
        fun proxyUrlSetting(): String = System.getProperty("dalrovel.proxy.url")
            ?: System.getenv("DALROVEL_PROXY_URL")
            ?: throw IllegalStateException("No proxy URL: set -Ddalrovel.proxy.url or DALROVEL_PROXY_URL")
    }
}
