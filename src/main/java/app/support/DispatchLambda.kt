/*
 * Routes one function shape, taking one argument and returning a value, to many unrelated handlers
 * chosen by a number fixed when the instance is built. invoke matches switchId, casts the stored
 * target and the incoming argument to the types that branch expects, then acts. Most branches
 * serve Android screens: they read a Resource or raw reply handed in by an observer and update
 * views, preferences, shared AppState or navigation. Other branches format collection and map
 * entries, cancel channels, call a Callable, reach a cache hook, map an okio path or read a regex
 * group. The casts are unchecked, so the creator must pair each number with a matching target and
 * argument, or invoke throws.
 */
package app.support

import com.torvolin.android.ui.activity.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import `in`.gov.torvolin.common.Navigation
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.qrscanner.PreScanActivity
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewobjects.model.Properties
import `in`.gov.torvolin.views.aadhaar.model.VerifyOtpResponse
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel
import `in`.gov.torvolin.views.abha.activity.AbhaServiceActivity
import `in`.gov.torvolin.views.abha.activity.AbhaUploadFileActivity
import `in`.gov.torvolin.views.abha.activity.FetchAbhaActivity
import `in`.gov.torvolin.views.abha.model.drive.AbhaDriveDocumentDeleteResponse
import `in`.gov.torvolin.views.authenticator.AuthenticatorActivity
import `in`.gov.torvolin.views.browse.BrowseDocumentActivity
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.categories.RecordsContainerActivity
import `in`.gov.torvolin.views.consent.MyConsentActivity
import `in`.gov.torvolin.views.govtdocs.GovernmentDocumentActivity
import `in`.gov.torvolin.views.govtdocs.GovtDocsActivity
import `in`.gov.torvolin.views.home.HomeActivity
import `in`.gov.torvolin.views.home.model.Categories
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.login.LoginProfileActivity
import `in`.gov.torvolin.views.login.LoginSignupActivity
import `in`.gov.torvolin.views.profile.ShareVCardActivity
import `in`.gov.torvolin.views.profile.activities.MyActivitiesActivity
import `in`.gov.torvolin.views.profile.models.OtpData
import `in`.gov.torvolin.views.profile.nominee.AddNomineeActivity
import `in`.gov.torvolin.views.profile.nominee.NomineeNewActivity
import `in`.gov.torvolin.views.profile.nominee.OTPNomineeActivity
import `in`.gov.torvolin.views.profile.nominee.models.NomineeResponse
import `in`.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity
import `in`.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.OpenUIDModel
import `in`.gov.torvolin.views.pulldoc.DocumentFetchProgressActivity
import `in`.gov.torvolin.views.upload.DocViewActivity
import `in`.gov.torvolin.views.upload.UploadActivity
import `in`.gov.torvolin.views.upload.model.ReadFile
import `in`.gov.torvolin.views.vcredentials.CredentialWalletActivity
import `in`.gov.torvolin.views.welcome.model.DemoAuthErrorResponse

import java.io.File
import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

import okhttp3.internal.cache.DiskLruCache

import org.json.JSONObject

import retrofit2.Response
import java.net.HttpURLConnection

/**
 * target is the object a branch acts on and switchId picks the branch; both are vals, so one
 * instance runs the same branch on every call, with only the argument changing.
 */
