package `in`.gov.torvolin.network.utils

/** State of a network call as the screens observe it. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    FAILED
}
