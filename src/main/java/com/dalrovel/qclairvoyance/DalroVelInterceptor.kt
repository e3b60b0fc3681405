/*
 * Sends HTTP requests whose host matches a configured domain list through an encrypting proxy and
 * passes every other request down the chain unchanged. For a matched request, the interceptor gets
 * a shared key and session id from dalroVel. encryptRequest turns the method, URL, filtered
 * headers and a typed body serialization into JSON and encrypts it, buildProxyRequest posts that
 * to proxyServerUrl, and decryptResponse rebuilds an ordinary Response from the decrypted reply.
 * If dalroVel is not ready, or the encrypted path throws, the request goes out directly on a fresh
 * client, except a POST or PATCH whose proxy reply could not be read. While dalroVel is not ready,
 * an atomic counter shared across calls starts a background health check every
 * recoveryCheckInterval matched requests.
 */
package com.dalrovel.qclairvoyance

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.util.Base64
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * Enhanced DalroVel OkHttp Interceptor with multipart upload handling and auto-recovery
 */
class DalroVelInterceptor(
    private val dalroVel: DalroVel,
    private val proxyServerUrl: String,
    private val allowedDomains: List<String> = emptyList(),
    private val enableAutoRecovery: Boolean = true,
    private val recoveryCheckInterval: Int = 10 // Check every N requests when disabled
) : Interceptor {
    private val gson: Gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()

    /**
     * Prefix for every println log line written by this class.
     */
    private val TAG = "DalroVelEnhanced"

    // Auto-recovery tracking
    private val requestsSinceLastCheck = AtomicInteger(0)
    /**
     * The counter above is atomic because intercept can run on many threads at once; this scope
     * runs health checks on the IO dispatcher, and the SupervisorJob keeps one failed check from
     * cancelling the scope for later ones.
     */
    private val healthCheckScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Plaintext that is serialized to JSON and then encrypted; data_type tells the receiver how
     * data was encoded: a JSON array for "formdata", Base64 for "binary", UTF-8 text for
     * everything else.
     */
    data class RequestPayload(
        val uid: String,
        val url: String,
        val method: Any,
        val data: String,
        val headers: Map<String, String>,
        @SerializedName("data_type") 
        val dataType: String
    )

    /**
     * Serialized by Gson as {"payload": "<ciphertext>"}, which becomes the body of the proxy
     * request.
     */
    data class EncryptedRequestPayload(
        val payload: String
    )

    /**
     * Expected shape of the decrypted proxy reply; headers may carry several values per name, and
     * body is used verbatim as the rebuilt response body.
     */
    data class ResponsePayload(
        val status: String,
        @SerializedName("status_code") val statusCode: Int,
        val headers: Map<String, List<String>>,
        @SerializedName("content_type") val contentType: String?,
        @SerializedName("content_length") val contentLength: Int,
        val body: String,
        val proto: String
    )

    /**
     * Parsed from the proxy body only when the proxy answers with a JSON content type; otherwise
     * decryptResponse builds it from the raw body, and only encryptedData is passed on to
     * decryption.
     */
    data class EncryptedResponsePayload(
        val encryptedData: String,
        val suid: String
    )

    /** The proxy answered, so it has forwarded the request, but its answer could not be read. */
    class UnreadableProxyResponseException(message: String, cause: Throwable? = null) : IOException(message, cause)

    /**
     * Hosts that don't match go through the chain untouched; matched hosts use the encrypted path
     * when dalroVel is ready and a direct call otherwise.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Check if we should intercept this request
        if (!shouldInterceptRequest(originalRequest)) {
            return chain.proceed(originalRequest)
        }

        // First attempt: Check if DalroVel is ready
        if (!dalroVel.isReady()) {
            // Check if we should trigger auto-recovery
            checkAutoRecovery()
            // Requests sent while dalroVel is not ready skip the proxy completely, but each one
            // counts toward the next auto-recovery check.
            return proceedDirectly(originalRequest)
        }

        // recordSuccess runs only after decryptResponse has returned a rebuilt Response, so a
        // proxy reply that can't be decrypted counts as a failure.
        return try {
            val result = proceedWithEncryption(chain, originalRequest)

            // Record successful operation
            dalroVel.recordSuccess()

            result
        } catch (e: Exception) {
            // Record the failure and fall back to an unencrypted request, unless the proxy has
            // already forwarded a request that must not be sent twice
            dalroVel.recordFailure()
            // UnreadableProxyResponseException comes only after the proxy returned 2xx, so the
            // proxy has already forwarded the request; a POST or PATCH is then rethrown rather
            // than sent a second time. GET, PUT and DELETE fall back directly, and so does any
            // method when the error came earlier: no key, encryption failure or a non-2xx proxy
            // code.
            if (e is UnreadableProxyResponseException && originalRequest.method in setOf("POST", "PATCH")) throw e

            // The fallback sends the unmodified original request, so its body must still be
            // readable after the encrypted path has serialized it.
            proceedDirectly(originalRequest)
        }
    }

    /**
     * Check if we should trigger a health check for auto-recovery
     */
    private fun checkAutoRecovery() {
        // The isReady check is repeated here, so a request that finds dalroVel ready again doesn't
        // move the counter.
        if (!enableAutoRecovery || dalroVel.isReady()) {
            return
        }

        // With interval 10, calls 1 to 9 log 9 down to 1 remaining, and call 10 resets the counter
        // and starts a check; an interval of 1 or less starts a check on every call.
        val count = requestsSinceLastCheck.incrementAndGet()
        if (count >= recoveryCheckInterval) {
            // The reset happens before the launch, so concurrent callers start a new cycle; the
            // check is not awaited, and the current request still goes direct.
            requestsSinceLastCheck.set(0)
            println("[$TAG] Performing auto-recovery health check...")

            // Perform background health check
            healthCheckScope.launch {
                try {
                    // The result is only logged; whether later requests are encrypted depends on
                    // dalroVel's own isReady after this check.
                    val isHealthy = dalroVel.performHealthCheck()
                    if (isHealthy) {
                        println("[$TAG] Auto-recovery successful!")
                        println("[$TAG] DalroVel is now available.")
                    } else {
                        println("[$TAG] Health check failed.")
                        println("[$TAG] Will try again in $recoveryCheckInterval requests.")
                    }
                } catch (e: Exception) {
                    println("[$TAG] Auto-recovery health check failed: ${e.message}")
                }
            }
        } else {
            // Example: count 3 with interval 10 logs "in 7 requests".
            println("[$TAG] Auto-recovery check in ${recoveryCheckInterval - count} requests...")
        }
    }

    /**
     * Opt-in matching: an empty allowedDomains list means no request is ever intercepted.
     */
    private fun shouldInterceptRequest(request: Request): Boolean {
        // If no allowed domains specified, intercept nothing
        if (allowedDomains.isEmpty()) {
            return false
        }

        val host = request.url.host.lowercase()

        return allowedDomains.any { domain ->
            val normalizedDomain = domain.lowercase()
            // Case-insensitive, on a label boundary: entry "d" matches host "d" and "x.d" but not
            // "xd".
            host == normalizedDomain || host.endsWith(".$normalizedDomain")
        }
    }

    /**
     * A new client is built per call with 30-second connect and read timeouts and none of the
     * chain's interceptors, so the request leaves as-is and cannot re-enter this interceptor.
     */
    private fun proceedDirectly(originalRequest: Request): Response {
        println("[$TAG] Proceeding directly without encryption: ${originalRequest.url}")

        // Create a temporary client with default settings (no custom interceptors)
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        // Runs synchronously on the calling thread; any IOException from this call reaches the
        // original caller.
        return httpClient.newCall(originalRequest).execute()
    }

    /**
     * Steps run in a fixed order: key, session id, encrypt, proxy call, decrypt. A missing key
     * throws a plain IOException here, which intercept turns into a direct fallback.
     */
    private fun proceedWithEncryption(chain: Interceptor.Chain, originalRequest: Request): Response {
        val sharedKeyBase64 = dalroVel.getSharedKeyBase64()
            ?: throw IOException("Shared key not available")
        val suid = dalroVel.getSessionUID()

        // Encrypt the request
        val encryptedRequest = encryptRequest(originalRequest, suid, sharedKeyBase64)

        // Build proxy request
        val proxyRequest = buildProxyRequest(encryptedRequest, originalRequest.url.toString(), suid)

        // Send to proxy server
        val proxyResponse = chain.proceed(proxyRequest)

        // Decrypt the response
        return decryptResponse(proxyResponse, sharedKeyBase64)
    }

    private fun encryptRequest(originalRequest: Request, suid: String, sharedKeyBase64: String): EncryptedRequestPayload {
        // Extract headers, skipping hop-by-hop and length headers
        val headers = mutableMapOf<String, String>()
        // Host, Connection and Content-Length are dropped in any letter case; for a repeated
        // header only one value is kept, the one header(name) returns (the last).
        originalRequest.headers.names().forEach { name ->
            if (!setOf("host", "connection", "content-length").contains(name.lowercase())) {
                headers[name] = originalRequest.header(name) ?: ""
            }
        }

        // 1) Prefer client-set Content-Type, else body type
        val contentType = originalRequest.header("Content-Type")
            ?: (originalRequest.body?.contentType()?.toString() ?: "")

        // 2) DATA_TYPE policy (broad but bounded)
        val dataType = when {
            // URL-encoded forms → explicit
            contentType.contains("application/x-www-form-urlencoded") -> "urlencoded"

            // Multipart variants → explicit
            contentType.contains("multipart/form-data") -> "formdata"

            // JSON family (incl. JSON:API, JSON-LD, problem+json, GraphQL)
            contentType.contains("application/json")
                    || contentType.contains("application/ld+json")
                    || contentType.contains("application/vnd.api+json")
                    || contentType.contains("application/problem+json")
                    || contentType.contains("application/graphql")       // GraphQL JSON

                -> "json"

            // XML family
            contentType.contains("application/xml")
                    || contentType.contains("text/xml")
                    || contentType.contains("application/soap+xml")
                    || contentType.contains("application/atom+xml")
                    || contentType.contains("application/rss+xml")

                -> "xml"

            // Text-ish
            contentType.contains("text/plain")
                    || contentType.contains("text/html")
                    || contentType.contains("text/csv")
                    || contentType.contains("text/markdown")

                -> "text"

            // Binary blobs / common MIME prefixes
            contentType.contains("application/octet-stream")
                    || contentType.contains("image/")
                    || contentType.contains("audio/")
                    || contentType.contains("video/")
                    || contentType.contains("application/pdf")
                    || contentType.contains("application/zip")
                    || contentType.contains("application/gzip")
                -> "binary"

            else -> "string"
        }

        // 3) Body serialization honoring DATA_TYPE
        val bodyData = serializeRequestBody(originalRequest, dataType)

        // 4) Build payload with DATA_TYPE and encrypt
        val requestPayload = RequestPayload(
            uid = suid,
            url = originalRequest.url.toString(),
            method = originalRequest.method,
            data = bodyData,
            headers = headers,
            dataType = dataType
        )
        // The data type comes from the first substring rule that matches the header or body
        // content type: "multipart/form-data; boundary=x" gives formdata, "application/json;
        // charset=utf-8" gives json, and a missing or unlisted type such as "application/x-ndjson"
        // gives "string".
        println("[$TAG] Request data type: ${requestPayload.dataType}")
        // The field names here are the declared property names, except dataType, which Gson writes
        // as data_type.
        val jsonPayload = gson.toJson(requestPayload)
        println("[$TAG] Original URL: ${originalRequest.url}")
        println("[$TAG] Original method: ${originalRequest.method}")
        // A failed encryption becomes a plain IOException, so intercept falls back to a direct
        // send for every method, including POST.
        val encrypted = try {
            dalroVel.AESGCM256Encrypt(jsonPayload, sharedKeyBase64, isHybrid = true)
        } catch (e: Exception) {
            println("[$TAG] Request encryption failed: ${e.message}")
            throw IOException("Failed to encrypt request", e)
        }
        println("[$TAG] Request encrypted")

        return EncryptedRequestPayload(encrypted)
    }

    /**
     * A plain scan returning the first index at or after startIndex where needle occurs, or -1;
     * e.g. needle "--" in "ab--cd" from 0 gives 2, and a needle longer than the remaining bytes
     * gives an empty range and -1.
     */
    private fun findSequence(source: ByteArray, needle: ByteArray, startIndex: Int = 0): Int {
        outer@ for (i in startIndex..(source.size - needle.size)) {
            for (j in needle.indices) {
                if (source[i + j] != needle[j]) continue@outer
            }
            return i
        }
        return -1
    }

    /**
     * Empty pieces (a leading delimiter or two adjacent ones) are dropped, and the bytes after the
     * last delimiter are kept; "--b\r\nX\r\n--b--\r\n" split on "--b" gives "\r\nX\r\n" and
     * "--\r\n".
     */
    private fun splitByteArray(source: ByteArray, delimiter: ByteArray): List<ByteArray> {
        val result = mutableListOf<ByteArray>()
        var startPos = 0
        while (startPos < source.size) {
            val foundIndex = findSequence(source, delimiter, startPos)
            if (foundIndex == -1) {
                result.add(source.copyOfRange(startPos, source.size))
                break
            } else {
                if (foundIndex > startPos) {
                    result.add(source.copyOfRange(startPos, foundIndex))
                }
                startPos = foundIndex + delimiter.size
            }
        }
        return result
    }

    /**
     * Removes any number of trailing bytes that equal one of bytesToTrim, always returning a copy,
     * possibly empty.
     */
    private fun ByteArray.trimEndBytes(vararg bytesToTrim: Byte): ByteArray {
        var end = this.size
        while (end > 0 && bytesToTrim.any { it == this[end - 1] }) {
            end--
        }
        return this.copyOfRange(0, end)
    }

    /**
     * Removes exactly one trailing CRLF, the line break before the next boundary, so a part body
     * that itself ends in CRLF keeps its own.
     */
    private fun ByteArray.trimEndCRLF(): ByteArray {
        var end = this.size
        if (end >= 2 && this[end - 2] == '\r'.code.toByte() && this[end - 1] == '\n'.code.toByte()) {
            end -= 2
        }
        return this.copyOfRange(0, end)
    }

    /**
     * Turns the request body into the string stored in RequestPayload.data, branching on the
     * already chosen dataType.
     */
    private fun serializeRequestBody(originalRequest: Request, dataType: String): String {
        println("[$TAG] === [serializeRequestBody] ===")
        println("[$TAG] request.url         = ${originalRequest.url}")
        println("[$TAG] request.method      = ${originalRequest.method}")
        println("[$TAG] original Content-Type header = ${originalRequest.header("Content-Type")}")
        println("[$TAG] originalRequest.body         = ${originalRequest.body}")
        println("[$TAG] originalRequest.body.contentType()    = ${originalRequest.body?.contentType()}")
        println("[$TAG] originalRequest.body.contentLength()  = ${originalRequest.body?.contentLength()}")

        if (dataType == "formdata") {
            // Read the entire body into memory
            val buffer = Buffer()
            // The whole multipart body is buffered in memory before parsing; with no body, raw is
            // empty and the result is "[]".
            originalRequest.body?.writeTo(buffer)
            val raw: ByteArray = buffer.readByteArray()
            println("[$TAG] Raw body byte count  = ${raw.size}")

            // Attempt to grab a boundary from the Content-Type header
            var ct = originalRequest.header("Content-Type")?.takeIf { it.isNotBlank() }
                ?: originalRequest.body?.contentType()?.toString()
                ?: ""

            println("[$TAG] Parsed Content-Type = $ct")

            val parts = ct.split(";").map { it.trim() }
            println("[$TAG] Split Content-Type components = $parts")

            // The boundary is matched case-sensitively among the semicolon-separated parameters:
            // "multipart/form-data; boundary=abc" yields "abc".
            val boundaryParam = parts.firstOrNull { it.startsWith("boundary=") }
            println("[$TAG] boundaryParam found = $boundaryParam")

            val boundary = boundaryParam?.substringAfter("boundary=")
            println("[$TAG] Extracted boundary = $boundary")
            if (boundary == null) {
                println("[$TAG] No boundary found in Content-Type — returning empty list")
                // Without a boundary the body content is dropped and an empty JSON array is sent.
                return "[]"
            }

            // Each part starts with "--" plus the boundary; the closing "--boundary--" leaves a
            // piece starting "--", which has no Content-Disposition and is skipped below.
            val delimiterBytes = "--$boundary".toByteArray(Charsets.UTF_8)

            val rawParts = splitByteArray(raw, delimiterBytes)
            val partsMaps = mutableListOf<Map<String, Any?>>()
            for (partBytes in rawParts) {
                // ISO-8859-1 maps each byte to exactly one char, so binary file bytes never fail
                // to decode and text positions match byte positions.
                val headerStr = String(partBytes, Charsets.ISO_8859_1)

                if (!headerStr.contains("Content-Disposition")) {
                    continue
                }

                val headerHead = headerStr.substringBefore("\r\n\r\n")
                // The header text is used for the regexes, but the blank line is searched in the
                // bytes so the body offset is exact; a part with no blank line is skipped.
                val headerEndIndex = findSequence(partBytes, "\r\n\r\n".toByteArray(Charsets.UTF_8))
                if (headerEndIndex == -1) {
                    continue
                }
                // Adds 4 to step past the CRLFCRLF that ends the part headers.
                val headerEnd = headerEndIndex + 4
                val partBodyBytes = partBytes.copyOfRange(headerEnd, partBytes.size).trimEndCRLF()
                val nameMatch = Regex("""name="([^"]+)"""").find(headerHead)
                // A part without a name="..." value is skipped entirely.
                val fieldName = nameMatch?.groupValues?.get(1) ?: continue
                val fileMatch = Regex("""filename="([^"]+)"""").find(headerHead)
                val fileName = fileMatch?.groupValues?.get(1)
                // Regex '.' stops at line terminators, so this captures only the rest of the
                // part's Content-Type line.
                val partContentTypeMatch = Regex("""Content-Type:\s*(.+)""").find(headerHead)
                val partContentType = partContentTypeMatch?.groupValues?.get(1)?.trim()

                val partBodyLen = partBodyBytes.size
                println(
                    "[$TAG]     Part #${partsMaps.size + 1}: name=$fieldName, filename=$fileName, disposedType=$partContentType, bodyLen=$partBodyLen bytes"
                )

                // A part with a filename is a file: its exact bytes go out as Base64, with
                // application/octet-stream when it has no Content-Type.
                if (fileName != null) {
                    val b64 = Base64.getEncoder().encodeToString(partBodyBytes)
                    // The chunks are only counted for the log; a 100-byte file gives 136 Base64
                    // chars and 4 chunks.
                    val chunks = b64.chunked(40)
                    println("[$TAG]     File part encoded into ${chunks.size} chunk(s) of ~40 chars each")

                    partsMaps.add(
                        mapOf(
                            "name" to fieldName,
                            "filename" to fileName,
                            "content_type" to (partContentType ?: "application/octet-stream"),
                            "value_b64" to b64,
                            "is_file" to true
                        )
                    )
                } else {
                    // Parts without a filename are decoded as UTF-8 text.
                    val textValue = String(partBodyBytes, Charsets.UTF_8)
                    println("[$TAG]     Text part length = ${textValue.length}")
                    partsMaps.add(
                        mapOf(
                            "name" to fieldName,
                            "value" to textValue,
                            "is_file" to false
                        )
                    )
                }
            }

            // Produces e.g. [{"name":"a","value":"1","is_file":false}], which becomes the
            // payload's data string.
            val json = gson.toJson(partsMaps)
            println("[$TAG] Final serialized FORMDATA JSON has ${partsMaps.size} part(s)")
            // As above, the chunks are only counted for logging; the full JSON is returned.
            val jsonChunks = json.chunked(200)
            println("[$TAG]     JSON split into ${jsonChunks.size} chunk(s)")
            return json

        } else {
            // Binary bodies are sent as Base64, all other types as UTF-8 text; a request without a
            // body, such as a GET, gives "".
            val bodyString = originalRequest.body?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                val txt = if (dataType == "binary") Base64.getEncoder().encodeToString(buffer.readByteArray()) else buffer.readUtf8()
                txt
            } ?: ""

            return bodyString
        }
    }

    private fun decryptResponse(proxyResponse: Response, sharedKeyBase64: String): Response {
        // A non-2xx proxy status throws a plain IOException after closing, so intercept may still
        // fall back directly, even for POST.
        if (!proxyResponse.isSuccessful) {
            println("[$TAG] Proxy returned error: ${proxyResponse.code}")
            proxyResponse.body?.close()
            proxyResponse.close()
            throw IOException("Proxy returned error: ${proxyResponse.code}")
        }

        // string() reads the whole body into memory and closes it.
        val encryptedResponseBody = proxyResponse.body?.string() ?: ""

        if (encryptedResponseBody.isEmpty()) {
            println("[$TAG] Empty response from proxy")
            proxyResponse.close()
            throw UnreadableProxyResponseException("Empty response from proxy")
        }

        try {
            // A reply whose Content-Type contains application/json is read as the wrapper; any
            // other type, including a missing header (default text/plain), treats the whole
            // trimmed body as ciphertext.
            val contentTypeEnc = proxyResponse.header("Content-Type") ?: "text/plain"
            val encPayload: EncryptedResponsePayload = if (contentTypeEnc.contains("application/json")) {
                gson.fromJson(encryptedResponseBody, EncryptedResponsePayload::class.java)
            } else {
                EncryptedResponsePayload(encryptedResponseBody.trim(), dalroVel.getSessionUID())
            }

            val decryptedString = dalroVel.AESGCM256Decrypt(
                encPayload.encryptedData,
                sharedKeyBase64,
                isHybrid = true,
            )

            println("[$TAG] === [decryptResponse] ===")
            // Any exception inside this try, such as invalid JSON or a missing field used below,
            // becomes UnreadableProxyResponseException.
            val decryptedPayload = gson.fromJson(decryptedString, ResponsePayload::class.java)

            println("[$TAG] Status: ${decryptedPayload.status}")
            println("[$TAG] Status Code: ${decryptedPayload.statusCode}")

            println("[$TAG] Response status code: ${proxyResponse.code}")

            println("[$TAG] Content Type: ${decryptedPayload.contentType}")
            println("[$TAG] Body length: ${decryptedPayload.body.length}")
            println("[$TAG] Header count: ${decryptedPayload.headers.size}")

            // The decrypted body string becomes the response body; a null or unparseable content
            // type leaves it without a media type.
            val responseBody = decryptedPayload.body.toResponseBody(
                decryptedPayload.contentType?.toMediaTypeOrNull()
            )

            // Code and message come from the decrypted payload; newBuilder keeps everything else
            // from the proxy exchange, including the proxy request and protocol.
            val newResponse = proxyResponse.newBuilder()
                .body(responseBody)
                .code(decryptedPayload.statusCode)
                .message(decryptedPayload.status)
                .headers(proxyResponse.headers.newBuilder().apply {
                    // Decrypted headers are appended to the proxy's own, so a name in both, such
                    // as Content-Type, appears twice; addUnsafeNonAscii lets values contain
                    // non-ASCII characters.
                    decryptedPayload.headers.forEach { (name, values) ->
                        values.forEach { value -> addUnsafeNonAscii(name, value) }
                    }
                }.build())
                .build()

            return newResponse

        } catch (e: Exception) {
            println("[$TAG] Response decryption failed: ${e.message}")
            // Wrapped as UnreadableProxyResponseException so that intercept will not resend a POST
            // or PATCH the proxy has already forwarded.
            throw UnreadableProxyResponseException("Failed to decrypt response", e)
        }
    }

    /**
     * Every proxied call is a JSON POST to proxyServerUrl, whatever the original method;
     * X-Original-URL carries the target URL and X-Api-Key carries the session id.
     */
    private fun buildProxyRequest(encryptedPayload: EncryptedRequestPayload, originalUrl: String, suid: String): Request {
        val jsonPayload = gson.toJson(encryptedPayload)
        val requestBody = jsonPayload.toRequestBody("application/json".toMediaTypeOrNull())

        return Request.Builder()
            .url(proxyServerUrl)
            .post(requestBody)
            .addHeader("Content-Type", "application/json")
            .addHeader("X-Original-URL", originalUrl)
            .addHeader("X-Api-Key", suid)
            .build()
    }
}
