/*
 * Logs DNS, TLS and failure events of OkHttp calls, and on a failed call reports the failure with
 * context to Firebase Crashlytics. Each event becomes one info line tagged with the class name and
 * prefixed NETWORK_. On callFailed it first records a reason key, then the network type, device
 * model, manufacturer, Android SDK level and the request's url, host, method and exception class
 * as key/value pairs. It submits the exception itself last, so the keys are handed on ahead of the
 * error they describe.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import java.io.IOException
import java.net.InetAddress
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake

class NetworkEventListener(
    val appContext: Context
) : EventListener() {

    override fun dnsStart(call: Call, domainName: String) {
        logNetworkEvent("DNS_START", domainName)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        // Addresses are joined with the default ", " separator, and each hostAddress is asserted
        // non-null.
        logNetworkEvent(
            "DNS_END",
            inetAddressList.joinToString { address: InetAddress -> address.hostAddress!! }
        )
    }

    override fun secureConnectStart(call: Call) {
        logNetworkEvent("TLS_START", "TLS handshake started")
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        val tlsVersion = handshake?.tlsVersion
        val cipherSuite = handshake?.cipherSuite
        logNetworkEvent("TLS_END", "TLS=$tlsVersion | Cipher=$cipherSuite")
    }

    override fun callFailed(call: Call, ioe: IOException) {
        val request = call.request()
        val url = request.url.toString()
        logNetworkEvent("CALL_FAILED", ioe.javaClass.simpleName + ": " + ioe.message)
        val pairs = arrayOf<Pair<String, String>>(
            "url" to url,
            "host" to request.url.host,
            "method" to request.method,
            "exception" to ioe.javaClass.simpleName
        )
        val metaData = mapOf(*pairs)
        val context = this.appContext
        // This throws if the Crashlytics component is absent, which ends the callback after the
        // log line but before any key or the exception is recorded.
        val crashlyticsComponent = FirebaseApp.d().b(FirebaseCrashlytics::class.java) as FirebaseCrashlytics?
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val crashlytics = crashlyticsComponent.a
        val crashPrefs = crashlytics.o
        val crashHandler = crashlytics.o.a
        val ended = TaskRunnable(crashlytics, 5, "reason", "OKHTTP_CALL_FAILED")
        crashHandler.a(ended)
        val cm = context.getSystemService("connectivity") as ConnectivityManager
        val network = cm.getActiveNetwork()
        // Transports are checked in the order Wi-Fi, cellular, VPN, so a network that has both
        // Wi-Fi and VPN transports is reported as WIFI. Null capabilities give UNKNOWN, and no
        // active network gives NO_NETWORK.
        val networkType = if (network == null) {
            "NO_NETWORK"
        } else {
            val capabilities = cm.getNetworkCapabilities(network)
            if (capabilities == null) "UNKNOWN"
            else if (capabilities.hasTransport(1)) "WIFI"
            else if (capabilities.hasTransport(0)) "MOBILE"
            else if (capabilities.hasTransport(4)) "VPN"
            else "OTHER"
        }

        crashPrefs.a.a(TaskRunnable(crashlytics, 5, "network_type", networkType))
        val deviceModel = Build.MODEL
        crashPrefs.a.a(TaskRunnable(crashlytics, 5, "device_model", deviceModel))
        val manufacturer = Build.MANUFACTURER
        crashPrefs.a.a(TaskRunnable(crashlytics, 5, "manufacturer", manufacturer))
        val sdkInt = Build.VERSION.SDK_INT
        crashPrefs.a.a(TaskRunnable(crashlytics, 5, "android_version", sdkInt.toString()))
        // The url value is the full URL string, so any query parameters are included in the keys
        // sent.
        for ((first, value) in metaData.entries) {
            crashPrefs.a.a(TaskRunnable(crashlytics, 5, first, value))
        }
        crashPrefs.a.a(ThrowableTask(23, crashlytics, ioe))
    }

    companion object {
        @JvmStatic
        fun logNetworkEvent(tag: String, message: String) {
            val start = Logger.tag(NetworkEventListener::class.simpleName)
            start.info("NETWORK_" + tag + " " + message)
        }
    }
}
