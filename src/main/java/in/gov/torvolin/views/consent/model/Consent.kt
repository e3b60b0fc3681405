/*
 * Holds one consent record read from JSON through Gson and passed between Android components as a
 * Parcelable; every snake_case key maps to a nullable String, except active_permission, which maps
 * to a list of ActivePermissions.
 */
package `in`.gov.torvolin.views.consent.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which lets Gson
 * leave omitted keys at null, false or an empty list. isOpened and viewType have no
 * SerializedName, so Gson matches them by field name, while Parcelize writes them to the parcel
 * like the others. The canRevoke and canUpdate flags are Strings, so callers must compare them as
 * text.
 */
@Keep
@Parcelize
data class Consent(
    @SerializedName("ack_id")
    var ackId: String? = null,
    @SerializedName("app_id")
    var appId: String? = null,
    @SerializedName("app_name")
    var appName: String? = null,
    @SerializedName("app_logo")
    var appLogo: String? = null,
    @SerializedName("aud")
    var aud: String? = null,
    @SerializedName("aud_logo")
    var audLogo: String? = null,
    @SerializedName("aud_name")
    var audName: String? = null,
    @SerializedName("aud_parent_name")
    var audParentName: String? = null,
    @SerializedName("can_revoke")
    var canRevoke: String? = null,
    @SerializedName("can_update")
    var canUpdate: String? = null,
    @SerializedName("created_date")
    var createdDate: String? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    @SerializedName("granted_scope")
    var grantedScope: String? = null,
    @SerializedName("modified_date")
    var modifiedDate: String? = null,
    @SerializedName("provider_id")
    var providerId: String? = null,
    @SerializedName("provider_name")
    var providerName: String? = null,
    @SerializedName("provider_parent_name")
    var providerParentName: String? = null,
    @SerializedName("provider_type")
    var providerType: String? = null,
    @SerializedName("purpose")
    var purpose: String? = null,
    @SerializedName("purpose_id")
    var purposeId: String? = null,
    @SerializedName("revoke_date")
    var revokeDate: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("active_permission")
    var activePermissions: ArrayList<ActivePermissions> = arrayListOf(),

    var isOpened: Boolean = false,

    var viewType: String? = null
) : Parcelable
