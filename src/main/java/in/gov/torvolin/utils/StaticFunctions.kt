/*
 * Holds app-wide helpers as companion functions: messages and dialogs, one shared progress dialog,
 * file copy, delete and size formatting, screens for opening documents, file sharing and a
 * download notification. State in the companion is shared across the process: the upload lists,
 * the progress dialog reference, the busy and sync flags, and an account path that is fixed when
 * the companion first loads. showErrorMessage closes the progress dialog and then shows either the
 * server error dialog or a toast. openDocumentByOrg looks up a DocTypes entry and passes it to
 * openDocumentByType, which acts only when several stored preferences match.
 */
package `in`.gov.torvolin.utils

import app.support.AppDatabaseHolder
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.torvolin.android.R
import com.google.android.material.button.MaterialButton

import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.common.DataHolder
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.NetworkUtil
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.preferences.DLPreferenceManager
import app.support.AadhaarConsentDialog
import `in`.gov.torvolin.views.abha.activity.FetchAbhaActivity
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.issueddoc.metapacks.utils.FileStorageUtils
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import app.support.AppState
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StaticFunctions {
    /**
     * Every member lives in this companion object, so the lists, flags and dialog reference below
     * are one copy per process, and each caller reads and changes the same values.
     */
    companion object {
        // Walks through messages longer than 4000 characters chunk by chunk
        fun logLongString(key: String, message: String?) {
            try {
                // Null and messages of 4000 characters or fewer need no further work. A longer
                // message is cut at index 4000 and only the remainder recurses, so a
                // 9000-character message makes two more calls, with 5000 and then 1000 characters.
                if (message != null && message.length > 4000) {
                    val firstPart = message.substring(0, 4000)
                    val secondPart = message.substring(4000)
                    logLongString(key, secondPart)
                }
            } catch (e: Exception) {
            }
        }
        fun showToast(context: Context?, message: String?) {
            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }

        fun showErrorMessage(context: Activity, error: String?) {
            // Any progress dialog still showing is closed before the message appears, so a failed
            // request does not leave the spinner on screen.
            dismissProgressDialog(context)
            try {
                if (error != null && error != "") {
                    // Both sides are lowercased, so any text containing CertificateException in
                    // any case opens the blocking server error dialog. Null, empty and all other
                    // text get the same generic toast.
                    if (error.lowercase(Locale.ROOT).contains(
                            "CertificateException".lowercase(
                                Locale.ROOT
                            )
                        )
                    ) showServerErrorDialog(
                        context
                    ) else showToast(
                        context,
                        translate("Oops,something went wrong. Please try again.")
                    )
                } else showToast(context, translate("Oops,something went wrong. Please try again."))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @JvmStatic
        fun getDocumentsDirectory(context: Context): String {
            // Both branches return the public Documents folder. Only below Android 11 is a throw
            // caught, and then the app-specific external files folder is used instead.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11 and above
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    .toString()
            } else { // Below Android 11
                try {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                        .toString()
                } catch (e: java.lang.Exception) {
                    context.getExternalFilesDir(null).toString()
                }
            }
        }

        @JvmStatic
        fun formatFileSize(docSize: String): String {
            // Input must be a whole number that fits in an Int, or this throws. "500" gives
            // "500.0 byte", "1024" gives "1.00 KB" and "1572864" gives "1.50 MB". String.format
            // uses the default locale, so the decimal mark can be a comma.
            val sizeInDouble = docSize.toInt().toDouble()
            var sizeFormatted = "$sizeInDouble byte"
            // The limits are checked on the exact byte count, but the output is rounded. For
            // example, 1048575 bytes stays in the KB branch, and 1048575 / 1024 = 1023.999… prints
            // as "1024.00 KB".
            if (sizeInDouble >= 1024 && sizeInDouble < (1024 * 1024)) {
                val sizeInKb = sizeInDouble / 1024 //in kbs
                sizeFormatted = String.format("%.2f", sizeInKb) + " KB"
            } else if (sizeInDouble >= (1024 * 1024)) {
                val sizeInKb = sizeInDouble / (1024 * 1024) //in mb
                sizeFormatted = String.format("%.2f", sizeInKb) + " MB"
            }

            return sizeFormatted
        }

        @JvmStatic
        fun copyFile(sourceFile: File?, destFile: File) {
            // Every exception, such as a missing source or a failed mkdirs, is swallowed by the
            // outer catch, so callers get no sign that the copy failed.
            try {
                // Missing parent folders and an empty destination file are created first, so the
                // output stream below has somewhere to write.
                if (!destFile.parentFile.exists()) destFile.parentFile.mkdirs()
                if (!destFile.exists()) destFile.createNewFile()
                var source: FileChannel? = null
                var destination: FileChannel? = null
                try {
                    source = FileInputStream(sourceFile).channel
                    destination = FileOutputStream(destFile).channel
                    // FileOutputStream is opened without append, so an existing destination is
                    // truncated and then filled from position 0 with source.size() bytes. Both
                    // channels are closed in finally, even when the transfer throws.
                    destination.transferFrom(source, 0, source.size())
                } finally {
                    source?.close()
                    destination?.close()
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            var success: Boolean
            // Deletion is depth-first: children go before their folder, because File.delete on a
            // folder succeeds only when it is empty.
            if (file.isDirectory) {
                for (child in file.list()) {
                    success = deleteRecursively(File(file, child))
                    // The first child that fails ends the walk with false. Earlier siblings stay
                    // deleted, and later ones and the folder itself stay in place.
                    if (!success) return false
                }

                // The directory is now empty so delete it
                success = file.delete()
            } else if (file.isFile) {
                success = file.delete()
            } else {
                // A path that is neither a folder nor a file, for example one that does not exist,
                // counts as a failure.
                success = false
            }
            return success
        }

        var lastLogMessage: String = ""
        /**
         * These three lists are shared, mutable and unsynchronized, and any code that reaches the
         * companion can change them.
         */
        val uploadItems = ArrayList<UploadData>()
        val documentList = ArrayList<UploadData>()
        val selectedItems = ArrayList<UploadData>()
        /**
         * Computed once, when the companion first loads. It uses the first account of the app's
         * account type and returns its sanitized name plus "/", or the sanitized empty string plus
         * "/" when there is no account. The cast is non-null, so a current context must exist at
         * that moment.
         */
        val accountRootPath = run {
            val context = TorvolinMain.appContext
            val mAccountManager = TorvolinMain.currentContext()
                ?.getSystemService(AppCompatActivity.ACCOUNT_SERVICE) as AccountManager
            val accounts: Array<Account> =
                mAccountManager.getAccountsByType(AppDatabaseHolder.getAccountType())
            //filePath/[login username]/
            FileStorageUtils.sanitize(if (accounts.isNotEmpty()) accounts[0].name else "") + "/"
        }
        var currentFilePath: String = ""

        fun findUploadIndex(
            docId: String?,
            filePath: String?,
            existingDocs: ArrayList<UploadData>
        ): Int {
            try {
                val listSize = existingDocs.size
                // The search is linear and returns the first index where both key and filePath
                // match. A match on only one of them is skipped, and -1 comes back when nothing
                // matches or the loop throws.
                for (i in 0 until listSize) {
                    return if (existingDocs[i].key.equals(docId) && existingDocs[i].filePath.equals(filePath))
                        i
                    else continue
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return -1
        }

        /**
         * Only one progress dialog is tracked. showProgressDialog overwrites this reference, and
         * dismissProgressDialog acts only on whatever it holds at that moment.
         */
        var progressDialog: ProgressDialog? = null

        //To dismiss progress dialog
        fun dismissProgressDialog(context: Activity?) {
            // The reference is not cleared after dismiss, so a later call sees the dialog as not
            // showing and does nothing.
            if (context != null && progressDialog != null && progressDialog!!.isShowing) progressDialog?.dismiss()
        }

        //To show custom progress dialog
        fun showProgressDialog(context: Activity?) {
            try {
                if (context != null) {
                    // A new dialog is built on every call and replaces the reference. An older
                    // dialog that is still showing is no longer reachable through it.
                    progressDialog = ProgressDialog(context, R.style.ProgressDialogTheme)
                    progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    progressDialog?.isIndeterminate = true
                    // The back key can cancel the spinner, but a tap outside it cannot.
                    progressDialog?.setCancelable(true)
                    progressDialog?.setCanceledOnTouchOutside(false)
                    progressDialog?.show()
                    progressDialog?.setContentView(R.layout.progress)
                } else {
                    dismissProgressDialog(context)
                }
            } catch (ex: Exception) {
            }
        }

        /**
         * function used to hide keyboard.
         */
        @JvmStatic
        fun hideKeyboard(context: Context) {
            try {
                // The context must be an Activity. Any other context throws ClassCastException,
                // which is printed and ignored. When no view has focus, nothing happens.
                val view = (context as Activity).currentFocus
                if (view != null) {
                    val inputManager: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @JvmStatic
        fun String.isValidEmail(): Boolean {
            // An empty string returns false before the Patterns.EMAIL_ADDRESS regex runs.
            // Otherwise the whole string must match, not just part of it.
            return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this)
                .matches()
        }

        /**
         * function used to check sync service running status.
         **/
        @JvmStatic
        fun isServiceRunning(
            context: Context,
            serviceClass: Class<*>
        ): Boolean {
            val manager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service: ActivityManager.RunningServiceInfo in
            manager.getRunningServices(Int.MAX_VALUE)) {
                // Services are matched by the fully qualified class name of serviceClass, against
                // every entry ActivityManager reports.
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun openUrl(context: Context, url: String) {
            try {
                val enc_username =
                    DLPreferenceManager.get().getString("ENC_USERNAME", "")
                // The URL opens only when ENC_USERNAME is stored and not empty. Otherwise the call
                // does nothing. Errors such as a missing handler app are printed.
                if ("" != enc_username) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("" + url)
                    )
                    context.startActivity(intent)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        var isBusy = false
        var isSyncing = false

        @JvmStatic
        fun openDocumentByOrg(context: Context, orgId: String, docType: String) {
            try {
                // The non-null assertions on dashboard, records and docTypes turn missing data
                // into an exception that the catch prints, so no screen opens.
                val orgIdContainer = DataHolder.dashboard!!
                    .records!!
                var selDocType: DocTypes? = null
                // The first record with a matching orgId and the first docType inside it with a
                // matching docTypeId win. The inner break and the outer null check together stop
                // both loops at that match.
                for (doc in orgIdContainer) {
                    if (doc.orgId != orgId) continue
                    for (orgDoc in doc.docTypes!!) {
                        if (orgDoc.docTypeId != docType) continue
                        selDocType = orgDoc
                        break;
                    }
                    if (selDocType != null) break
                }
                if (selDocType != null) {
                    openDocumentByType(context, selDocType)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @JvmStatic
        fun openWebResource(context: Context, url: String, title: String) {
            // With no network connection, nothing happens and the user gets no message.
            if (NetworkUtil.isConnected(context)) {
                try {
                    val lang =
                        CallOncePreferenceManager.get()
                            .getString("CURRENT_LANGUAGE", "")
                    val intent = Intent(context, ResourcesWebViewActivity::class.java)
                    intent.putExtra("APP_ROOT_URL", url)
                    intent.putExtra("APP_TITLE", title)
                    // The web view screen receives the URL, the title and a fixed "from" value of
                    // "notificationService".
                    intent.putExtra("from", "notificationService")
                    context.startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun openDocumentByType(context: Context, docType: DocTypes) {
            val intent = Intent(context, SplashScreenActivity::class.java)
            try {
                val enc_username =
                    DLPreferenceManager.get().getString("ENC_USERNAME", "")
                val isAadhaarSeeded =
                    DLPreferenceManager.get().getString("IS_AADHAAR_SEEDED", "N")
                val userType = DLPreferenceManager.get()
                    .getString("USER_TYPE", "")!!
                // All three stored values must hold: a non-empty ENC_USERNAME, IS_AADHAAR_SEEDED
                // equal to "Y" and USER_TYPE equal to "aadhaar". If any one fails, the call does
                // nothing.
                if ("" != enc_username) {
                    if (isAadhaarSeeded == "Y") {
                        if (userType == "aadhaar") {
                            when (docType.docTypeId) {
                                "ADHAR" -> {
                                    AadhaarConsentDialog()
                                    val addhaarFragment = AadhaarConsentDialog.newInstance()
                                    // The cast requires the context to be an AppCompatActivity, so
                                    // the consent dialog can be shown through its fragment
                                    // manager. Any other context throws, and the catch prints it.
                                    addhaarFragment.show(
                                        (context as AppCompatActivity).supportFragmentManager,
                                        "myTag"
                                    )
                                }

                                "NHCRD" -> {
                                    val digiHealthIDIntent = Intent(
                                        context,
                                        FetchAbhaActivity::class.java
                                    )
                                    // The health ID screen gets a fixed title extra, and docType
                                    // itself is not passed along.
                                    digiHealthIDIntent.putExtra("title", "National Health ID Card")
                                    context.startActivity(digiHealthIDIntent)
                                }

                                else -> {
                                    // No extra carries the chosen type to
                                    // PullDocumentActivity. AppState.selectedDocType is set first,
                                    // before the activity starts.
                                    AppState.selectedDocType = docType
                                    val  issuedCommonDocIntent = Intent(
                                        context,
                                        PullDocumentActivity::class.java
                                    )
                                    // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an
                                    // existing PullDocumentActivity instead of stacking a second
                                    // one.
                                    issuedCommonDocIntent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    context.startActivity(issuedCommonDocIntent)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun shareFile(context: Context, finalFilePath: File) {
            try {
                logLongString("finalFilePath", "" + finalFilePath.absoluteFile)
                val share = Intent(Intent.ACTION_SEND)
                // The first attempt builds the content URI with the authority packageName +
                // ".provider". The file must lie under a path that this provider exposes, or
                // getUriForFile throws and the fallback below runs.
                val apkURI = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider", finalFilePath
                )
                // The MIME type is fixed to PDF, whatever the file's real content.
                share.type = "application/pdf"
                share.putExtra(Intent.EXTRA_STREAM, apkURI)
                context.startActivity(
                    Intent.createChooser(
                        share,
                        translate("Share using")
                    )
                )
            } catch (e: java.lang.Exception) {
                // Reached when the first attempt throws, for example when getUriForFile rejects
                // the file. It retries with the authority from resources, a single stream and
                // explicit URI grants. The first error is printed only after this attempt.
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "application/pdf"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, translate("Share using"))
                    val uris = ArrayList<Uri?>()
                    uris.add(
                        FileProvider.getUriForFile(
                            context,
                            context.resources.getString(R.string.provider_authority),
                            finalFilePath
                        )
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uris[0])
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(shareIntent, "Share..."))
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun showDownloadNotification(
            files: File?,
            context: Context,
            strApiErrorTitle: String?,
            strApiErrorMessage: String?,
        ) {
            try {
                val CHANNEL_ID =
                    context.getString(R.string.torvolin_default_msg_channel_id)
                val channelName =
                    context.getString(R.string.torvolin_default_msg_channel_name) // The user-visible name of the channel.
                // The download file must be non-null, because the assertion throws otherwise. Its
                // URI uses the same packageName + ".provider" authority as shareFile.
                val apkURI = FileProvider.getUriForFile(
                    context
                    ,
                    context.applicationContext
                        .packageName + ".provider", files!!
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The viewer intent is typed as CSV, and the read grant lets the chosen app open
                // the content URI.
                intent.setDataAndType(apkURI, "text/csv")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val emailAppChooser =
                    Intent.createChooser(intent, context.resources.getString(R.string.actionbar_open_with))
                var fromMail: PendingIntent? = null
                if (emailAppChooser != null) {
                    // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent
                    // from this helper. FLAG_IMMUTABLE is included, which Android 12 and later
                    // require.
                    fromMail =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //If API 31
                            PendingIntent.getActivity(
                                context,
                                0,
                                emailAppChooser,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                            )
                        } else {
                            PendingIntent.getActivity(
                                context,
                                0,
                                emailAppChooser,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                            )
                        }
                }
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The channel is created on every call. Re-creating an existing ID does not
                // duplicate it. NotificationChannel needs API 26, and below that the error goes to
                // the catch.
                val notificationChannel = NotificationChannel(
                    CHANNEL_ID,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(notificationChannel)
                val defaultSoundUri: Uri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                val bigText = NotificationCompat.BigTextStyle()
                bigText.bigText(strApiErrorTitle)
                mBuilder.setStyle(bigText)
                // A builder holds only one style, so this second BigTextStyle replaces the first
                // one, and the expanded view shows the message rather than the title.
                val bigTextContent = NotificationCompat.BigTextStyle()
                bigTextContent.bigText(strApiErrorMessage)
                mBuilder.setStyle(bigTextContent)
                mBuilder.setSmallIcon(R.drawable.torvolin_logo)
                mBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
                mBuilder.setContentTitle(strApiErrorTitle)
                mBuilder.setContentText(strApiErrorMessage)
                mBuilder.setSound(defaultSoundUri)
                mBuilder.setContentIntent(fromMail)
                val notification = mBuilder.build()
                // Vibration is added to the defaults after build, on top of the explicit sound set
                // on the builder.
                notification.defaults =
                    notification.defaults or Notification.DEFAULT_VIBRATE
                // The notification ID is fixed at 100, so each new download notification replaces
                // the previous one instead of adding another.
                notificationManager.notify(100, notification)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun showServerErrorDialog(context: Activity) {
            try {
                val dialog = Dialog(context)
                val window: Window = dialog.window!!
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.custom_alert_dialog)
                // The dialog cannot be dismissed with the back key or by touching outside it, so
                // the OK button is the only way out.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                window.setBackgroundDrawableResource(android.R.color.transparent)

                window.attributes?.windowAnimations = R.style.DialogAnimation2
                val wlp: WindowManager.LayoutParams = window.attributes
                wlp.gravity = Gravity.CENTER
                // FLAG_BLUR_BEHIND is masked off the window flags while every other flag is kept.
                wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
                window.attributes = wlp
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.show()

                // The views are looked up in the layout set by setContentView above, and the title
                // text is set after the dialog is already visible.
                val btnDialog =
                    dialog.findViewById<View>(R.id.textOK) as MaterialButton
                val title =
                    dialog.findViewById<View>(R.id.title_of_operation) as TextView
                title.text =  translate("Server error please try after sometime")
                btnDialog.setOnClickListener { v: View? ->
                    dialog.dismiss()
                    // OK closes the dialog and then triggers back navigation on the activity,
                    // which leaves the current screen.
                    context.onBackPressed()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        fun convertDateFormat(
            inputDate: String?,
            inputFormat: String,
            outputFormat: String
        ): String {
            // Both formatters use the default locale, so month and day names in the output follow
            // the device language.
            val inputDateFormat = SimpleDateFormat(inputFormat)
            val outputDateFormat = SimpleDateFormat(outputFormat)
            var outputDate: Date? = null
            try {
                // A null input returns "" at once, without parsing.
                outputDate = inputDateFormat.parse(inputDate ?: return "")
            } catch (e: ParseException) {
                e.printStackTrace()
                // Input that does not parse with inputFormat is returned unchanged, so callers may
                // get the original format back. parse reads from the start of the text and can
                // ignore trailing characters.
                return inputDate ?: ""
            }
            return outputDateFormat.format(outputDate)
        }
    }


}
