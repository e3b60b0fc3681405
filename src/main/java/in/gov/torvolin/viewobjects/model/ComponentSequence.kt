/*
 * Holds, for each screen variant, a nullable list of strings read from JSON. Each property is tied
 * to the exact JSON key named in its @SerializedName.
 */
package `in`.gov.torvolin.viewobjects.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ComponentSequence(

	@SerializedName("preLoginDashboard") var preLoginDashboard: ArrayList<String>?,
	@SerializedName("postLoginDashboard_Aadhaar") var postLoginDashboard_Aadhaar: ArrayList<String>?,
	@SerializedName("postLoginDashboard_Demo") var postLoginDashboard_Demo: ArrayList<String>?,
	@SerializedName("postLoginDashboard_NonAadhaar") var postLoginDashboard_NonAadhaar: ArrayList<String>?,
	@SerializedName("browseScreen") var browseScreen: ArrayList<String>?

) : Parcelable
