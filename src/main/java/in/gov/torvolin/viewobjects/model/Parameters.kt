/*
 * Models a JSON parameters object holding only a nullable "url".
 */
package `in`.gov.torvolin.viewobjects.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * url has no default value, so Kotlin callers must always supply it.
 */
@Parcelize
@Keep
data class Parameters(@SerializedName("url")
                      var url: String?) :
    Parcelable
