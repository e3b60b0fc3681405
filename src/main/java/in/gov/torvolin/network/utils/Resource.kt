package `in`.gov.torvolin.network.utils

import retrofit2.Response

/** Result of a network call: its [status], the [data] it carries and a [message] on failure. */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /** Callers pass either the message, or the error text as data; either way it becomes the message. */
        @JvmStatic
        fun <T> error(message: String? = null, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, message ?: (data as? String))

        @JvmStatic
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        /** SUCCESS with the response when the server answered 2xx, else ERROR with the response and its HTTP message. */
        @JvmStatic
        fun <T> fromResponse(response: T): Resource<T> {
            if (response is Response<*> && !response.isSuccessful) {
                val text = response.message().ifEmpty { "HTTP ${response.code()}" }
                return Resource(Status.ERROR, response, text)
            }
            return Resource(Status.SUCCESS, response, null)
        }
    }
}
