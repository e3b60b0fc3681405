package `in`.gov.torvolin.views.addressupdate.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.AddressUpdateProcessModelCreator
import com.google.gson.annotations.SerializedName

/** One address-update step's result: the request, the document, its number, the address on it and the Aadhaar address it will take. */
@Keep
class AddressUpdateProcessModel(
    @SerializedName("request_id") var requestId: String? = null,
    @SerializedName("uri") var uri: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("doc_number") var docNumber: String? = null,
    @SerializedName("aadhaar_address") var aadhaarAddress: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(uri)
        dest.writeString(address)
        dest.writeString(docNumber)
        dest.writeString(aadhaarAddress)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = AddressUpdateProcessModelCreator()
    }
}
