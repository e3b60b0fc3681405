package `in`.gov.torvolin.network.utils

import `in`.gov.torvolin.preferences.DLPreferenceManager

/** The session headers the app's calls carry: the token, the device id and the accepted types. */
class Constants {
    fun headers(): HashMap<String, String> {
        val prefs = DLPreferenceManager.getInstance()
        val token = prefs.getString("JWT_TOKEN", "")
        return hashMapOf(
            "jtoken" to token,
            "device-security-id" to prefs.getString("DEVICE_ID", ""),
            "Authorization" to "Bearer $token",
            "Accept" to "*/*"
        )
    }

    /** The same with the form body's content type. */
    fun formHeaders() = headers().apply { put("content-type", "application/x-www-form-urlencoded") }
}
