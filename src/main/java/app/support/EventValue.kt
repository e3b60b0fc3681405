package app.support

/**
 * A one-time value for LiveData (a toast text, a navigation): observers that must act once read
 * getContentIfNotHandled(), which gives the content the first time only; getContent() and
 * getValue() always give it.
 */
open class EventValue<T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun getContent(): T = content

    fun getValue(): T = content
}
