package `in`.gov.torvolin.network.utils

import androidx.annotation.Keep

/** The server's plain answer: status "success" or "error", with error_description on an error. */
@Keep
data class CommonResponse(
    val status: String? = null,
    val error_description: String? = null
)
