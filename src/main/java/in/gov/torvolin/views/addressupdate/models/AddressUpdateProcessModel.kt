package `in`.gov.torvolin.views.addressupdate.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.AddressUpdateProcessModelCreator
import com.google.gson.annotations.SerializedName

/** One address-update step's result: the request, the document and the address on it. */
@Keep
class AddressUpdateProcessModel(
    @SerializedName("request_id") var requestId: String? = null,
    @SerializedName("uri") var uri: String? = null,
    @SerializedName("address") var address: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(uri)
        dest.writeString(address)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = AddressUpdateProcessModelCreator()
    }
}
