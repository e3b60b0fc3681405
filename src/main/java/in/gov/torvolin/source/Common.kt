/*
 * Shared helpers for the app, held in one object: a non-closable update dialog and a profile
 * dialog, a card flip, date and PIN pattern checks, parsing of issuer-document JSON whose master
 * tables are copied into encrypted preferences, local JSON file and asset reading, device details
 * and an RS256-signed presentation. The session lives in DLPreferenceManager keys such as USERNAME
 * and LOCKER_ID plus the accounts table. saveLoginSession fills both and passes the row to
 * saveAccount. logoutOnce starts LogoutService, changes the account rows on an IO coroutine and
 * clears data through clearUserData. Many methods catch exceptions and return empty values instead
 * of throwing.
 */
package `in`.gov.torvolin.source

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings.Secure
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.services.LogoutService
import `in`.gov.torvolin.views.govtdocs.model.GovtDocs
import `in`.gov.torvolin.views.govtdocs.model.GovtDocsData
import `in`.gov.torvolin.views.home.model.SmartDashboardMain
import `in`.gov.torvolin.views.vcredentials.models.IssuerDoc
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import `in`.gov.torvolin.utils.StaticFunctions
import app.support.ActivityTouchListener
import `in`.gov.torvolin.common.FlipCardAnimatorListener
import app.support.AppDatabaseHolder
import app.support.AppState
import app.support.HashMixer
import app.support.LoggerFactory
import app.support.StringResources
import app.support.StringResources.t
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.security.PrivateKey
import java.security.Signature
import java.util.Base64
import java.util.Calendar
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import kotlinx.coroutines.delay

object Common {
    @JvmField
    var flipInProgress = false

    @JvmField
    var dialogShown = false

