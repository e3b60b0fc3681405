/*
 * Handles taps on the help screen, where mode chooses between going back (0), opening one of four
 * in-app web pages (1 to 4) and handing a support URL to an outside viewer (any other value).
 * Every branch except back first checks that the active network has both the internet and the
 * validated capability, and otherwise shows a long toast. The web-page branches read
 * CURRENT_LANGUAGE from CallOncePreferenceManager and build the URL as base, slash, language and a
 * suffix chosen by mode. They then open ResourcesWebViewActivity with that URL and the title Help.
 * Launch errors are caught and printed, so a tap can end with nothing visible.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.Toast
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.views.help.HelpActivity
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity

/**
 * Mode is fixed for each instance and the clicked view is ignored; modes below 0 or above 4 take
 * the outside-link branch.
 */
class HelpClickListener(
    private val activity: HelpActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {

            // ───────────────── BACK ─────────────────
            0 -> {
                // Going through the dispatcher instead of calling finish() lets any enabled
                // OnBackPressedCallback on the activity handle the press first. With none enabled,
                // the activity gets the normal back behaviour.
                val dispatcher = activity.onBackPressedDispatcher
                dispatcher.onBackPressed()
            }

            1 -> {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null

                // Both flags are required, because INTERNET alone still holds for a network behind
                // a sign-in portal and VALIDATED rules that case out.
                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    try {
                        // Preferences are read on every tap, so a language stored after the screen
                        // opened is used on the next click.
                        val prefs = CallOncePreferenceManager.creator.value
                        val lang = prefs.getString("CURRENT_LANGUAGE", "")
                        // For example, with lang "en" the result is baseUrl + "/en" + pathSuffix1;
                        // the suffix is the only part that differs between modes 1 to 4.
                        val url = "${ApiEndpoints.baseUrl}/${lang}${ApiEndpoints.pathSuffix1}"

                        val intent = Intent(activity.context, ResourcesWebViewActivity::class.java)
                        intent.putExtra("APP_ROOT_URL", url)
                        // The title is the literal Help for all four pages; unlike the toast text,
                        // it does not go through StringResources.t.
                        intent.putExtra("APP_TITLE", "Help")
                        activity.startActivity(intent)

                    } catch (e: Exception) {
                        // Any exception from reading preferences, building the Intent or starting
                        // the activity is only printed, and the user sees no message.
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        StringResources.t("Please check your network connection and try again!"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Identical to mode 1 except that the URL ends with pathSuffix2.
            2 -> {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null

                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    try {
                        val prefs = CallOncePreferenceManager.creator.value
                        val lang = prefs.getString("CURRENT_LANGUAGE", "")
                        val url = "${ApiEndpoints.baseUrl}/${lang}${ApiEndpoints.pathSuffix2}"

                        val intent = Intent(activity.context, ResourcesWebViewActivity::class.java)
                        intent.putExtra("APP_ROOT_URL", url)
                        intent.putExtra("APP_TITLE", "Help")
                        activity.startActivity(intent)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        StringResources.t("Please check your network connection and try again!"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Identical to mode 1 except that the URL ends with pathSuffix3.
            3 -> {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null

                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    try {
                        val prefs = CallOncePreferenceManager.creator.value
                        val lang = prefs.getString("CURRENT_LANGUAGE", "")
                        val url = "${ApiEndpoints.baseUrl}/${lang}${ApiEndpoints.pathSuffix3}"

                        val intent = Intent(activity.context, ResourcesWebViewActivity::class.java)
                        intent.putExtra("APP_ROOT_URL", url)
                        intent.putExtra("APP_TITLE", "Help")
                        activity.startActivity(intent)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        StringResources.t("Please check your network connection and try again!"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Identical to mode 1 except that the URL ends with pathSuffix4.
            4 -> {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null

                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    try {
                        val prefs = CallOncePreferenceManager.creator.value
                        val lang = prefs.getString("CURRENT_LANGUAGE", "")
                        val url = "${ApiEndpoints.baseUrl}/${lang}${ApiEndpoints.pathSuffix4}"

                        val intent = Intent(activity.context, ResourcesWebViewActivity::class.java)
                        intent.putExtra("APP_ROOT_URL", url)
                        intent.putExtra("APP_TITLE", "Help")
                        activity.startActivity(intent)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        StringResources.t("Please check your network connection and try again!"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null

                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    try {
                        // ACTION_VIEW lets the system pick any app registered for the URI. If none
                        // exists, startActivity throws ActivityNotFoundException, which the catch
                        // below absorbs silently.
                        val intent = Intent(Intent.ACTION_VIEW)
                        // Uri.parse does not check the string, so a malformed supportUrl shows up
                        // only as a failed launch.
                        intent.data = Uri.parse(ApiEndpoints.supportUrl)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // This listener shows the offline message with LENGTH_LONG in every branch.
                    Toast.makeText(
                        activity,
                        StringResources.t("Please check your network connection and try again!"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
