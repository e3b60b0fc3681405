package `in`.gov.torvolin.views.welcome.interfaces

interface LoadHomeListener {
    /**
     * data is nullable, so implementers must handle a null result.
     */
    fun onTaskCompleted(data: String?)
}
