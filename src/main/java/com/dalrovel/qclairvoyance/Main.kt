/*
 * Runs a console demo that first tries a DalroVel handshake, then builds an OkHttp client carrying
 * the DalroVel interceptor and sends one GET to a target URL. The same DalroVel instance serves
 * both the handshake and the interceptor, and the handshake runs before any request is made. The
 * demo prints its progress, the response metadata and the final DalroVel state. Any Exception ends
 * the demo with a single error message.
 */
package com.dalrovel.qclairvoyance

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

fun main(): Unit = runBlocking {
    try {
        System.out.println("=== DalroVel Proxy Integration Demo ===")
        System.out.println("1. Initializing DalroVel handshake...")

        // The proxy and the protected service come from the URL settings, not from fixed hosts.
        val proxyUrl = DalroVel.proxyUrlSetting()
        val targetUrl = System.getProperty("dalrovel.target.url") ?: "$proxyUrl/posts"
        val dalroVel = DalroVel(
            proxyServerUrl = proxyUrl,
            maxRetries = 3,
            retryDelayMs = 1000,
            enableHealthChecks = true
        )

        // A null result means the handshake failed, and the demo still goes on to build the client
        // and send the request.
        val handshakeResult = dalroVel.initializeHandshake()

        handshakeResult?.let { (sessionUID, sharedSecret) ->
            System.out.println("✓ Handshake successful!")
            System.out.println("  Shared secret derived (not displayed)")
            // At most the first 20 characters are shown, and shorter IDs print whole.
            System.out.println("  Session ID: ${sessionUID.take(20)}...")
            System.out.println()
        } ?: run {
            System.out.println("✗ Handshake failed - proxy server may be unreachable")
            System.out.println("  Possible causes:")
            System.out.println("    - Proxy server is down")
            System.out.println("    - Network connectivity issues")
            System.out.println("    - Invalid proxy server URL")
            System.out.println("    - Server public key could not be fetched")
            System.out.println("  Continuing in fallback mode (unencrypted)")
            System.out.println()
        }

        System.out.println("2. Creating HTTP client with DalroVel interceptor...")

        // Created but not attached to the client
        val logging = HttpLoggingInterceptor { message -> System.out.println(message) }.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // The interceptor gets the proxy's decrypt-and-forward path rather than the base URL. The
        // allowed list holds only the target's host, for example localhost for the default target.
        // A URL that cannot be parsed throws and lands in the catch.
        val client = OkHttpClient.Builder()
            .addDalroVelInterceptor(
                dalroVel = dalroVel,
                proxyServerUrl = "$proxyUrl/decrypt-and-forward",
                allowedDomains = listOf(java.net.URI(targetUrl).host),
                enableAutoRecovery = true,
                recoveryCheckInterval = 10
            )
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        System.out.println("✓ HTTP client created successfully")

        System.out.println("3. Making test request to protected domain...")
        val request = Request.Builder()
            .url(targetUrl)
            .get()
            .build()

        System.out.println("Making request to: ${request.url}")
        System.out.println("Method: ${request.method}")
        System.out.println()

        System.out.println("DalroVel ready: ${dalroVel.isReady()}")

        // execute blocks until the response arrives, and use closes the response afterwards, even
        // if printing throws.
        client.newCall(request).execute().use { response ->
            System.out.println("✓ Request completed")
            System.out.println()
            System.out.println("4. Response received:")
            System.out.println("  Status: ${response.code}")
            System.out.println("  Message: ${response.message}")
            System.out.println("  Protocol: ${response.protocol}")
            System.out.println("  Content-Type: ${response.body?.contentType()}")
            // OkHttp reports -1 here when the length is unknown.
            System.out.println("  Content-Length: ${response.body?.contentLength()}")

            // string() reads the whole body into memory, and a second read would fail because
            // OkHttp bodies can be consumed only once.
            val body = response.body?.string()

            if (!body.isNullOrEmpty()) {
                System.out.println("✓ Response body received (${body.length} characters)")
                System.out.println("  Response body successfully decoded")
            } else {
                System.out.println("✗ Empty response body")
            }
            System.out.println()
        }

        System.out.println("=== Demo completed successfully! ===")
        System.out.println("DalroVel Status:")
        System.out.println("  Ready: ${dalroVel.isReady()}")
        System.out.println("  Fallback Mode: ${dalroVel.isInFallbackMode()}")
        System.out.println("  Session UID Length: ${dalroVel.getSessionUID().length}")
        System.out.println()
        System.out.println("=== DalroVel demo finished ===")

    } catch (e: Exception) {
        System.out.println("✗ Demo failed with error: ${e.message}")
        System.out.println("  Check proxy server availability and network connectivity")
    }
}
