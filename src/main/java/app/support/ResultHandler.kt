/*
 * Dispatches one callback body out of many, picked by the integer kind, and runs it against the
 * object held in target. Callers use a ResultHandler as a plain (Any?) -> Any? function, such as
 * an observer, listener or Compose and Room callback, and pass the emitted value as the argument.
 * Each branch first casts target and value to the types it expects and then updates views, shows
 * messages, starts screens, or reaches framework members by reflection. The instance keeps no
 * state besides target and kind, so one instance serves a single pairing of receiver and callback.
 * A kind whose branch does not match target's type fails at the first cast.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.torvolin.android.R
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType

import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.network.utils.CommonResponse
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.qrscanner.PreScanActivity
import `in`.gov.torvolin.qrscannerml.QrScannerMLActivity
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewobjects.model.Properties
import `in`.gov.torvolin.views.categories.RecordsContainerActivity
import `in`.gov.torvolin.views.consent.UpdateConsentActivity
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import `in`.gov.torvolin.views.profile.ShareVCardActivity
import `in`.gov.torvolin.views.profile.activities.MyActivitiesActivity
import `in`.gov.torvolin.views.profile.activities.MyActivitiesModel
import `in`.gov.torvolin.views.profile.models.GenerateQRData
import `in`.gov.torvolin.views.profile.nominee.NominatorDriveFolderActivity
import `in`.gov.torvolin.views.profile.nominee.NomineeActivity
import `in`.gov.torvolin.views.profile.nominee.NomineeNewActivity
import `in`.gov.torvolin.views.profile.nominee.models.NominatorResponse
import `in`.gov.torvolin.views.profile.nominee.models.NomineeResponse
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import com.google.mlkit.vision.barcode.common.Barcode
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.journeyapps.barcodescanner.BarcodeEncoder
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity
import `in`.gov.torvolin.views.sachet.RssFeedActivity
import `in`.gov.torvolin.views.sachet.RssFeedDetailedActivity
import `in`.gov.torvolin.views.settings.accsettings.AccountSettingsActivity
import `in`.gov.torvolin.views.settings.accsettings.SecurityPinEditActivity
import `in`.gov.torvolin.views.upload.model.UploadFile
import `in`.gov.lordatro.ui.uploads.service.Upload_Service
import `in`.gov.torvolin.views.vcredentials.PreviewVcPdfActivity
import `in`.gov.torvolin.views.vcredentials.SelectVCIssuerActivity
import `in`.gov.torvolin.views.vcredentials.SelectiveDisclosureActivity
import `in`.gov.torvolin.views.vcredentials.models.IssuerDoc
import `in`.gov.torvolin.views.vcredentials.models.VCCard

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * target is the receiver the chosen branch acts on and kind selects that branch. Kinds 0 through
 * 28 have their own branches, and every other value, negative ones included, falls to the final
 * else branch, which treats target as the upload service. Neither field is reassigned, so a
 * handler answers the same way on every call.
 */
