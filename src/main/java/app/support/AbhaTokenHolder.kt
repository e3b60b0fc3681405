package app.support

import `in`.gov.torvolin.views.abha.model.abhaprofile.AbhaProfileResponse

/**
 * What the ABHA profile screen hands to the card (download) screen before starting it: the pending
 * address and the profile live in AppState, where the card screen reads them; txnId is kept here.
 */
object AbhaTokenHolder {
    @JvmStatic
    var pendingAbhaAddress: String
        get() = AppState.pendingAbhaAddress
        set(value) {
            AppState.pendingAbhaAddress = value
        }

    @JvmStatic
    var txnId: String = ""

    @JvmStatic
    var profileResponse: AbhaProfileResponse
        get() = AppState.abhaProfile
        set(value) {
            AppState.abhaProfile = value
        }
}
