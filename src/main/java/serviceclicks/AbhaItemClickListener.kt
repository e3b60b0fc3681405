package serviceclicks

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.support.ApiEndpoints
import app.support.AppState
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.adapter.AbhaServiceDataListAdapter
import `in`.gov.torvolin.views.abha.adapter.AbhaServiceDataListAdapterObserver
import `in`.gov.torvolin.views.abha.adapter.UnlinkAbhaAccountCallback
import `in`.gov.torvolin.views.abha.model.abhaservice.AbhaData
import org.json.JSONObject

/**
 * Taps on a row of the user's ABHA accounts. (adapter, data) is the row's image: it asks to unlink
 * that account and, on yes, unlinks it (UnlinkAbhaAccountCallback then drops the row). (data,
 * adapter) is the row's text: it opens that account's profile (as AbhaListClickListener does).
 */
class AbhaItemClickListener private constructor(
    private val adapter: AbhaServiceDataListAdapter,
    private val data: AbhaData,
    private val unlink: Boolean
) : View.OnClickListener {

    constructor(adapter: AbhaServiceDataListAdapter, data: AbhaData) : this(adapter, data, true)

    constructor(data: AbhaData, adapter: AbhaServiceDataListAdapter) : this(adapter, data, false)

    override fun onClick(v: View) {
        if (!unlink) {
            // The account's transaction id is kept under its ABHA address once its OTP was sent;
            // without one the address login asks for the OTP and then opens the profile.
            val txnId = DLPreferenceManager.instance.getString(data.abhaAddress, "")
            AppState.abhaProfilePhoto = data.profilePhoto
            val profile = Intent().setClassName(adapter.context, "in.gov.torvolin.views.abha.activity." +
                if (txnId.isNotEmpty()) "AbhaProfileActivity" else "LoginAbhaViaAbhaAddressActivity")
            if (txnId.isNotEmpty()) profile.putExtra(data.abhaAddress, txnId)
            profile.putExtra("ABHA_NUMBER", data.abhaNumber)
            profile.putExtra("ABHA_ADDRESS", data.abhaAddress)
            profile.putExtra("SEND_FROM", "ABHA_LIST_ADAPTER")
            adapter.context.startActivity(profile)
            return
        }
        AlertDialog.Builder(adapter.context)
            .setMessage("Do you want to unlink this ABHA account?".translate())
            .setNegativeButton("No".translate(), null)
            .setPositiveButton("Yes".translate()) { _, _ -> unlinkAccount() }
            .show()
    }

    private fun unlinkAccount() {
        val prefs = DLPreferenceManager.instance
        val jwtToken = prefs.getString("JWT_TOKEN", "")
        val headers = hashMapOf(
            "content-type" to "application/json",
            "Authorization" to "Bearer $jwtToken",
            "device-security-id" to prefs.getString("DEVICE_ID", ""),
            "jtoken" to jwtToken
        )
        val body = JSONObject().put("abha_number", data.abhaNumber).put("digilockerid", adapter.lockerId)
        val callback = UnlinkAbhaAccountCallback(adapter, data)
        adapter.viewModel.unlinkAbhaAccount(ApiEndpoints.unlinkAbhaEndpoint, body.toString(), headers)
            .observe(adapter.lifecycleOwner, AbhaServiceDataListAdapterObserver { callback(it as String?) })
    }
}
