/*
 * Holds the request id read from the "request_id" JSON key; may be null.
 */
package `in`.gov.torvolin.views.pulldoc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep

data class RequestIdModel (
        @SerializedName("request_id")
        val requestId : String?
):Serializable
