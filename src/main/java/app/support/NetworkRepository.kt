package app.support

import `in`.gov.torvolin.network.ApiHelper

/**
 * The network side the fetch and pull view models call: [apiHelper] over the factory's API service.
 * [kind] tells the repositories the older factory builds apart; it changes no call.
 */
class NetworkRepository @JvmOverloads constructor(factory: ApiServiceFactory, val kind: Int = 0) {
    val apiHelper: ApiHelper = factory as? ApiHelper ?: ApiHelper(factory.apiService)
}
