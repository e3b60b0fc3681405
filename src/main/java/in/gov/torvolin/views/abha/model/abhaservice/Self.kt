/*
 * Holds the self link's title and href, each defaulting to an empty string.
 */
package `in`.gov.torvolin.views.abha.model.abhaservice

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Self(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("href")
    val href: String = ""
):Serializable
