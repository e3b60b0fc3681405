/*
 * Gson fills this model from the JSON keys "items" and "properties", and Parcelize lets it be
 * passed in an Intent or Bundle.
 */
package `in`.gov.torvolin.viewobjects.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so any key missing from the JSON leaves its field null.
 */
@Parcelize
@Keep
data class Header(@SerializedName("items")
                  var items: MutableList<Items>? = null,
                  @SerializedName("properties")
                  var properties: Properties? = null) : Parcelable
