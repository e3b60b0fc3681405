/*
 * Routes a click on a home-screen control to one of three screens, chosen by the action code fixed
 * at construction. Codes 0 and 1 first ask the system ConnectivityManager for the active network
 * and its capabilities. They open the profile or pre-scan screen only when that network reports
 * both internet access and validation, and otherwise show a network message. Any other code opens
 * the document browser without a network check.
 */
package app.support

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

import `in`.gov.torvolin.qrscanner.PreScanActivity
import `in`.gov.torvolin.views.browse.BrowseDocumentActivity
import `in`.gov.torvolin.views.profile.ProfileActivity

/**
 * action picks the branch in onClick: 0 opens the profile screen, 1 opens the pre-scan screen, and
 * any other value, negative ones included, opens browsing.
 */
class HomeNavClickListener (private val fragment: AadhaarUserHomeFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val connectivityManager = fragment.requireContext().
                getSystemService(AppCompatActivity.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetwork is null when the device has no default network, and that case
                // falls to the message in the outermost else.
                val activeNetwork: Network? = connectivityManager.activeNetwork
                if(activeNetwork!=null){
                    // getNetworkCapabilities may return null, for example if the network went away
                    // between the two calls, and that case also shows the message.
                    val nwCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (nwCapabilities != null) {
                        // Both flags are required. INTERNET only says the network is meant to
                        // reach the internet, while VALIDATED means the system has confirmed that
                        // it does, so a network behind a captive portal is turned away here.
                        if(nwCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            &&
                            nwCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            // The intent is built from the fragment's context but started through
                            // the hosting activity.
                            val intent = Intent(fragment.context, ProfileActivity::class.java)
                            fragment.requireActivity().startActivity(intent)
                        }else{
                            // The three failure paths of this branch show the same text through
                            // ToastUtils.
                            ToastUtils.showMessage(fragment.requireContext(), 1,
                                "Please check your network connection and try again!")
                        }
                    }else{
                        ToastUtils.showMessage(fragment.requireContext(), 1,
                            "Please check your network connection and try again!")
                    }
                }else{
                    ToastUtils.showMessage(fragment.requireContext(), 1,
                        "Please check your network connection and try again!")
                }
            }
            1 -> {
                // Any exception from the check or from starting the pre-scan screen is caught and
                // only printed, so the user stays on the home screen with no message.
                try {
                    val connectivityManager = fragment.requireContext().
                    getSystemService(AppCompatActivity.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: Network? = connectivityManager.activeNetwork
                    if(activeNetwork!=null){
                        val nwCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                        if (nwCapabilities != null) {
                            if(nwCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                &&
                                nwCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                fragment.startActivity(Intent(fragment.context, PreScanActivity::class.java))
                            }else{
                                // Unlike action 0, this branch passes the text through
                                // StringResources.translate and shows a long Toast itself.
                                Toast.makeText(fragment.requireContext(), StringResources.translate("Please check your network connection and try again!"), Toast.LENGTH_LONG).show()
                            }
                        }else{
                            Toast.makeText(fragment.requireContext(), StringResources.translate("Please check your network connection and try again!"), Toast.LENGTH_LONG).show()
                        }
                    }else{
                        Toast.makeText(fragment.requireContext(), StringResources.translate("Please check your network connection and try again!"), Toast.LENGTH_LONG).show()
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Browsing needs no connectivity check, and a failure to start it is only printed.
                try{
                    val browseIntent = Intent(fragment.requireContext(), BrowseDocumentActivity::class.java)
                    fragment.startActivity(browseIntent)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }
}
