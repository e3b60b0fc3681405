/*
 * Dispatches one view click to one of many unrelated actions chosen by actionId, casting source
 * and payload to whatever types that action expects. Most branches first dismiss a dialog or clear
 * a radio group taken from source. They then act on a screen or adapter taken from payload, by
 * finishing it, refocusing or resetting a field, or starting another activity. Several branches
 * open a screen only when the active network reports both internet and validated capabilities, and
 * otherwise show a toast. The secondary constructors feed the primary one, so callers must pair
 * each actionId with matching source and payload types or the casts throw ClassCastException when
 * the view is clicked.
 */
package app.support

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.widget.ViewPager2

import com.torvolin.android.R

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.qrscannerml.QrScannerMLActivity
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.abha.activity.ClickListener
import `in`.gov.torvolin.views.abha.activity.CreateNewAbhaAddressActivity
import `in`.gov.torvolin.views.abha.activity.FetchAbhaActivity
import `in`.gov.torvolin.views.abha.activity.RegisterAbhaActivity
import `in`.gov.torvolin.views.abha.fragments.OnAbhaDriveDocumentItemClickListener
import `in`.gov.torvolin.views.abha.model.drive.DocumentData
import `in`.gov.torvolin.views.abha.model.hipprovider.ResponseItem
import `in`.gov.torvolin.views.addressupdate.AddressUpdateActivity
import `in`.gov.torvolin.views.addressupdate.AddressUpdateProcessActivity
import `in`.gov.torvolin.views.authenticator.AuthenticatorActivity
import `in`.gov.torvolin.views.browse.StateListActivity
import `in`.gov.torvolin.views.consent.MyConsentActivity
import `in`.gov.torvolin.views.dlservices.DLServicesActivity
import `in`.gov.torvolin.views.dlservices.DLServicesModel
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.localization.LanguageActivity
import `in`.gov.torvolin.views.login.AddMobileSignUpActivity
import `in`.gov.torvolin.views.login.VerifyOtpLoginSignupActivity
import `in`.gov.torvolin.views.profile.AddMobileActivity
import `in`.gov.torvolin.views.profile.nominee.NominatorDriveFolderActivity
import `in`.gov.torvolin.views.pulldoc.AnnadataPullDocActivity
import `in`.gov.torvolin.views.sachet.RssFeedDetailedActivity
import `in`.gov.torvolin.views.vcredentials.ViewVCActivity
import `in`.gov.torvolin.views.vcredentials.ViewVCJwtActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity

import java.util.ArrayList

import kotlin.jvm.functions.Function3

/**
 * Click listener shared by several screens; [actionId] selects the action,
 * [source] and [payload] carry the objects that action works on.
 */