class ResultHandler(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Most branches return Unit. Kind 16 returns whatever createOpenHelper yields through
     * reflection, kind 19 returns a Boolean, and kinds 20, 22 to 26 and 28 return the Unit that
     * their private helper gives back.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Works for any Fragment subclass. The event's content must be a String or the cast
            // throws, and requireContext throws if the fragment is not attached when the value
            // arrives.
            0 -> {
                val fragment = target as androidx.fragment.app.Fragment
                val event = value as EventValue<*>
                android.widget.Toast.makeText(
                    fragment.requireContext(),
                    event.getContent() as String,
                    android.widget.Toast.LENGTH_LONG,
                ).show()
                kotlin.Unit
            }
            // Routes a tap on a profile menu entry by properties.navigation. A value other than
            // the three handled strings, null included, matches no case and does nothing.
            1 -> {
                val fragment = target as MyAccountFragment
                val properties = value as Properties
                val navigation = properties.navigation
                when (navigation) {
                    "activity" -> {
                        val intent =
                            Intent(
                                fragment.requireContext(),
                                MyActivitiesActivity::class.java,
                            )
                        fragment.requireContext().startActivity(intent)
                    }

                    "myAccount" -> {
                        val intent =
                            Intent(
                                fragment.requireContext(),
                                AccountSettingsActivity::class.java,
                            )
                        fragment.requireContext().startActivity(intent)
                    }

                    "nominee" -> {
                        // The user type is read with an empty default. Only an exact,
                        // case-sensitive match of the compared literal opens NomineeNewActivity.
                        // Every other value, the empty default included, shows the bottom sheet
                        // instead.
                        val uType =
                            DLPreferenceManager.getInstance()
                                .getString(
                                    "USER_TYPE",
                                    "",
                                )
                        if (uType == "aadhaar") {
                            val intent =
                                Intent(
                                    fragment.requireContext(),
                                    NomineeNewActivity::class.java,
                                )
                            fragment.requireContext().startActivity(intent)
                        } else {
                        val activity = fragment.requireActivity()
                        // currentFocus can be null when no view has focus. The resulting
                        // NullPointerException is swallowed by the empty catch, so the sheet is
                        // still shown.
                        try {
                            val imm =
                                activity.getSystemService(
                                    Context.INPUT_METHOD_SERVICE,
                                ) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                activity.currentFocus!!.windowToken,
                                0,
                            )
                        } catch (e: Exception) {
                        }
                        val titleString = StringResources.translate("vy_nominee_title")
                        // The sheet reads its mode from "param" and its heading from "subtitle",
                        // both put into the arguments bundle before the sheet is shown.
                        val ql = WelcomeBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putString("param", "profile")
                        bundle.putString("subtitle", titleString)
                        ql.arguments = bundle
                        // expanded is set before the sheet is shown.
                        ql.expanded = true
                        ql.showSheet(fragment.requireActivity().supportFragmentManager)
                        }
                    }
                }
                kotlin.Unit
            }
            // Handles one page of the activity history. Rows from successful non-empty pages are
            // appended to activity.myActivitiesList, so the list grows across pages and is never
            // replaced here.
            2 -> {
                val activity = target as MyActivitiesActivity
                val arrLstMyActList = activity.myActivitiesList
                val resource = value as Resource<*>
                // run is inline, so each return kotlin.Unit inside it leaves invoke itself, not
                // just the lambda.
                kotlin.run {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // A 401 logs the user out before the body is read. Anything that is
                            // not a retrofit Response skips this check.
                            if (resource.data is retrofit2.Response<*> && (resource.data as retrofit2.Response<*>).code() == 401) {
                                Common.logoutUnauthorised(activity)
                                return kotlin.Unit
                            }
                            val myAct_model =
                                (
                                    resource.data as retrofit2.Response<*>?
                                )?.body() as MyActivitiesModel?
                            if (myAct_model?.status.equals("true", ignoreCase = true)) {
                                try {
                                    val myActData = myAct_model?.data
                                    if (myActData != null &&
                                        myActData.size != 0
                                    ) {
                                        // The shared list object is handed to the adapter again
                                        // and a full refresh follows, so every row is rebound, not
                                        // just the new ones.
                                        arrLstMyActList.addAll(myActData)
                                        val adapter = activity.adapter
                                        adapter.extra = arrLstMyActList
                                        adapter.notifyDataSetChanged()
                                    } else {
                                        // An empty or missing page marks that no further pages
                                        // exist. Rows already shown stay in place.
                                        activity.hasMoreData = false
                                    }
                                    // The empty view is shown only when the first page comes back
                                    // empty. For example, page 1 with no rows gives
                                    // toggleViews(true, false), while page 3 with no rows gives
                                    // hasMoreData = false and toggleViews(false, false), which
                                    // keeps the earlier rows visible.
                                    if (activity.pageNumber == 1 && arrLstMyActList != null &&
                                        (arrLstMyActList.size == 0)
                                    ) {
                                        activity.toggleViews(true, false)
                                    } else {
                                        activity.toggleViews(false, false)
                                    }
                                } catch (e: Exception) {
                                    // Any exception while merging rows falls back to the
                                    // empty-view state.
                                    activity.toggleViews(true, false)

                                    e.printStackTrace()
                                }
                            } else {
                                // Only a failing first page shows a message. Failures on later
                                // pages are dropped silently.
                                if (activity.pageNumber == 1) {
                                    try {
                                        val bytes = (resource.data as retrofit2.Response<*>?)?.errorBody()
                                        if (bytes != null) {
                                            // The error body is read in full as bytes and parsed
                                            // as JSON. A missing "error_description" key or text
                                            // that is not JSON throws, and the catch below turns
                                            // that into the generic message.
                                            val errorText = String(bytes.bytes())
                                            Toast.makeText(
                                                activity,
                                                JSONObject(errorText).getString("error_description"),
                                                Toast.LENGTH_LONG,
                                            ).show()
                                        } else {
                                            ToastUtils.showMessage(
                                                activity.context,
                                                StringResources.translate("Oops,something went wrong. Please try again."),
                                            )
                                        }
                                    } catch (e: Exception) {
                                        ToastUtils.showMessage(
                                            activity.context,
                                            StringResources.translate("Oops,something went wrong. Please try again."),
                                        )
                                    }
                                }
                            }
                        }

                        // A transport-level error shows resource.message as it is. LOADING and any
                        // other status change nothing.
                        Status.ERROR ->
                            ToastUtils.showError(
                                activity.context,
                                resource.message,
                            )

                        Status.LOADING -> {}
                        else -> {}
                    }
                }

                kotlin.Unit
            }
            // The posted String becomes the screen title as it arrives, with no translation
            // applied.
            3 -> {
                val activity = target as NominatorDriveFolderActivity
                val title = value as kotlin.String
                activity.binding.textViewTitle.setText(title)
                kotlin.Unit
            }
            // Builds the nominee list from a Resource that carries a retrofit Response with a
            // NomineeResponse body.
            4 -> {
                val activity = target as NomineeActivity
                val resource = value as Resource<*>
                kotlin.run {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // Null data is checked first because the casts that follow would throw
                            // on null.
                            if (resource.data == null) {
                                ToastUtils.showAlert(
                                    activity,
                                    StringResources.translate("Oops,something went wrong. Please try again."),
                                )
                                return kotlin.Unit
                            }
                            if ((resource.data as retrofit2.Response<*>).code() == 401) {
                                Common.logoutUnauthorised(activity)
                                return kotlin.Unit
                            }
                            // A body status of "success" shows the list. "error" shows the empty
                            // state with the add button. Any other status, or a null body, hides
                            // the progress and shows the generic message.
                            if (((resource.data as retrofit2.Response<*>).body() as NomineeResponse?)?.status == "success") {
                                activity.binding.layoutNoNominee.setVisibility(View.GONE)
                                activity.binding.layoutNomineeList.setVisibility(View.VISIBLE)
                                activity.binding.buttonAddNominee.setVisibility(View.VISIBLE)
                                val qrData_model_nominee =
                                    (
                                        resource.data as retrofit2.Response<*>
                                    ).body() as NomineeResponse?
                                val nomineeDataArrList = qrData_model_nominee?.data
                                if (nomineeDataArrList == null) {
                                    ToastUtils.showMessage(
                                        activity.context,
                                        StringResources.translate("Oops,something went wrong. Please try again."),
                                    )
                                    return kotlin.Unit
                                }
                                // Five or more nominees hide the add button that was just made
                                // visible. For example, 5 entries hide it and 4 entries leave it
                                // showing.
                                if (nomineeDataArrList.size >= 5) {
                                    activity.binding.buttonAddNominee.setVisibility(View.GONE)
                                }
                                // The layout manager and adapter are created anew on each
                                // successful load, so a reload replaces the whole list instead of
                                // merging into it.
                                activity.binding.recyclerViewNominees.setLayoutManager(
                                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false),
                                )
                                activity.binding.recyclerViewNominees.setHasFixedSize(true)
                                activity.nomineeListAdapter = NomineeListAdapter(activity, nomineeDataArrList, activity, 0)
                                activity.binding.recyclerViewNominees.setNestedScrollingEnabled(false)
                                activity.binding.recyclerViewNominees.setAdapter(activity.nomineeListAdapter)
                            } else if (((resource.data as retrofit2.Response<*>).body() as NomineeResponse?)?.status == "error") {
                                activity.binding.layoutNoNominee.setVisibility(View.VISIBLE)
                                activity.binding.layoutNomineeList.setVisibility(View.GONE)
                                activity.binding.buttonAddNominee.setVisibility(View.VISIBLE)
                            } else {
                                // This is the only nominee path that hides the progress indicator.
                                ToastUtils.hideProgress(activity.context)
                                ToastUtils.showMessage(
                                    activity.context,
                                    StringResources.translate("Oops,something went wrong. Please try again."),
                                )
                            }
                        }

                        Status.ERROR ->
                            ToastUtils.showError(
                                activity.context,
                                resource.message,
                            )

                        Status.LOADING -> {}
                        else -> {}
                    }
                }

                kotlin.Unit
            }
            // Checks whether the signed-in user may open a nominator's folder. A null resource is
            // ignored entirely.
            5 -> {
                val activity = target as NomineeNewActivity
                val resource = value as Resource<*>?
                kotlin.run {
                    if (resource != null) {
                        when (resource.status) {
                            Status.SUCCESS -> {
                                // The loader is hidden and the content shown as soon as any
                                // SUCCESS arrives, before the response is judged. The later
                                // branches repeat these two calls.
                                activity.binding.progressLayout.setVisibility(View.GONE)
                                activity.binding.contentLayout.setVisibility(View.VISIBLE)

                                // A 401 logs out before anything else is read from the response.
                                if (resource.data is retrofit2.Response<*> && (resource.data as retrofit2.Response<*>).code() == 401) {
                                    Common.logoutUnauthorised(activity)
                                    return kotlin.Unit
                                }

                                if (resource.data is retrofit2.Response<*>) {
                                    // A non-2xx reply shows the no-access view and returns without
                                    // touching the body.
                                    if (!(resource.data as retrofit2.Response<*>).isSuccessful) {
                                        activity.binding.progressLayout.setVisibility(View.GONE)
                                        activity.binding.contentLayout.setVisibility(View.VISIBLE)

                                        activity.showNoAccessView()
                                        return kotlin.Unit
                                    } else if ((resource.data as retrofit2.Response<*>).body() as NominatorResponse? !=
                                        null
                                    ) {
                                        try {
                                            val nominatorObj = (
                                                resource.data as retrofit2.Response<*>
                                            ).body() as NominatorResponse?
                                            val responseData =
                                                HashMixer.decrypt(nominatorObj?.data ?: "", activity.decryptionKey)
                                            val nominatorListData = org.json.JSONObject(responseData)
                                            val childRecord = nominatorListData.optJSONArray("data")
                                            childRecord?.let {
                                                // The array is scanned in order, and the first entry
                                                // whose access_enabled is "Y" in either case opens
                                                // the folder with the whole decrypted text, then
                                                // returns. For example, entries with "N" then "y"
                                                // open the folder on the second entry. With no
                                                // match, the no-access view is shown.
                                                for (i in 0 until childRecord.length()) {
                                                    val `object` = childRecord.optJSONObject(i)
                                                    val action_performed =
                                                        `object`.optString(
                                                            "access_enabled",
                                                        )
                                                    if (action_performed.equals(
                                                            "Y",
                                                            ignoreCase = true,
                                                        )
                                                    ) {
                                                        // Jump to folder screen
                                                        activity.openNominatorFolder(responseData)
                                                        return kotlin.Unit
                                                    }
                                                }
                                            }

                                            activity.showNoAccessView()
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            activity.binding.progressLayout.setVisibility(View.GONE)
                                            activity.binding.contentLayout.setVisibility(View.VISIBLE)

                                            activity.showNoAccessView()
                                        }
                                    } else {
                                        activity.binding.progressLayout.setVisibility(View.GONE)
                                        activity.binding.contentLayout.setVisibility(View.VISIBLE)

                                        activity.showNoAccessView()
                                    }
                                } else {
                                    activity.binding.progressLayout.setVisibility(View.GONE)
                                    activity.binding.contentLayout.setVisibility(View.VISIBLE)

                                    activity.showNoAccessView()
                                }
                            }

                            // An ERROR with a null message changes nothing, so the views stay in
                            // whatever state they were in.
                            Status.ERROR ->
                                if (resource.message != null) {
                                    activity.binding.progressLayout.setVisibility(View.GONE)
                                    activity.binding.contentLayout.setVisibility(View.VISIBLE)

                                    activity.showNoAccessView()
                                }

                            Status.LOADING -> {}
                            else -> {}
                        }
                    }
                }

                kotlin.Unit
            }
            // Same toast as kind 0, but the target must be this specific fragment type.
            6 -> {
                val fragment = target as NonAadhaarHomeFragment
                val event = value as EventValue<*>
                android.widget.Toast.makeText(
                    fragment.requireContext(),
                    event.getContent() as String,
                    android.widget.Toast.LENGTH_LONG,
                ).show()
                kotlin.Unit
            }
            // Toasts the event's String content using the activity as context.
            7 -> {
                val activity = target as PreScanActivity
                val event = value as EventValue<*>
                android.widget.Toast.makeText(
                    activity,
                    event.getContent() as String,
                    android.widget.Toast.LENGTH_LONG,
                ).show()
                kotlin.Unit
            }
            // Both casts still run, so a wrong target type or value type throws here even though
            // nothing else happens.
            8 -> {
                val activity = target as PreviewVcPdfActivity
                val credentials = value as VCredentials?
                kotlin.Unit
            }
            // Toasts the event's String content using the activity as context.
            9 -> {
                val activity = target as PullDocumentActivity
                val event = value as EventValue<*>
                android.widget.Toast.makeText(
                    activity,
                    event.getContent() as String,
                    android.widget.Toast.LENGTH_LONG,
                ).show()
                kotlin.Unit
            }
            // Takes the barcodes found in one camera frame. Null or empty lists are ignored, and
            // so are frames that arrive after scanning was stopped.
            10 -> {
                val activity = target as QrScannerMLActivity
                val data = value as List<*>?
                try {
                    if (data != null && !data.isEmpty() && activity.isScanning) {
                        // isScanning is cleared before the barcode is handled, so frames still in
                        // flight cannot hand over a second result. Only the first barcode in the
                        // list is used.
                        activity.isScanning = false
                        activity.binding.imageView.setImageResource(R.drawable.background_rect_green)
                        activity.handleBarcode(data.get(0) as Barcode)
                    }
                } catch (e: Exception) {
                    // A failed cast of the first element, or an exception from handleBarcode, is
                    // printed and swallowed. isScanning stays false afterwards.
                    e.printStackTrace()
                }
                kotlin.Unit
            }
            11 -> {
                // Records that the composition read this state object. The value must not be null
                // or the !! throws.
                val composition = target as ControlledComposition
                composition.recordReadOf(value!!)
                kotlin.Unit
            }
            12 -> {
                // The recomposer's effect job completed: the recomposer shuts down with it.
                val recomposer = target as Recomposer
                recomposer.cancel()
                kotlin.Unit
            }
            // Toasts the event's String content using the activity as context.
            13 -> {
                val activity = target as RecordsContainerActivity
                val event = value as EventValue<*>
                android.widget.Toast.makeText(
                    activity,
                    event.getContent() as String,
                    android.widget.Toast.LENGTH_LONG,
                ).show()
                kotlin.Unit
            }
            // Toasts the event's String content using the activity as context.
            14 -> {
                val activity = target as ResourcesWebViewActivity
                val event = value as EventValue<*>
                android.widget.Toast.makeText(
                    activity,
                    event.getContent() as String,
                    android.widget.Toast.LENGTH_LONG,
                ).show()
                kotlin.Unit
            }
            15 -> {
                // The opened database is kept by the holder that asked for it (Room's own field).
                val database = value as SupportSQLiteDatabase
                // getField finds only public fields, inherited ones included, on target's runtime
                // class, and throws NoSuchFieldException if "database" is not one of them.
                target.javaClass.getField("database").set(target, database)
                kotlin.Unit
            }
            // Returns the open helper built from the configuration.
            16 -> {
                val database = target as RoomDatabase
                val configuration = value as androidx.room.DatabaseConfiguration
                // createOpenHelper is protected in RoomDatabase, so it is reached by name.
                val createOpenHelper = RoomDatabase::class.java.getDeclaredMethod("createOpenHelper", androidx.room.DatabaseConfiguration::class.java)
                // getDeclaredMethod looks only on RoomDatabase itself, but Method.invoke
                // dispatches virtually, so the generated subclass's implementation is the one that
                // runs.
                createOpenHelper.isAccessible = true
                createOpenHelper.invoke(database, configuration)
            }
            // Refreshes the feed list from the raw response text. Null, blank, and the two
            // sentinel replies "error" and "Unauthorised Access!" are ignored and leave the
            // current list untouched.
            17 -> {
                val activity = target as RssFeedActivity
                val response = value as kotlin.String?
                if (response != null &&
                    !response.isBlank() &&
                    response != "error" &&
                    response != "Unauthorised Access!"
                ) {
                    try {
                        // Parse failures are printed and swallowed, and an empty result also keeps
                        // the old list.
                        val feedItems = RssFeed.parse(response).production
                        if (feedItems.isNotEmpty()) {
                            val feedAdapter = activity.adapter
                            // getItemList also clears the shown page and its index, so the
                            // refresh starts from the new first entry.
                            val items = feedAdapter.getItemList() as ArrayList<Any?>
                            // The adapter's own list is cleared and refilled in place, so the
                            // adapter keeps holding the same list object. The full refresh and
                            // loadNextPage then run in that order.
                            items.clear()
                            items.addAll(feedItems)
                            feedAdapter.notifyDataSetChanged()
                            feedAdapter.loadNextPage()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                kotlin.Unit
            }
            // Shows one alert's details. Text that is null, blank or one of the sentinel replies
            // shows the generic message instead.
            18 -> {
                val activity = target as RssFeedDetailedActivity
                val response = value as kotlin.String?
                if (response != null &&
                    !response.isBlank() &&
                    response != "error" &&
                    response != "Unauthorised Access!"
                ) {
                    val channel =
                        response
                            .trim()
                            .toString()
                    // CapAlert.parse may return null. item is then null, no records are found and
                    // nothing is shown, without any message.
                    val item =
                        CapAlert
                            .parse(channel)
                    // An alert without an issuer is passed to the adapter as an empty string.
                    val data =
                        item?.sender
                            ?: ""

                    val records = item?.alertInfo

                    // Records are shown only when the alert has at least one info entry. An empty
                    // list leaves the recycler view hidden.
                    if (records != null && !records.isEmpty()) {
                        try {
                            val rv = activity.mBinding.recyclerView
                            val ll = LinearLayoutManager(activity)
                            rv.visibility = View.VISIBLE
                            rv.setLayoutManager(ll)
                            rv.setHasFixedSize(true)
                            // The adapter is kept on activity.actionHandler and receives both the
                            // info records and the sender string.
                            activity.actionHandler = MultiViewAdapter2(activity, records, data)
                            rv.setNestedScrollingEnabled(false)
                            rv.setAdapter(activity.actionHandler)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    android.widget.Toast
                        .makeText(
                            activity,
                            StringResources.translate(
                                "Oops,something went wrong. Please try again.",
                            ),
                            android.widget.Toast.LENGTH_LONG,
                        ).show()
                }
                kotlin.Unit
            }
            19 -> {
                // Without a registry any value may be saved. With one, value must not be null.
                val registry = target.javaClass.getField("registry").get(target) as androidx.compose.runtime.saveable.SaveableStateRegistry?
                if (registry != null) registry.canBeSaved(value!!) else true
            }
            20 -> onSecurityPinEditResult(value)
            21 -> {
                val activity = target as SelectVCIssuerActivity
                val resource = value as Resource<*>?
                kotlin.run {
                    if (resource != null) {
                        when (resource.status) {
                            Status.SUCCESS -> {
                                activity.binding.secondLayout.setVisibility(View.GONE)
                                activity.binding.issuerList.setVisibility(View.VISIBLE)

                                if (resource.data is retrofit2.Response<*> && (resource.data as retrofit2.Response<*>).code() == 401) {
                                    Common.logoutUnauthorised(activity)
                                    return kotlin.Unit
                                } else if (resource.data is retrofit2.Response<*> && !(resource.data as retrofit2.Response<*>).isSuccessful) {
                                    activity.binding.secondLayout.setVisibility(View.GONE)
                                    activity.binding.issuerList.setVisibility(View.GONE)

                                    activity.showErrorSnackbar()
                                    val jObjError = try {
                                        org.json.JSONObject((resource.data as retrofit2.Response<*>).errorBody()!!.string())
                                    } catch (e: org.json.JSONException) {
                                        org.json.JSONObject()
                                    }
                                    if (jObjError.has("error_description")) {
                                        ToastUtils.showMessage(
                                            activity,
                                            StringResources.translate(jObjError.optString("error_description")),
                                        )
                                    } else {
                                        ToastUtils.showMessage(
                                            activity,
                                            StringResources.translate("Oops,something went wrong. Please try again."),
                                        )
                                    }
                                    return kotlin.Unit
                                } else if ((resource.data as retrofit2.Response<*>?)?.body() as kotlin.String? != null) {
                                    try {
                                        var response_from_server_key_string = (
                                            resource.data as retrofit2.Response<*>
                                        ).body() as kotlin.String?
                                        activity.populateIssuers(response_from_server_key_string ?: "")
                                        return kotlin.Unit
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        activity.binding.secondLayout.setVisibility(View.GONE)
                                        activity.binding.issuerList.setVisibility(View.GONE)

                                        activity.showErrorSnackbar()
                                        ToastUtils.showMessage(
                                            activity,
                                            StringResources.translate("Oops,something went wrong. Please try again."),
                                        )
                                        return kotlin.Unit
                                    }
                                } else {
                                    activity.binding.secondLayout.setVisibility(View.GONE)
                                    activity.binding.issuerList.setVisibility(View.GONE)

                                    activity.showErrorSnackbar()
                                    ToastUtils.showMessage(
                                        activity,
                                        StringResources.translate("Oops,something went wrong. Please try again."),
                                    )
                                }
                            }

                            Status.ERROR -> {
                                val message: String? = resource.message
                                if (message != null) {
                                    ToastUtils.showError(activity, message)
                                    activity.binding.secondLayout.setVisibility(View.GONE)
                                    activity.binding.issuerList.setVisibility(View.GONE)

                                    activity.showErrorSnackbar()
                                    ToastUtils.showMessage(
                                        activity,
                                        StringResources.translate("Oops,something went wrong. Please try again."),
                                    )
                                }
                            }

                            Status.LOADING -> {
                                activity.binding.secondLayout.setVisibility(View.VISIBLE)
                                activity.binding.issuerList.setVisibility(View.GONE)
                            }
                            else -> {}
                        }
                    }
                }

                kotlin.Unit
            }
            22 -> onSelectiveDisclosureResult(value)
            23 -> onShareVCardResult(value)
            24 -> showToastMessage(value)
            25 -> emitValue(value)
            26 -> onInstallationIdResult(value)
            // Cancels the token source, so tasks that were given its token see the cancellation.
            27 ->
                (target as CancellationTokenSource).cancel()
            28 -> onUpdateConsentResult(value)
            else -> {
                // Handles the reply to one file upload, ends the service, and broadcasts the
                // outcome to this app.
                val service = target as Upload_Service
                val response = value as retrofit2.Response<UploadFile>?
                var status = "false"
                var errorstringresponse = ""
                if (response != null) {
                    // The shared UploadStatus.message is set to errorstringresponse, which is
                    // still empty at this point.
                    unnamed.UploadStatus.message = errorstringresponse
                    if (response.isSuccessful) {
                        // The key is stored only when the body says "success" and carries a
                        // keyString. Otherwise service.keyString keeps its earlier value, and that
                        // value is broadcast.
                        if (response.body()?.status == "success") {
                            if (response.body()?.keyString != null) {
                                service.keyString = response.body()?.keyString!!
                            }
                        }
                        // status becomes the body's status, or stays "false" when the body is
                        // null. For example, a 2xx reply with status "error" broadcasts "error".
                        // The "File Uploaded." toast appears for every 2xx reply, whatever its
                        // status.
                        status = response.body()?.status ?: status
                        ToastUtils.showMessage(
                            service.applicationContext,
                            StringResources.translate("File Uploaded."),
                        )
                    } else {
                        // A 401 hides the progress and logs out without a toast. status stays
                        // "false".
                        if (response.code() == 401) {
                            ToastUtils.hideProgress(service)
                            Common.logoutUnauthorised(service)
                        } else {
                            // The error body is parsed as JSON. Text that is not JSON, or an empty
                            // string when there is no body, gives an empty object, and that empty
                            // object leads to the generic message.
                            val jObjError = try {
                                org.json.JSONObject(response.errorBody()?.string() ?: "")
                            } catch (e: org.json.JSONException) {
                                org.json.JSONObject()
                            }
                            if (jObjError.has("error_description")) {
                                ToastUtils.showMessage(
                                    service.applicationContext,
                                    StringResources.translate(jObjError.optString("error_description")),
                                )
                            } else {
                                ToastUtils.showMessage(
                                    service.applicationContext,
                                    StringResources.translate("Oops,something went wrong. Please try again."),
                                )
                            }
                        }
                    }
                } else {
                    ToastUtils.showMessage(
                        service.applicationContext,
                        StringResources.translate("Oops,something went wrong. Please try again."),
                    )
                }
                // The service leaves the foreground, removes its notification and stops itself on
                // every path, failures included. The broadcast below still runs, because it reads
                // only fields of the service object.
                service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
                val intent =
                    android.content.Intent()
                // The action names the folder the file went to, so only that folder's list
                // (the receiver UploadFragment registers for it) reacts.
                intent.action = "newFile_" + service.backData
                intent.putExtra("backdata", service.backData)
                intent.putExtra("name", service.fileName)
                intent.putExtra("status", status)
                intent.putExtra("from", service.source)
                intent.putExtra("current_pos", service.currentPos)
                intent.putExtra("filePos", service.filePos)
                intent.putExtra("key", service.keyString)
                // setPackage limits delivery to receivers inside this app's own package.
                intent.setPackage(service.packageName)
                service.sendBroadcast(intent)
                kotlin.Unit
            }
        }

    /**
     * Handles the reply to a security PIN change.
     */
    private fun onSecurityPinEditResult(result: Any?): Any {
        val activity = target as SecurityPinEditActivity
        val resource = result as Resource<*>
        // DispatchRunnable2 with code 23 is posted to the main thread 100 ms later on every call,
        // before the status is checked, so it runs for LOADING and ERROR too.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
            DispatchRunnable2(activity, 23),
            100,
        )

        when (resource.status) {
            Status.SUCCESS -> {
                // A 401 logs out. A non-2xx reply shows the server's error_description, or the
                // generic message when there is none.
                if (resource.data is retrofit2.Response<*> && (resource.data as retrofit2.Response<*>).code() == 401) {
                    Common.logoutUnauthorised(activity)
                } else if (resource.data is retrofit2.Response<*> &&
                    !(resource.data as retrofit2.Response<*>).isSuccessful
                ) {
                    val gson = com.google.gson.Gson()
                    val response: CommonResponse? =
                        try {
                            // Gson reads the error body's character stream into a CommonResponse.
                            // A JsonParseException gives null, which leads to the generic message.
                            gson.fromJson(
                                if ((resource.data as retrofit2.Response<*>).errorBody() != null) (resource.data as retrofit2.Response<*>).errorBody()?.charStream() else null,
                                CommonResponse::class.java,
                            )
                        } catch (e: com.google.gson.JsonParseException) {
                            null
                        }
                    if (response?.error_description != null && response.error_description != "") {
                        ToastUtils.showMessage(
                            activity.getActivityContext(),
                            response.error_description?.let { StringResources.translate(it) },
                        )
                    } else {
                        ToastUtils.showMessage(
                            activity.getActivityContext(),
                            StringResources.translate("Oops,something went wrong. Please try again."),
                        )
                    }
                } else if ((resource.data as retrofit2.Response<*>?)?.body() as CommonResponse? !=
                    null
                ) {
                    try {
                        val commonResponse = (resource.data as retrofit2.Response<*>?)?.body() as CommonResponse?
                        if (commonResponse!!.status == "success") {
                            ToastUtils.showMessage(
                                activity.getActivityContext(),
                                commonResponse
                                    .msg
                                    ?.let { StringResources.translate(it) },
                            )

                            activity.startActivity(Intent(activity, `in`.gov.torvolin.views.home.HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        } else if (commonResponse.error_description != null &&
                            commonResponse.error_description != ""
                        ) {
                            ToastUtils.showMessage(
                                activity.getActivityContext(),
                                commonResponse
                                    .error_description
                                    ?.let { StringResources.translate(it) },
                            )
                        } else {
                            ToastUtils.showMessage(
                                activity.getActivityContext(),
                                StringResources.translate("Oops,something went wrong. Please try again."),
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        ToastUtils.showMessage(
                            activity.getActivityContext(),
                            StringResources.translate("Oops,something went wrong. Please try again."),
                        )
                    }
                } else {
                    ToastUtils.showMessage(
                        activity.getActivityContext(),
                        StringResources.translate("Oops,something went wrong. Please try again."),
                    )
                }
            }

            Status.ERROR -> {
                val message: String? = resource.message
                if (message != null) {
                    // getActivityContext must return an Activity or this cast throws. An ERROR
                    // with a null message shows nothing.
                    ToastUtils.showError(activity.getActivityContext() as Activity, message)
                }
            }

            Status.LOADING -> {}
            else -> {}
        }

        return kotlin.Unit
    }

    /**
     * Fills the selective-disclosure screen from a credential whose vcData holds "~"-separated
     * pieces. Piece 0 is a dot-separated token, and the pieces after it carry the individual
     * claims. A null credential does nothing.
     */
    private fun onSelectiveDisclosureResult(result: Any?): Any {
        val activity = target as SelectiveDisclosureActivity
        val mVCredentials = result as VCredentials?

        if (mVCredentials != null) {
            val pieces =
                mVCredentials.vcData.split("~")

            val jwtToken = pieces.get(0)

            val jwtparts =
                jwtToken.split(".")
            // The token's middle part is the payload. '+' and '/' are mapped to '-' and '_' first,
            // so text in either Base64 alphabet decodes. Java's URL decoder does not need '='
            // padding.
            var payload = jwtparts[1]
            val actualByte =
                java.util.Base64.getUrlDecoder().decode(payload.replace('+', '-').replace('/', '_'))
            payload = String(actualByte, kotlin.text.Charsets.UTF_8)

            val actual = org.json.JSONObject(payload)

            var response: String? = null
            try {
                // The issuer list comes from a locally cached file. If the file is missing,
                // parseIssuers gets an empty string.
                response =
                    Common
                        .readFileText(Common.getLocalFilePath("dashboard"), "vc_issuer_list")
            } catch (ex: java.io.FileNotFoundException) {
                ex.printStackTrace()
            }

            val responseWithALL =
                Common.parseIssuers(
                    response ?: "",
                )
            // parseIssuers returns a pair, and only its first half, the issuer documents, is used
            // here.
            val issuerDocs = responseWithALL.first as java.util.ArrayList<IssuerDoc>
            var rsScheme = java.util.ArrayList<String>()

            // The first issuer that lists this organisation and document type wins
            issuerLoop@ for (issuer in issuerDocs) {
                for (id in issuer.orgIds) {
                    if (id == mVCredentials.orgId && issuer.docTypeId == mVCredentials.docTypeId) {
                        // rsScheme lists the claim ids to show, in display order. If no issuer
                        // matches both the org id and the document type, it stays empty and no
                        // cards are built.
                        rsScheme = issuer.rsSchema
                        break@issuerLoop
                    }
                }
            }
            val actualObject = org.json.JSONObject()
            val realJson = java.util.HashMap<String, String>()
            var count = 0
            // Only the parts between the first and the last one are decoded
            for (c in pieces) {
                // For example, with four pieces [token, d1, d2, ""], only d1 and d2 (count 1 and
                // 2) are decoded. Each must decode to a JSON array. Entries 1 and 2 become the
                // claim name and its value, and realJson keeps the still-encoded piece under that
                // name. Arrays with fewer than three items are skipped, and a repeated name keeps
                // the later value.
                if (count > 0 && count < pieces.size - 1) {
                    val idecode = java.util.Base64.getUrlDecoder().decode(c.replace('+', '-').replace('/', '_'))
                    val `is` =
                        String(idecode, kotlin.text.Charsets.UTF_8)
                    val ja = org.json.JSONArray(`is`)

                    if (ja.length() >= 3) {
                        actualObject.put(ja.optString(1), ja.optString(2))
                        realJson.put(ja.optString(1), c)
                    }
                }

                count++
            }

            // The card list is replaced on every call, so a second credential does not add to the
            // first one's cards.
            activity.cardList = java.util.ArrayList()
            var isAddressExists = false
            for (ids in rsScheme) {
                // Each schema id is mapped to its claim name through the stored "vc_"+id
                // preference. That name then looks up the decoded value ("" if absent) and the
                // encoded piece (null if absent). For example, id "dob" uses whatever name is
                // stored under "vc_dob".
                val key =
                    EncryptedPreferenceManager
                        .getInstance()
                        .getString(
                            "vc_" + ids,
                        )

                // The match is case-sensitive. Several "uidAddr" ids still produce only one
                // combined card, because the loop only sets a flag.
                if (ids.startsWith(
                        "uidAddr",
                        ignoreCase = false,
                    )
                ) {
                    isAddressExists = true
                } else {
                    val value = actualObject.optString(key)
                    val sdvalue = realJson[key]

                    activity.cardList.add(
                        VCCard(
                            key,
                            value,
                            sdvalue,
                        ),
                    )
                }
            }

            // Address fields are shown as one combined card at the end
            if (isAddressExists) {
                activity.cardList.add(
                    VCCard(
                        EncryptedPreferenceManager.getInstance().getString(
                            "vc_uidAddr",
                        ),
                        actualObject.optString(
                            EncryptedPreferenceManager
                                .getInstance()
                                .getString(
                                    "vc_uidAddr",
                                ),
                        ),
                        realJson[EncryptedPreferenceManager
                            .getInstance()
                            .getString(
                                "vc_uidAddr",
                            )],
                    ),
                )
            }
            activity.vCredentials = mVCredentials
            val cardList = activity.cardList

            try {
                val binding = activity.binding
                Glide
                    .with(activity)
                    .load(mVCredentials.logo)
                    .placeholder(R.drawable.torvolin_logo)
                    .into(binding.imageViewLogo)
                // The logo loads into the header with the app logo as placeholder while it loads,
                // and the name and issuer come straight from the credential.
                binding.textViewName.text = mVCredentials.credentialName
                binding.textViewIssuer.text = mVCredentials.verifiedFrom

                // Rows skip the "id" claim and any value that is empty or "-". activity.cardList
                // still holds those cards.
                for (card in cardList) {
                    if (card.key == "id") continue
                    if (card.value != "" && card.value != "-") {
                        activity.addCardRow(
                            card.key ?: "",
                            card.value ?: "",
                            card.sdValue ?: "",
                            mVCredentials,
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return kotlin.Unit
    }

    /**
     * Handles the reply to a request for a share token and renders that token as a QR code.
     */
    private fun onShareVCardResult(result: Any?): Any {
        val activity = target as ShareVCardActivity
        val resource = result as Resource<*>
        when (resource.status) {
            Status.SUCCESS -> {
                val response = resource.data as retrofit2.Response<*>?
                if (response != null && response.code() == 401) {
                    // Retry the token request a limited number of times before logging out
                    if (activity.retryCount < 2) {
                        activity.retryCount++

                        activity.generateQrToken()
                    } else {
                        ToastUtils.hideProgress(activity)
                        Common.logoutUnauthorised(activity)
                    }
                } else if ((response?.body() as GenerateQRData?)?.status == "success") {
                    var token =
                        (response?.body() as GenerateQRData?)?.token
                    ToastUtils.hideProgress(activity)
                    val readUri =
                        "https://www.records-portal.example/web/trueid/" +
                            token
                    try {
                        // The QR code is drawn at 512 by 512 pixels with a one-module margin
                        // instead of the encoder's default.
                        val hints = java.util.HashMap<EncodeHintType, Any>()
                        hints[EncodeHintType.MARGIN] = 1
                        val bitmap =
                            BarcodeEncoder().encodeBitmap(
                                readUri,
                                BarcodeFormat.QR_CODE,
                                512,
                                512,
                                hints,
                            )
                        // Disk caching is off, so the generated bitmap is not written to Glide's
                        // disk cache.
                        Glide
                            .with(activity)
                            .`as`(Drawable::class.java)
                            .load(bitmap)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(activity.binding.imageViewQr)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if ((response?.body() as GenerateQRData?)?.status == "error") {
                    val errorDescription = (response?.body() as GenerateQRData?)?.error_description
                    ToastUtils.hideProgress(activity)
                    Toast
                        .makeText(
                            activity,
                            if (errorDescription == null) {
                                StringResources.translate(
                                    "Oops,something went wrong. Please try again.",
                                )
                            } else {
                                errorDescription
                            },
                            Toast.LENGTH_LONG,
                        ).show()
                } else {
                    var errorStream = response?.errorBody()
                    ToastUtils.hideProgress(activity)
                    try {
                        // Any other reply shows error_description from the error body. A missing
                        // body, text that is not JSON or a missing key throws, and the catch shows
                        // the generic message.
                        var errorJSonValue = org.json.JSONObject(String(errorStream?.bytes()!!))

                        Toast
                            .makeText(
                                activity,
                                errorJSonValue.getString("error_description"),
                                Toast.LENGTH_LONG,
                            ).show()
                    } catch (ex: java.lang.Exception) {
                        ToastUtils.showMessage(
                            activity,
                            StringResources.translate("Oops,something went wrong. Please try again."),
                        )
                    }
                }
            }

            // Progress is hidden before the error is shown. The message is passed on as it is,
            // even when null.
            Status.ERROR -> {
                val message = resource.message
                ToastUtils.hideProgress(activity)
                ToastUtils.showError(activity, message)
            }

            Status.LOADING -> {}
            else -> {}
        }

        // The share layout is made visible after every status, LOADING included.
        activity.binding
            .shareLayout
            .visibility = View.VISIBLE

        return kotlin.Unit
    }

    /**
     * Same behaviour as kind 0: the event's String content is toasted for any Fragment target.
     */
    private fun showToastMessage(payload: Any?): Any {
        val fragment = target as androidx.fragment.app.Fragment
        val event = payload as EventValue<*>
        android.widget.Toast.makeText(
            fragment.requireContext(),
            event.getContent() as String,
            android.widget.Toast.LENGTH_LONG,
        ).show()

        return kotlin.Unit
    }

    private fun emitValue(payload: Any?): Any {
        // The snapshot state observer's read observer: it records the read in the scope being
        // observed, under the observer's own lock (Compose keeps that lambda private).
        val observer = target as androidx.compose.runtime.snapshots.SnapshotStateObserver
        val readObserver =
            androidx.compose.runtime.snapshots.SnapshotStateObserver::class.java
                .getDeclaredField("readObserver")
                .also { it.isAccessible = true }
                .get(observer) as (Any) -> Unit
        // The payload must not be null. The field lookup throws NoSuchFieldException if the
        // observer class has no field of that name.
        readObserver(payload!!)
        return kotlin.Unit
    }

    /**
     * Asks Firebase Installations for this install's id and hands the finished task to
     * SplashScreenCallback with code 1. The incoming Long is cast but not otherwise used.
     * FirebaseApp.getInstance throws if the default app was not initialised.
     */
    private fun onInstallationIdResult(result: Any?): Any {
        val activity = target as SplashScreenActivity
        val argument = result as kotlin.Long?
        (
            com.google.firebase.FirebaseApp.getInstance()
                .get(FirebaseInstallationsApi::class.java) as FirebaseInstallations
        )
            .id
            .addOnCompleteListener(
                SplashScreenCallback(
                    activity,
                    1,
                ) as com.google.android.gms.tasks.OnCompleteListener<String>,
            )
        return kotlin.Unit
    }

    /**
     * Handles the reply to a consent update.
     */
    private fun onUpdateConsentResult(result: Any?): Any {
        val activity = target as UpdateConsentActivity
        val resource = result as Resource<*>
        // ConsentSubmitTask with code 1 is posted to the main thread 100 ms later on every call,
        // whatever the status.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
            ConsentSubmitTask(
                activity,
                1,
            ),
            100,
        )

        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data is retrofit2.Response<*> && (resource.data as retrofit2.Response<*>).code() == 401) {
                    Common.logoutUnauthorised(activity)
                } else if (resource.data is retrofit2.Response<*> &&
                    !(resource.data as retrofit2.Response<*>).isSuccessful
                ) {
                    val jObjError = try {
                        org.json.JSONObject((resource.data as retrofit2.Response<*>).errorBody()!!.string())
                    } catch (e: org.json.JSONException) {
                        org.json.JSONObject()
                    }

                    ToastUtils.showMessage(
                        activity.context,
                        StringResources.translate(jObjError.optString("error_description", "Oops,something went wrong. Please try again.")),
                    )
                } else if ((resource.data !=
                        null) &&
                    (resource.data as retrofit2.Response<*>).code() == 204
                ) {
                    val returnIntent = android.content.Intent()
                    returnIntent.putExtra("update", "true")
                    activity.setResult(android.app.Activity.RESULT_OK, returnIntent)
                    activity.finish()
                } else {
                    ToastUtils.showMessage(
                        activity.context,
                        StringResources.translate("Oops,something went wrong. Please try again."),
                    )
                }
            }

            // An ERROR with a null message shows nothing. LOADING and other statuses change
            // nothing.
            Status.ERROR -> {
                val message: String? = resource.message
                if (message != null) {
                    ToastUtils.showError(activity.context, message)
                }
            }

            Status.LOADING -> {}
            else -> {}
        }

        return kotlin.Unit
    }
}
