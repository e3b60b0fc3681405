/*
 * Routes each broadcast to one of several screens or helpers. The route is picked by the integer
 * kind fixed at construction. target holds the object that kind expects and is cast to that type
 * on every receive, so a mismatched pair fails with a ClassCastException at delivery. Most
 * branches read the intent's action and extras, then call back into the target, sometimes after
 * reading the preference store or the shared lists in AppConstants. Kind 7 keeps its last LiveData
 * source and observer so that a later broadcast swaps the observer instead of adding another.
 * Kinds with no branch of their own fall through to the measurement receiver.
 */
package app.support

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.torvolin.android.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.aadhaar.broadcastreceivers.SMSBroadcastReceiver.SmsBroadcastReceiverListener
import `in`.gov.torvolin.views.home.model.Statistics
import `in`.gov.torvolin.views.home.model.UserCount
import `in`.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity
import `in`.gov.torvolin.views.upload.UploadFragment
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

/**
 * kind picks the branch in onReceive. The primary constructor leaves target null, so target must
 * be set before any broadcast reaches a branch that casts it.
 */
class ActionReceiver(val kind: Int) : BroadcastReceiver() {

    /**
     * Typed Any? because its real type depends on kind, and each branch casts it to the type it
     * needs.
     */
    var target: Any? = null

    /**
     * Last source and observer registered by kind 7, held as star types so one pair of fields
     * serves any element type.
     */
    private var issuedDocsSource: LiveData<*>? = null
    private var issuedDocsObserver: Observer<*>? = null

    /**
     * Removes this receiver's previous observer from its own source before registering the new
     * one. Repeated broadcasts therefore leave at most one observer from this receiver. The casts
     * are unchecked because the stored pair has lost its type parameter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> observeIssuedDocs(frag: IssuedDocsFragment, data: LiveData<T>, observer: Observer<T>) {
        // On the first call both fields are null, so nothing is removed.
        val oldObserver = issuedDocsObserver as Observer<T>?
        if (oldObserver != null) (issuedDocsSource as LiveData<T>?)?.removeObserver(oldObserver)
        issuedDocsSource = data
        issuedDocsObserver = observer
        // Bound to viewLifecycleOwner, so the observer also stops when the fragment's view is
        // destroyed.
        data.observe(frag.viewLifecycleOwner, observer)
    }

    /**
     * Same as the primary constructor followed by assigning target.
     */
    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * Fixes kind at 14, which has no branch of its own and so reaches the else branch, with the
     * measurement host as target.
     */
    constructor(host: com.google.android.gms.measurement.internal.zzhw) : this(14) {
        target = host
    }

