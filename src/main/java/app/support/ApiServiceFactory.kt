package app.support

import `in`.gov.torvolin.network.ApiService

/** Hands the app's Retrofit [ApiService] to the repositories and view-model factories built on it. */
open class ApiServiceFactory(val apiService: ApiService)
