/*
 * Handles taps on the ABHA profile screen, and the integer mode picks one of four actions. Mode 0
 * closes the activity, 1 opens the download screen, 2 opens linked health facilities, and any
 * other value opens uploaded records. Each navigating branch first asks ConnectivityManager for
 * the active network's capabilities. It goes on only when that network reports both internet
 * access and validation, and otherwise shows a short toast and stays on the screen. Data for the
 * next screen is read from the activity into Intent extras. The download path also writes three
 * fields on AbhaTokenHolder before the new activity starts.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import `in`.gov.torvolin.views.abha.activity.AbhaProfileActivity
import `in`.gov.torvolin.views.abha.activity.AbhaProfileDownloadActivity
import `in`.gov.torvolin.views.abha.activity.AbhaUploadedRecordsActivity
import `in`.gov.torvolin.views.abha.activity.LinkedHealthFacilitiesActivity

/**
 * The mode is fixed at construction, and onClick never reads the clicked View, so an instance acts
 * the same on any view it is attached to.
 */
class AbhaProfileClickListener(
    private val activity: AbhaProfileActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Any mode outside 0 to 2, negatives included, falls to the else branch and opens uploaded
        // records.
        when (mode) {

            // ───────────────── BACK ─────────────────
            0 -> {
                // Ends the activity directly rather than through the back dispatcher, so back
                // callbacks registered on the activity do not run.
                activity.finish()
            }

            // ───────────────── DOWNLOAD ─────────────────
            1 -> {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                // activeNetwork is null when there is no default network, and this guard avoids
                // querying capabilities for null; the result may still be null.
                val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null

                // INTERNET alone holds for a network behind a sign-in portal; requiring VALIDATED
                // as well means only networks the system has confirmed reach the internet pass.
                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {

                    val intent = Intent(
                        activity,
                        AbhaProfileDownloadActivity::class.java
                    )

                    // These holder fields are written before startActivity, so they already hold
                    // this profile's values when the new activity is created. They outlive this
                    // click and are replaced on the next download tap.
                    AbhaTokenHolder.pendingAbhaAddress = activity.pendingAbhaAddress
                    AbhaTokenHolder.txnId = activity.txnId
                    AbhaTokenHolder.profileResponse = activity.profileResponse

                    // The key of this extra is the ABHA address itself and the value is txnId, so
                    // a reader needs the address to look it up.
                    intent.putExtra(
                        activity.abhaAddress,
                        activity.txnId
                    )

                    intent.putExtra("ABHA_ADDRESS", activity.abhaAddress)
                    intent.putExtra("ABHA_NUMBER", activity.abhaNumber)

                    activity.startActivity(intent)

                } else {
                    // When offline nothing is launched and nothing changes, so a later tap repeats
                    // the whole check.
                    Toast.makeText(
                        activity,
                        StringResources.t("Please check your network connection and try again!"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // ───────────────── LINKED FACILITIES ─────────────────
            2 -> {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                // Same connectivity rule as the download branch, repeated inline in all three
                // branches, so a change to the rule must be made in each.
                val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null

                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {

                    val intent = Intent(
                        activity,
                        LinkedHealthFacilitiesActivity::class.java
                    )

                    intent.putExtra("ABHA_ADDRESS", activity.abhaAddress)
                    // Unlike download, this branch passes txnId only through the address-keyed
                    // extra and writes nothing to AbhaTokenHolder.
                    intent.putExtra(activity.abhaAddress, activity.txnId)
                    intent.putExtra("ABHA_NUMBER", activity.abhaNumber)
                    // The value stored under ABHA_MOBILE_NUMBER is the activity's hipId.
                    intent.putExtra("ABHA_MOBILE_NUMBER", activity.hipId)

                    activity.startActivity(intent)

                } else {
                    Toast.makeText(
                        activity,
                        StringResources.t("Please check your network connection and try again!"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // ───────────────── UPLOADED RECORDS ─────────────────
            else -> {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null

                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {

                    val intent = Intent(
                        activity,
                        AbhaUploadedRecordsActivity::class.java
                    )

                    // Uploaded records gets the address, the number and hipId, but no txnId extra.
                    intent.putExtra("ABHA_ADDRESS", activity.abhaAddress)
                    intent.putExtra("ABHA_NUMBER", activity.abhaNumber)
                    intent.putExtra("ABHA_MOBILE_NUMBER", activity.hipId)

                    activity.startActivity(intent)

                } else {
                    Toast.makeText(
                        activity,
                        StringResources.t("Please check your network connection and try again!"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
