/*
 * Handles clicks on the profile screen, where type picks one fixed action per listener instance.
 * The action reads fields and input views from the ProfileActivity passed in. Edit and add screens
 * (types 0, 1, 2 on its first path, 8, 9 and any unmatched type) go through the activity's
 * intentLauncher. Types 4 to 7 use startActivity. Types 2 and 6 first check the stored
 * IS_AADHAAR_SEEDED and USER_TYPE preferences, and when the check fails they show
 * WelcomeBottomSheetFragment instead of a screen.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.profile.AddMobileActivity
import `in`.gov.torvolin.views.profile.EmailEditActivity
import `in`.gov.torvolin.views.profile.MobileEditActivity
import `in`.gov.torvolin.views.profile.ProfileActivity
import `in`.gov.torvolin.views.profile.ProfileEditActivity
import `in`.gov.torvolin.views.profile.ShareVCardActivity
import `in`.gov.torvolin.views.profile.activities.MyActivitiesActivity
import `in`.gov.torvolin.views.profile.nominee.NomineeNewActivity
import `in`.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity
import `in`.gov.torvolin.views.settings.accsettings.AccountSettingsActivity

class ProfileClickListener(
    private val context: ProfileActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Uses the activity's launcher rather than startActivity. It is left to
                // ProfileActivity to handle any result.
                context.intentLauncher.launch(Intent(context.context, AddMobileActivity::class.java))
            }
            1 -> {
                context.intentLauncher.launch(
                    Intent(context.context, ProfileEditActivity::class.java)
                        .putExtra("name", context.name)
                        .putExtra("dob", context.dob)
                        .putExtra("gender", context.gender)
                )
            }
            2 -> {
                // Both preferences default to "N". A seeded user whose USER_TYPE was never stored
                // therefore fails this check, which requires exactly "aadhaar", and gets the
                // bottom sheet.
                val isAadhaarSeeded = DLPreferenceManager.getInstance().getString("IS_AADHAAR_SEEDED", "N")
                val isAuth = DLPreferenceManager.getInstance().getString("USER_TYPE", "N")
                if (isAadhaarSeeded == "Y" && isAuth == "aadhaar") {
                    context.intentLauncher.launch(
                        Intent(
                            context.context,
                            AddDetailsToShareActivity::class.java
                        )
                    )
                } else {
                    try {
                        val imm: InputMethodManager =
                            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        // currentFocus is null when no view has focus. The !! then throws, and the
                        // catch skips hiding the keyboard.
                        imm.hideSoftInputFromWindow(context.currentFocus!!.windowToken, 0)
                    } catch (e: Exception) {
                        // Hiding the keyboard is best effort
                    }
                    val profileBottomSheet = WelcomeBottomSheetFragment()
                    val bundle = Bundle()
                    bundle.putString("param", "profile")
                    // Unlike type 6, which passes a translated nominee title, this sheet gets an
                    // empty subtitle.
                    bundle.putString("subtitle", "")
                    profileBottomSheet.arguments = bundle
                    profileBottomSheet.expanded = true
                    profileBottomSheet.showSheet(context.supportFragmentManager)
                }
            }
            3 -> {
                try
                {
                    val imm: InputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(context.currentFocus!!.windowToken, 0)
                }catch (e:Exception){
                    // Hiding the keyboard is best effort
                }
                // Closes the profile screen after hiding the keyboard.
                context.finish()
            }
            4 -> {
                // Uses the shared ToastUtils helper rather than the InputMethodManager steps used
                // by the other types.
                ToastUtils.hideKeyboard(context.context)
                context.startActivity(Intent(context, ShareVCardActivity::class.java))
            }
            5 -> {
                context.startActivity(Intent(context.context, AccountSettingsActivity::class.java))
            }
            6 -> {
                val isAadhaarSeeded = DLPreferenceManager.getInstance().getString("IS_AADHAAR_SEEDED", "N")
                val isAuth = DLPreferenceManager.getInstance().getString("USER_TYPE", "N")
                // This check is looser than type 2's: any USER_TYPE except "demographic" passes.
                // For example, IS_AADHAAR_SEEDED "Y" with USER_TYPE defaulted to "N" opens
                // NomineeNewActivity here, while type 2 shows the sheet for the same values.
                if (isAadhaarSeeded == "Y" && isAuth != "demographic") {
                    context.startActivity(Intent(context.context, NomineeNewActivity::class.java))
                } else {
                    try {
                        val imm: InputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(context.currentFocus!!.windowToken, 0)
                    }catch (e:Exception){
                        // Hiding the keyboard is best effort
                    }
                    // Unlike type 2, errors while building or showing this sheet are caught and
                    // only printed.
                    try {
                        val nomineeTitle = StringResources.translate("vy_nominee_title")
                        val profileBottomSheet = WelcomeBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putString("param", "profile")
                        bundle.putString("subtitle", nomineeTitle)
                        profileBottomSheet.setArguments(bundle)
                        profileBottomSheet.expanded = true
                        profileBottomSheet.showSheet(context.supportFragmentManager)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            7 -> {
                context.startActivity(Intent(context.context, MyActivitiesActivity::class.java))
            }

            9 -> {
                // Types 9 and 8 open the same screen with the current email text. Only the "type"
                // extra differs: "add" or "update".
                context.intentLauncher.launch(
                    Intent(context.context, EmailEditActivity::class.java)
                        .putExtra("email", context.binding.emailInput.text.toString())
                        .putExtra("type", "add")
                )
            }
            8 -> {
                context.intentLauncher.launch(
                    Intent(context.context, EmailEditActivity::class.java)
                        .putExtra("email", context.binding.emailInput.text.toString())
                        .putExtra("type", "update")
                )
            }
            else -> {
                // Every type not matched above, including negatives and values over 9, opens the
                // mobile edit screen with the current mobile text.
                context.intentLauncher.launch(
                    Intent(context.context, MobileEditActivity::class.java)
                        .putExtra("mobile", context.binding.mobileInput.text.toString())
                )
            }
        }
    }
}