    /**
     * A null intent throws at the !! in kinds 0, 2, 4, 5, 7, 9, 10 and 12. Kinds 8 and 13 catch
     * it, and kinds 1 and 3 never read the intent.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {

            // ──────────────────────────────────────────
            // action 0 — AadhaarUserHomeFragment
            // ──────────────────────────────────────────
            0 -> {
                val frag = target as AadhaarUserHomeFragment
                val p = DLPreferenceManager.getInstance()
                val savedPhoto = p.getString("USER_PHOTO", "")

                // A null action matches neither branch, because the nullable equals returns false
                // for null. The comparison is case-sensitive.
                if (intent!!.action.equals("find_photo", false)) {
                    // An empty saved photo leaves the current image as it is.
                    if ("" != savedPhoto) {
                        try {
                            // The saved photo is Base64 text. Invalid Base64 throws
                            // IllegalArgumentException, which is caught below and leaves the image
                            // unchanged.
                            val capture = Base64.decode(savedPhoto, Base64.DEFAULT)
                            Glide.with(context)
                                .load(capture)
                                .placeholder(R.drawable.ic_avatar_temp)
                                .into(frag.aadhaarUserBinding.profileImage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (intent.action.equals("check_abc", false)) {
                    try {
                        // A missing abc_id extra counts as not "true", so the banner check still
                        // runs. Only the exact string "true" skips it.
                        if ((intent.getStringExtra("abc_id") ?: "") != "true") {
                            // The counter is stored as a string and defaults to "0" when the key
                            // was never written.
                            val opencount = p.getString("IS_DIALOG_BOX_CLOSE_TILL_APP_OPEN_AGAIN", "0")
                            // Keeps the first ten characters, the yyyy-MM-dd form that
                            // ISO_LOCAL_DATE parses. A DOB that is shorter or in another form
                            // throws, is caught below, and no banner is shown.
                            val dob = p.getString("DOB", "").substring(0, 10)
                            val birthDate = LocalDate.parse(dob, org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE)
                            // Period.years counts whole years only: a birth date one day short of
                            // its 27th anniversary gives 26, which still passes the check.
                            val period = Period.between(birthDate, LocalDate.now())
                            if (period.years <= 26) {
                                if (!p.getBoolean("IS_DIALOG_BOX_CLOSE_PERMANENTLY", false)) {
                                    // Example: a counter of "0" shows the banner and saves "1",
                                    // and the next broadcast sees 1 and skips it. A non-numeric
                                    // counter makes toInt throw, which is caught below.
                                    if (opencount.toInt() < 1) {
                                        AadhaarUserHomeFragment.showBannerDialog(frag, frag.requireContext())
                                        val count = opencount.toInt()
                                        p.putString("IS_DIALOG_BOX_CLOSE_TILL_APP_OPEN_AGAIN", "" + (count + 1))
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // ──────────────────────────────────────────
            // action 1 — UploadedDocumentsFragment
            // ──────────────────────────────────────────
            1 -> {
                // Replaces the list with a new empty one before the fragment fetches again.
                val frag = target as UploadedDocumentsFragment
                frag.docDataList = ArrayList()
                frag.fetchHealthDocuments()
            }

            // ──────────────────────────────────────────
            // action 2 — AddDetailsToShareActivity
            // ──────────────────────────────────────────
            2 -> {
                val activity = target as AddDetailsToShareActivity
                // There is no catch here, so missing extras throw at ex!!. A missing fetch extra
                // reads as false through getBoolean's default.
                val ex = intent!!.extras
                val fetch = ex!!.getBoolean("fetch")
                // Both actions lead to the same refresh, and only when fetch is true.
                if (intent.action.equals("issued_downloaded_welcome", false)) {
                    if (fetch) AddDetailsToShareActivity.refreshDetails(activity)
                } else if (intent.action.equals("issued_child_downloaded", false)) {
                    if (fetch) AddDetailsToShareActivity.refreshDetails(activity)
                }
            }

            // ──────────────────────────────────────────
            // action 3 — TaskRunner
            // ──────────────────────────────────────────
            3 -> {
                (target as Runnable).run()
            }

            // ──────────────────────────────────────────
            // action 4 — IntentHandler
            // ──────────────────────────────────────────
            4 -> {
                val handler = target as IntentHandler
                // Passes the intent on unchanged, and the handler decides what each action means.
                handler.handleIntent(intent!!)
            }

            // ──────────────────────────────────────────
            // action 5 — DownloadHelper
            // ──────────────────────────────────────────
            5 -> {
                // Broadcasts with any other action are ignored.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent!!.action) {
                    // Defaults to 0 when the extra is missing, and that value is then used as the
                    // query filter.
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                    val helper = target as DownloadHelper
                    // Activities are started, and the receiver unregistered, through the helper's
                    // context. The DownloadManager comes from the broadcast context.
                    val appContext = helper.context
                    try {
                        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val query = DownloadManager.Query()
                        query.setFilterById(downloadId)
                        // The query is filtered to one id, so moveToFirst is false for an unknown
                        // id and nothing is opened.
                        val cursor = dm.query(query)
                        if (cursor.moveToFirst()) {
                            val column = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                            val status = cursor.getInt(column)
                            val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                            val path = cursor.getString(uriIndex)
                            val typeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                            val mimeType = cursor.getString(typeIndex)
                            // Only a successful download that has a local URI is opened. Failed or
                            // pending ones fall through with no action.
                            if (status == DownloadManager.STATUS_SUCCESSFUL && path != null) {
                                try {
                                    val intentOpen = Intent(Intent.ACTION_VIEW)
                                    intentOpen.setDataAndType(Uri.parse(path), mimeType)
                                    val chooser = Intent.createChooser(intentOpen, appContext.getString(R.string.open_multi))
                                    // NEW_TASK is required when appContext is not an Activity.
                                    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    // Resolves the plain view intent rather than the chooser. With
                                    // no matching app, the user is sent to FALLBACK_URL instead.
                                    val resInfo = appContext.packageManager.queryIntentActivities(intentOpen, PackageManager.MATCH_DEFAULT_ONLY)
                                    if (resInfo.size > 0) {
                                        appContext.startActivity(chooser)
                                    } else {
                                        appContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(DownloadHelper.FALLBACK_URL)))
                                    }
                                    // Runs only after a start succeeds. If a start throws, the
                                    // catch opens the fallback page and the receiver stays
                                    // registered.
                                    appContext.unregisterReceiver(helper.receiver)
                                } catch (ignore: Exception) {
                                    appContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(DownloadHelper.FALLBACK_URL)))
                                }
                            }
                        }
                        cursor.close()
                    } catch (e: Exception) {
                        // Any failure in the query falls back to the fallback page, and a failure
                        // of that start is swallowed as well.
                        try {
                            appContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(DownloadHelper.FALLBACK_URL)))
                        } catch (ignored: Exception) { }
                    }
                }
            }

            // action 6 (zxing-android-embedded's battery receiver of its capture inactivity timer, held by
            // ScanRegistration) stands in ActionReceiverLibraryLambdas, out of the build: the library runs
            // its own, and no app code creates that kind.

            // ──────────────────────────────────────────
            // action 7 — IssuedDocsFragment
            // ──────────────────────────────────────────
            7 -> {
                val frag = target as IssuedDocsFragment
                // There is no catch around the extras, so a missing bundle throws here. A missing
                // fetch extra reads as false.
                val ex = intent!!.extras
                val fetch = ex!!.getBoolean("fetch")
                if (intent.action.equals("issued_downloaded_issued", false)) {
                    // Cleared first so that an earlier true does not survive. The govt observer
                    // sets it again from its own result.
                    frag.isDataExistInDatabase = false
                    if (fetch) {
                        // With fetch true the fragment reloads. Otherwise the view is rebuilt by
                        // observing the view model's issued docs.
                        frag.loadIssuedDocs()
                    } else {
                        try {
                            // fromSource picks the path. "govt" also matches docs against govt
                            // entries, and any other value only passes the docs on.
                            if (frag.fromSource == "govt") {
                                val govtDocsData = Common.loadGovtDocs(frag.requireContext())
                                // Only its size is read, to set isDataExistInDatabase. It is
                                // cleared on each emission, so each result replaces the last.
                                val docsMap = ArrayList<GovtHubItem>()
                                observeIssuedDocs(frag, frag.viewModel.getIssuedDocs(), Observer { docsInfos ->
                                    docsMap.clear()
                                    // Copies count and sync state from the shared table onto docs
                                    // with the same uri. When several table rows share an id, the
                                    // last one wins. An empty table leaves the docs as emitted.
                                    if (AppConstants.table_counts.size != 0) {
                                        for (info in docsInfos) {
                                            for (oc in AppConstants.table_counts) {
                                                if (oc.id == info.uri) {
                                                    info.count = oc.count
                                                    info.isSynced = oc.isDownload
                                                }
                                            }
                                        }
                                    }
                                    // Only unsynced docs are matched. A doc goes to the first govt
                                    // entry whose orgId prefixes its uri (orgId-docTypeId-...). IRYP
                                    // entries also require the doc type to equal the entry's;
                                    // otherwise the search moves on to the next entry.
                                    for (info in docsInfos) {
                                        if (!info.isSynced) {
                                            for (govtDoc in govtDocsData!!) {
                                                // A doc with a null uri never matches any entry.
                                                if (info.uri != null) {
                                                    if (govtDoc.orgId != null && info.uri!!.startsWith(govtDoc.orgId!!)) {
                                                        // Example: uri "IRYP-X-1" with docTypeId X, checked
                                                        // against entries IRYP/Y and then IRYP/X, skips the
                                                        // first through continue and matches the second.
                                                        if (govtDoc.orgId == "IRYP" && info.docTypeId != govtDoc.docTypeId) {
                                                            continue
                                                        }
                                                        docsMap.add(GovtHubItem(govtDoc, info))
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // True when at least one unsynced doc matched a govt entry.
                                    frag.isDataExistInDatabase = docsMap.size > 0
                                    frag.updateListVisibility()
                                    // Receives every emitted doc, synced or not, on every
                                    // emission.
                                    frag.handleType5Documents(docsInfos)
                                })
                            } else {
                                observeIssuedDocs(frag, frag.viewModel.getIssuedDocs(), Observer { issuedDocsInfos ->
                                    frag.handleType5Documents(issuedDocsInfos)
                                })
                            }
                        } catch (e: Exception) {
                            // A failure while starting the observation, such as requireContext on
                            // a detached fragment, falls back to setting up the list and its
                            // visibility directly.
                            frag.setupRecyclerView()
                            frag.updateListVisibility()
                            e.printStackTrace()
                        }
                    }
                }
                // Runs for every kind 7 broadcast that gets past the extras, whatever the action
                // or fetch value.
                frag.setRefreshSpinning(false)
                frag.setSyncSpinning(false)
            }

            // ──────────────────────────────────────────
            // action 8 — IssuedWelcomeFragment
            // ──────────────────────────────────────────
            8 -> {
                val frag = target as IssuedWelcomeFragment
                // Any failure, including missing extras, is only logged. Only the welcome action
                // is handled: fetch true observes the view model, and false fills the list
                // directly.
                try {
                    val ex = intent!!.extras
                    val fetch = ex!!.getBoolean("fetch")
                    if (intent.action.equals("issued_downloaded_welcome", false)) {
                        if (fetch) frag.observeViewModel()
                        else frag.populateList()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // ──────────────────────────────────────────
            // action 9 — SmsBroadcastReceiverListener
            // ──────────────────────────────────────────
            9 -> {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent!!.action) {
                    val extras_ = intent.extras
                    val smsRetrieverStatus = extras_?.get(SmsRetriever.EXTRA_STATUS) as Status
                    val statusCode = smsRetrieverStatus.statusCode
                    // Only a successful retrieval reaches the listener. Every other status code is
                    // dropped.
                    if (statusCode == CommonStatusCodes.SUCCESS) {
                        // Passed to the listener as is. A null consent intent makes !! throw, and
                        // the catch below swallows that along with any error raised by the
                        // listener.
                        val consentIntent = extras_?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            val smsReader = target as SmsBroadcastReceiverListener
                            smsReader.onSmsReceived(consentIntent!!)
                        } catch (ignored: Exception) { }
                    }
                }
            }

            // ──────────────────────────────────────────
            // action 10 — StatisticsFragment
            // ──────────────────────────────────────────
            10 -> {
                if (intent!!.action.equals("statistics_json", false)) {
                    val p = DLPreferenceManager.getInstance()
                    val savedJson = p.getString("STATISTICS_JSON", "")
                    val savedUserJson = p.getString("USER_COUNT_JSON", "")
                    // Both JSON strings must be saved, and if either is empty nothing is drawn.
                    if ("" != savedJson && "" != savedUserJson) {
                        try {
                            // TypeToken keeps the element type that erasure would drop, so Gson
                            // builds Statistics objects rather than maps.
                            val listType = object : TypeToken<ArrayList<Statistics>>() {}.type
                            val statistics: ArrayList<Statistics>? = Gson().fromJson(savedJson, listType)
                            val userCount: UserCount? = Gson().fromJson(savedUserJson, UserCount::class.java)
                            // Only the first element is drawn, after its user field is overwritten
                            // with total_users from the separate count JSON.
                            if (statistics != null && statistics.isNotEmpty() && userCount != null) {
                                statistics[0].user = userCount.total_users
                                (target as StatisticsFragment).drawStatisticsView(statistics[0])
                            }
                        } catch (e: Exception) {
                            // Malformed JSON throws from Gson and is only logged here.
                            e.printStackTrace()
                        }
                    }
                }
            }

            // action 11 (Firebase Messaging's connectivity receiver of its topic sync task) stands in
            // ActionReceiverLibraryLambdas, out of the build: the library runs its own, and no app
            // code creates that kind.

            // ──────────────────────────────────────────
            // action 12 — UploadFragment
            // ──────────────────────────────────────────
            12 -> {
                val frag = target as UploadFragment
                // All extras are read as strings, and a missing extras bundle throws at the !!.
                val backData = intent!!.extras!!.getString("backdata")
                val filename = intent.extras!!.getString("name")
                val status = intent.extras!!.getString("status")
                val from = intent.extras!!.getString("from")
                val currentPos = intent.extras!!.getString("current_pos")
                val filePos = intent.extras!!.getString("filePos")
                var rootpatch = ""
                // key is optional, and without it rootpatch stays empty. A key extra that is
                // present but not a string yields the text "null".
                if (intent.hasExtra("key")) rootpatch = intent.extras!!.getString("key").toString()
                // Only the exact, case-sensitive status "success" does any work before the spinner
                // reset below.
                if (status != null) {
                    if (status == "success") {
                        val size = AppConstants.uploads.size
                        // Moves the first queued upload with the same name and parent from uploads
                        // to completedUploads. The break stops after one removal, which also keeps
                        // the index loop valid once removeAt shrinks the list.
                        for (i in 0 until size) {
                            if (AppConstants.uploads[i].name == filename &&
                                AppConstants.uploads[i].isParentObject == backData) {
                                AppConstants.completedUploads.add(AppConstants.uploads[i])
                                AppConstants.uploads.removeAt(i)
                                break
                            }
                        }
                        // The action must name the fragment's current path, so only a broadcast
                        // for that folder updates the visible list.
                        val key = "newFile_" + frag.currentPath
                        if (intent.action.equals(key, false) && backData != null &&
                            status.equals("success", true)) {
                            val tag = AppConstants.tag
                            // -1 when the file is not in fileItems, and that value is passed on as
                            // is.
                            var filelistPos = frag.fileItems.indexOfFirst { it.name == filename && it.isParentObject == backData }
                            frag.isRefreshing = true
                            currentPos!!.toInt()
                            val offline = if (filePos != null) filePos.toInt() else null
                            frag.updateUploadRecord(null, filename!!, true, "update", filelistPos, true, backData, offline!!, rootpatch)
                        }
                        // Chains uploads: when the finished upload was started from the fragment,
                        // the file now at the head of the queue is launched next, with the current
                        // path.
                        if (from.equals("fragment", false)) {
                            if (AppConstants.uploads.size > 0) {
                                val topFile = AppConstants.uploads[0]
                                // A new launcher is made for each chained upload, and its context
                                // is set before launch.
                                val uploadLauncher = UploadLauncher(17, false)
                                uploadLauncher.context = context
                                uploadLauncher.launch(topFile.filePath, topFile.name, topFile.ext, topFile.isParentObject, "fragment", topFile.lastModified, topFile.currentPos, topFile.currentPos, frag.currentPath)
                            }
                        }
                    }
                }
                // Spinners stop 3000 ms later on the main looper whatever the status, including
                // when nothing above ran.
                Handler(Looper.getMainLooper()).postDelayed({
                    frag.setRefreshSpinning(false)
                    frag.setSyncSpinning(false)
                }, 3000)
            }

            // ──────────────────────────────────────────
            // action 13 — WelcomeActivity
            // ──────────────────────────────────────────
            13 -> {
                // target is cast only when fetch is true. Any failure, missing extras included, is
                // only logged.
                try {
                    val ex = intent!!.extras
                    val fetch = ex!!.getBoolean("fetch")
                    if (intent.action.equals("issued_downloaded_welcome", false)) {
                        if (fetch) {
                            val activity = target as WelcomeActivity
                            activity.loadIssuedDocs()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // ──────────────────────────────────────────
            // any other action — measurement app receiver
            // ──────────────────────────────────────────
            else -> {
                // Handles kind 14 and any other unlisted kind. The target must be this host type:
                // measurement's app receiver (null/unknown actions logged, triggers scheduled on
                // the host's executor) does the work, as in the library.
                val host = target as com.google.android.gms.measurement.internal.zzhw
                // Builds a new receiver around the same host for each broadcast and passes the
                // broadcast on unchanged.
                com.google.android.gms.measurement.internal.zzr(host).onReceive(context, intent)
            }
        }
    }
}
