package `in`.gov.torvolin.network

/** Hands the app's [ApiService] (by default the shared Retrofit client) to repositories and view models. */
class ApiHelper @JvmOverloads constructor(val apiService: ApiService = RetrofitBuilder.apiService) {
    val api: ApiService
        get() = apiService
}
