package `in`.gov.torvolin.views.upload.interfaces

/** Told how a session token refresh (RefreshApi) ended: the new token, or the failed answer's status code. */
interface Callback {
    fun onRefreshSucceeded(freshAccessToken: String)

    fun onRefreshFailed(statusCode: Int)
}
