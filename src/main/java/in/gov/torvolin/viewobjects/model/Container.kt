/*
 * Groups a type string, a list of Items and a Properties object, each mapped from the matching
 * JSON key.
 */
package `in`.gov.torvolin.viewobjects.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so absent keys stay null.
 */
@Keep
@Parcelize
data class Container (

	@SerializedName("type") var type : String? = null,
	@SerializedName("items") var items : List<Items>? = null,
	@SerializedName("properties") var properties : Properties? = null

) : Parcelable
