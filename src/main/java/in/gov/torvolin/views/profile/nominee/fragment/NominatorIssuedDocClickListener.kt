/*
 * Handles a tap on one issued document in the nominator list by requesting that document's file
 * from the server. It shows the fragment's progress bar, wraps the document URI in JSON, encrypts
 * it with the fragment's key under a "payload" field, and posts it with device and nominator-token
 * headers. The response is observed on the fragment's view lifecycle by
 * NominatorIssuedFileObserver, which gets the document description to use as the file name.
 */
package `in`.gov.torvolin.views.profile.nominee.fragment

import app.support.ApiEndpoints
import aobf.AppUtils
import app.support.ObserverAdapter
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.AppPreferences
import org.json.JSONObject
import java.util.HashMap

/**
 * A function type, so NominatorIssuedListObserver can hand an instance to IssuedDocAdapter as the
 * per-row click callback.
 */
internal class NominatorIssuedDocClickListener(
    private val fragment: FragmentNominatorIssued
) : (IssuedDocModel) -> Unit {

    override fun invoke(issuedDocModel: IssuedDocModel) {
        val url = issuedDocModel.uri
        val docType = issuedDocModel.docDescription
        var jwtToken = ""
        try {
            fragment.progressBar.show(fragment.activityContext)
            val json = JSONObject()
            json.put("URI", url)
            val jsonString = json.toString()
            val payloadObject = JSONObject()
            payloadObject.put("payload", AppUtils.encrypt(jsonString, fragment.encryptionKey))
            val oAuthToken = AppPreferences.holder.get().getString("JWT_TOKEN", "")
            val deviceID = AppPreferences.holder.get().getString("DEVICE_ID", "")
            val username=AppPreferences.holder.get().getString("ENC_USERNAME", "")
            val password=AppPreferences.holder.get().getString("ENC_PASSWORD", "")
            val nominator = fragment.nominator
            // With no nominator on the fragment, the token header is sent as an empty string
            // instead of being left out.
            jwtToken=nominator?.accessToken ?: ""
            val header = HashMap<String, String>()
            header["content-type"] = "application/json"
            header["device-security-id"] = deviceID
            header["n-jtoken"] = jwtToken
            header["Accept"] = "*/*"
            fragment.viewModel.postRequest(ApiEndpoints.nominatorIssuedFileUrl, payloadObject.toString(), header).observe(fragment.viewLifecycleOwner,
                ObserverAdapter(NominatorIssuedFileObserver(fragment,docType), 6, false)
            )
        } catch (e: Exception) {
            // Errors while building or posting the request are printed and not rethrown, so the
            // tap has no other visible effect.
            e.printStackTrace()
        }
    }
}
