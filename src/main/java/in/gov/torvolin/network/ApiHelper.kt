package `in`.gov.torvolin.network

import app.support.ApiServiceFactory

/** Hands the app's [ApiService] (by default the shared Retrofit client) to repositories and view models. */
class ApiHelper @JvmOverloads constructor(apiService: ApiService = RetrofitBuilder.apiService) :
    ApiServiceFactory(apiService) {
    val api: ApiService
        get() = apiService
}
