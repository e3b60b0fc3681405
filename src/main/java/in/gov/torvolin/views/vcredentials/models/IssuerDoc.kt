/*
 * Holds one issuer document's details and can be passed between Android components as a
 * Parcelable. Every parameter has a default, so a no-argument construction works. The lists start
 * empty rather than null.
 */
package `in`.gov.torvolin.views.vcredentials.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming the class and its fields.
 */
@Keep
@Parcelize
data class IssuerDoc(
    var docName: String? = null,
    var docTypeId: String? = null,
    var docDesc: String? = null,
    var orgIds: ArrayList<String> = ArrayList(),
    var orgName: String? = null,
    var credentialType: String? = null,
    var verifiedFrom: String? = null,
    var logo: String? = null,
    var issuerId: String? = null,
    var issuerDid: String? = null,
    var credentialExpire: String? = null,
    var rsSchema: ArrayList<String> = ArrayList(),
    var category: String? = null
): Parcelable
