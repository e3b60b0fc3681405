/*
 * Models the top-level JSON response: a "dashboard" list plus a "componentSequence" object,
 * parcelable for passing between Android components.
 */
package `in`.gov.torvolin.viewobjects.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike dashboard, componentSequence has no default value, so Kotlin callers must pass it
 * explicitly, even if only as null.
 */
@Parcelize
@Keep
data class MainModel(
    @SerializedName("dashboard")
    var dashboard: MutableList<Dashboard>? = null,
    @SerializedName("componentSequence")
    var componentSequence: ComponentSequence?
    ) : Parcelable
