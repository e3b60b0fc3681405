/*
 * Routes callback values to one of several handlers, chosen by the integer kind, and casts the two
 * captured values and the incoming argument to the types that branch expects. Kinds 0, 1 and 4
 * forward a database connection to static DAO helpers and return their result. Kind 2 appends an
 * upload to a fragment's list. Kinds 3, 5, 6, 7 and 8 and the fallback branch react to network
 * results: a folder delete, an OTP send, a credential presentation request, and a token used to
 * open another app or an in-app web screen. All of these UI branches return Unit, and nothing
 * checks that kind matches the captured types, so a mismatched pair fails with a cast exception
 * only when invoke runs.
 */
package support

import app.support.StringResources
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.sqlite.SQLiteConnection
import com.normevik.umangwebview.ui.UmangWebActivity
import `in`.gov.torvolin.database.entity.uploads.UploadDao_Impl
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.database.entity.vcredentials.VCredentialsDao_Impl
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.utils.StaticFunctions
import app.support.AppDatabaseHolder
import app.support.HashMixer
import app.support.OtpCountdownTimer
import app.support.TaggedHolder3
import `in`.gov.torvolin.views.login.VerifyIdentityActivity
import `in`.gov.torvolin.views.login.VerifyOtpLoginSignupActivity
import `in`.gov.torvolin.views.profile.models.OtpData
import `in`.gov.torvolin.views.vcredentials.PresentVCActivity
import `in`.gov.torvolin.views.vcredentials.ViewVCActivity
import `in`.gov.torvolin.views.vcredentials.ViewVCJwtActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import `in`.gov.torvolin.views.welcome.model.UmangTokenResponse
import `in`.gov.torvolin.views.upload.UploadFragment
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import com.torvolin.android.R
import org.json.JSONObject
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Holds the branch selector and the two captured values that branch casts. Which types target and
 * instance must have is fixed only by the casts inside invoke, so constructing an instance with
 * the wrong pair succeeds and the failure appears at the first cast.
 */
