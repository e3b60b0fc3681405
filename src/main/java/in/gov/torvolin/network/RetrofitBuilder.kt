package `in`.gov.torvolin.network

import app.support.ApiEndpoints
import com.google.gson.GsonBuilder
import `in`.gov.torvolin.preferences.DLPreferenceManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's Retrofit client on the configured base URL (ApiEndpoints.baseUrl). It is built again
 * when the base URL changes. Every request carries the session token (JWT_TOKEN): as a Bearer
 * Authorization header and as "jtoken", unless the caller set them.
 */
object RetrofitBuilder {
    private var builtFor: String? = null
    private var service: ApiService? = null

    /** Adds the session token headers that a request lacks. */
    class SessionInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val token = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
            val request = chain.request()
            if (token.isEmpty()) {
                return chain.proceed(request)
            }
            val builder = request.newBuilder()
            if (request.header("Authorization").isNullOrEmpty()) {
                builder.header("Authorization", "Bearer $token")
            }
            if (request.header("jtoken").isNullOrEmpty()) {
                builder.header("jtoken", token)
            }
            return chain.proceed(builder.build())
        }
    }

    val apiService: ApiService
        @Synchronized get() {
            val base = ApiEndpoints.baseUrl + "/"
            val current = service
            if (current != null && builtFor == base) {
                return current
            }
            val client = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(SessionInterceptor())
                .build()
            val created = Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(ApiService::class.java)
            service = created
            builtFor = base
            return created
        }
}
