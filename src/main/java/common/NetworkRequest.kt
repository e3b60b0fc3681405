package common

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.volley.Request
import `in`.gov.torvolin.network.PostDataModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Sends one [PostDataModel] request (its URL, method, headers and JSON body) off the main thread
 * and hands the answer's body text to the listener on the main thread. A failed request or an
 * error status is logged and the listener is not called.
 */
class NetworkRequest(context: Context, private val model: PostDataModel, timeoutMs: Int) {
    private val client = OkHttpClient.Builder().callTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS).build()

    fun execute(listener: (String) -> Unit) {
        val body = (model.jsonRequest?.toString() ?: "").toRequestBody("application/json".toMediaType())
        val builder = okhttp3.Request.Builder().url(model.requestUrl)
        builder.method(if (model.requestMethod == Request.Method.GET) "GET" else "POST", if (model.requestMethod == Request.Method.GET) null else body)
        model.header?.forEach { (name, value) -> if (value != null) builder.header(name, value) }
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                client.newCall(builder.build()).execute().use { response ->
                    val text = response.body?.string() ?: ""
                    if (response.isSuccessful) main.post { listener(text) } else android.util.Log.e("NetworkRequest", "HTTP " + response.code + ": " + text)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