class ObserverTask(
    val kind: Int,
    val target: Any?,
    val instance: Any?
) : Function1<Any?, Any?> {

    /**
     * Returns the DAO helper's result for kinds 0, 1 and 4 and Unit everywhere else. Depending on
     * kind, response is a SQLiteConnection, a nullable Resource, a nullable raw string or a typed
     * Resource.
     */
    override fun invoke(response: Any?): Any? {
        when (kind) {
            // Kind 0: the target DAO inserts the captured list using the connection passed in as
            // response.
            0 -> return UploadDao_Impl.insertUploadList(
                target as UploadDao_Impl, instance as List<UploadData>, response as SQLiteConnection
            )

            // Kind 1: the same as kind 0, but for a single captured UploadData.
            1 -> return UploadDao_Impl.insertUploadData(
                target as UploadDao_Impl, instance as UploadData, response as SQLiteConnection
            )

            // Kind 2: adds the captured upload to the fragment's list and updates the visible
            // state. The binding!! throws if the fragment's view binding is already null.
            2 -> {
                val fragment: UploadFragment = target as UploadFragment
                val uploadData: UploadData = instance as UploadData
                val uploadList = fragment.uploadList
                // The item is added before updateAdapter so that the adapter is refreshed with the
                // new entry included.
                uploadList.add(uploadData)
                fragment.updateAdapter()
                // The history list is made visible and the empty view hidden, because the list now
                // holds at least one item.
                fragment.binding!!.historyList.visibility = View.VISIBLE
                fragment.showEmptyView(false)
                // The same list object is passed as both list arguments, together with the
                // fragment's current path.
                fragment.callBackFromFragment.onFilesSelected(fragment.currentPath, uploadList, uploadList)
                return Unit
            }

            // Kind 3: handles the result of deleting the folder whose name is the captured string.
            // A null result skips every branch and still returns Unit.
            3 -> {
                val fragment: UploadFragment = target as UploadFragment
                val uploadNameDetails: String = instance as String
                val result = response as Resource<*>?
                result?.let { resource: Resource<*> ->
                    when (resource.status) {
                        // LOADING and FAILED are deliberately no-ops here, so no toast or dialog
                        // change happens for them.
                        Status.LOADING, Status.FAILED -> {}
                        Status.SUCCESS -> {
                            // A 401 logs the user out through the host activity and returns before
                            // the body is read. A null data gives a null code, which skips this
                            // check and falls through to the body checks.
                            if ((resource.data as Response<*>?)?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                Common.logoutUnauthorised(fragment.requireActivity())
                                return Unit
                            } else {
                                // The comparison is case-sensitive. With a null body the status is
                                // null, and null.equals("success") is false, so a missing body
                                // ends in the final else branch.
                                if (((resource.data as Response<*>?)?.body() as OtpData?)?.status.equals(
                                        "success",
                                        false
                                    )
                                ) {
                                    // The toolbar progress bar is hidden only when the fragment
                                    // has a toolbar. No other branch touches it.
                                    if (fragment.toolbar != null)
                                        fragment.toolbar!!.progressBar.visibility = View.GONE

                                    StaticFunctions.showToast(
                                        fragment.context,
                                        StringResources.translate("Folder Deleted")
                                    )
                                    // Every path that getAllPaths returns for this folder under
                                    // the current path is removed from the upload table for the
                                    // stored username, which is an empty string when none is
                                    // stored.
                                    fragment.getAllPaths(uploadNameDetails, fragment.currentPath)
                                        .forEach {
                                            AppDatabaseHolder.getDatabase().uploadDao()
                                                .deleteFolder(
                                                    it,
                                                    DLPreferenceManager.creator.instance().getString(
                                                        "USERNAME", ""
                                                    )
                                                )
                                        }

                                    // After the nested paths are removed, the folder's own row at
                                    // the current path is deleted for the same username.
                                    AppDatabaseHolder.getDatabase().uploadDao()
                                        .deleteAnItem(
                                            fragment.currentPath,
                                            uploadNameDetails,
                                            DLPreferenceManager.creator.instance().getString(
                                                "USERNAME", ""
                                            )
                                        )

                                    // The local folder is removed and the folder view refreshed
                                    // last, after both table deletions have been issued.
                                    fragment.deleteLocalFolder(uploadNameDetails)
                                    fragment.refreshFolder()

                                } else if (((resource.data as Response<*>?)?.body() as OtpData?)?.status.equals(
                                        "error",
                                        false
                                    )
                                ) {
                                    // A non-null, non-empty error_description is translated and
                                    // shown. Otherwise the generic failure text is shown. This
                                    // branch leaves the progress dialog alone.
                                    if (((resource.data as Response<*>?)?.body() as OtpData?)?.error_description != null && ((resource.data as Response<*>?)?.body() as OtpData?)?.error_description != "") {
                                        StaticFunctions.showToast(
                                            fragment.context,
                                            ((resource.data as Response<*>?)?.body() as OtpData?)?.error_description?.let {
                                                StringResources.translate(it)
                                            }
                                        )
                                    } else {
                                        StaticFunctions.showToast(
                                            fragment.context,
                                            StringResources.translate("Oops,something went wrong. Please try again.")
                                        )
                                    }
                                } else {
                                    // Any other status, including a null body, dismisses the
                                    // progress dialog and shows the generic text. The cast throws
                                    // if the fragment's context is not an Activity.
                                    StaticFunctions.dismissProgressDialog(fragment.context as Activity)
                                    StaticFunctions.showToast(
                                        fragment.context,
                                        StringResources.translate("Oops,something went wrong. Please try again.")
                                    )
                                }
                            }
                        }

                        // Transport errors show the resource message through showErrorMessage,
                        // which needs the context as an Activity.
                        Status.ERROR -> {
                            StaticFunctions.showErrorMessage(
                                fragment.context as Activity,
                                resource.message
                            )
                        }
                    }
                }
                // Unit is returned for every status and for a null result alike.
                return Unit
            }

            // Kind 4: the target credentials DAO adds the captured VCredentials over the supplied
            // connection.
            4 -> return VCredentialsDao_Impl.runAddVcData(
                target as VCredentialsDao_Impl, instance as VCredentials, response as SQLiteConnection
            )

            // Kind 5: handles the raw string reply to an OTP send on VerifyIdentityActivity. The
            // progress dialog is dismissed first, whatever the reply is.
            5 -> {
                val activity: VerifyIdentityActivity = target as VerifyIdentityActivity
                val context: Context = instance as Context
                val it: String? = response as String?
                activity.progressBar.dismissDialog()
                // A null or empty reply shows "No data received." and never reaches JSON parsing.
                if (!it.isNullOrEmpty()) {
                    // Two sentinel strings are matched exactly before parsing. Any other non-empty
                    // string is parsed as JSON, and a non-JSON string makes JSONObject throw out
                    // of invoke, since nothing catches it here.
                    if (it.equals("Unauthorised Access!")) {
                        StaticFunctions.showToast(context, StringResources.translate("Unauthorised Access!"))
                    } else if (it.equals("error")) {
                        StaticFunctions.showToast(
                            context,
                            StringResources.translate("Oops,something went wrong. Please try again.")
                        )
                    } else {
                        val jsonObject = JSONObject(it)
                        // optString returns an empty string when status is missing, which leads to
                        // the generic failure toast.
                        val status = jsonObject.optString("status")
                        if (status == "success") {
                            StaticFunctions.showToast(context, StringResources.translate("OTP sent successfully"))
                            // The countdown timer starts only on success and is given the activity
                            // with 11 and false.
                            val resendOtpTimer = OtpCountdownTimer(activity, 11, false)
                            resendOtpTimer.start()
                        } else if (status == "error") {
                            val description = jsonObject.optString("error_description")
                            // error_description is shown untranslated. It is an empty string when
                            // the key is absent.
                            StaticFunctions.showToast(context, description)
                        } else {
                            StaticFunctions.showToast(
                                context,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                    }
                } else {
                    StaticFunctions.showToast(context, StringResources.translate("No data received."))
                }
                return Unit
            }

            // Kind 6: follows the same sequence as kind 5 for VerifyOtpLoginSignupActivity, but on
            // success it also stores a transaction value and may show a server-supplied message.
            6 -> {
                val activity: VerifyOtpLoginSignupActivity = target as VerifyOtpLoginSignupActivity
                val context: Context = instance as Context
                val it: String? = response as String?
                activity.progressBar.dismissDialog()
                if (!it.isNullOrEmpty()) {
                    if (it.equals("Unauthorised Access!")) {
                        StaticFunctions.showToast(context, StringResources.translate("Unauthorised Access!"))
                    } else if (it.equals("error")) {
                        StaticFunctions.showToast(
                            context,
                            StringResources.translate("Oops,something went wrong. Please try again.")
                        )
                    } else {
                        val jsonObject = JSONObject(it)
                        val status = jsonObject.optString("status")
                        when (status) {
                            "success" -> {
                                // s_txn is written to the activity before the toast and timer. It
                                // becomes an empty string when the reply lacks it.
                                activity.sTxn = jsonObject.optString("s_txn")
                                var msg =
                                    jsonObject.optString("msg", "")
                                // An empty server msg is replaced by the translated default. For
                                // example, {"status":"success","s_txn":"x"} stores "x" and shows
                                // "OTP sent successfully".
                                if (msg.isNullOrEmpty()) {
                                    msg = StringResources.translate("OTP sent successfully")
                                }
                                StaticFunctions.showToast(context, msg)
                                // This timer is given 12 instead of the 11 that kind 5 uses.
                                val resendOtpTimer = OtpCountdownTimer(activity, 12, false)
                                resendOtpTimer.start()
                            }

                            "error" -> {
                                val description = jsonObject.optString("error_description")
                                // As in kind 5, the server's error text is shown without
                                // translation.
                                StaticFunctions.showToast(context, description)
                            }

                            else -> StaticFunctions.showToast(
                                context,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                    }
                } else {
                    StaticFunctions.showToast(context, StringResources.translate("No data received."))
                }
                return Unit
            }

            // Kind 7: handles the reply to a presentation request from ViewVCActivity. The
            // captured Context is used for toasts and logout, and the activity is used to start
            // the next screen.
            7 -> {
                val context: Context = target as Context
                val viewVcActivity: ViewVCActivity = instance as ViewVCActivity
                val result = response as Resource<*>?
                result?.let { resource: Resource<*> ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewVcActivity.helper.dismissDialog()
                    }, 100)
                    when (resource.status) {
                        Status.LOADING, Status.FAILED -> {}

                        Status.SUCCESS -> {
                            // A 401 logs out and returns before either body is read.
                            if ((resource.data as Response<*>?)?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                Common.logoutUnauthorised(context)
                                return Unit
                            }

                            // A non-2xx error body is ciphertext and is decrypted with the same
                            // stored key as the success body. A body that cannot be read,
                            // decrypted or parsed falls back to the generic message.
                            if (resource.data != null && !(resource.data as Response<*>).isSuccessful) {
                                // The try yields the parsed error object. Any failure, including a
                                // null errorBody hitting the !!, a failed decrypt or invalid JSON,
                                // yields an empty JSONObject instead.
                                val jsonObject = try {
                                    val errorResponse =
                                        (resource.data as Response<*>).errorBody()!!.string()
                                    val decryptedResponse =
                                        HashMixer.decrypt(
                                            errorResponse,
                                            EncryptedPreferenceManager.creator.instance().getString(
                                                "KEY_NATIVE_APP_CIPHER"
                                            )
                                        )
                                    JSONObject(decryptedResponse)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    JSONObject()
                                }
                                // has checks only that the key is present. Its value is then
                                // translated and shown, even if that value is empty.
                                if (jsonObject.has("error_description")) {
                                    StaticFunctions.showToast(
                                        context,
                                        StringResources.translate(jsonObject.optString("error_description"))
                                    )
                                } else {
                                    StaticFunctions.showToast(
                                        context,
                                        StringResources.translate("Oops,something went wrong. Please try again.")
                                    )
                                }
                                // Returning here keeps a failed response from reaching the
                                // success-body handling below.
                                return Unit
                            }

                            // The body is expected to be a String. A null body, or a successful
                            // response with null data, shows the generic failure text.
                            if ((resource.data as Response<*>?)?.body() as String? != null) {
                                try {
                                    // The decrypted text shadows the invoke parameter named
                                    // response inside this block.
                                    val response =
                                        HashMixer.decrypt(
                                            (resource.data as Response<*>?)?.body() as String? ?: "",
                                            EncryptedPreferenceManager.creator.instance().getString("KEY_NATIVE_APP_CIPHER")
                                        )

                                    // If decryption or parsing throws here, the catch below shows
                                    // the generic failure text and no screen opens.
                                    val jsonObject =
                                        JSONObject(response)
                                    val presentVC =
                                        Intent(
                                            viewVcActivity,
                                            PresentVCActivity::class.java
                                        )
                                    // request_uri and expiry_time are copied into the intent as
                                    // strings, and either one becomes empty when absent.
                                    presentVC.putExtra(
                                        "requestUri",
                                        jsonObject.optString("request_uri")
                                    )
                                    presentVC.putExtra(
                                        "expiryTime",
                                        jsonObject.optString("expiry_time")
                                    )
                                    // The title shown on the next screen is taken from this
                                    // activity's title view text.
                                    presentVC.putExtra(
                                        "titleTxt",
                                        viewVcActivity.binding.titleView.text.toString()
                                    )
                                    viewVcActivity.startActivity(presentVC)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    StaticFunctions.showToast(
                                        context,
                                        StringResources.translate("Oops,something went wrong. Please try again.")
                                    )
                                }
                            } else {
                                StaticFunctions.showToast(
                                    context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }

                        // ERROR acts only when a message exists, and then it shows both the error
                        // message and the generic toast. A null message leaves the screen silent
                        // apart from the dialog dismissal.
                        Status.ERROR -> {
                            resource.message?.let { message ->
                                StaticFunctions.showErrorMessage(
                                    viewVcActivity,
                                    message
                                )
                                StaticFunctions.showToast(
                                    context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }
                    }
                }

                return Unit
            }

            // Kind 8: follows the same sequence as kind 7 for ViewVCJwtActivity, with its
            // progressBar dismissed and the title taken from the credential.
            8 -> {
                val context: Context = target as Context
                val viewVcActivity: ViewVCJwtActivity = instance as ViewVCJwtActivity
                val result = response as Resource<*>?
                result?.let { resource: Resource<*> ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        // As in kind 7, the dismissal is posted 100 ms later for every non-null
                        // status.
                        viewVcActivity.progressBar.dismissDialog()
                    }, 100)
                    when (resource.status) {
                        Status.LOADING, Status.FAILED -> {}

                        Status.SUCCESS -> {
                            if ((resource.data as Response<*>?)?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                Common.logoutUnauthorised(context)
                                return Unit
                            }

                            if (resource.data != null && !(resource.data as Response<*>).isSuccessful) {
                                // Failures in reading, decrypting or parsing the error body
                                // collapse to an empty JSONObject, so the generic text is shown.
                                val jsonObject = try {
                                    val errorResponse =
                                        (resource.data as Response<*>).errorBody()!!.string()
                                    val decryptedResponse =
                                        HashMixer.decrypt(
                                            errorResponse,
                                            EncryptedPreferenceManager.creator.instance().getString(
                                                "KEY_NATIVE_APP_CIPHER"
                                            )
                                        )
                                    JSONObject(decryptedResponse)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    JSONObject()
                                }
                                if (jsonObject.has("error_description")) {
                                    StaticFunctions.showToast(
                                        context,
                                        StringResources.translate(jsonObject.optString("error_description"))
                                    )
                                } else {
                                    StaticFunctions.showToast(
                                        context,
                                        StringResources.translate("Oops,something went wrong. Please try again.")
                                    )
                                }
                                return Unit
                            }

                            // A null or non-String body leads to the generic failure toast instead
                            // of navigation.
                            if ((resource.data as Response<*>?)?.body() as String? != null) {
                                try {
                                    val response =
                                        HashMixer.decrypt(
                                            (resource.data as Response<*>?)?.body() as String? ?: "",
                                            EncryptedPreferenceManager.creator.instance().getString("KEY_NATIVE_APP_CIPHER")
                                        )

                                    val jsonObject =
                                        JSONObject(response)
                                    val presentVC =
                                        Intent(
                                            viewVcActivity,
                                            PresentVCActivity::class.java
                                        )
                                    presentVC.putExtra(
                                        "requestUri",
                                        jsonObject.optString("request_uri")
                                    )
                                    presentVC.putExtra(
                                        "expiryTime",
                                        jsonObject.optString("expiry_time")
                                    )
                                    // The title extra is null when the activity has no
                                    // vCredentials.
                                    presentVC.putExtra(
                                        "titleTxt",
                                        viewVcActivity.vCredentials?.credentialName
                                    )
                                    viewVcActivity.startActivity(presentVC)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    StaticFunctions.showToast(
                                        context,
                                        StringResources.translate("Oops,something went wrong. Please try again.")
                                    )
                                }
                            } else {
                                StaticFunctions.showToast(
                                    context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }

                        Status.ERROR -> {
                            // As in kind 7, a null message produces no toast at all.
                            resource.message?.let {
                                StaticFunctions.showErrorMessage(
                                    viewVcActivity, it
                                )
                                StaticFunctions.showToast(
                                    context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }
                    }
                }

                return Unit
            }

            else -> {
                // Fallback for any kind outside 0 to 8. target is a service id string, instance
                // the WelcomeActivity, and response is a non-null typed Resource whose cast is
                // unchecked.
                val serviceid: String = target as String
                val activity: WelcomeActivity = instance as WelcomeActivity
                val resource: Resource<UmangTokenResponse> = response as Resource<UmangTokenResponse>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // On SUCCESS and on ERROR, the loading footer is removed 100 ms later on
                        // the main looper. LOADING and FAILED leave it in place.
                        Handler(Looper.getMainLooper()).postDelayed({
                            activity.removeLoadingFooter()
                        }, 100)

                        val umangToken = resource.data
                        // A response is valid only when data is non-null, status is exactly
                        // "success" and the token is non-empty. For example, status "success" with
                        // token "" fails this check and shows the generic toast.
                        val isValidResponse = umangToken != null &&
                                umangToken.status == "success" && umangToken.token.isNotEmpty()

                        if (isValidResponse) {
                            // Only "app" and "sdk" are handled. A valid token with any other
                            // service id does nothing.
                            when {
                                serviceid == "app" -> {
                                    val token = umangToken!!.token
                                    val fragmentManager = activity.supportFragmentManager
                                    try {
                                        val umangUri = "umang://web.umang.gov.in/nsso?data="
                                        val uri = Uri.parse(umangUri + token)
                                        val intent =
                                            Intent(Intent.ACTION_VIEW, uri)

                                        // When no installed activity resolves the intent, the
                                        // install bottom sheet is shown instead of starting it.
                                        if (intent.resolveActivity(activity.packageManager) != null) {
                                            activity.startActivity(intent)
                                        } else {
                                            // No app handles umang:// links, so offer to install it
                                            UmangInstallBottomSheet().show(fragmentManager, "")
                                        }
                                    } catch (e: Exception) {
                                        // Any exception while building or starting the intent is
                                        // reported with a long toast and a printed stack trace.
                                        Toast.makeText(
                                            activity,
                                            StringResources.translate(
                                                "Oops,something went wrong. Please try again."
                                            ),
                                            Toast.LENGTH_LONG
                                        ).show()
                                        e.printStackTrace()
                                    }
                                }

                                serviceid == "sdk" -> {
                                    val customJwtToken = umangToken!!.token
                                    // The holder is built with 0 and two nulls. It is then given
                                    // the token as primary and the activity as secondary before
                                    // being wrapped in NssoTokenHolder.
                                    val tokenHolder = TaggedHolder3(0, null, null)
                                    tokenHolder.primary = customJwtToken
                                    tokenHolder.secondary = activity
                                    val umangSsoTokenCallback = NssoTokenHolder(tokenHolder)

                                    // If building the intent throws, the branch returns Unit and
                                    // nothing is started.
                                    val umangIntent = try {
                                        Intent(activity, UmangWebActivity::class.java).apply {
                                            // Sets the page address, enables the department header
                                            // and sets its text colour through string extras.
                                            putExtra("url", "https://web.umang.gov.in/assistive?tenantId=torvolin.gov.in&domain=torvolin.gov.in&token=UMANG_TENANT_TOKEN")
                                            putExtra("enabledept_header", true)
                                            putExtra("headerTextColor", "#3E0DF5")
                                        }

                                    } catch (e: Exception) {
                                        return Unit
                                    }

                                    try {
                                        // The token extra is attached only when the wrapper's
                                        // token is non-null and not blank after trimming.
                                        // Otherwise the screen starts without it.
                                        umangSsoTokenCallback.token?.takeIf { it.trim().isNotEmpty() }?.let {
                                            umangIntent.putExtra("nsso_jwt_token", it)
                                        }
                                        // The footer layout resource is passed by id, with the
                                        // close-on-click flag set to false.
                                        umangIntent.putExtra(
                                            "custom_footer_layout_id", R.layout.umang_services_footer
                                        ).putExtra("custom_footer_close_sdk_on_click", false)
                                        activity.startActivity(umangIntent)
                                    } catch (e: Exception) {
                                        // Failures while opening the UMANG screen are ignored
                                    }
                                }
                            }
                        } else {
                            StaticFunctions.showToast(
                                activity,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                    }

                    // LOADING and FAILED neither remove the footer nor show anything.
                    Status.LOADING, Status.FAILED -> {}

                    Status.ERROR -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            activity.removeLoadingFooter()
                        }, 100)
                        // A non-null message goes to showErrorMessage. A null message falls back
                        // to the generic translated toast.
                        val message = resource.message
                        if (message != null) {
                            StaticFunctions.showErrorMessage(activity, message)
                        } else {
                            StaticFunctions.showToast(
                                activity,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                    }
                }

                // Every status of the fallback branch ends here with Unit, except the early return
                // when building the intent fails.
                return Unit
            }
        }
    }
}
