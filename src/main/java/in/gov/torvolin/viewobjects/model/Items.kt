/*
 * Gson maps each JSON entry's "type" and "properties" keys onto this model, which Parcelize makes
 * passable between Android components.
 */
package `in`.gov.torvolin.viewobjects.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Items(@SerializedName("type")
                 var type: String? = null,
                 @SerializedName("properties")
                 var properties: Properties? = null) : Parcelable
