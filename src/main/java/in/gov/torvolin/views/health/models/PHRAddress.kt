/*
 * Carries a transaction id, a mobile number and the PHR addresses mapped to it, with Gson reading
 * and writing them under the serialized names; equality is overridden so the array is compared by
 * content.
 */
package `in`.gov.torvolin.views.health.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PHRAddress (
    @SerializedName("txnId") var txnId:String,
    @SerializedName("mobile") var mobile:String,
    @SerializedName("mappedPhrAddress") var mappedPhrAddress:Array<String>
) : Serializable {

    // The array is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds.
        other as PHRAddress

        if (txnId != other.txnId) return false
        if (mobile != other.mobile) return false
        if (!mappedPhrAddress.contentEquals(other.mappedPhrAddress)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = txnId.hashCode()
        result = 31 * result + mobile.hashCode()
        // A content hash keeps equal instances on the same hash code, and it changes if the
        // array's elements are later changed.
        result = 31 * result + mappedPhrAddress.contentHashCode()
        return result
    }
}
