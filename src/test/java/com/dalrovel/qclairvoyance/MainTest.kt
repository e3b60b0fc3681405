package com.dalrovel.qclairvoyance

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.junit.After
import org.junit.Assert.assertFalse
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

    @Test
    fun handshakeAndEncryptedRequestThenFailureWhenProxyIsDown() {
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
}
