/*
 * Describes one dashboard entry by its id and position, with a Container body plus an optional
 * Header and Footer.
 */
package `in`.gov.torvolin.viewobjects.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The id defaults to 0 rather than null, so a missing id reads as 0.
 */
@Keep
@Parcelize
data class Dashboard (

	@SerializedName("id") var id : Int = 0,
	@SerializedName("position") var position : String? = null,
	@SerializedName("container") var container : Container? = null,
	@SerializedName("header") var header : Header? = null,
	@SerializedName("footer") var footer : Footer? = null

) : Parcelable
