/*
 * Tracks the device's default network: getStatus asks NetworkStatus for the state through
 * ConnectivityManager, and registerCallback and unregisterCallback add and remove one shared
 * callback, each catching IllegalArgumentException and SecurityException so neither call throws
 * them.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager

class DefaultNetworkMonitor(context: Context, listener: NetworkListener) : BaseNetworkMonitor(context, listener) {

    @JvmField
    val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @JvmField
    val networkCallback: NetworkCallbackImpl = NetworkCallbackImpl(this)

    override fun getStatus(): Any? = NetworkStatus.getState(connectivityManager)

    override fun registerCallback() {
        try {
            AppLogger.get()
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            AppLogger.get()
        } catch (e: SecurityException) {
            AppLogger.get()
        }
    }

    override fun unregisterCallback() {
        try {
            AppLogger.get()
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            AppLogger.get()
        } catch (e: SecurityException) {
            AppLogger.get()
        }
    }
}
