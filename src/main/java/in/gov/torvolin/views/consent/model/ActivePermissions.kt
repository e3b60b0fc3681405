/*
 * Holds one permission entry that Gson reads from short JSON keys and that Android can pass as a
 * Parcelable, where subScope nests entries of the same type into a tree.
 */
package `in`.gov.torvolin.views.consent.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize generates the Parcel code, and because checkbox is marked RawValue, it must hold a
 * runtime value that Parcel can write.
 */
@Parcelize @Keep
data class ActivePermissions(

    @SerializedName("l")
    var label:String?,

    @SerializedName("sl")
    var subLabel:String?,

    @SerializedName("s")
    var scope:String?,

    @SerializedName("c")
    var checkbox: @RawValue Any?,

    @SerializedName("i")
    var image:String?,

    @SerializedName("iss")
    var isSubScope:Boolean?,

    @SerializedName("ss")
    var subScope:ArrayList<ActivePermissions>?,

    var isSelected: Boolean = false

):Parcelable {
    /**
     * Prints every property, and nested subScope entries print through this same method.
     */
    override fun toString(): String {
        return "ActivePermissions(label=$label, subLabel=$subLabel, scope=$scope, checkbox=$checkbox, image=$image, isSubScope=$isSubScope, subScope=$subScope, isSelected=$isSelected)"
    }
}
