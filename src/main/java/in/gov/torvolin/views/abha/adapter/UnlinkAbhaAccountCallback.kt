/*
 * Handles the string result of an unlink request for one AbhaData entry. Gson parses it into
 * UnlinkAbhaData, and a true status removes that entry from the adapter's list and notifies the
 * adapter. A long Toast then shows the translated message, the translated error, or a generic
 * translated fallback.
 */
package `in`.gov.torvolin.views.abha.adapter

import android.widget.Toast
import com.google.gson.Gson
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.abha.model.abhaservice.AbhaData
import `in`.gov.torvolin.views.abha.model.abhaservice.UnlinkAbhaData

internal class UnlinkAbhaAccountCallback(
    private val adapter: AbhaServiceDataListAdapter,
    private val data: AbhaData
) : (String?) -> Unit {

    /**
     *   Shows the result of unlinking an ABHA account and removes it from the list on success.
     *
     */
    override fun invoke(result: String?) {
        // A null result, JSON that Gson cannot parse, or a null translated text all end in the
        // generic message; for example, invalid JSON throws inside fromJson and is caught below.
        val message =
            try {
                if (result != null) {
                    val unlinkAbhaData = Gson().fromJson(result, UnlinkAbhaData::class.java)
                    val text = if (unlinkAbhaData.status) {
                        // indexOf matches using AbhaData equality; if the entry is already gone it
                        // returns -1, and nothing is removed or notified.
                        val position = adapter.abhaList.indexOf(data)
                        if(position != -1){
                            adapter.abhaList.removeAt(position)
                            adapter.notifyItemRemoved(position)
                        }
                        unlinkAbhaData.message.translate()
                    } else {
                        unlinkAbhaData.error.translate()
                    }
                    text ?: "Oops,something went wrong. Please try again.".translate()
                } else {
                    "Oops,something went wrong. Please try again.".translate()
                }
            } catch (e: Exception) {
                "Oops,something went wrong. Please try again.".translate()
            }
        Toast.makeText(
            adapter.context,
            message,
            Toast.LENGTH_LONG
        ).show()
    }
}
