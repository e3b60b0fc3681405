package app.support

/** The "error" codes the server answers a refused call with (OAuth style). */
object ErrorCodes {
    const val INVALID_ACCESS_TOKEN = "invalid_access_token"
    const val INVALID_USER_TOKEN = "invalid_user_token"
    const val USER_NOT_AUTHENTICATED = "user_not_authenticated"
    const val INVALID_TOKEN = "invalid_token"
    const val EXPIRED_TOKEN = "expired_token"
    const val INVALID_RESPONSE_TOKEN = "invalid_response_token"
    const val UNAUTHORIZED_ERROR = "unauthorized_error"
    const val UNAUTHORIZED_CLIENT = "unauthorized_client"
    const val REQUEST_EXPIRE = "request_expire"
    const val INSUFFICIENT_SCOPE = "insufficient_scope"
}