    /**
     * Performs show force update dialog operation for showForceUpdateDialog.
     *
     * @param context Holds the Android context used to access resources or services.
     */
    fun showForceUpdateDialog(context: Context) {
        // The dialog cannot be closed with back or an outside tap, so its button is the only way
        // out. The button sends the user to WelcomeActivity with the extra code=forceupdate. Any
        // exception, such as a null window or a missing view, is printed and the dialog may not
        // appear.
        try {
            val dialog = Dialog(context)
            // The !! turns a null window into an exception that the catch below handles.
            val window = dialog.window!!

            // Window features must be requested before content is added, so this call has to stay
            // ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.force_update_dialog)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // window.attributes is read again into wlp below, so this animation style is kept when
            // the attributes are written back.
            window.attributes?.windowAnimations =
                R.style.DialogAnimation2

            val wlp = window.attributes
            wlp.gravity = Gravity.CENTER
            // ANDing with the inverted mask clears only the blur-behind bit and keeps every other
            // flag as it was.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
            window.attributes = wlp
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The views are looked up after show(); findViewById on the dialog searches the layout
            // given to setContentView.
            dialog.show()

            val forceUpdateMessageText: MaterialTextView =
                dialog.findViewById(R.id.force_update_message_tv)
            val getNowBtn: MaterialButton = dialog.findViewById(R.id.textOK)

            // Both texts go through the translator, so they follow the app's chosen language and
            // not the layout's strings.
            getNowBtn.text = StringResources.t("Ok")
            forceUpdateMessageText.text = t(
                "New Version is available, Please update app to new version."
            )

            // The dialog is dismissed first. With CLEAR_TOP and SINGLE_TOP, a WelcomeActivity
            // already in the task is reused, the activities above it are finished, and the code
            // extra is delivered to it.
            getNowBtn.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(context, WelcomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("code", "forceupdate")
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the stored preferences and the local records of the given user.
     *
     * @param username Holds the username whose records are removed.
     */
    fun clearUserData(username: String?) {
        // editor.clear() removes every key in the DL preferences, not only this user's, so session
        // keys such as USERNAME and LOCKER_ID are gone too. The three table deletes then run in
        // order on the calling thread. An exception in any step skips the later steps and is
        // ignored, so callers get no signal. A null username is passed unchanged to the accounts
        // and upload DAOs, but issuedDao gets an empty string.
        try {
            val editor = DLPreferenceManager.getInstance().prefs.edit()
            editor.clear()
            // apply() changes the in-memory preferences at once and writes to disk in the
            // background, so a later read in the same process already sees the cleared values.
            editor.apply()
            AppDatabaseHolder.getDatabase().accountsDao().deleteAccountsByUsername(username)
            AppDatabaseHolder.getDatabase().issuedDao().deleteAll(username.orEmpty())
            AppDatabaseHolder.getDatabase().uploadDao().deleteAll(username)
        } catch (_: Exception) {
        }
    }

    /**
     * Performs flip views operation for flipViews.
     *
     * @param context Holds the Android context used to access resources or services.
     * @param visibleView Stores the args parameter.
     * @param inVisibleView Stores the args parameter.
     */
    @JvmStatic
    fun flipViews(context: Context, visibleView: View, inVisibleView: View) {
        // visibleView is made visible and rotated in while inVisibleView rotates out. Both
        // animator sets start together, and the flip-in set carries the FlipCardAnimatorListener,
        // which receives the view being hidden.
        try {
            // While flipInProgress is true, further calls do nothing. This method sets it and
            // the flip's end listener clears it.
            if (!flipInProgress) {
                flipInProgress = true
                visibleView.visibility = View.VISIBLE
                // cameraDistance is in pixels, so 8000 is scaled by density; on a density 2.0
                // screen both views get 16000. A large distance flattens the rotation's
                // perspective, so the card does not seem to bulge out of the screen mid-flip.
                val scale: Float = context.resources.displayMetrics.density
                val cameraDist = 8000 * scale
                visibleView.cameraDistance = cameraDist
                inVisibleView.cameraDistance = cameraDist

                val flipOutAnim =
                    AnimatorInflater.loadAnimator(
                        context, R.animator.flip_out_animation
                    ) as AnimatorSet
                // flip_out targets the view being hidden and flip_in targets the one being shown;
                // swapping the arguments reverses the flip.
                flipOutAnim.setTarget(inVisibleView)

                val flipInAnim =
                    AnimatorInflater.loadAnimator(
                        context, R.animator.flip_in_animation
                    ) as AnimatorSet
                flipInAnim.setTarget(visibleView)
                flipOutAnim.start()
                flipInAnim.start()
                // The listener is added just after start(); it still gets the end callback because
                // the animation runs over later frames.
                flipInAnim.addListener(FlipCardAnimatorListener(inVisibleView))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Validates date.
     *
     * @param selectedDay Stores the args parameter.
     * @param selectedMonth Stores the args parameter.
     * @param selectedYear Stores the args parameter.
     * @return True when the requested condition is satisfied; false otherwise.
     */
    @JvmStatic
    fun isValidDate(selectedDay: String, selectedMonth: String, selectedYear: String): Boolean {
        // Returns true only for a real calendar date given as day, month (1 to 12) and year
        // strings. A field still equal to its translated placeholder (Day, Month, Year), or one
        // that is not a whole number, gives false.
        var day = 0
        var month = 0
        var year = 0
        try {
            if (selectedDay == t("Day")
                || selectedMonth == t("Month")
                || selectedYear == t("Year")
            ) {
                return false
            }
            day = selectedDay.toInt()
            month = selectedMonth.toInt()
            year = selectedYear.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return try {
            val openDate = Calendar.getInstance()
            // With leniency off, Calendar rejects out-of-range fields instead of rolling them
            // over. A lenient calendar would turn day 31 of month 2 into early March.
            openDate.isLenient = false
            // Calendar months start at 0, so the 1-based month is shifted. "29","2","2024" sets 29
            // February 2024 and passes, while "29","2","2023" fails.
            openDate[year, month - 1] = day
            // Reading time forces the fields to be computed. At this point a non-lenient Calendar
            // throws IllegalArgumentException for a bad date, and the catch turns that into false.
            openDate.time
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Parses issuer suggestions.
     *
     * @param jsonStr Stores the args parameter.
     * @return Returns the function result value.
     */
    @JvmStatic
    fun parseIssuerSuggestions(jsonStr: String): Pair<ArrayList<IssuerDoc>, HashMap<String, String>> {
        // Returns the issuer documents the user could still add, together with the resource_master
        // map. The saved credentials and issued documents are loaded for the current USERNAME
        // before the try, so a database error reaches the caller. A JSON error later in the method
        // ends parsing and returns whatever was gathered up to that point.
        val list = ArrayList<IssuerDoc>()
        val resourceMap = HashMap<String, String>()
        val savedVC: List<VCredentials> = AppDatabaseHolder.getDatabase().vCredentialsDao().getAllVCList(
            DLPreferenceManager.getInstance().getString("USERNAME", "")
        )
        val issuedDocs = AppDatabaseHolder.getDatabase().issuedDao().getAllDocsForSuggestion(
            DLPreferenceManager.getInstance().getString("USERNAME", "")
        )
        try {
            // If jsonStr does not parse, both results come back empty and nothing is stored in the
            // encrypted preferences.
            val root = JSONObject(jsonStr)

            // Parse issuers
            val issuersArray = root.optJSONArray("issuers")
            if (issuersArray != null) {
                for (i in 0 until issuersArray.length()) {
                    // optJSONObject gives null for an element that is not an object. The next line
                    // then throws, and parsing stops with the results so far.
                    val categoryObj = issuersArray.optJSONObject(i)
                    val categoryKey = categoryObj.optString("category")

                    // A category without a doc_details array is skipped rather than failing the
                    // whole parse.
                    val docDetailsArray = categoryObj.optJSONArray("doc_details") ?: continue

                    for (j in 0 until docDetailsArray.length()) {
                        val doc = docDetailsArray.optJSONObject(j)

                        // Missing org_ids, resource_schema or background_color arrays become empty
                        // lists, and optString turns non-string elements into their string form.
                        val orgIdsArray: JSONArray? = doc.optJSONArray("org_ids")
                        val orgIds = ArrayList<String>()
                        if (orgIdsArray != null) {
                            for (k in 0 until orgIdsArray.length()) {
                                orgIds.add(orgIdsArray.optString(k))
                            }
                        }
                        val resourceSchemaArray: JSONArray? =
                            doc.optJSONArray("resource_schema")
                        val resourceSchema = ArrayList<String>()
                        if (resourceSchemaArray != null) {
                            for (k in 0 until resourceSchemaArray.length()) {
                                resourceSchema.add(resourceSchemaArray.optString(k))
                            }
                        }
                        val backgroundColorArray = doc.optJSONArray(
                            "background_color"
                        )
                        val background_color = ArrayList<String>()
                        if (backgroundColorArray != null) {
                            for (k in 0 until backgroundColorArray.length()) {
                                background_color.add(backgroundColorArray.optString(k))
                            }
                        }

                        // The arguments are positional, so their order must match IssuerDoc's
                        // parameter order. Missing JSON fields become empty strings through
                        // optString.
                        val issuerDoc = IssuerDoc(
                            doc.optString("doc_name"),
                            doc.optString("doc_type"),
                            doc.optString("doc_desc"),
                            orgIds,
                            doc.optString("org_name"),
                            doc.optString("credential_type"),
                            doc.optString("verified_from"),
                            doc.optString("logo"),
                            doc.optString("issuer_id"),
                            doc.optString("issuer_did"),
                            doc.optString("credential_expire"),
                            resourceSchema,
                            categoryKey
                        )

                        // Only academic documents check the issued list. hasDataVc becomes true
                        // when the first issued doc with an orgId in this doc's orgIds and a
                        // matching docTypeId has dataTypeVc "1". If that first match has any other
                        // value, later matches are not looked at.
                        var hasDataVc = false

                        if (categoryKey.equals("Academic documents", true)) {
                            issuedDocs.firstOrNull { doc ->
                                issuerDoc.orgIds.any { orgId -> orgId == doc.orgId } &&
                                        doc.docTypeId == issuerDoc.docTypeId
                            }?.let { result ->
                                hasDataVc = result.dataTypeVc == "1"
                            }
                        }

                        // ✅ Evaluate Match ONCE
                        val isAlreadySaved = savedVC.any { vcModel ->
                            issuerDoc.orgIds.any { orgId ->
                                vcModel.orgId == orgId && vcModel.docTypeId == issuerDoc.docTypeId
                            }
                        }

                        // A document is dropped if any saved credential has one of its orgIds and
                        // the same docTypeId. Otherwise an academic document is kept only when
                        // hasDataVc is true, and documents in every other category are kept.
                        // Example: take an academic doc with orgIds [A, B] and an issued doc with
                        // orgId B, the same docTypeId and dataTypeVc "1". It is listed unless a
                        // saved credential matches A or B with that docTypeId.
                        if (!isAlreadySaved) {
                            if (categoryKey.equals("Academic documents", ignoreCase = true)) {
                                // Condition for Academic Documents
                                if (hasDataVc) {
                                    // Only adds if it has dataVc
                                    list.add(issuerDoc)
                                }
                            } else {
                                // Default behavior for all other documents
                                list.add(issuerDoc)
                            }
                        }
                    }
                }
            }

            // Parse resource_master
            val resourceMasterObj = root.optJSONObject("resource_master")
            // Each resource_master entry goes into the returned map and also into encrypted
            // preferences under "rs_" plus its key. Values are read with optString, so numbers and
            // nested objects are stored as text. This method never removes rs_ keys written by
            // earlier calls.
            if (resourceMasterObj != null) {
                val keys = resourceMasterObj.keys()
                if (keys != null) {
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = resourceMasterObj.optString(key)
                        resourceMap[key] = value
                        EncryptedPreferenceManager.getInstance().putString("rs_" + key, resourceMasterObj.optString(key))
                    }
                }
            }

            // vc_master is stored in both directions: key to value under "vc_", and value to key
            // under "reverse_vc_". {"A":"x"} stores vc_A = x and reverse_vc_x = A. If two keys
            // share a value, the reverse entry keeps the key iterated last.
            val vcMasterObj = root.optJSONObject("vc_master")
            if (vcMasterObj != null) {
                val vckeys = vcMasterObj.keys()
                if (vckeys != null) {
                    while (vckeys.hasNext()) {
                        val vckey = vckeys.next()
                        val vcvalue = vcMasterObj.optString(vckey)
                        EncryptedPreferenceManager.getInstance().putString("vc_" + vckey, vcvalue)
                    }
                }
            }

            if (vcMasterObj != null) {
                // A fresh keys() iterator is needed for the second pass, because the first one is
                // used up.
                val vckeys = vcMasterObj.keys()
                if (vckeys != null) {
                    while (vckeys.hasNext()) {
                        val vckey = vckeys.next()
                        val vcvalue = vcMasterObj.optString(vckey)
                        EncryptedPreferenceManager.getInstance().putString("reverse_vc_" + vcvalue, vckey)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The list keeps JSON order after filtering. Both results may be empty but are never null.
        return Pair(list, resourceMap)
    }

    /**
     * Parses issuers.
     *
     * @param jsonStr Stores the args parameter.
     * @return Returns the function result value.
     */
    @JvmStatic
    fun parseIssuers(jsonStr: String): Pair<ArrayList<IssuerDoc>, HashMap<String, String>> {
        // Parses the same way as parseIssuerSuggestions but reads no database and filters nothing.
        // Every doc in every category that has a doc_details array is returned, and
        // resource_master and vc_master go into encrypted preferences the same way. An invalid
        // jsonStr gives two empty results; an error part way through returns what was parsed
        // before it.
        val list = ArrayList<IssuerDoc>()
        val resourceMap = HashMap<String, String>()
        try {
            val root = JSONObject(jsonStr)

            // Parse issuers
            val issuersArray = root.optJSONArray("issuers")
            if (issuersArray != null) {
                for (i in 0 until issuersArray.length()) {
                    val categoryObj = issuersArray.optJSONObject(i)
                    val categoryKey = categoryObj.optString("category")

                    val docDetailsArray = categoryObj.optJSONArray("doc_details") ?: continue

                    for (j in 0 until docDetailsArray.length()) {
                        val doc = docDetailsArray.optJSONObject(j)

                        val orgIdsArray: JSONArray? = doc.optJSONArray("org_ids")
                        val orgIds = ArrayList<String>()
                        if (orgIdsArray != null) {
                            for (k in 0 until orgIdsArray.length()) {
                                orgIds.add(orgIdsArray.optString(k))
                            }
                        }
                        val resourceSchemaArray: JSONArray? =
                            doc.optJSONArray("resource_schema")
                        val resourceSchema = ArrayList<String>()
                        if (resourceSchemaArray != null) {
                            for (k in 0 until resourceSchemaArray.length()) {
                                resourceSchema.add(resourceSchemaArray.optString(k))
                            }
                        }

                        val backgroundColorArray = doc.optJSONArray("background_color")
                        val background_color = ArrayList<String>()
                        if (backgroundColorArray != null) {
                            for (k in 0 until backgroundColorArray.length()) {
                                background_color.add(backgroundColorArray.optString(k))
                            }
                        }

                        val issuerDoc = IssuerDoc(
                            doc.optString("doc_name"),
                            doc.optString("doc_type"),
                            doc.optString("doc_desc"),
                            orgIds,
                            doc.optString("org_name"),
                            doc.optString("credential_type"),
                            doc.optString("verified_from"),
                            doc.optString("logo"),
                            doc.optString("issuer_id"),
                            doc.optString("issuer_did"),
                            doc.optString("credential_expire"),
                            resourceSchema,
                            categoryKey
                        )

                        // No saved-credential or issued-doc check is made here, so documents the
                        // user already holds still appear.
                        list.add(issuerDoc)
                    }
                }
            }

            // Parse resource_master
            val resourceMasterObj = root.optJSONObject("resource_master")
            if (resourceMasterObj != null) {
                val keys = resourceMasterObj.keys()
                if (keys != null) {
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = resourceMasterObj.optString(key)
                        resourceMap[key] = value
                        EncryptedPreferenceManager.getInstance().putString("rs_" + key, resourceMasterObj.optString(key))
                    }
                }
            }

            // These are the same vc_ and reverse_vc_ writes as in parseIssuerSuggestions, so
            // either parser leaves the preferences in the same state for the same JSON.
            val vcMasterObj = root.optJSONObject("vc_master")
            if (vcMasterObj != null) {
                val vckeys = vcMasterObj.keys()
                if (vckeys != null) {
                    while (vckeys.hasNext()) {
                        val vckey = vckeys.next()
                        val vcvalue = vcMasterObj.optString(vckey)
                        EncryptedPreferenceManager.getInstance().putString("vc_" + vckey, vcvalue)
                    }
                }
            }

            if (vcMasterObj != null) {
                val vckeys = vcMasterObj.keys()
                if (vckeys != null) {
                    while (vckeys.hasNext()) {
                        val vckey = vckeys.next()
                        val vcvalue = vcMasterObj.optString(vckey)
                        EncryptedPreferenceManager.getInstance().putString("reverse_vc_" + vcvalue, vckey)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Pair(list, resourceMap)
    }

    /**
     * Saves json to file.
     *
     * @param jsonData Stores the args parameter.
     * @param jsonDirPath Stores the args parameter.
     * @param filName Holds file metadata such as the filename.
     */
    fun saveJsonToFile(jsonData: String, jsonDirPath: String?, filName: String) {
        // Writes jsonData as UTF-8 to jsonDirPath/filName.json, creating missing directories;
        // readFileText reads back the same path. A null jsonDirPath or an I/O error is printed and
        // nothing is written.
        try {
            val jsonDirFile = File(jsonDirPath!!)
            if (!jsonDirFile.exists()) {
                jsonDirFile.mkdirs()
            }

            // ".json" is appended here, so filName must be given without it.
            val jsonFileFile = File(jsonDirPath, "$filName.json")
            // Deleting the file first means the append-mode stream below starts on an empty file,
            // so the file holds only the new data.
            if (jsonFileFile.exists()) {
                jsonFileFile.delete()
            }

            FileOutputStream(jsonFileFile, /*append=*/true).use { fos ->
                fos.write(jsonData.toByteArray())
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads asset json.
     *
     * @param context Holds the Android context used to access resources or services.
     * @param filename Holds file metadata such as the filename.
     * @return Returns the function result value.
     */
    fun readAssetJson(context: Context, filename: String): String {
        // Reads assets/<filename>.json as UTF-8 text; for example, "dashboard/govt_docs" opens
        // assets/dashboard/govt_docs.json. A missing or unreadable asset is logged under the
        // caller's class name and returns an empty string.
        var json = ""
        try {
            context.assets.open("$filename.json").bufferedReader(Charsets.UTF_8)
                .use { json = it.readText() }
        } catch (ex: Exception) {
            LoggerFactory.tag(context.javaClass.simpleName).error(ex.toString())
        }
        return json
    }

    /**
     * Returns the load dashboard.
     *
     * @param context Holds the Android context used to access resources or services.
     * @return Returns the function result value.
     */
    fun loadDashboard(context:Context): SmartDashboardMain? {
        // Uses the copy at <filesDir>/dashboard/partner_records.json when readFileText returns
        // something. When that file is missing or unreadable it returns "", and the bundled asset
        // is used instead.
        val dashboardJsonAssets = readFileText(getLocalFilePath("dashboard"), "partner_records")
        val jsonAssets = if (dashboardJsonAssets != "") dashboardJsonAssets else
            readAssetJson (context, "dashboard/partner_records")

        try {
            // The result is also stored in AppState.smartDashboard. Gson returns null for empty
            // text, so when neither source can be read, both that field and the return value are
            // null.
            AppState.smartDashboard =  Gson().fromJson(
                jsonAssets, SmartDashboardMain::class.java
            )
        } catch (exp: FileNotFoundException) {
            exp.printStackTrace()
            return null
        }
        return AppState.smartDashboard
    }

    /**
     * Returns the load govt docs.
     *
     * @param context Holds the Android context used to access resources or services.
     * @return Returns the function result value.
     */
    fun loadGovtDocs(context: Context): ArrayList<GovtDocs>{
        // Reads only the bundled assets/dashboard/govt_docs.json. An empty or invalid file, or a
        // missing govtDocs list, gives an empty list. For empty text, Gson's null result makes
        // .govtDocs throw, and the catch then returns the empty list.
        try {
            val json = readAssetJson (context, "dashboard/govt_docs")

            return Gson().fromJson(
                json, GovtDocsData::class.java
            ).govtDocs ?: arrayListOf()
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return arrayListOf()
    }

    // Get the Signing Certificate
    /**
     * Returns the signing cert hash.
     *
     * @param context Holds the Android context used to access resources or services.
     * @return Returns the function result value.
     */
    fun getSigningCertHash(context: Context): String {
        // Returns the Base64 SHA-1 digest of the app's first signing certificate, or "" on any
        // caught failure. GET_SIGNING_CERTIFICATES and signingInfo need API level 28 or later.
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
            val signingInfo = packageInfo.signingInfo
            // With several signers, the current set from apkContentsSigners is used; otherwise
            // signingCertificateHistory is used, which also lists certificates replaced by
            // rotation. Only index 0 is hashed.
            val signatures = if (signingInfo?.hasMultipleSigners() == true) {
                signingInfo.apkContentsSigners
            } else {
                // signingInfo!! throws if signingInfo is null, and the catch turns that into "".
                signingInfo!!.signingCertificateHistory
            }

            if (signatures.isNotEmpty()) {
                val sig = signatures[0]
                // "SHA" is the JCA alias for SHA-1, which gives 20 bytes; Base64 encodes them as
                // 28 characters. DEFAULT appends a newline, which trim() removes.
                val digest = java.security.MessageDigest.getInstance("SHA")
                digest.update(sig.toByteArray())
                return android.util.Base64.encodeToString(digest.digest(), android.util.Base64.DEFAULT).trim()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Returns the read file text.
     *
     * @param jsonDir Stores the args parameter.
     * @param filename Holds file metadata such as the filename.
     * @return Returns the function result value.
     */
    @JvmStatic
    fun readFileText(jsonDir: String, filename:String): String {
        // Returns the text of jsonDir/filename.json, or "" if the file does not exist or cannot be
        // read. Lines are rejoined with "\n", so a file without a final newline gains one and
        // "\r\n" endings become "\n"; a one-line file "{}" reads back as "{}\n".
        var result = ""
        try {
            val jsonFileFile = File(jsonDir, "$filename.json")
            if (jsonFileFile.exists()) {
                val fr = FileReader(jsonFileFile)
                val textReader = BufferedReader(fr)
                val sb = StringBuilder()
                var line: String?
                while (textReader.readLine().also { line = it } != null) {
                    sb.append(line).append("\n")
                }
                textReader.close()
                return sb.toString()
            }
        } catch (e: Exception) {
            LoggerFactory.tag(Common::class.java.simpleName).error("$filename does not exist")
            e.printStackTrace()
        }
        return result
    }

    /**
     * Performs percentage operation for percentage.
     *
     * @param value Stores the input value to transform.
     * @param total Stores the args parameter.
     * @return Returns the function result value.
     */
    fun percentage(value: Long, total: Long): Double =
        round(((value * 10 + total / 2) / total) * 0.1f * 100.0) / 100.0

    /** Whether the signed-in user accepted the terms and conditions (kept in the preferences). */
    var termsAccepted: Boolean
        get() = DLPreferenceManager.getInstance().getBoolean("TERMS_ACCEPTED", false)
        set(value) = DLPreferenceManager.getInstance().putBoolean("TERMS_ACCEPTED", value)

    /** An alpha (test) release tells its user so, in the user's language. */
    fun handleAlphaBuild(context: Context) {
        // Toast.makeText needs a thread with a Looper, so call this from the main thread.
        android.widget.Toast.makeText(
            context, StringResources.translate("This is a test version of the app."), android.widget.Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Colours the status bar of the fragment's screen with the colour resource [colorRes]; dark
     * icons when [lightBar] (a light colour), light icons otherwise.
     */
    fun setStatusBarColor(fragment: androidx.fragment.app.Fragment, colorRes: Int, lightBar: Boolean) =
        app.support.IntMixer.setStatusBarColor(fragment, colorRes, lightBar)


    /**
     * Performs hide keyboard on touch operation for hideKeyboardOnTouch.
     *
     * @param mContext Stores the args parameter.
     * @param view Holds the Android view used for this operation.
     */
    fun hideKeyboardOnTouch(
        mContext: Activity, view: View
    ) {

        // Walks the view tree depth first from view. Every non-EditText view, ViewGroups included,
        // gets an ActivityTouchListener that replaces any touch listener it had before, while
        // EditTexts keep their own touch handling. Views added to the tree after this call are not
        // covered, so call it again for them.
        if (view !is EditText) {
            view.setOnTouchListener(ActivityTouchListener(this, mContext))
        }

        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val innerView = view.getChildAt(index)
                hideKeyboardOnTouch(mContext, innerView)
            }
        }
    }

    /**
     * Formats abbreviated.
     *
     * @param count Stores the input value to transform.
     * @return Returns the function result value.
     */
    fun formatAbbreviated(count: Float): String {
        // Rounds count to the nearest whole number. Values from one million up to just under one
        // trillion are shown with one decimal place and a translated Million or Billion suffix;
        // anything else, negatives included, is the plain whole number. NaN comes back as "NaN"
        // through the catch.
        try {
            val countDouble = count.toDouble()
            if (countDouble.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            val value = Math.round(countDouble)

            // percentage divides in Long and rounds half up to one decimal. For 2_450_000:
            // (24_500_000 + 500_000) / 1_000_000 = 25 tenths, 25 × 0.1 = 2.5, and the two-place
            // round strips Float noise, giving "2.5" before t("Million"). The range is picked
            // before this rounding, so 999_999_999 shows as 1000.0 Million rather than 1.0
            // Billion.
            return when (value) {
                in 1_000_000 until 1_000_000_000 -> percentage(value, 1_000_000).toString() + t("Million")
                in 1_000_000_000 until 1_000_000_000_000 -> percentage(value, 1_000_000_000).toString() + t("Billion")
                else -> value.toString()
            }
        } catch (expOdd: Exception) {
            return count.toString()
        }
    }

    /**
     * Performs show user profile dialog operation for showUserProfileDialog.
     *
     * @param context Holds the Android context used to access resources or services.
     */
    @JvmStatic
    fun showUserProfileDialog(context: Context) {
        // Builds a closable, centred dialog (back and outside taps dismiss it) and fills it from
        // DLPreferenceManager: photo, full name, date of birth, gender and a locker badge. A field
        // whose preference is empty keeps what the layout shows. A failure in the photo or date
        // step is printed, and the other fields are still filled.
        try {

            val dialog = Dialog(context)
            val window: Window = dialog.window!!

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.user_profile_dialog)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.attributes?.windowAnimations =
                R.style.DialogAnimation2
            val wlp = window.attributes
            wlp.gravity = Gravity.CENTER
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
            window.attributes = wlp
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.show()

            val profileImageView: ImageView = dialog.findViewById(R.id.profile_image)
            val userNameTv: MaterialTextView = dialog.findViewById(R.id.username_profile)
            val userDobTv: MaterialTextView = dialog.findViewById(R.id.dob_txt)
            val genderTv: MaterialTextView = dialog.findViewById(R.id.gender_txt)
            val cancelImage: ImageView = dialog.findViewById(R.id.cancel_image)
            val icLocker: ShapeableImageView = dialog.findViewById(R.id.signbylocker)
            val pref = DLPreferenceManager.getInstance()
            // The badge shows only for the exact value "Y"; a missing key reads as "N".
            if (pref.getString("IS_AADHAAR_SEEDED", "N") == "Y") {
                icLocker.visibility = View.VISIBLE
            } else {
                icLocker.visibility = View.GONE
            }
            try {
                val base64ImageString: String =
                    DLPreferenceManager.getInstance().getString("USER_PHOTO", "")
                // USER_PHOTO holds Base64 image bytes. saveLoginSession sets it to "", and
                // saveAccount copies back the photo from a previous account row when there is one.
                // Glide shows ic_avatar_temp until the image loads.
                val imageBytes = android.util.Base64.decode(base64ImageString, android.util.Base64.DEFAULT)
                Glide.with(context)
                    .load(imageBytes)
                    .placeholder(R.drawable.ic_avatar_temp)
                    .into(profileImageView)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            val name: String =
                DLPreferenceManager.getInstance().getString("FULL_NAME", "")
            if (name.isNotEmpty()) {
                userNameTv.text = name
            }
            try {
                // convertDateFormat is given the stored yyyy-MM-dd'T'HH:mm:ss value and asked for
                // dd-MM-yyyy, for example "1990-05-17T00:00:00" to "17-05-1990". The translated
                // DOB label is then put in front.
                var dob: String = "" + StaticFunctions.convertDateFormat(
                    DLPreferenceManager.getInstance().getString("DOB", ""),
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd-MM-yyyy"
                )
                dob = t("DOB") + " : " + dob
                userDobTv.text = dob
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val genderCode: String =
                DLPreferenceManager.getInstance().getString("GENDER", "")
            if (genderCode.isNotEmpty()) {
                // Case-insensitive M and F map to Male and Female, and any other non-empty code
                // shows Other. The English word is passed to t, so the translation is looked up by
                // it.
                val gender = if (genderCode.equals("M", ignoreCase = true)) {
                    "Male"
                } else if (genderCode.equals("F", ignoreCase = true)) {
                    "Female"
                } else {
                    "Other"
                }
                genderTv.text = t("Gender") + " : " + t(gender)
            }
            cancelImage.contentDescription = t("Close")
            cancelImage.setOnClickListener { view ->
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes base 64 data to a file in the cache directory.
     *
     * @param context Holds the Android context used to access resources or services.
     * @param base64 Stores the encoded or serialized text value.
     * @param ext Holds the filename extension used to choose the output format.
     * @return Returns the function result value.
     */
    fun writeBase64ToCacheFile(context: Context, base64: String?, ext: String): File? {
        // Decodes base64 and writes the bytes to cacheDir/cached_file.<ext>, returning that file.
        // Returns null when decoding or writing fails; a null base64 also fails. The name is fixed
        // for each extension, so each call replaces the previous file with that extension.
        return try {
            val bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT)
            val cacheFile = File(context.cacheDir, "cached_file.$ext")
            FileOutputStream(cacheFile).use {
                it.write(bytes)
                it.flush()
            }
            cacheFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds the device information request.
     *
     * @param context Holds the Android context used to access resources or services.
     * @return Returns the function result value.
     */
    @JvmStatic
    fun buildDeviceInfo(context: Context): JSONObject {
        // Builds the device fields: ANDROID_ID, make, model and OS version from android.os.Build,
        // fixed os, requested_from, app_version and client_id strings, and empty lat and lng. A
        // null Build field becomes "" through its !! and catch, so every key is always present.
        val jsonObject = JSONObject().apply {
            put(
                "device_id",
                Secure.getString(context.contentResolver, Secure.ANDROID_ID)
            )
            put(
                "make", try {
                    Build.MANUFACTURER!!
                } catch (e: Exception) {
                    ""
                })
            put(
                "model", try {
                    Build.MODEL!!
                } catch (e: Exception) {
                    ""
                })
            put("os", "Android")
            put("os_version", try {
                Build.VERSION.RELEASE!!
            } catch (e: Exception) {
                ""
            })
            put("lat", "")
            put("lng", "")
            put("app_version", "12102")
            put("client_id", "YOUR_CLIENT_ID")
            put("requested_from", "ANDROID")
        }
        return jsonObject
    }
    /**
     * Performs build signed presentation operation for buildSignedPresentation.
     *
     * @param holderKey Stores the args parameter.
     * @param vCredentials Stores the args parameter.
     * @param selectedDisclosures Stores the args parameter.
     * @return Returns the function result value.
     */
    @JvmStatic
    fun buildSignedPresentation(
        holderKey: PrivateKey,
        vCredentials: VCredentials,
        selectedDisclosures: ArrayList<SwitchMaterial>?
    ): String {

        // Builds an RS256-signed JWT whose payload is a VerifiablePresentation wrapping the
        // credential from vcData. vcData is read as "issuer part~disclosure~disclosure~...". The
        // JWT with a trailing "~" is returned in standard Base64. Nothing is caught here, so a
        // signing failure throws to the caller.
        val username = DLPreferenceManager.getInstance()
            .getString("LOCKER_ID", "")
        val issuerB64: String =
            vCredentials.vcData.split("~")[0]
        // With no switch list, all disclosures are kept: everything after the first "~". With a
        // list, each checked switch adds its tag followed by "~". Example: vcData "J~d1~d2~" with
        // switches tagged d1 (checked) and d2 (unchecked) gives "d1~", so the id ends ",J~d1~".
        // With nothing checked it ends ",J~", and with no list it ends ",J~d1~d2~".
        val disclosures: String
        if (selectedDisclosures == null) {
            disclosures =
                vCredentials.vcData.substring(vCredentials.vcData.indexOf("~") + 1)
        } else {
            var builder: String? = ""
            for (s in selectedDisclosures) {
                if (s.isChecked) {
                    builder += s.tag.toString() + "~"
                }
            }
            disclosures = builder.toString()
        }

        // The inner credential is an envelope whose id is a data: URI carrying the SD-JWT text
        // after the comma.
        val inner = JSONObject().apply {
            put("@context", "https://www.w3.org/ns/credentials/v2")
            put("type", "EnvelopedVerifiableCredential")
            put("id", "data:application/vc-ld+sd-jwt,$issuerB64~$disclosures")
        }

        val presentation = JSONObject().apply {
            put("@context", JSONArray().apply {
                put("https://www.w3.org/2018/credentials/v1")
                put("https://www.w3.org/2018/credentials/examples/v1")
                put("https://beta-verifiablecredentials.example/credentials/v1/")
                put("https://w3id.org/security/data-integrity/v1")
                put("https://w3id.org/vc/status-list/2021/v1")
            })

            put("type", "VerifiablePresentation")
            put("verifiableCredential", inner)
        }

        // org.json's toString() writes "/" as "\/"; removing every backslash puts the URLs and the
        // data: id back in plain form before the payload is encoded.
        val vp = presentation.toString().replace("\\","")

        // The kid is a did:web identifier that ends in users:<LOCKER_ID>#<VC_KID>, with both
        // values read from preferences; an empty preference leaves its part blank.
        val did = "did:web:vc.example:users:$username#" + DLPreferenceManager.getInstance().getString("VC_KID", "")
        val header = """{"alg": "RS256","kid": "$did","typ": "JWT"}"""
        // The header and payload both use the URL-safe alphabet without padding. java.util.Base64
        // here and android.util.Base64 with URL_SAFE, NO_PADDING and NO_WRAP give the same text,
        // so the signing input has the usual header.payload form.
        val headerB64 = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(header.toByteArray(Charsets.UTF_8))
        val payloadB64 = android.util.Base64.encodeToString(
            vp.toByteArray(Charsets.UTF_8),
            android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE
        )
        val signingInput = "$headerB64.$payloadB64".replace("\\","")

        // SHA256withRSA matches the RS256 named in the header. holderKey must be an RSA private
        // key, otherwise initSign throws InvalidKeyException.
        val sig = Signature.getInstance("SHA256withRSA").apply {
            initSign(holderKey)
            update(signingInput.toByteArray(Charsets.UTF_8))
        }.sign()
        val sigB64 = Base64.getUrlEncoder().withoutPadding().encodeToString(sig)
        val jwt = "$headerB64.$payloadB64.$sigB64~".replace("\\","")

        // The returned value is header.payload.signature~ re-encoded in standard Base64 with
        // padding, so a receiver must decode it once to get the JWT text.
        val encryptedTokenValue = Base64.getEncoder().encodeToString(jwt.toByteArray(Charsets.UTF_8))

        return encryptedTokenValue
    }

    /**
     * Checks whether sequential pairs is true.
     *
     * @param pin Stores the args parameter.
     * @return True when the requested condition is satisfied; false otherwise.
     */
    fun isSequentialPairs(pin: String): Boolean {
        // True only for six digits made of three doubled digits that step up or down by one, such
        // as "112233" or "554433". "112244" fails the step check and "121233" fails the doubling
        // check. There is no wrap-around, so "990011" is false.
        val regex = Regex("\\d{6}")
        return if (regex.matches(pin)) {
            val block1 = pin.substring(0, 2)
            val block2 = pin.substring(2, 4)
            val block3 = pin.substring(4, 6)

            val b1Equal = block1[0] == block1[1]
            val b2Equal = block2[0] == block2[1]
            val b3Equal = block3[0] == block3[1]

            val b1Val = block1[0].digitToInt()
            val b2Val = block2[0].digitToInt()
            val b3Val = block3[0].digitToInt()

            val forwardProgression = (b1Val + 1 == b2Val) && (b2Val + 1 == b3Val)
            val backwardProgression = (b1Val - 1 == b2Val) && (b2Val - 1 == b3Val)

            b1Equal && b2Equal && b3Equal && (forwardProgression || backwardProgression)
        } else {
            false
        }
    }

    /**
     * Checks whether repeated sequence is true.
     *
     * @param pin Stores the args parameter.
     * @return True when the requested condition is satisfied; false otherwise.
     */
    fun isRepeatedSequence(pin: String): Boolean {
        // Tries each block length from 1 to half the PIN length that divides the length evenly.
        // Returns true when the PIN is that block repeated and the block's digits rise or fall by
        // one at each step: "121212" matches with block "12" and "321321" with "321". Any single
        // digit repeated, such as "7777", also matches, because a one-digit block has no steps to
        // check. PINs shorter than two characters give false. A repeating non-digit block makes
        // digitToInt throw.
        val length = pin.length
        val maxLength = pin.length / 2
        for (blockLength in 1..maxLength) {
            val canRepeat = length % blockLength == 0
            if (canRepeat) {
                val substring = pin.substring(0, blockLength)
                val repeatedString = substring.repeat(length / substring.length)

                if (repeatedString == pin) {
                    val digits = substring.map { it.digitToInt() }
                    val isFullySequential =
                        (0 until digits.size - 1).all { digits[it] + 1 == digits[it + 1] }

                    val isFullyDescending =
                        (0 until digits.size - 1).all { digits[it] - 1 == digits[it + 1] }
                    if (isFullySequential || isFullyDescending) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Checks whether sequential six digit is true.
     *
     * @param pin Stores the args parameter.
     * @return True when the requested condition is satisfied; false otherwise.
     */
    fun isSequentialSixDigit(pin: String): Boolean {
        // True only for six digits that each go up by one, or each go down by one. "123456" and
        // "654321" pass; "890123" fails because 9 + 1 is 10, not 0.
        val regex = Regex("\\d{6}")
        return if (regex.matches(pin)) {
            val pinArray = pin.map { it.digitToInt() }

            val isUpSequence =
                (0 until pinArray.size - 1).all { index -> pinArray[index] + 1 == pinArray[index + 1] }

            val isDownSequence =
                (0 until pinArray.size - 1).all { index -> pinArray[index] - 1 == pinArray[index + 1] }

            isUpSequence || isDownSequence
        } else {
            false
        }
    }

    /**
     * Performs save login session operation for saveLoginSession.
     *
     * @param context Holds the Android context used to access resources or services.
     * @param json Stores the args parameter.
     * @param service_provider_id Stores the args parameter.
     * @param pin Stores the credential value used for this operation.
     * @param savedUsername Holds the active username value when one is needed.
     */
    @JvmStatic
    fun saveLoginSession(
        context: Context,
        json: JSONObject?,
        service_provider_id: String,
        pin: String,
        savedUsername: String?
    ) {
        // Stores a signed-in user's profile in DLPreferenceManager and in the accounts table, then
        // restarts the task at WelcomeActivity. With json, the fields come from that profile
        // response; with json null, they are reloaded from the stored account for savedUsername.
        // context must be an Activity, because it is cast for finishAffinity(). Every sign-in
        // resets the dialog and deep-link flags first.
        DLPreferenceManager.getInstance()
            .putBoolean("IS_DIALOG_BOX_CLOSE_PERMANENTLY", false)
        DLPreferenceManager.getInstance()
            .putString("IS_DIALOG_BOX_CLOSE_TILL_APP_OPEN_AGAIN", "0")
        DLPreferenceManager.getInstance()
            .putBoolean("IS_DEEP_LINKING_CALLING", false)
        if (json != null) {
            // optString gives "" for a missing field, so an absent key overwrites the stored
            // preference with an empty string.
            val dob: String = json.optString("date_of_birth")
            val fullName: String = json.optString("full_name")
            val gender: String = json.optString("gender")
            var isAadhaarSeeded: String = json.optString("isAadhaarSeeded")
            val isAccountVerified: String = json.optString("isAccountVerified")
            val lockerId: String = json.optString("digilockerid")
            val mobileNumber: String = json.optString("mobileno")
            val userAlias: String = json.optString("user_alias")
            val userType: String = json.optString("user_type")
            val username: String = json.optString("username")
            val verifiedBy: String = json.optString("verified_by")
            val userState: String = json.optString("state")
            // The PIN is stored only in the form HashMixer.encrypt returns. The username is kept
            // both as plain text and in that form.
            val usernameEncrypted: String = HashMixer.encrypt(username)
            val passwordEncrypted: String = HashMixer.encrypt(pin)

            // USERNAME is the key the issuer parser and the logout paths read to find the current
            // user.
            DLPreferenceManager.getInstance()
                .putString("USERNAME", username)
            // The splash opens this account's profile (LoginProfileActivity) when the app starts again.
            DLPreferenceManager.getInstance().putString("LOGGED_IN_USER", username)
            // LOCKER_ID is written only when non-blank, so a response without it keeps the earlier
            // value, which buildSignedPresentation uses in its key id.
            if (!lockerId.isBlank()) {
                DLPreferenceManager.getInstance()
                    .putString("LOCKER_ID", lockerId)
            }
            DLPreferenceManager.getInstance()
                .putString("ENC_USERNAME", usernameEncrypted)
            DLPreferenceManager.getInstance()
                .putString("FULL_NAME", fullName)
            DLPreferenceManager.getInstance()
                .putString("GENDER", gender)
            DLPreferenceManager.getInstance().putString("DOB", dob)
            DLPreferenceManager.getInstance()
                .putString("MOBILE_NO", mobileNumber)
            DLPreferenceManager.getInstance()
                .putString("IS_AADHAAR_SEEDED", isAadhaarSeeded)
            DLPreferenceManager.getInstance()
                .putString("IS_ACCOUNT_VERIFIED", isAccountVerified)
            DLPreferenceManager.getInstance()
                .putString("USER_TYPE", userType)
            DLPreferenceManager.getInstance()
                .putString("EMAIL", "")
            DLPreferenceManager.getInstance()
                .putString("EMAIL_VERIFIED", "")
            DLPreferenceManager.getInstance()
                .putString("USER_ALIAS", userAlias)
            DLPreferenceManager.getInstance()
                .putString("ACTIVE", "1")
            DLPreferenceManager.getInstance()
                .putString("ENC_PASSWORD", passwordEncrypted)
            // USER_PHOTO is blanked here; saveAccount puts back the photo from the previous
            // account row when there is one.
            DLPreferenceManager.getInstance()
                .putString("USER_PHOTO", "")
            DLPreferenceManager.getInstance()
                .putString("VERIFIED_BY", verifiedBy)
            DLPreferenceManager.getInstance()
                .putString("USER_STATE", userState)


            // A demographic user reported as not seeded ("N", in any case) is treated as seeded,
            // and both the preference and the saved row get "Y". For example, isAadhaarSeeded "n"
            // with userType "Demographic" becomes "Y"; other user types keep their value.
            if (isAadhaarSeeded.equals(
                    "N",
                    ignoreCase = true
                ) && userType.equals("demographic", ignoreCase = true)
            ) {
                isAadhaarSeeded = "Y"
                DLPreferenceManager.getInstance().putString("IS_AADHAAR_SEEDED", isAadhaarSeeded)
            }
            // ANDROID_ID becomes the account row's first field. On Android 8 and later this value
            // differs for each app signing key and user.
            val androidId: String = Secure.getString(
                context.contentResolver,
                Secure.ANDROID_ID
            )

            // old account
            val oldAccount: Accounts? = AppDatabaseHolder.getDatabase().accountsDao()
                .getAccountByUsername(username)
            // The old row is read before saveAccount writes the new one, so its photo can be
            // carried over. On a first sign-in it is null and the photo stays blank.
            saveAccount(
                Accounts(
                    androidId,
                    username,
                    usernameEncrypted,
                    fullName,
                    gender,
                    dob,
                    mobileNumber,
                    isAadhaarSeeded,
                    isAccountVerified,
                    userType,
                    1,
                    "",
                    "",
                    userAlias,
                    service_provider_id,
                    lockerId,
                    "",
                    passwordEncrypted
                ), context, oldAccount
            )
        } else {
            // This branch rebuilds the session from the stored row. Unlike the json branch, it
            // does not write VERIFIED_BY, USER_STATE or LOGGED_IN_USER, so those keep their
            // previous values.
            val oldAccount: Accounts = AppDatabaseHolder.getDatabase().accountsDao()
                .getAccountByUsername(savedUsername ?: "")
            val dob: String = oldAccount.dob.orEmpty()
            val fullName: String = oldAccount.fullName.orEmpty()
            val gender: String = oldAccount.gender.orEmpty()
            val isAadhaarSeeded: String = oldAccount.aadhaarSeeded.orEmpty()
            val isAccountVerified: String = oldAccount.accountVerified.orEmpty()
            val lockerId: String = oldAccount.lockerId.orEmpty()
            val mobileNumber: String = oldAccount.mobileNumber.orEmpty()
            val userAlias: String = oldAccount.userAlias.orEmpty()
            val userType: String = oldAccount.userType.orEmpty()
            val username: String = oldAccount.username.orEmpty()
            val usernameEncrypted: String = HashMixer.encrypt(username)
            val passwordEncrypted: String = HashMixer.encrypt(pin)

            DLPreferenceManager.getInstance()
                .putString("USERNAME", username)
            if (!lockerId.isBlank()) {
                DLPreferenceManager.getInstance()
                    .putString("LOCKER_ID", lockerId)
            }
            DLPreferenceManager.getInstance()
                .putString("ENC_USERNAME", usernameEncrypted)
            DLPreferenceManager.getInstance()
                .putString("FULL_NAME", fullName)
            DLPreferenceManager.getInstance()
                .putString("GENDER", gender)
            DLPreferenceManager.getInstance().putString("DOB", dob)
            DLPreferenceManager.getInstance()
                .putString("MOBILE_NO", mobileNumber)
            DLPreferenceManager.getInstance()
                .putString("IS_AADHAAR_SEEDED", isAadhaarSeeded)
            DLPreferenceManager.getInstance()
                .putString("IS_ACCOUNT_VERIFIED", isAccountVerified)
            DLPreferenceManager.getInstance()
                .putString("USER_TYPE", userType)
            DLPreferenceManager.getInstance()
                .putString("EMAIL", "")
            DLPreferenceManager.getInstance()
                .putString("EMAIL_VERIFIED", "")
            DLPreferenceManager.getInstance()
                .putString("USER_ALIAS", userAlias)
            DLPreferenceManager.getInstance()
                .putString("ACTIVE", "1")
            DLPreferenceManager.getInstance()
                .putString("ENC_PASSWORD", passwordEncrypted)
            DLPreferenceManager.getInstance()
                .putString("USER_PHOTO", "")
            var accountAadhaarSeeded = isAadhaarSeeded
            if (accountAadhaarSeeded.equals(
                    "N",
                    ignoreCase = true
                ) && userType.equals("demographic", ignoreCase = true)
            ) {
                accountAadhaarSeeded = "Y"
                DLPreferenceManager.getInstance()
                    .putString("IS_AADHAAR_SEEDED", accountAadhaarSeeded)
            }
            val androidId: String = Secure.getString(
                context.contentResolver,
                Secure.ANDROID_ID
            )
            // oldAccount is the row just read, so saveAccount copies that row's own photo back
            // onto the re-saved row.
            saveAccount(
                Accounts(
                    androidId,
                    username,
                    usernameEncrypted,
                    fullName,
                    gender,
                    dob,
                    mobileNumber,
                    accountAadhaarSeeded,
                    isAccountVerified,
                    userType,
                    1,
                    "",
                    "",
                    userAlias,
                    service_provider_id,
                    lockerId,
                    "",
                    passwordEncrypted
                ), context, oldAccount
            )
        }

        val intent =
            Intent(context, WelcomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts WelcomeActivity as the root of a fresh task.
        // finishAffinity() below then closes the calling activity and the activities under it with
        // the same affinity, so back does not return to the sign-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The link that opened the app, once: WelcomeActivity.handleIntentExtras opens what it names.
        SplashScreenActivity.linkParams?.let { intent.putExtras(it) }
        SplashScreenActivity.linkParams = null
        context.startActivity(intent)
        (context as Activity).finishAffinity()
    }

    /**
     * Saves account.
     *
     * @param account Stores the args parameter.
     * @param context Holds the Android context used to access resources or services.
     * @param oldAccount Stores the args parameter.
     */
    fun saveAccount(account: Accounts?, context: Context, oldAccount: Accounts?) {
        // Stores account and makes it the active one. The row is added first, then
        // deactivateAllAccounts runs, then activateAccountsByUsername for this username; running
        // the last two in reverse order would leave nothing active. A null account throws at !!
        // and, like any database error, is printed and skipped. Everything runs on the calling
        // thread, using the database for the given context.
        try {
            AppDatabaseHolder.getDatabaseFor(context).accountsDao().addAccounts(
                account!!
            )
            AppDatabaseHolder.getDatabaseFor(context).accountsDao().deactivateAllAccounts()
            AppDatabaseHolder.getDatabaseFor(context).accountsDao().activateAccountsByUsername(
                account.username
            )

            // When there is a previous row for the user, its photo goes into both USER_PHOTO and
            // the new row, replacing the blank that saveLoginSession wrote.
            if (oldAccount != null) {
                DLPreferenceManager.getInstance()
                    .putString("USER_PHOTO", oldAccount.userPhoto)
                AppDatabaseHolder.getDatabaseFor(context).accountsDao().updateUserPhoto(
                    oldAccount.userPhoto, account.username
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs out using the active account data.
     *
     * @param context Holds the Android context used to access resources or services.
     */
    fun logoutOnce(context: Context) {
        // Starts LogoutService and returns at once, while an IO coroutine deactivates all
        // accounts, deletes the current USERNAME's rows and calls clearUserData. USERNAME is read
        // again before clearUserData clears the preferences, so both deletes target the same user.
        // The scope is not tied to a lifecycle, so the work continues after the caller is gone. A
        // Kotlin call with a non-null Context picks this overload; a nullable argument picks
        // logoutOnceAndRestart.
        try {
            context.startService(
                Intent(context, LogoutService::class.java)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        CoroutineScope(Dispatchers.IO).launch {
            val db = AppDatabaseHolder.getDatabaseFor(context)
            db.accountsDao().deactivateAllAccounts()
            db.accountsDao().deleteAccountsByUsername(
                DLPreferenceManager.getInstance().getString("USERNAME", "")
            )
            clearUserData(
                DLPreferenceManager.getInstance().getString("USERNAME", "")
            )
        }
    }

    /**
     * Logs out unauthorised.
     *
     * @param context Holds the Android context used to access resources or services.
     */
    @JvmStatic
    fun logoutUnauthorised(context: Context) {
        val errorMessage = ""
        if (errorMessage == "") {
            // A failure showing the toast or starting LogoutService is printed, and the account
            // changes below still run.
            try {
                Toast.makeText(
                    context,
                    t("Unauthorized access Please Sign-in again"), Toast.LENGTH_LONG
                ).show()
                context.startService(
                    Intent(context, LogoutService::class.java)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // The account rows change at once; after a short delay the user's data goes and the app
        // starts again from the splash screen (sign-in).
        CoroutineScope(Dispatchers.IO).launch {
            // This IO launch and the main-thread launch below start together, with no ordering
            // between them; each reads USERNAME on its own.
            val db = AppDatabaseHolder.getDatabaseFor(context)
            db.accountsDao().deactivateAllAccounts()
            db.accountsDao().deleteAccountsByUsername(
                DLPreferenceManager.getInstance().getString("USERNAME", "")
            )
        }
        CoroutineScope(Dispatchers.Main).launch { logoutUnauthorisedAfterDelay(context, errorMessage) }
    }

    /**
     * Returns the get local file path.
     *
     * @param folderPath Stores the resolved absolute path.
     * @return Returns the function result value.
     */
    @JvmStatic
    fun getLocalFilePath(folderPath: String): String {
        // Resolves a folder under the app's private files directory. File(parent, child) joins
        // even a child that starts with "/", so "dashboard" gives <filesDir>/dashboard. The folder
        // is not created here; saveJsonToFile creates a missing one when writing.
        val path = "/$folderPath"
        val rootFile = File(
            AppDatabaseHolder.getAppContext().filesDir,
            path
        )
        return rootFile.absolutePath
    }

    /**
     * Deletes recursively.
     *
     * @param file Stores the args parameter.
     * @return True when the requested condition is satisfied; false otherwise.
     */
    fun deleteRecursively(file: File): Boolean {
        // Deletes children depth first, then the directory itself, and returns true only if
        // everything was removed. It stops at the first child that cannot be deleted and leaves
        // the rest of the tree in place. A path that does not exist, or a list() that returns
        // null, gives false.
        try {
            if (file.isDirectory) {
                // list() returns bare names, so each child is rebuilt as File(file, child) before
                // it is deleted.
                for (child in file.list()!!) {
                    if (!deleteRecursively(File(file, child))) {
                        return false
                    }
                }
                return file.delete()
            } else if (file.isFile) {
                return file.delete()
            }
        } catch (_: Exception) {
        }

        return false
    }

    // After a short delay, clears the stored user's data and restarts the app from the splash screen
    @JvmName("logoutOnceAndRestart")
    fun logoutOnce(context: Context?) {
        // clearUserData, including its database deletes, runs here on the main thread. Kotlin
        // callers reach this overload with a nullable Context; Java callers reach it by the name
        // logoutOnceAndRestart.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            val userName = DLPreferenceManager.getInstance().getString("USERNAME", "")
            clearUserData(userName)
            val intent = Intent(context, SplashScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(intent)
        }
    }
}
