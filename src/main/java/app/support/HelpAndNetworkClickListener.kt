/*
 * Handles two menu actions for a MenuFragment, chosen by an action code: 0 opens the help screen,
 * and any other value opens the resources web view through the fragment. The web view is opened
 * only when the active network has both internet and validated capabilities; otherwise a toast
 * asks the user to check the connection. Exceptions from the web view call are logged under the
 * fragment's tag and not rethrown.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import `in`.gov.torvolin.views.help.HelpActivity

class HelpAndNetworkClickListener(
    private val fragment: MenuFragment,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (action == 0) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    HelpActivity::class.java
                )
            )
        } else {
            val connectivityManager =
                fragment.requireContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            // Remains false when there is no active network or no capabilities, which leads to the
            // toast branch.
            var isNetworkActive = false
            if (network != null) {
                val capabilities = connectivityManager
                    .getNetworkCapabilities(network)
                if (capabilities != null) {
                    // A network that has INTERNET but is not VALIDATED still counts as
                    // unavailable.
                    isNetworkActive = (
                            capabilities.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_INTERNET
                            )
                                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            )
                }
            }

            if (isNetworkActive) {
                try {
                    fragment.callResourcesWebView(fragment.requireContext())
                } catch (e: Exception) {
                    // Logs the failure under the fragment's own tag, so the click handler returns
                    // normally.
                    LoggerFactory.tag(fragment.logTag)
                        .error("Exception in callResourcesWebView::: from " + fragment.logTag + "::: " + e.message)
                }
            } else {
                CodeUtils.showToast(
                    fragment.requireContext(),
                    1,
                    "Please check your network connection and try again!"
                )
            }
        }
    }
}
