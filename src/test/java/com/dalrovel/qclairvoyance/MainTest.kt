package com.dalrovel.qclairvoyance

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The command-line program against the proxy stand-in of stubs/qclairvoyance-proxy (run from its source). */
class MainTest {
    private var proxy: Process? = null

    @After
    fun tearDown() {
        proxy?.destroy()
        System.clearProperty("dalrovel.proxy.url")
    }

    private fun runMain(): String {
        val out = ByteArrayOutputStream()
        val saved = System.out
        System.setOut(PrintStream(out, true, "UTF-8"))
        try { main() } finally { System.setOut(saved) }
        return out.toString("UTF-8")
    }

    /** Starts the proxy stand-in on a free port and points the URL setting at it; its URL. */
    private fun startProxy(): String {
        val port = ServerSocket(0).use { it.localPort }
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/qclairvoyance-proxy").isDirectory) dir = dir.parentFile
        val source = File(dir, "stubs/qclairvoyance-proxy/src/main/java/com/torvolin/stubs/qclairvoyance/ProxyServer.java")
        val java = File(System.getProperty("java.home"), "bin/java").path
        proxy = ProcessBuilder(java, source.path, port.toString()).inheritIO().start()
        val url = "http://127.0.0.1:$port"
        System.setProperty("dalrovel.proxy.url", url)
        val deadline = System.currentTimeMillis() + 60_000
        while (runCatching { (URL("$url/health").openConnection() as HttpURLConnection).responseCode }.getOrNull() != 200) {
            assertTrue("proxy stand-in did not start", System.currentTimeMillis() < deadline)
            Thread.sleep(200)
        }
        return url
    }

    /** An OkHttp client whose loopback requests go through the proxy stand-in, after the handshake. */
    private fun clientThroughTheProxy(): OkHttpClient {
        val url = startProxy()
        val dalroVel = DalroVel(url)
        assertNotNull(runBlocking { dalroVel.initializeHandshake() })
        return OkHttpClient.Builder()
            .addDalroVelInterceptor(dalroVel, "$url/decrypt-and-forward", listOf("127.0.0.1"))
            .build()
    }

    @Test
    fun handshakeAndEncryptedRequestThenFailureWhenProxyIsDown() {
        startProxy()

        val up = runMain()
        assertTrue(up, up.contains("✓ Handshake successful!"))
        assertTrue(up, up.contains("[DalroVelEnhanced] Request encrypted"))
        assertTrue(up, up.contains("Status: 200"))
        assertTrue(up, up.contains("✓ Response body received"))
        assertFalse(up, up.contains("Proceeding directly"))

        proxy!!.destroy()
        proxy!!.waitFor()
        val down = runMain()
        assertTrue(down, down.contains("✗ Handshake failed - proxy server may be unreachable"))
        assertTrue(down, down.contains("✗ Demo failed with error:"))
    }

    /**
     * A POST that the proxy has forwarded is not sent a second time, directly, when the proxy's answer can't be
     * decrypted (here a proxy that forwards it and answers in plain text).
     */
    @Test
    fun postForwardedByTheProxyIsNotSentAgainWhenItsAnswerCannotBeDecrypted() {
        val dalroVel = DalroVel(startProxy())
        assertNotNull(runBlocking { dalroVel.initializeHandshake() })
        val orders = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val service = "http://127.0.0.1:${server.address.port}"
        server.createContext("/orders") { ex ->
            ex.requestBody.readAllBytes()
            orders.incrementAndGet()
            ex.sendResponseHeaders(201, -1)
            ex.close()
        }
        server.createContext("/forward") { ex ->
            ex.requestBody.readAllBytes()
            (URL("$service/orders").openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                outputStream.use { it.write("{\"item\":1}".toByteArray()) }
            }.responseCode
            val answer = "forwarded".toByteArray()
            ex.responseHeaders.set("Content-Type", "text/plain")
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.write(answer)
            ex.close()
        }
        server.executor = Executors.newCachedThreadPool()
        server.start()
        try {
            val client = OkHttpClient.Builder()
                .addDalroVelInterceptor(dalroVel, "$service/forward", listOf("127.0.0.1"))
                .build()
            val order = Request.Builder().url("$service/orders")
                .post("{\"item\":1}".toRequestBody("application/json".toMediaType()))
                .build()
            val sent = runCatching { client.newCall(order).execute().close() }
            assertEquals(1, orders.get())
            assertTrue(sent.toString(), sent.exceptionOrNull() is IOException)
        } finally {
            server.stop(0)
        }
    }

    /** An answer with a header value that is not ASCII (a file name with an accent) comes through the proxy whole. */
    @Test
    fun answerWithANonAsciiHeaderValueComesThroughTheProxy() {
        val client = clientThroughTheProxy()
        val orders = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/orders") { ex ->
            ex.requestBody.readAllBytes()
            orders.incrementAndGet()
            ex.responseHeaders.set("Content-Disposition", "attachment; filename=\"re\u00e7u.pdf\"")
            ex.sendResponseHeaders(201, -1)
            ex.close()
        }
        server.start()
        try {
            val order = Request.Builder().url("http://127.0.0.1:${server.address.port}/orders")
                .post("{\"item\":1}".toRequestBody("application/json".toMediaType()))
                .build()
            client.newCall(order).execute().use { response ->
                assertEquals(201, response.code)
                assertEquals("attachment; filename=\"re\u00e7u.pdf\"", response.header("Content-Disposition"))
            }
            assertEquals(1, orders.get())
        } finally {
            server.stop(0)
        }
    }

    /** An image upload (bytes that are not UTF-8 text) reaches the service through the proxy byte for byte. */
    @Test
    fun imageUploadComesThroughTheProxyWhole() {
        val client = clientThroughTheProxy()
        val image = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 0xFF.toByte(), 0x00, 0xC3.toByte())
        val received = AtomicReference<ByteArray>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/photos") { ex ->
            received.set(ex.requestBody.readAllBytes())
            ex.sendResponseHeaders(201, -1)
            ex.close()
        }
        server.start()
        try {
            val upload = Request.Builder().url("http://127.0.0.1:${server.address.port}/photos")
                .post(image.toRequestBody("image/png".toMediaType()))
                .build()
            client.newCall(upload).execute().use { response -> assertEquals(201, response.code) }
            assertArrayEquals(image, received.get())
        } finally {
            server.stop(0)
        }
    }
}
