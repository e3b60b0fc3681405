/*
 * Routes taps on the menu fragment's items, where each clickSwitch value opens its own destination
 * and any unlisted value goes to account switching. Most branches first confirm that the active
 * network has internet and is validated. When it is not, they show a toast instead of navigating.
 * The upload and scanner branches skip that check: upload is gated by storage permission instead,
 * and scanner by a try/catch. Screens are started from act, except the account-switch screen,
 * which goes through the fragment. The nominee and account-switch branches can show a bottom sheet
 * in place of a screen.
 */
package app.support

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import `in`.gov.torvolin.qrscanner.PreScanActivity
import `in`.gov.torvolin.views.login.SwitchAccountActivity
import `in`.gov.torvolin.views.profile.ProfileActivity
import `in`.gov.torvolin.views.profile.activities.MyActivitiesActivity
import `in`.gov.torvolin.views.profile.nominee.NomineeNewActivity
import `in`.gov.torvolin.views.settings.accsettings.AccountSettingsActivity
import `in`.gov.torvolin.views.settings.applock.SettingsActivity
import `in`.gov.torvolin.views.upload.UploadActivity
import `in`.gov.torvolin.preferences.DLPreferenceManager

class MenuClickListener constructor(
    val fragment: MenuFragment,
    val act: FragmentActivity,
    val clickSwitch: Int
) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (clickSwitch) {
            0 -> {
                // The permission calls need an Activity, so the fragment's context is cast to one.
                val activity = fragment.context as Activity
                val requestPermission = fragment.requestCode
                // Storage permissions are asked for only below API 33 (Tiramisu). From 33 on, the
                // upload screen opens with no permission check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        // The request reports back under the fragment's requestCode. This tap
                        // returns without opening the upload screen, whatever the user answers.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            requestPermission
                        )
                        return
                    }
                }
                act.startActivity(Intent(act, UploadActivity::class.java))
            }
            1 -> {
                val connectivityManager =
                    fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork
                // caps is null when there is no active network or the system has no capabilities
                // for it. The test below treats either case as offline.
                val caps = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

                // Both capabilities are required, because a network can report INTERNET before it
                // passes validation, for example behind a captive sign-in portal. The same test
                // guards every branch below except the scanner.
                if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) ToastUtils.showMessage(
                    fragment.requireContext(),
                    1,
                    "Please check your network connection and try again!"
                )
                else {
                    act.startActivity(Intent(act, ProfileActivity::class.java))
                }
            }
            2 -> {
                val connectivityManager =
                    fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork
                val caps = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

                if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) ToastUtils.showMessage(
                    fragment.requireContext(),
                    1,
                    "Please check your network connection and try again!"
                )
                else {
                    act.startActivity(Intent(act, AccountSettingsActivity::class.java))
                }
            }
            3 -> {
                val connectivityManager =
                    fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork
                val caps = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

                if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) ToastUtils.showMessage(
                    fragment.requireContext(),
                    1,
                    "Please check your network connection and try again!"
                )
                else {

                    val preferenceManager = DLPreferenceManager.getInstance()
                    // Both reads default to "N", so a missing key counts as not seeded and leads
                    // to the sheet rather than the nominee screen.
                    val isAadhaarSeeded = preferenceManager.getString("IS_AADHAAR_SEEDED", "N")
                    val userType = preferenceManager.getString("USER_TYPE", "N")

                    // The nominee screen needs both conditions together. The user type must equal
                    // "aadhaar" exactly, including case, so "Aadhaar" would fall to the sheet.
                    if (isAadhaarSeeded == "Y" && userType == "aadhaar") {
                        act.startActivity(Intent(act, NomineeNewActivity::class.java))
                    } else {

                        // The keyboard is hidden before the sheet appears so it doesn't cover it.
                        // A window with no focused view has nothing to hide, and that step is
                        // skipped.
                        val activity = fragment.requireContext() as Activity
                        val focusedView =
                            activity.window.currentFocus
                        if (focusedView != null) {
                            val inputMethodManager = activity
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(
                                focusedView.windowToken,
                                0
                            )
                        }

                        val title =
                            StringResources.translate("vy_nominee_title")
                        // The sheet receives "profile" as its param and the translated nominee
                        // title as its subtitle, and the user can dismiss it.
                        val noMobileSheet = WelcomeBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putString("param", "profile")
                        bundle.putString("subtitle", title)
                        noMobileSheet.arguments = bundle
                        noMobileSheet.isCancelable = true
                        // The menu sits in the welcome screen itself: the sheet goes on its
                        // manager, while the no-mobile sheet below uses childFragmentManager.
                        noMobileSheet.show(fragment.parentFragmentManager, null)
                    }
                }
            }
            4 -> {
                try {
                    // The started screen gets CALL_FROM set to "scanner". Any exception from
                    // building or starting the intent is only printed, so the tap then does
                    // nothing visible.
                    val intent = Intent(fragment.requireContext(), PreScanActivity::class.java)
                    intent.putExtra("CALL_FROM", "scanner")
                    act.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                val connectivityManager =
                    fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork
                val caps = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

                if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) ToastUtils.showMessage(
                    fragment.requireContext(),
                    1,
                    "Please check your network connection and try again!"
                )
                else {
                    act.startActivity(Intent(act, MyActivitiesActivity::class.java))
                }
            }
            6 -> {
                val connectivityManager =
                    fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork
                val caps = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

                if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) ToastUtils.showMessage(
                    fragment.requireContext(),
                    1,
                    "Please check your network connection and try again!"
                )
                else {
                    act.startActivity(Intent(act, SettingsActivity::class.java))
                }
            }
            else -> {
                val connectivityManager =
                    fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork
                val caps = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

                if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) ToastUtils.showMessage(
                    fragment.requireContext(),
                    1,
                    "Please check your network connection and try again!"
                )
                else {
                    val sharedPreferenceManager = DLPreferenceManager.getInstance()
                    // A missing MOBILE_NO reads as the empty default, so an absent number and an
                    // empty one both lead to the no-mobile sheet.
                    if (sharedPreferenceManager.getString("MOBILE_NO", "") != "") {
                        fragment.startActivity(Intent(act, SwitchAccountActivity::class.java))
                    } else {
                        val noMobileSheet = NoMobileBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putString("param", "profile")
                        noMobileSheet.arguments = bundle
                        noMobileSheet.isCancelable = true
                        // Showing the sheet on the child manager ties it to the menu fragment's
                        // own lifecycle.
                        noMobileSheet.show(fragment.childFragmentManager, null)
                    }
                }
            }
        }
    }
}
