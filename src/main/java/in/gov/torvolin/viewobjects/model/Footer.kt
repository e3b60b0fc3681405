/*
 * Pairs a list of Items with Properties, like Container but without a type.
 */
package `in`.gov.torvolin.viewobjects.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so callers must check for missing keys.
 */
@Keep
@Parcelize
data class Footer (

	@SerializedName("items") var items : List<Items>? = null,
	@SerializedName("properties") var properties : Properties? = null

) : Parcelable
