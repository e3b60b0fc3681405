/*
 * Serves as the callback for WelcomeActivity, where id picks what to do with the value it
 * receives. Id 0 stores deleted documents, or restarts the document-fetch service when the list is
 * empty. Id 1 stores the profile's verification time or asks for verification through a dialog. Id
 * 2 handles back navigation between the home fragment and the launcher, and any other id shows or
 * hides the progress bar. Each branch reads only the activity's own fields and services, so it
 * must run while the activity is alive.
 */
package app.support

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.utils.StaticFunctions
import `in`.gov.torvolin.services.FetchIssuedDocService
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import `in`.gov.torvolin.views.welcome.model.ProfileResponse

class WelcomeCallback(
    val activity: WelcomeActivity,
    val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val activity = activity
        // id picks the behaviour, and value must have the type that branch casts it to.
        when (id) {
            0 -> {
                // value must be a non-null list here, or the cast throws before the empty check runs.
                val documents = value as MutableList<*>
                // A non-empty list is appended to the activity's deletedDocuments. Only an empty
                // list leads on to the network check and the service restart.
                if (!documents.isNullOrEmpty()) {
                    activity.deletedDocuments.addAll(documents)
                } else {
                    val connectivityManager =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork =
                        connectivityManager.activeNetwork
                    if (activeNetwork != null) {
                        val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
                        // Both INTERNET and VALIDATED are required, so a network that is connected
                        // but whose internet access the system has not verified skips the restart.
                        if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        ) {
                            try {
                                // Any running instance is stopped first with the stopserviceissued
                                // action, so the start below does not run alongside an older
                                // instance.
                                if (StaticFunctions.isServiceRunning(activity.context, FetchIssuedDocService::class.java)) {
                                    val stopIntent: Intent = Intent(
                                        activity.context, FetchIssuedDocService::class.java
                                    )
                                    stopIntent.action = "stopserviceissued"
                                    activity.context.stopService(stopIntent)
                                }

                                StaticFunctions.currentFilePath = "WELCOME"
                                val startIntent = Intent(activity.context, FetchIssuedDocService::class.java)
                                startIntent.action = "startserviceissued"
                                // The issued-documents endpoint travels as the url extra of the
                                // same intent that is later used for binding.
                                startIntent.putExtra("url", ApiEndpoints.ISSUED_DOCUMENTS_URL)
                                activity.context.startService(startIntent)
                                // The binding uses a connection that releases itself once connected, or
                                // once the service answers with no binder (onNullBinding, as this one does).
                                // BIND_AUTO_CREATE keeps the service created while bound.
                                activity.context.bindService(
                                    startIntent,
                                    object : ServiceConnection {
                                        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                                            activity.context.unbindService(this)
                                        }
                                        override fun onNullBinding(componentName: ComponentName) {
                                            activity.context.unbindService(this)
                                        }
                                        override fun onServiceDisconnected(componentName: ComponentName) {}
                                    }, Context.BIND_AUTO_CREATE
                                )
                            } catch (e: Exception) {
                                // A failure anywhere in the stop, start or bind is only printed;
                                // the callback still returns normally.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            1 -> {
                // A null value is accepted here, and only a response whose status is exactly
                // "success" goes further.
                val profileResponse = value as ProfileResponse?
                if (profileResponse != null && profileResponse.status == "success") {
                    // An empty lockerId skips everything below: no preference is written and no
                    // dialog is shown.
                    if (profileResponse.profileData
                            .lockerId != ""
                    ) {
                        if (profileResponse.profileData.xmlModifiedOn != null
                            && profileResponse.profileData.xmlModifiedOn != ""
                        ) {
                            // Null was ruled out just above, so the ?: "" fallback never applies;
                            // for example, a non-empty xmlModifiedOn is stored as it is.
                            DLPreferenceManager.getInstance().putString(
                                "XML_VERIFIED_ON",
                                profileResponse.profileData.xmlModifiedOn ?: ""
                            )
                        } else {
                            val msg = StringResources.translate("Your profile information is not complete. To update your TorvoLin Profile information, verify your Aadhaar. Click here to Verify Now.")
                            // The stored verification time is cleared, and the translated prompt
                            // reaches the dialog through its arguments under msg_param.
                            DLPreferenceManager.getInstance().putString("XML_VERIFIED_ON", "")
                            AadhaarConsentDialog()
                            val dialogFragment = AadhaarConsentDialog()
                            val bundle = Bundle()
                            bundle.putString("msg_param", msg)
                            dialogFragment.arguments = bundle
                            dialogFragment.show(activity.context.supportFragmentManager, "myTag")
                        }
                    }
                }
            }
            2 -> {
                val callback = value as OnBackPressedCallback
                try {
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // As in the touch listener, having no focused view throws here and the
                    // exception is swallowed.
                    inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }

                try {
                    val fragment =
                        activity.supportFragmentManager.fragments.find {
                            // Matches the first added fragment whose tag is "home" ignoring case;
                            // a fragment that is not added does not count.
                            it.isAdded && it.tag.equals("home", ignoreCase = true)
                        }
                    // If home is already showing, back opens the launcher as a new task and
                    // finishes every activity in this affinity. Otherwise back returns to a home
                    // tab.
                    if (fragment != null) {
                        val homeIntent = Intent(Intent.ACTION_MAIN)
                        homeIntent.addCategory(Intent.CATEGORY_HOME)
                        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(homeIntent)
                        activity.finishAffinity()
                    } else {
                        val fragment =
                            if (activity.aadhaarSeeded == "Y") AadhaarUserHomeFragment().apply {
                                this.umangClickListener = activity
                                this.bannerClickListener = activity
                            } else NonAadhaarHomeFragment()
                        activity.showFragment(fragment, "home")
                        // Checks the first bottom-navigation item so the selected tab matches the
                        // home fragment just shown.
                        activity.bottomNavigationView.menu.getItem(0).isChecked = true
                    }
                } catch (ex: Exception) {
                    // Any error in the navigation step is logged with this class's name as the tag
                    // and does not propagate.
                    unnamed.AppLog.logError("WelcomeCallback", "Error handling back press", ex)
                }
            }

            else -> {
                // For any other id, value must be a Boolean. True shows the progress bar and false
                // dismisses it.
                val showProgress = value as Boolean
                if (showProgress) activity.progressBar.showProgressDialog(activity) else activity.progressBar.dismissDialog()
            }

        }
    }
}