class DispatchLambda(
    val target: Any?,
    val switchId: Int
) : Function1<Any?, Any?> {

    // 15 - service tile click → open the service, or ask a user without a linked Aadhaar to verify first
    private fun openService(arg: Any?): Any? {
        // Target must be the services fragment and arg the tapped tile's Properties;
        // requireContext runs before the try, so a detached fragment throws here uncaught.
        val fragment = target as TorvolinServicesFragment
        val properties = arg as Properties
        val context = fragment.requireContext()
        // The tag and listener are read outside the try so the catch block below can still log
        // with the tag.
        val logTag = fragment.logTag
        val umangClickListener = fragment.umangClickListener
        try {
            // The default "N" applies when the key was never written, so a user with no stored
            // flag takes the restricted branch; case 0 of invoke writes "Y" after a successful
            // Aadhaar OTP check.
            if (DLPreferenceManager.dp.value.getString("IS_AADHAAR_SEEDED", "N") == "Y") {
                val navigation = properties.navigation
                // Navigation values are compared through toString, so properties.navigation must
                // hold the exact enum name; a value matching no branch does nothing.
                if (navigation == Navigation.authenticator.toString()) {
                    val intent = Intent(context, AuthenticatorActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an existing instance of the
                    // target activity in the task, closing those above it, instead of stacking
                    // another copy.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                } else if (navigation == Navigation.qrscanner.toString()) {
                    val intent = Intent(context, PreScanActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // CALL_FROM is sent as an empty string here, so the scanner gets the key but
                    // no caller name.
                    intent.putExtra("CALL_FROM", "")
                    context.startActivity(intent)
                } else if (navigation == Navigation.myconsent.toString()) {
                    val intent = Intent(context, MyConsentActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                } else if (navigation == Navigation.drive.toString()) {
                    val intent = Intent(context, UploadActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                } else if (navigation == Navigation.abha.toString()) {
                    val intent = Intent(context, AbhaServiceActivity::class.java)
                    // Flags are set to 0 rather than CLEAR_TOP, so unlike its siblings this screen
                    // is started with plain intent behaviour.
                    intent.flags = 0
                    context.startActivity(intent)
                } else if (navigation == Navigation.trueid.toString()) {
                    val intent = Intent(context, ShareVCardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                } else if (navigation == Navigation.nominee.toString()) {
                    val intent = Intent(context, NomineeNewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                } else if (navigation == Navigation.myactivity.toString()) {
                    val intent = Intent(context, MyActivitiesActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                } else if (navigation == Navigation.umang.toString()) {
                    // This tile starts no activity; the tap goes to the fragment's listener, and
                    // the ?. call makes it a no-op when no listener is set.
                    umangClickListener?.onUmangClick()
                } else if (navigation == Navigation.government.toString()) {
                    val intent = Intent(context, GovtDocsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                } else if (navigation == Navigation.verified_credential.toString()) {
                    // Analytics logging has its own try, so a failure there is only printed and
                    // the wallet still opens.
                    try {
                        val analytics = AnalyticsProvider.getAnalytics()
                        val bundle = Bundle()
                        bundle.putString("item_name", "vc_service_android")
                        analytics.logEvent("vc_service_android", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val intent = Intent(context, CredentialWalletActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                }
            } else {
                // Without a linked Aadhaar only four tiles open directly: authenticator, scanner,
                // drive and activity history; every other value falls to the verification prompt
                // below.
                val navigation = properties.navigation
                if (navigation == Navigation.authenticator.toString()) {
                    val intent = Intent(context, AuthenticatorActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                } else if (navigation == Navigation.qrscanner.toString()) {
                    val intent = Intent(context, PreScanActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("CALL_FROM", "")
                    context.startActivity(intent)
                } else if (navigation == Navigation.drive.toString()) {
                    val intent = Intent(context, UploadActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                } else if (navigation == Navigation.myactivity.toString()) {
                    val intent = Intent(context, MyActivitiesActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                } else {
                    // The keyboard is hidden before a bottom sheet is shown. Context must be an
                    // Activity here and a BaseActivity for the sheet, or the cast throws and is logged
                    // below.
                    val activity = context as Activity
                    val currentFocus = activity.window.currentFocus
                    // The keyboard is hidden only when a view holds focus, since the focused view
                    // supplies the window token.
                    if (currentFocus != null) {
                        (activity.getSystemService("input_method") as InputMethodManager)
                            .hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                    // The same navigation value is matched again; each gated service gets a
                    // WelcomeBottomSheetFragment with param "profile" and a localized subtitle
                    // naming it, and a value with no branch shows nothing after the keyboard is
                    // hidden.
                    val verifyNavigation = properties.navigation
                    if (verifyNavigation == Navigation.umang.toString()) {
                        val umangLocalize: String = StringResources.localize("Verify yourself for accessing UMANG")
                        val welcomeBottomSheetFragment = WelcomeBottomSheetFragment()
                        val args = Bundle()
                        args.putString("param", "profile")
                        args.putString("subtitle", umangLocalize)
                        welcomeBottomSheetFragment.arguments = args
                        // The sheet is shown on the activity's supportFragmentManager, which needs
                        // the context to be a BaseActivity; every branch below repeats this cast.
                        welcomeBottomSheetFragment.showSheet((context as BaseActivity).supportFragmentManager)
                    } else if (verifyNavigation == Navigation.trueid.toString()) {
                        val trueIdLocalize: String = StringResources.localize("Verify yourself for accessing True ID")
                        val welcomeBottomSheetFragment = WelcomeBottomSheetFragment()
                        val args = Bundle()
                        args.putString("param", "profile")
                        args.putString("subtitle", trueIdLocalize)
                        welcomeBottomSheetFragment.arguments = args
                        welcomeBottomSheetFragment.showSheet((context as BaseActivity).supportFragmentManager)
                    } else if (verifyNavigation == Navigation.myconsent.toString()) {
                        val myconsent: String = StringResources.localize("Verify yourself for accessing My Consent")
                        val welcomeBottomSheetFragment = WelcomeBottomSheetFragment()
                        val args = Bundle()
                        args.putString("param", "profile")
                        args.putString("subtitle", myconsent)
                        welcomeBottomSheetFragment.arguments = args
                        welcomeBottomSheetFragment.showSheet((context as BaseActivity).supportFragmentManager)
                    } else if (verifyNavigation == Navigation.nominee.toString()) {
                        val nomineeLocalize: String = StringResources.localize("Verify yourself for accessing Nominee")
                        val welcomeBottomSheetFragment = WelcomeBottomSheetFragment()
                        val args = Bundle()
                        args.putString("param", "profile")
                        args.putString("subtitle", nomineeLocalize)
                        welcomeBottomSheetFragment.arguments = args
                        welcomeBottomSheetFragment.showSheet((context as BaseActivity).supportFragmentManager)
                    } else if (verifyNavigation == Navigation.abha.toString()) {
                        val abhaLocalize: String = StringResources.localize("Verify yourself for accessing ABHA")
                        val welcomeBottomSheetFragment = WelcomeBottomSheetFragment()
                        val args = Bundle()
                        args.putString("param", "profile")
                        args.putString("subtitle", abhaLocalize)
                        welcomeBottomSheetFragment.arguments = args
                        welcomeBottomSheetFragment.showSheet((context as BaseActivity).supportFragmentManager)
                    } else if (verifyNavigation == Navigation.government.toString()) {
                        val govtEmployeeLocalize: String = StringResources.localize("Verify yourself for accessing Govt. Employee")
                        val welcomeBottomSheetFragment = WelcomeBottomSheetFragment()
                        val args = Bundle()
                        args.putString("param", "profile")
                        args.putString("subtitle", govtEmployeeLocalize)
                        welcomeBottomSheetFragment.arguments = args
                        welcomeBottomSheetFragment.showSheet((context as BaseActivity).supportFragmentManager)
                    } else if (verifyNavigation == Navigation.verified_credential.toString()) {
                        val verifyLocalize: String = StringResources.localize("Verify yourself for accessing Verifiable Credential")
                        val welcomeBottomSheetFragment = WelcomeBottomSheetFragment()
                        val args = Bundle()
                        args.putString("param", "profile")
                        args.putString("subtitle", verifyLocalize)
                        welcomeBottomSheetFragment.arguments = args
                        welcomeBottomSheetFragment.showSheet((context as BaseActivity).supportFragmentManager)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception inside the try, including a failed Activity or BaseActivity cast, is
            // logged with the fragment's tag and swallowed, so the tap ends quietly.
            LoggerFactory.tag(logTag)
                .error("Exception in callCategoryChildView::: from $logTag::: ${e.message}")
        }
        // Unit is returned to satisfy the Any? result of Function1.
        return Unit
    }

    // 22 - nominee list result → fill the list, or show the error view
    private fun handleNomineeList(arg: Any?): Any? {
        // Target must be NomineeFragment and arg a Resource whose data is a Retrofit Response with
        // a NomineeResponse body; each outcome sets exactly one of the progress, content and error
        // layouts visible.
        val fragment = target as NomineeFragment
        val resource = arg as Resource<*>
        when (resource.status) {
            Status.SUCCESS -> {
                val data = resource.data as Response<*>?
                if (data == null) {
                    // A SUCCESS that carries no response shows the error layout and an alert
                    // rather than a toast.
                    fragment.binding.progressLayout.visibility = View.GONE
                    fragment.binding.contentLayout.visibility = View.GONE
                    fragment.binding.errorLayout.visibility = View.VISIBLE
                    ToastUtils.showAlert(
                        fragment.fragmentContext,
                        StringResources.localize("Oops,something went wrong. Please try again.")
                    )
                } else if (data.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // A 401 logs the user out and leaves the layouts as they were.
                    Common.logoutUnauthorised(fragment.fragmentContext)
                } else if ((data.body() as NomineeResponse?)?.status == "success") {
                    val binding = fragment.binding
                    binding.progressLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.errorLayout.visibility = View.GONE
                    val nominees = (data.body() as NomineeResponse?)?.data
                    // A "success" reply without a data list is still shown as a failure.
                    if (nominees == null) {
                        val binding1 = fragment.binding
                        binding1.progressLayout.visibility = View.GONE
                        binding1.contentLayout.visibility = View.GONE
                        binding1.errorLayout.visibility = View.VISIBLE
                        ToastUtils.showToast(
                            fragment.fragmentContext,
                            StringResources.localize("Oops,something went wrong. Please try again.")
                        )
                    } else {
                        // The denominator is fixed at five; for example three nominees give
                        // "(3/5)".
                        val countText = "(${nominees.size}/5)"
                        fragment.binding.countText.text = countText
                        // at most five nominees can be added
                        if (nominees.size >= 5) {
                            // This handler only hides the add button; it never makes it visible
                            // again when the count is below five.
                            fragment.binding.addNomineeButton.visibility = View.GONE
                        }
                        val recyclerView = fragment.binding.nomineeRecyclerView
                        // A fresh layout manager and adapter are built on every SUCCESS delivery,
                        // replacing the previous ones instead of updating them.
                        recyclerView.layoutManager = LinearLayoutManager(fragment.fragmentContext)
                        fragment.binding.nomineeRecyclerView.setHasFixedSize(true)
                        // NomineeFragment keeps no adapter field and is no NomineeListActionCallBack: no remove callback.
                        val nomineeListAdapter =
                            NomineeListAdapter(fragment.fragmentContext, nominees, null, 1)
                        // Nested scrolling is turned off so an enclosing scrolling parent moves
                        // the list with the rest of the content.
                        fragment.binding.nomineeRecyclerView.isNestedScrollingEnabled = false
                        fragment.binding.nomineeRecyclerView.adapter = nomineeListAdapter
                    }
                } else if ((data.body() as NomineeResponse?)?.status == "error") {
                    val binding = fragment.binding
                    binding.progressLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.GONE
                    binding.errorLayout.visibility = View.VISIBLE
                } else {
                    val binding = fragment.binding
                    binding.progressLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.GONE
                    binding.errorLayout.visibility = View.VISIBLE
                    // The keyboard is hidden before the toast; the cast requires the fragment's
                    // context to be an Activity.
                    ToastUtils.hideKeyboard(fragment.fragmentContext as Activity)
                    ToastUtils.showToast(
                        fragment.fragmentContext,
                        StringResources.localize("Oops,something went wrong. Please try again.")
                    )
                }
            }

            // Network failures show the error layout and pass the Resource's message to the shared
            // network-error helper, which needs an Activity.
            Status.ERROR -> {
                val binding = fragment.binding
                binding.progressLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.errorLayout.visibility = View.VISIBLE
                ToastUtils.showNetworkError(fragment.fragmentContext as Activity, resource.message)
            }

            // LOADING leaves the layouts untouched, so whatever the fragment last showed stays on
            // screen.
            Status.LOADING -> {
            }
            else -> {}
        }
        return Unit
    }

    /**
     * Each branch casts target and arg for itself and returns either a computed value or Unit; any
     * switchId with no branch of its own falls to the final regex-group branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (switchId) {
            0 -> { // 0 - AadhaarActivity OTP verified → save user data to preferences and check issued Aadhaar
                // Target must be AadhaarActivity and arg a Resource wrapping a Retrofit Response
                // whose body is a VerifyOtpResponse.
                val activity = target as AadhaarActivity
                val resource = arg as Resource<*>
                // The progress dialog is closed for every status, LOADING included, before any
                // branch is chosen.
                activity.progressBar.dismissDialog()
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data as Response<*>?
                        if (data != null && data.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Common.logoutUnauthorised(activity)
                        } else {
                            val data1 = resource.data as Response<*>?
                            if (data1 != null && data1.code() == HttpURLConnection.HTTP_OK) {
                                // A mutable BooleanRef, starting false, is created here and handed
                                // to the ResponseHandler2 observer of the issued-document check
                                // below, which receives this same box.
                                val aadhaarFound = Ref.BooleanRef()
                                if ((resource.data as Response<*>).body() != null) {
                                    val response = (resource.data as Response<*>).body() as VerifyOtpResponse?
                                    if (response != null && response.status != null && response.status == "success") {
                                        if (response.data != null) {
                                            Toast.makeText(
                                                activity,
                                                StringResources.localize("Your Aadhaar is linked to your account successfully."),
                                                Toast.LENGTH_LONG
                                            ).show()
                                            val prefsHolder = DLPreferenceManager.dp
                                            val userName = prefsHolder.value.getString("USERNAME", "")
                                            val fullName = response.data!!.full_name
                                            val dateOfBirth = response.data!!.date_of_birth
                                            val gender = response.data!!.gender
                                            // The stored photo is cleared before the verified
                                            // identity is saved.
                                            prefsHolder.value.putString("USER_PHOTO", "")
                                            // The profile update is sent with the verified name,
                                            // date of birth and gender, each null replaced by an
                                            // empty string; its result is observed by
                                            // DispatchLambda2 with number 0.
                                            activity.viewModel.updateUserData(
                                                fullName ?: "",
                                                dateOfBirth ?: "",
                                                gender ?: "",
                                                userName
                                            ).observe(activity, LambdaObserver(DispatchLambda2(0), 0))
                                            // These preference writes run as soon as the observer
                                            // is attached, without waiting for the update result;
                                            // openService reads IS_AADHAAR_SEEDED to choose which
                                            // tiles open directly.
                                            prefsHolder.value.putString("IS_AADHAAR_SEEDED", "Y")
                                            prefsHolder.value.putString("FULL_NAME", fullName ?: "")
                                            prefsHolder.value.putString("GENDER", gender ?: "")
                                            prefsHolder.value.putString("DOB", dateOfBirth ?: "")
                                            prefsHolder.value.putString("USER_TYPE", "aadhaar")
                                            prefsHolder.value.putString("XML_VERIFIED_ON", "success")
                                            // Finally asks whether this user's Aadhaar already
                                            // exists among issued documents; ResponseHandler2
                                            // handles the reply together with the username and the
                                            // shared aadhaarFound box.
                                            AadhaarViewModel.isAadhaarExistInIssuedDoc(userName)
                                                .observe(
                                                    activity,
                                                    LambdaObserver(
                                                        ResponseHandler2(activity, 0, aadhaarFound, userName),
                                                        0
                                                    )
                                                )
                                        } else {
                                            Toast.makeText(
                                                activity,
                                                StringResources.localize("Oops,something went wrong. Please try again."),
                                                Toast.LENGTH_LONG
                                            ).show()
                                            // Submit is made enabled and clickable again on each
                                            // failure path of this branch.
                                            activity.binding.submitButton.isEnabled = true
                                            activity.binding.submitButton.isClickable = true
                                        }
                                    } else {
                                        Toast.makeText(
                                            activity,
                                            response?.error_description,
                                            Toast.LENGTH_LONG
                                        ).show()
                                        activity.binding.submitButton.isEnabled = true
                                        activity.binding.submitButton.isClickable = true
                                    }
                                } else {
                                    Toast.makeText(
                                        activity,
                                        StringResources.localize("Oops,something went wrong. Please try again."),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    activity.binding.submitButton.isEnabled = true
                                    activity.binding.submitButton.isClickable = true
                                }
                            } else {
                                // For a code other than 200 or 401 the error body is read as text;
                                // OkHttp's string() consumes the body stream, so it is read just
                                // once here.
                                val errorBody = (resource.data as Response<*>?)?.errorBody()
                                if (errorBody != null) {
                                    val errorText = errorBody.string()
                                    // Empty error text gets the generic message; text that Gson
                                    // cannot parse into DemoAuthErrorResponse throws, is caught,
                                    // and falls back to the same message.
                                    if ("" != errorText) {
                                        try {
                                            val demoAuthErrorResponse: DemoAuthErrorResponse =
                                                Gson().fromJson(errorText, DemoAuthErrorResponse::class.java)
                                            Toast.makeText(
                                                activity,
                                                demoAuthErrorResponse.error_description,
                                                Toast.LENGTH_LONG
                                            ).show()
                                        } catch (exception: Exception) {
                                            exception.printStackTrace()
                                            Toast.makeText(
                                                activity,
                                                StringResources.localize("Oops,something went wrong. Please try again."),
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        Toast.makeText(
                                            activity,
                                            StringResources.localize("Oops,something went wrong. Please try again."),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                // Runs whether or not an error body existed; when it was null no
                                // toast is shown, only submit is enabled again.
                                activity.binding.submitButton.isEnabled = true
                                activity.binding.submitButton.isClickable = true
                            }
                        }
                    }

                    // ERROR shows the network message and re-enables submit. LOADING does nothing
                    // further, because the dialog was already dismissed above.
                    Status.ERROR -> {
                        ToastUtils.showNetworkError(activity, resource.message)
                        activity.binding.submitButton.isEnabled = true
                        activity.binding.submitButton.isClickable = true
                    }

                    Status.LOADING -> {
                    }
                    else -> {}
                }
                return Unit
            }

            1 -> { // 1 - MyWalletFragment message event → toast
                // The fragment must still be attached when the event arrives, since requireContext
                // throws otherwise; the event content is cast to a nullable String and toasted.
                val fragment = target as androidx.fragment.app.Fragment
                val message = (arg as EventValue<*>).getContentIfNotHandled() as String?
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                return Unit
            }

            2 -> { // 2 - ABHA unlink result → toast result, refresh services on success
                // The ABHA list adapter (mode 1): its listener is the ABHA services screen, its
                // payload the screen that hosts the list.
                val request = target as MultiTypeAdapter2
                // The adapter's listener must be the ABHA services activity; here it serves only
                // as the Context for toasts.
                val listener = request.listener as AbhaServiceActivity
                val text = arg as String?
                if (text != "null" && text != null && text.length != 0) {
                    // The reply's data field is decrypted with the stored DEVICE_ID as key and
                    // parsed again as JSON; JSONObject throws JSONException on malformed text, and
                    // nothing here catches it.
                    val decryptPayload = HashMixer.decrypt(
                        JSONObject(text).optString("data"),
                        DLPreferenceManager.dp.value.getString("DEVICE_ID", "")
                    )
                    val jSONObject = JSONObject(decryptPayload)
                    val status = jSONObject.optString("status")
                    val errorDescription = jSONObject.optString("error_description")
                    // Status "error" shows the server's error_description; any other decrypted
                    // status gets the generic message and never reaches the refresh.
                    if (status == "error") {
                        Toast.makeText(listener, errorDescription, Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(
                            listener,
                            StringResources.localize("Oops,something went wrong. Please try again."),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // The success toast is a fixed English text, not localized; the refresh goes
                    // through the adapter's payload, which must also be an AbhaServiceActivity.
                    Toast.makeText(listener, "Unlink success", Toast.LENGTH_LONG).show()
                    (request.payload as AbhaServiceActivity).fetchAbhaServices()
                }
                return Unit
            }

            3 -> { // 3 - AbhaUploadFileActivity file upload result → show success toast and finish, or show error
                // Target must be AbhaUploadFileActivity and arg the raw reply text; the progress
                // dialog is closed first, whatever the reply holds.
                val activity = target as AbhaUploadFileActivity
                val stringExtra = arg as String?
                activity.progressBar.dismissDialog()
                // A null reply, or text that does not start with "{" after trimming, is shown as
                // an error without any parsing.
                if (stringExtra != null) {
                    if (stringExtra.trim().toString().startsWith("{")) {
                        // Success needs both status true and statusCode 200; for example status
                        // true with statusCode 500 still shows the error toast.
                        val abhaDriveDocumentDeleteResponse = CodeUtils.fromJson(
                            AbhaDriveDocumentDeleteResponse::class.java, stringExtra
                        ) as AbhaDriveDocumentDeleteResponse
                        if (abhaDriveDocumentDeleteResponse.status && abhaDriveDocumentDeleteResponse.statusCode == 200) {
                            Toast.makeText(
                                activity,
                                StringResources.localize("File uploaded successfully"),
                                Toast.LENGTH_SHORT
                            ).show()
                            // RESULT_OK is set before finish so the screen that launched the
                            // upload receives it.
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        } else {
                            activity.showErrorToast()
                        }
                    } else {
                        activity.showErrorToast()
                    }
                } else {
                    activity.showErrorToast()
                }
                return Unit
            }

            // Comparing by identity stops a collection that contains itself from recursing without
            // end in toString; any other element, null included, prints through toString.
            4 -> // 4 - element text for a collection's toString
                return if (arg === (target as Collection<*>)) "(this Collection)" else arg.toString()

            5 -> { // 5 - entry text for a map's toString
                val map = target as Map<*, *>
                val entry = arg as Map.Entry<*, *>
                // Key and value are each checked by identity against the map, so a map holding
                // itself prints "(this Map)" instead of recursing; for example key "a" with value
                // 1 gives "a=1".
                val key = entry.key
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                return builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            6 -> { // 6 - AddDetailsToShareActivity open UID result → keep the UID, or show the error state
                // Target must be AddDetailsToShareActivity and arg a Resource wrapping a Response
                // whose body is an OpenUIDModel.
                val activity = target as AddDetailsToShareActivity
                val resource = arg as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data as Response<*>?
                        if (data != null && data.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Common.logoutUnauthorised(activity)
                        } else {
                            val data1 = resource.data as Response<*>?
                            if (data1 != null && data1.code() == HttpURLConnection.HTTP_OK) {
                                ToastUtils.hideKeyboard(activity.context)
                                // A 200 with a non-empty openUid keeps it and calls
                                // setupShareView(false); a null body or an empty id calls
                                // setupShareView(true). A null openUid passes the check and is
                                // stored as an empty string.
                                val body = (resource.data as Response<*>).body() as OpenUIDModel?
                                if (body != null && body.openUid != "") {
                                    val uidModel = (resource.data as Response<*>).body() as OpenUIDModel
                                    // Every backslash is removed, so an escaped value such as x\/y
                                    // is stored as x/y.
                                    activity.openUid = (uidModel.openUid ?: "").replace("\\", "")
                                    activity.setupShareView(false)
                                } else {
                                    activity.setupShareView(true)
                                }
                            } else {
                                // Retrofit gives a null body() for unsuccessful codes, so status
                                // is usually null here and the error-body path runs; equals on a
                                // null receiver returns false.
                                val status = ((resource.data as Response<*>?)?.body() as OpenUIDModel?)?.status
                                if (status.equals("error", ignoreCase = false)) {
                                    ToastUtils.hideKeyboard(activity.context)
                                    // the error description is not shown; the screen switches to its error state
                                    activity.setupShareView(true)
                                } else {
                                    ToastUtils.hideKeyboard(activity.context)
                                    try {
                                        val errorBody = (resource.data as Response<*>?)?.errorBody()
                                        if (errorBody != null) {
                                            // The error body's bytes are decoded as UTF-8 and its
                                            // error_description toasted; non-JSON text or a
                                            // missing key throws and is caught into the generic
                                            // toast.
                                            val errorText = String(errorBody.bytes(), Charsets.UTF_8)
                                            Toast.makeText(
                                                activity,
                                                JSONObject(errorText).getString("error_description"),
                                                Toast.LENGTH_LONG
                                            ).show()
                                        } else {
                                            ToastUtils.showToast(
                                                activity.context,
                                                StringResources.localize("Oops,something went wrong. Please try again.")
                                            )
                                        }
                                    } catch (exception: Exception) {
                                        ToastUtils.showToast(
                                            activity.context,
                                            StringResources.localize("Oops,something went wrong. Please try again.")
                                        )
                                    }
                                }
                            }
                        }
                    }

                    Status.ERROR -> {
                        ToastUtils.showNetworkError(activity.context, resource.message)
                    }

                    Status.LOADING -> {
                        // LOADING only hides the keyboard; no progress indicator is touched here.
                        ToastUtils.hideKeyboard(activity.context)
                    }
                    else -> {}
                }
                return Unit
            }

            7 -> { // 7 - AddNomineeActivity OTP request result → open OTP screen or show error
                val activity = target as AddNomineeActivity
                val resource = arg as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data as Response<*>?
                        if (data != null) {
                            if (data.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                Common.logoutUnauthorised(activity)
                            } else {
                                // The OtpData status drives the outcome: "success" opens the OTP
                                // screen, "error" shows the description on the form, and anything
                                // else hides progress and toasts the generic message.
                                val status = (data.body() as OtpData?)?.status
                                if (status == "success") {
                                    val msg = (data.body() as OtpData?)?.msg
                                    activity.hideProgress()
                                    activity.showMessage("", false)
                                    // The OTP screen receives the server's msg and the activity's
                                    // nomineeModel as extras.
                                    val intent = Intent(activity.context, OTPNomineeActivity::class.java)
                                        .putExtra("msg", msg)
                                    activity.startActivity(intent.putExtra("nominee_data", activity.nomineeModel))
                                } else if (status == "error") {
                                    // A null description becomes "Retry", and an empty one also
                                    // ends as "Retry" through the length check, so the shown
                                    // message is never blank.
                                    val errorDescription = (data.body() as OtpData?)?.error_description ?: "Retry"
                                    if (errorDescription.length > 0) {
                                        // The boolean is true on these error calls and false where
                                        // the success path clears the text with an empty string.
                                        activity.showMessage(errorDescription, true)
                                    } else {
                                        activity.showMessage("Retry", true)
                                    }
                                } else {
                                    activity.hideProgress()
                                    ToastUtils.showToast(
                                        activity.context,
                                        StringResources.localize("Oops,something went wrong. Please try again.")
                                    )
                                }
                            }
                        } else {
                            activity.hideProgress()
                            ToastUtils.showToast(
                                activity.context,
                                StringResources.localize("Oops,something went wrong. Please try again.")
                            )
                        }
                    }

                    // Both ERROR and LOADING only call hideProgress; neither shows a message.
                    Status.ERROR -> {
                        activity.hideProgress()
                    }

                    Status.LOADING -> {
                        activity.hideProgress()
                    }
                    else -> {}
                }
                return Unit
            }

            8 -> { // 8 - AuthenticatorActivity TOTP key loaded → store key, show code and start countdown
                val activity = target as AuthenticatorActivity
                val text = arg as String?
                activity.progressDialog.dismiss()
                // Null or empty text is a failure; two literal replies are checked before any JSON
                // parsing: the unauthorised text logs out and "error" shows the generic dialog.
                if (text != null && text.length != 0) {
                    // Period is the TOTP step length in seconds taken from the activity; it must
                    // not be zero, or the window arithmetic below throws ArithmeticException.
                    val period = activity.totpPeriod
                    if (text == "Unauthorised Access!") {
                        Common.logoutUnauthorised(activity)
                    } else if (text == "error") {
                        activity.showErrorDialog(StringResources.localize("Oops,something went wrong. Please try again."))
                    } else {
                        // Any other text must be JSON; malformed text throws JSONException, which
                        // this branch does not catch.
                        val jSONObject = JSONObject(text)
                        val status = jSONObject.optString("status")
                        if (status == "success") {
                            var secretKey = ""
                            val dataObject = jSONObject.optJSONObject("data")
                            if (dataObject != null) {
                                // A missing secret_key gives an empty string from optString; a
                                // blank key skips storing, showing and the countdown, leaving the
                                // screen with no code and no error.
                                val key = dataObject.optString("secret_key")
                                if (key != null) {
                                    secretKey = key
                                }
                            }
                            if (!secretKey.isBlank()) {
                                activity.secretKey = secretKey
                                // The key is stored under the prefix plus the activity's lockerId,
                                // so each locker keeps its own secret.
                                DLPreferenceManager.dp.value
                                    .putString("TOTP_SECRET_KEY_" + activity.lockerId, secretKey)
                                // start of the current TOTP time window, in seconds
                                val windowStart = System.currentTimeMillis() / 1000 / period * period
                                // The window start is saved and the countdown starts from it; for
                                // example period 30 at 1000045 seconds gives 1000045 / 30 = 33334,
                                // times 30 = 1000020, so 25 seconds of the window have already
                                // passed.
                                activity.saveLastTotpTime(windowStart)
                                // The shown code is derived from the secret just stored on the
                                // activity, for the same period.
                                val totpCode = StringResources.formatTotp(period, activity.secretKey)
                                activity.binding.footerText.text = totpCode
                                activity.startCountdown(windowStart)
                            }
                        } else if (status == "error") {
                            val errorDescription = jSONObject.optString("error_description")
                            // The server's error_description is passed through localize before it
                            // is shown.
                            activity.showErrorDialog(StringResources.localize(errorDescription))
                        } else {
                            activity.showErrorDialog(StringResources.localize("Oops,something went wrong. Please try again."))
                        }
                    }
                } else {
                    activity.showErrorDialog(StringResources.localize("Oops,something went wrong. Please try again."))
                }
                return Unit
            }

            9 -> { // 9 - BrowseDocumentActivity message event → toast
                val activity = target as BrowseDocumentActivity
                // The observed value must be an EventValue whose content is a String; it is
                // toasted as is.
                val event = arg as EventValue<*>
                Toast.makeText(activity, event.getContentIfNotHandled() as String?, Toast.LENGTH_LONG).show()
                return Unit
            }

            10 -> { // 10 - fragment message event → toast
                // Same as case 1: the fragment must be attached when the event arrives, since
                // requireContext throws otherwise.
                val fragment = target as androidx.fragment.app.Fragment
                val message = (arg as EventValue<*>).getContentIfNotHandled() as String?
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                return Unit
            }

            11 -> { // 11 - category click → open its records or sub categories
                val fragment = target as CategoryFragment
                val categories = arg as Categories
                val context = fragment.requireContext()
                // The log tag comes from the home view model, not from the fragment.
                val logTag = fragment.homeActivityViewModel.tag
                try {
                    val intent = Intent(context, RecordsContainerActivity::class.java)
                    intent.putExtra("CAT_DESC", categories.catDescription)
                    intent.putExtra("CALL_FROM", "CATEGORY")
                    // Records and subcategories travel through the shared AppState, not the
                    // intent: whichever is present replaces its list and empties the other. If
                    // both are present the subcategory block runs last, so records end up empty;
                    // if neither is, both keep their earlier values.
                    if (categories.records != null) {
                        AppState.subCategories = ArrayList()
                        AppState.records = categories.records!!
                    }
                    if (categories.subCategories != null) {
                        AppState.records = ArrayList()
                        AppState.subCategories = categories.subCategories!!
                    }
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // The intent itself carries only the category description and the CALL_FROM
                    // tag.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    LoggerFactory.tag(logTag)
                        .error("Exception in callCategoryChildView::: from $logTag::: ${e.message}")
                }
                return Unit
            }

            // arg is the consumer's failure or null: a CancellationException is passed on as is,
            // any other Throwable is wrapped as its cause, and null cancels with no cause.
            12 -> {
                // The consumed channel is cancelled with the consumer's failure.
                (target as ReceiveChannel<*>).cancel(arg as? CancellationException ?: (arg as Throwable?)?.let { CancellationException("Channel was consumed, consumer had failed", it) })
                return Unit
            }

            // Same cancellation for each channel of the array; a new wrapper exception is built
            // per channel.
            13 -> {
                for (channel in target as Array<ReceiveChannel<*>>) {
                    channel.cancel(arg as? CancellationException ?: (arg as Throwable?)?.let { CancellationException("Channel was consumed, consumer had failed", it) })
                }
                return Unit
            }

            // The Callable runs on the calling thread and its result is returned; anything it
            // throws propagates out of invoke.
            14 -> return (target as java.util.concurrent.Callable<*>).call()

            15 -> return openService(arg)

            16 -> {
                // okhttp's journal-writer fault handler (private there), reached by name.
                val onJournalFault = DiskLruCache::class.java.getDeclaredMethod(
                    "newJournalWriter\$lambda\$3", DiskLruCache::class.java, IOException::class.java,
                ).also { it.isAccessible = true }
                // invoke with a null receiver calls the static method with the cache and the
                // IOException; an exception thrown inside arrives wrapped in
                // InvocationTargetException, and a wrong name fails the lookup above with
                // NoSuchMethodException.
                return onJournalFault.invoke(null, target as DiskLruCache, arg as IOException)
            }

            17 -> { // 17 - DocTypeContainerActivity item click → open doc type or route to login/locker setup
                val activity = target as DocTypeContainerActivity
                val docTypes = arg as DocTypes
                val tag = activity.tag
                try {
                    val prefsHolder = DLPreferenceManager.dp
                    // A stored username means a signed-in user: without a LOCKER_ID the loader is
                    // shown and locker setup starts with the tapped type, otherwise the type opens
                    // directly. With no username, a non-empty LOGGED_IN_USER leads to the profile
                    // login, else to sign-up.
                    if ("" != prefsHolder.value.getString("USERNAME", "")) {
                        if ("" == prefsHolder.value.getString("LOCKER_ID", "")) {
                            ToastUtils.showLoader(activity)
                            activity.startLockerSetup(docTypes)
                        } else {
                            activity.openDocType(docTypes)
                        }
                    } else if (prefsHolder.value.getString("LOGGED_IN_USER", "").length > 0) {
                        activity.startActivity(Intent(activity, LoginProfileActivity::class.java))
                    } else {
                        activity.startActivity(Intent(activity, LoginSignupActivity::class.java))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LoggerFactory.tag(tag)
                        .error("Exception in calling onDocItemClick::: of $tag::: ${e.message}")
                }
                return Unit
            }

            18 -> { // 18 - DocViewActivity download result → write the file to disk
                val activity = target as DocViewActivity
                val resource = arg as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val response = resource.data as Response<*>?
                            if (response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                Common.logoutUnauthorised(activity)
                            } else {
                                val response1 = resource.data as Response<*>?
                                if ((response1?.body() as ReadFile?) != null) {
                                    val readFile = (resource.data as Response<*>).body() as ReadFile?
                                    if (readFile != null) {
                                        val body = readFile.body
                                        // A ReadFile whose body is null ends the branch with no
                                        // message.
                                        if (body != null) {
                                            val path = activity.getTorvolinFilePath()
                                            val sharedPath = activity.getSharedFilePath()
                                            try {
                                                // Missing paths are replaced by an empty string
                                                // before the File objects are built; the public
                                                // destination is passed before the internal one.
                                                val destinationInternal = File(path ?: "")
                                                val destinationPublic = File(sharedPath ?: "")
                                                activity.downloadWithProgress(destinationPublic, destinationInternal, body)
                                            } catch (exception: Exception) {
                                                // If starting the download throws, the failure toast
                                                // is shown and the progress dialog closed here.
                                                exception.printStackTrace()
                                                ToastUtils.showToast(
                                                    activity.context,
                                                    StringResources.localize("Download failed.")
                                                )
                                                activity.progressDialog?.dismiss()
                                            }
                                        }
                                    }
                                } else {
                                    ToastUtils.showToast(
                                        activity.context,
                                        StringResources.localize("Oops,something went wrong. Please try again.")
                                    )
                                }
                            }
                        }

                        Status.ERROR -> {
                            val progressDialog = activity.progressDialog
                            // ERROR closes the progress dialog only when it exists and is showing;
                            // the network message then needs the activity's context to be an
                            // Activity.
                            if (progressDialog != null && progressDialog.isShowing) {
                                activity.progressDialog?.dismiss()
                            }
                            ToastUtils.showNetworkError(activity.context as Activity, resource.message)
                        }

                        Status.LOADING -> {
                        }
                        else -> {}
                    }
                }
                return Unit
            }

            19 -> { // 19 - DocumentFetchProgressActivity message event → toast
                val activity = target as DocumentFetchProgressActivity
                val event = arg as EventValue<*>
                Toast.makeText(activity, event.getContentIfNotHandled() as String?, Toast.LENGTH_LONG).show()
                return Unit
            }

            20 -> { // 20 - FetchAbhaActivity progress dialog toggle (show/hide)
                val activity = target as FetchAbhaActivity
                // true shows the progress dialog and false dismisses it; a null arg throws on the
                // Boolean cast.
                if (arg as Boolean) {
                    activity.progressBar.showProgressDialog(activity)
                } else {
                    activity.progressBar.dismissDialog()
                }
                return Unit
            }

            // Passes each path of a recursive listing through the forwarding file system's
            // onPathResult hook, naming listRecursively as the calling function, and returns the
            // mapped path.
            21 -> return (target as okio.ForwardingFileSystem).onPathResult(arg as okio.Path, "listRecursively")

            22 -> return handleNomineeList(arg)

            23 -> { // 23 - GovernmentDocumentActivity progress dialog toggle (show/hide)
                val activity = target as GovernmentDocumentActivity
                if (arg as Boolean) {
                    // Same show and hide toggle as case 20, but here the dialog belongs to the
                    // activity's viewAdapter.
                    activity.viewAdapter.showProgressDialog(activity)
                } else {
                    activity.viewAdapter.dismissDialog()
                }
                return Unit
            }

            24 -> { // 24 - HomeActivity message event → toast
                val activity = target as HomeActivity
                val event = arg as EventValue<*>
                Toast.makeText(activity, event.getContentIfNotHandled() as String?, Toast.LENGTH_LONG).show()
                return Unit
            }

            25 -> { // 25 - IssuedDocsFragment doc list refresh → update visibility & recycler view
                // The list must not be null; a non-empty list updates visibility, an empty one
                // shows the empty state, and the recycler view is set up again in both cases.
                val fragment = target as IssuedDocsFragment
                val list = arg as List<*>?
                if (!list!!.isEmpty()) {
                    fragment.updateListVisibility()
                } else {
                    fragment.updateEmptyState(true)
                }
                fragment.setupRecyclerView()
                return Unit
            }

            26 -> { // 26 - IssuedWelcomeFragment docs fetched → populate list or trigger fetch
                // A non-empty result replaces issuedDocs in place and redraws; the fetch service
                // starts when the list is empty, or when AppConstants.needsRefresh is set, which
                // is cleared first so later deliveries do not start it again.
                val fragment = target as IssuedWelcomeFragment
                val list = arg as List<IssuedDocModel>?
                if (!list!!.isEmpty()) {
                    fragment.issuedDocs.clear()
                    fragment.issuedDocs.addAll(list)
                    fragment.populateList()
                    if (AppConstants.needsRefresh) {
                        AppConstants.needsRefresh = false
                        fragment.startFetchService()
                    }
                } else {
                    fragment.startFetchService()
                }
                return Unit
            }

            // Kind 27 (a CameraX internal field read) stands in DispatchLambdaLibraryLambdas, out of
            // the build: no app code creates it.

            28 -> {
                // The emitted source's value goes to the liveData block's result (CoroutineLiveData's
                // emitSource: the mediator takes on each value of the source).
                (target as androidx.lifecycle.MediatorLiveData<Any?>).value = arg
                return Unit
            }

            // The match result's groups as a sequence: index -> group.
            else -> return (target as kotlin.text.MatchGroupCollection)[arg as Int]
        }
    }
}
