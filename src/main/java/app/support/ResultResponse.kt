package app.support

/** The state of a request a screen observes: still loading, its answer, or its failure. */
sealed class ResultResponse<out T> {
    data class Success<out T>(val data: T?) : ResultResponse<T>()
    data class Error(val message: String?) : ResultResponse<Nothing>()
    object Loading : ResultResponse<Nothing>()
}