class ActionClickListener2(
    val actionId: Int,
    val source: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Every branch casts with as to a non-null type, so a null or wrongly typed source or payload
     * throws before that branch has any side effect; the later safe calls and !! on those locals
     * therefore never meet null.
     */
    override fun onClick(v: View) {
        when (this.actionId) {
            0 -> {
           
                // Action 0 reads the terms checkbox label aloud; QUEUE_FLUSH drops any speech
                // still queued, so repeated taps restart the reading instead of stacking it.
                val bindingAadhaar = payload as `in`.gov.torvolin.databinding.ActivityAadhaarBinding
                val aadhaarActivity = source as AadhaarActivity

                     aadhaarActivity!!.textToSpeech.speak(
                         /* text = */ bindingAadhaar!!.termsCheckBox.text.toString(),
                         /* queueMode = */ TextToSpeech.QUEUE_FLUSH,
                         /* params = */ null
                    
                     )
                
            }

            // Actions 1 and 2 both forward the clicked DocumentData to an
            // OnAbhaDriveDocumentItemClickListener; they differ only in the adapter type and in
            // the field (listener or extra) that holds the listener.
            1 ->{
                ((source as DocumentCategoryAdapter).listener as OnAbhaDriveDocumentItemClickListener).onDocumentSelected(payload as DocumentData)
            }
            2 -> {
                ((source as MultiViewAdapter).extra as OnAbhaDriveDocumentItemClickListener).onDocumentSelected(payload as DocumentData)
            }

            3 -> {
             // Action 3 closes the dialog and puts focus back on the sign-up input field so the
             // number can be edited again.
             val dialog   = source as Dialog
             val addMobileActivity = payload as AddMobileSignUpActivity
             dialog?.dismiss()
                addMobileActivity.binding.inputField.requestFocus()
        }
            4 -> {
          
            val dialog   = source as Dialog
            val addressUpdateProcessActivity = payload as AddressUpdateProcessActivity
            // Action 4 hides the keyboard through the screen's currentActivity, then posts
            // finish() 500 ms later on the main looper, so the screen closes only after this click
            // handler has returned.
            dialog?.dismiss()
            DLPreferenceManager.getInstance().getString("PERSON_AADHAAR_NO", "")
            ToastUtils.hideKeyboard(addressUpdateProcessActivity.currentActivity as Activity)
            val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable { addressUpdateProcessActivity.finish() }, 500)

        }
            5 -> {
            val dialog   = source as Dialog
            val annadataPullDocActivity = payload as AnnadataPullDocActivity
            // Actions 5 and 6 only dismiss the dialog and then finish the activity passed as
            // payload.
            dialog?.dismiss()
                annadataPullDocActivity?.finish()
        }
            6 -> {
           val dialog   = source as Dialog
           val authenticatorActivity = payload as AuthenticatorActivity

            dialog?.dismiss()
            authenticatorActivity?.finish()
        }
            7 -> {
            val dialog   = source as Dialog
            val noMobileBottomSheetFragment = payload as NoMobileBottomSheetFragment
            // Action 7 opens AddMobileActivity from the bottom sheet; any exception from building
            // or starting the intent is printed, and the click then has no further effect.
            dialog?.dismiss()
                try {
                    val profileIntent = Intent(
                        noMobileBottomSheetFragment.context,
                        AddMobileActivity::class.java
                    )
                    noMobileBottomSheetFragment!!.startActivity(profileIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
            8 -> {
            val dialog   = source as RadioGroup
            val createNewAbhaAddressActivity = payload as CreateNewAbhaAddressActivity

            // Action 8 unchecks every button in the group, then empties and re-enables the address
            // field, leaving it blank and editable.
            dialog?.clearCheck()
                createNewAbhaAddressActivity.binding.createNewAbhaAddressEditText.setText("")
                createNewAbhaAddressActivity.binding.createNewAbhaAddressEditText.isEnabled = true
        }
            9 -> {
                val service = payload as DLServicesModel;
                // Action 9 runs inside the DLServicesActivity held as the adapter's listener, so
                // context, startActivity, currentFocus and supportFragmentManager below all
                // resolve against that activity.
                val adapter = source as MultiTypeAdapter

                (adapter.listener as DLServicesActivity).run {
                    // With no stored values, IS_AADHAAR_SEEDED defaults to N and USER_TYPE to an
                    // empty string, which sends the user to the bottom-sheet branch.
                    val IS_AADHAAR_SEEDED = DLPreferenceManager.getInstance().getString("IS_AADHAAR_SEEDED",
                        "N")
                    val USER_TYPE = DLPreferenceManager.getInstance().getString("USER_TYPE",
                        "")

                    // activeNetwork is null when no network is up, which leaves
                    // networkCapabilities null and takes the toast branch.
                    val networkCapabilities =
                        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                            activeNetwork?.let { getNetworkCapabilities(it) }
                        };

                // The network must report both INTERNET and VALIDATED; a network that claims
                // internet but has not passed the platform's validation still counts as offline
                // here.
                if (!(networkCapabilities != null && networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED))) {
                    Toast.makeText(context, StringResources.getString("Please check your network connection and try again!"), Toast.LENGTH_LONG).show()
                } else {
                    // Only users who have IS_AADHAAR_SEEDED Y and USER_TYPE aadhaar reach the
                    // service screens; a service id other than abha, address_update or my_consent
                    // starts nothing.
                    if (IS_AADHAAR_SEEDED.equals("Y") && USER_TYPE.equals("aadhaar")) {
                        when (service.id){
                            "abha" -> {
                                startActivity(Intent(context, FetchAbhaActivity::class.java))
                            }
                            "address_update" -> {
                                startActivity(Intent(context, AddressUpdateActivity::class.java))
                            }
                            "my_consent" -> {
                                startActivity(Intent(context, MyConsentActivity::class.java))
                            }
                        }
                    } else {
                        // If nothing has focus, currentFocus!! throws and the empty catch swallows
                        // the error, so the bottom sheet below is still shown.
                        try {
                            val imm: InputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm?.hideSoftInputFromWindow(
                               currentFocus!!.windowToken,
                                InputMethodManager.RESULT_UNCHANGED_SHOWN
                            )
                        } catch (e: Exception) {}
                        // The sheet gets param "profile" and the localized service title as its
                        // subtitle through the arguments bundle, and it is shown with no fragment
                        // tag.
                        val prompt = StringResources.getString("vy_service_title")
                        val warning = WelcomeBottomSheetFragment();
                        val bundle = Bundle();
                        bundle.putString("param", "profile");
                        bundle.putString("subtitle", prompt);
                        warning.arguments = bundle;
                        warning?.show(supportFragmentManager, null);

                        }
                }
                }
            }
            10 -> {
            val dialog   = source as Dialog
            val demoAuthFragment = payload as DemoAuthFragment
            dialog?.dismiss()
                // Action 10 dismisses the dialog, then starts a shell process running pm clear on
                // the app's own package, which wipes the app's stored data; a failure to start the
                // process is only printed.
                val context = demoAuthFragment.requireContext()
                try {
                    val packageName: String = context.applicationContext.packageName
                    Runtime.getRuntime().exec("pm clear $packageName")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                throw NullPointerException()
        }
            11 -> {
            val dialog   = source as Dialog
            val nominatorDriveFragment = payload as NominatorDriveFragment
            dialog?.dismiss()
                    // Setting flags replaces any earlier flags with CLEAR_TOP, and NEW_TASK is
                    // then added. If WelcomeActivity is already in the task, the activities above
                    // it are finished.
                    val mainIntent = Intent(nominatorDriveFragment.context, WelcomeActivity::class.java)
                    mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    nominatorDriveFragment?.startActivity(mainIntent)
        }
            12 -> {
            val adapter   = source as IssuedDocsAdapter
                // Action 12 hands the issued document to the adapter's own openDocument with the
                // adapter's context; a null context throws at the !!.
                adapter.openDocument(adapter.context!!, payload as IssuedDocModel)
        }
            13 -> {
            // Action 13 passes the adapter's key and tag, cast to String, together with the
            // block's identifier id and name to the adapter's ClickListener.
            val block = payload as ResponseItem
            (source as MultiTypeAdapter2).run {
                (listener as ClickListener).onSelected(key as String, tag as String, block.identifier.id, block.identifier.name)
            }
        }
            14 -> {
            val dialog   = source as Dialog
            val languageActivity = payload as LanguageActivity
            dialog?.dismiss()
                try {
                    // Action 14 performs the same data wipe as action 10, but it takes the package
                    // name from the language screen's application context.
                    val packageName: String = languageActivity.applicationContext.packageName
                    Runtime.getRuntime().exec("pm clear $packageName")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                throw NullPointerException()
        }
            15 -> {
                val adapter = source as UploadAdapter2
                val item = payload as UploadData

                // Action 15 builds the next drive route with CodeUtils.concat from the adapter's
                // current route, a slash and the clicked item's name.
                val path : String = CodeUtils.concat(adapter.route, "/", item.name)
                // At route "root" a new NominatorDriveFolderActivity is opened with the nominator
                // and the new route. Deeper levels stay in the current activity and stack a
                // NominatorDriveFragment in driveFrameContainer.
                if(adapter.route.equals("root")){
                    val intent = Intent(adapter.context,NominatorDriveFolderActivity::class.java).apply {
                        putExtra("nominator",adapter.nominator)
                        putExtra("route",path)
                    }
                    adapter.context.startActivity(intent)
                }else {
                    val arguments = Bundle()
                    arguments.putParcelable("nominator", adapter.nominator)
                    arguments.putString("route", path)

                    // Before the fragment is added, the item name is sent under key "result"
                    // through the adapter's itemListener, so a listener registered for that key
                    // receives it.
                    val result = Bundle();
                    result.putString("name", item.name)
                    adapter.itemListener.setFragmentResult("result", result)
                    // addToBackStack lets Back pop this folder level and show the previous one
                    // again.
                    val fragment = NominatorDriveFragment().apply {
                        this.arguments = arguments
                    }
                    (adapter.context as FragmentActivity).supportFragmentManager
                    .beginTransaction()
                        .add(R.id.driveFrameContainer, fragment)
                        .addToBackStack("")
                        .commit()
                    }

            }
            16 ->{
                val pager = source as ViewPager2
                    val onboardingFragment = payload as OnboardingFragment
                // currentItem is zero-based, so vpCount is the one-based page shown. With 3 items,
                // pages 0 and 1 move forward, and page 2 gives vpCount 3, which is not below 3, so
                // goToHome runs.
                val vpCount = pager.currentItem+ 1
                val itemCount = (onboardingFragment.onboardingItemAdapter.items as ArrayList<*>).size
                if (vpCount< itemCount) {
                    pager.currentItem = (pager.currentItem + 1)
                } else {
                    onboardingFragment?.goToHome()
                }
            }
            17 ->{
                val activity = source as QrScannerMLActivity
                val camera = payload as androidx.camera.core.Camera
                with(activity) {
                    // In action 17, scanPending tracks the torch: true turns the torch off and
                    // shows the flash-on icon, false turns it on and shows flash-off. In either
                    // branch the icon shows the state the next tap will switch to.
                    if (scanPending) {
                        scanPending = false
                        camera.cameraControl.enableTorch(
                            /*torch=*/false
                        )
                        binding.overlayImageView.setImageResource(R.drawable.ic_baseline_flash_on_24)
                    } else {
                        scanPending = true
                        camera.cameraControl.enableTorch(
                            /*torch=*/true
                        )
                        binding.overlayImageView.setImageResource(R.drawable.ic_baseline_flash_off_24)
                    }
                }
            }
            18 -> {

                val group = source as RadioGroup
                val target = payload as RegisterAbhaActivity

                // Action 18 clears the radio selection and resets the create button label to the
                // localized "CREATE NEW".
                group?.clearCheck()
                target._binding.createNewButton.text = StringResources.getString("CREATE NEW")

            }
            19 -> {
  
                val holder = source as RssItemViewHolder
                val adapter = payload as RssFeedAdapter
                    try {
                        val link = holder.link
                        // Action 19 acts only on a non-blank link, so a null or blank link makes
                        // the click do nothing. Any exception, including one from the network
                        // lookup or the start, is printed.
                        if (!link.isNullOrBlank()) {
                            val currentActivity = adapter.activity
                            val networkCapabilities =
                                (currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                                    activeNetwork?.let { getNetworkCapabilities(it) }
                                };
                            if (networkCapabilities != null && networkCapabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                    val intent = Intent(currentActivity, RssFeedDetailedActivity::class.java)
                                    // FLAG_ACTIVITY_NEW_TASK lets the detail screen start even
                                    // when the context used is not an Activity; the link travels
                                    // as the "link" extra.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.putExtra("link", link)
                                    currentActivity.startActivity(intent)
                            } else {
                                Toast.makeText(currentActivity, StringResources.getString("Please check your network connection and try again!"), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

            }
            20 -> {
                
                val adapter = source as MultiTypeAdapter
                // Action 20 matches action 19, but it takes the link from the RssItem without a
                // blank check, and its offline message is not passed through StringResources.
                val rssItem = payload as RssItem

                    val context = adapter.context
                    val networkCapabilities =
                                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                                    activeNetwork?.let { getNetworkCapabilities(it) }
                                };
                            if (networkCapabilities != null && networkCapabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                    val intent = Intent(context, RssFeedDetailedActivity::class.java)
                                    // The adapter's context may be any Context, and starting an
                                    // activity from a non-Activity context requires NEW_TASK.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.putExtra("link", rssItem.link)
                                    context.startActivity(intent)
                            } else {
                                Toast.makeText(context, "Please check your network connection and try again!", Toast.LENGTH_SHORT).show()
                            }
                
            }
            21 -> {
                // Action 21 runs the wrapped listener with the same view first, so if that
                // listener throws, the snackbar is not dismissed.
                val bar = source as com.google.android.material.snackbar.Snackbar
                (payload as View.OnClickListener).onClick(v)
                // Dismiss the bar once the action has run.
                bar.dismiss()
            }
            22 -> {
                val browseFragment = source as  RecentBrowseFragment
                // Action 22 treats an empty result as a no-op. Otherwise the list is stored in
                // AppState.states, where StateListActivity can find it, and that screen is started
                // with CLEAR_TOP.
                val result = payload as ArrayList<*>
                val viewModel = browseFragment.browseViewModel
                val context = browseFragment.requireContext()
                val logTag = viewModel.tag
                try {
                    if (result.isNotEmpty()) {
                        val intent = Intent(context, StateListActivity::class.java)
                        if (AppState.states.isNotEmpty()) {
                            // Whichever branch runs, AppState.states ends up as the same result
                            // list.
                            AppState.states = result
                        } else {
                            AppState.states = ArrayList<Any>()
                            AppState.states = result

                        }
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    // Any failure is logged under the view model's tag instead of being rethrown.
                    LoggerFactory.tag(logTag).log(CodeUtils.concat("In callStateView 0f::: ", logTag, "::: ", e.message))
                }

            }
            23 -> {

            val dialog   = source as Dialog
            val activity = payload as Activity
            // Action 23 dismisses the dialog first. If finish() throws, Common.logoutUnauthorised
            // runs with the same activity.
            dialog?.dismiss()
                try {
                    activity.finish()
                }catch (e: Exception){
                    Common.logoutUnauthorised(activity);
                    e.printStackTrace()
                }
            }
            // Action 24 calls the function held in source with the DocTypes payload, its orgName
            // and its description, and a null string becomes an empty string.
            24 -> {
                (source as Function3<in DocTypes, in String, in String, Unit>)(payload as DocTypes, (payload as DocTypes).orgName ?: "", (payload as DocTypes).description?: "")

            }
            25->{
                                             
                val target = source as ActivityVerifyOtpLoginSignupBinding;
                val activity = payload as VerifyOtpLoginSignupActivity;
                // Action 25 checks only the length of the OTP. "12345" shows the "Please enter
                // OTP" toast, while "123456" or anything longer is submitted with the activity's
                // stored number.
                val otp = target.pinField.text.toString();
                if (otp.length < 6) ToastUtils.showToast(activity ,StringResources.getString("Please enter OTP") ) else activity.submitOtp(activity, activity.number, otp);
            }
            26->{
                // Action 26 deletes the stored credential matching the current USERNAME and the
                // credential id, calling deleteVC directly on the click's thread, then dismisses
                // the dialog and closes the viewer.
                val vCredentialsDao = AppDatabaseHolder.getDatabase()
                .vCredentialsDao()
                val activity = source as ViewVCActivity;
                val uniqueUser = DLPreferenceManager.getInstance().getString("USERNAME", "");
                vCredentialsDao.deleteVC(uniqueUser, activity.credential!!.id);
                val dialog = payload as Dialog;
                dialog?.dismiss();
                activity?.finish()
            }
            else ->{
            // Any actionId not matched above, including negative values and values above 26, lands
            // here and must come with a ViewVCJwtActivity and a Dialog; it deletes using
            // vCredentials.id.
            val vCredentialsDao = AppDatabaseHolder.getDatabase()
                .vCredentialsDao()
                val activity = source as ViewVCJwtActivity;
                val uniqueUser = DLPreferenceManager.getInstance().getString("USERNAME", "");
                vCredentialsDao.deleteVC(uniqueUser, activity.vCredentials!!.id);
                val dialog = payload as Dialog;
                dialog?.dismiss()
                activity?.finish()
            }
        }
    }

    /**
     * position is dropped. With actionId 1 the adapter must be a DocumentCategoryAdapter, and with
     * 2 a MultiViewAdapter, or the cast in onClick throws.
     */
    constructor(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, data: DocumentData, position: Int, actionId: Int) : this(actionId, adapter, data)

    /**
     * Fixes actionId at 13 so the click reaches the ClickListener branch; position is ignored.
     */
    constructor(adapter: MultiTypeAdapter2, position: Int, item: ResponseItem) : this(13, adapter, item)
}
