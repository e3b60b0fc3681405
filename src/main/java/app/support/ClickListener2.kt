/*
 * Handles clicks for the issued-documents fragment, with the constructor's actionId choosing the
 * action. 0 clears the input field, 1 finishes the host activity, 2 opens document search, and 3
 * builds a single Aadhaar DocTypes entry, stores it in AppState.docTypes and launches the document
 * type screen. 4 and any other value check the network and then either start the fetch service or
 * show a network toast. The difference between them is that 4 drives the refresh spinner and the
 * others drive the sync spinner.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.govtdocs.SearchGovtDocsActivity
import `in`.gov.torvolin.views.home.model.DocTypes
import java.net.MalformedURLException

class ClickListener2(private val fragment: IssuedDocsFragment, private val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (actionId == 0) {
            // Clears the input field when it holds text
            if (!TextUtils.isEmpty(fragment.binding?.inputField?.text.toString())) {
                if (fragment.binding?.inputField?.text.toString() != "") {
                    fragment.binding?.inputField?.setText("")
                }
            }
        } else if (actionId == 1) {
            // Ends the whole host activity, not just this fragment.
            fragment.requireActivity().finish()
        }else if (actionId == 2) {
            // requireContext throws IllegalStateException if the fragment is not attached at click
            // time.
            val intent = Intent(fragment.requireContext(), SearchGovtDocsActivity::class.java)
            fragment.startActivity(intent)
        }
        else if (actionId == 3) {
            // Opens the document type screen for the Aadhaar card
            try {
                // Builds a one-element list whose values are passed by position, so their order
                // must match the DocTypes constructor.
                val newDoc = arrayListOf<DocTypes>(
                    DocTypes(
                        "000133",
                        "ADHAR",
                        "",
                        "",
                        "Y",
                        "Aadhaar Card",
                        "1",
                        ApiEndpoints.imageBaseUrl + "ADHAR.png",
                        null,
                        null,
                        "",
                        ApiEndpoints.imageBaseUrl + "ADHAR.png",
                        "1",
                        null,
                        0,
                        0,
                        "",
                        "Aadhaar Card",
                        "Unique Identification Authority of India (UIDAI)"
                    )
                )
                // fragment.context may be null here, unlike the requireContext calls in the other
                // branches.
                val intent = Intent(fragment.context, DocTypeContainerActivity::class.java)
                intent.putExtra("CAT_DESC", "AadhaarCard")
                intent.putExtra("CALL_FROM", "MOST_POPULAR")
                intent.putExtra("RECORD_DESC", "Aadhaar Card")
                // The list travels through AppState, not the intent, so it is set before
                // the screen is launched.
                AppState.docTypes = newDoc
                // If the fragment is detached, no screen is launched, but AppState.docTypes has
                // already been replaced.
                fragment.context?.startActivity(intent)
            } catch (exExceptiontion: Exception) {
                // Any failure is only logged, so the click ends silently with no message to the
                // user.
                LoggerFactory.tag(fragment.javaClass.simpleName)
                    .info("Exception in callDocTypeList::: from ${fragment.javaClass.simpleName}::: ${exExceptiontion.message}")
            }
        }else if (actionId == 4) {
            val connectivityManager =
                fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork

            // No active network at all: the spinner is stopped and the user gets a translated
            // toast.
            if (activeNetwork == null) {
                fragment.setRefreshSpinning(false)
                ToastUtils.show(fragment.requireView(), StringResources.translate("Please check your network connection and try again!"))
            } else {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                // The network must offer internet and be validated; a connected network that fails
                // validation takes the toast path below.
                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    try {
                        // The spinner is turned on before the fetch so that a
                        // MalformedURLException can turn it back off.
                        fragment.setRefreshSpinning(true)
                        fragment.startFetchService(ApiEndpoints.fetchUrl)
                    } catch (tubernurlExpress: MalformedURLException) {
                        fragment.setRefreshSpinning(false)
                        tubernurlExpress.printStackTrace()
                    }
                } else {
                    fragment.setRefreshSpinning(false)
                    ToastUtils.show(fragment.requireView(), StringResources.translate("Please check your network connection and try again!"))
                }
            }
        }
        else {
            // Reached for every actionId outside 0 to 4, including negative values, and repeats
            // the branch above with the sync spinner instead.
            val connectivityManager =
                fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork

            if (activeNetwork == null) {
                fragment.setSyncSpinning(false)
                ToastUtils.show(fragment.requireView(), StringResources.translate("Please check your network connection and try again!"))
            } else {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    try {
                        fragment.setSyncSpinning(true)
                        fragment.startFetchService(ApiEndpoints.fetchUrl)
                    } catch (tubernurlExpress: MalformedURLException) {
                        fragment.setSyncSpinning(false)
                        tubernurlExpress.printStackTrace()
                    }
                } else {
                    fragment.setSyncSpinning(false)
                    ToastUtils.show(fragment.requireView(), StringResources.translate("Please check your network connection and try again!"))
                }
            }
        }

    }
}
