/*
 * Routes clicks from many list adapters through one View.OnClickListener. The constructor fixes
 * three things: the row position, an integer kind that picks the branch, and the target adapter,
 * which each branch casts to the concrete type it expects. Most branches read the row at that
 * position from the adapter's list and pass it to a callback, listener or activity stored on the
 * adapter. Others toggle an expanded row and redraw it, or start an activity with extras. Kind 4
 * builds a credential request from cached issuer data and stored metadata, encrypts it, and
 * observes the server result. Any kind outside 0 to 26 treats the target as a ViewPagerAdapter.
 */
package app.support

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager

import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewobjects.ViewPagerAdapter
import `in`.gov.torvolin.viewobjects.model.Items
import `in`.gov.torvolin.views.abha.activity.AbhaUploadedRecordFilesActivity
import `in`.gov.torvolin.views.abha.activity.FetchAbhaActivity
import `in`.gov.torvolin.views.abha.model.drive.DocumentData
import `in`.gov.torvolin.views.consent.model.ActivePermissions
import `in`.gov.torvolin.views.govtdocs.SearchGovtDocsActivity
import `in`.gov.torvolin.views.home.HomeActivity
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.home.model.Records
import `in`.gov.torvolin.views.home.model.SubCategories
import `in`.gov.torvolin.views.login.AddMobileSignUpActivity
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.LoginProfileActivity
import `in`.gov.torvolin.views.login.LoginSignupActivity
import `in`.gov.torvolin.views.login.model.UserData
import `in`.gov.torvolin.views.profile.nominee.NominatorActivity
import `in`.gov.torvolin.views.profile.nominee.models.Nominator
import `in`.gov.torvolin.views.profile.nominee.models.NomineeData
import `in`.gov.torvolin.views.pulldoc.AnnadataPullDocActivity
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.searchnew.SearchViewAllActivity
import `in`.gov.torvolin.views.upload.interfaces.FolderInterface
import `in`.gov.torvolin.views.upload.model.DriveData
import `in`.gov.torvolin.views.vcredentials.CredentialWalletActivity
import `in`.gov.torvolin.views.vcredentials.CredentialWalletResultHandler
import `in`.gov.torvolin.views.vcredentials.ViewVCJwtActivity
import `in`.gov.torvolin.views.vcredentials.models.IssuerDoc
import `in`.gov.torvolin.views.welcome.WelcomeActivity

import java.io.FileNotFoundException

import org.json.JSONObject
import `in`.gov.torvolin.network.utils.Resource

// One click listener shared by many adapters; "kind" selects which handler runs.
class DocumentClickListener(@JvmField val position: Int, @JvmField val kind: Int, @JvmField val target: Any) :
    View.OnClickListener {

    /**
     * Every branch casts target without checking, so a listener created with a kind that does not
     * match its adapter's type throws ClassCastException on click. The position used is the one
     * captured when the listener was built; it is not read again from the clicked view.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                with(target as CrsAdapter) {
                    // At most one row is expanded at a time. Clicking the expanded row sets the
                    // index to -1; clicking another row moves the index there. Example: with
                    // expandedIndex 2, clicking position 5 redraws rows 2 and 5. Clicking 5 again
                    // redraws row 5 through previous.
                    val previous = expandedIndex
                    expandedIndex = if (expandedIndex == position) -1 else position
                    notifyItemChanged(previous)
                    notifyItemChanged(expandedIndex)
                }
            }

            1 -> {
                with(target as MultiViewAdapter2) {
                    // The adapter's extra must hold the address string, and the row must be a
                    // DocumentData, whose name becomes FOLDER_NAME for the files screen.
                    val intent = Intent(context as Context, AbhaUploadedRecordFilesActivity::class.java)
                    intent.putExtra("ABHA_ADDRESS", extra as String)
                    intent.putExtra("FOLDER_NAME", ((items as ArrayList<*>)[position] as DocumentData).name)
                    (context as Context).startActivity(intent)
                }
            }

            2 -> {
                // The raw row object goes to the listener unchecked, so the listener decides how
                // to handle its type.
                with(target as DocumentCategoryAdapter) {
                    (listener as DispatchLambda).invoke((items as ArrayList<*>)[position])
                }
            }

            3 -> {
                with(target as SubScopeAdapter) {
                    // Flips this sub-scope's selection before the parent is recomputed, so the
                    // parent sees the new value.
                    subScopeList[position].isSelected = !subScopeList[position].isSelected
                    // The parent permission is selected whenever any of its sub-scopes is.
                    // Unselecting the last selected child therefore clears the parent; selecting
                    // any child sets it. The row at parentPosition must be an ActivePermissions
                    // with a non-null subScope list, or the !! throws.
                    with(parent as MultiViewAdapter) {
                        val groups = data as ArrayList<*>
                        (groups[parentPosition] as ActivePermissions).isSelected = (groups[parentPosition] as ActivePermissions).subScope!!.any { it.isSelected }
                        // Only the parent row is redrawn in this branch.
                        notifyItemChanged(parentPosition)
                    }
                }
            }

            4 -> {
                with(target as MultiViewAdapter2) {
                    // Kind 4 needs the adapter's extra to be the hosting CredentialWalletActivity,
                    // because the branch reads and writes that activity's credentials, progressBar
                    // and viewModel.
                    val activity = extra as CredentialWalletActivity
                    val model = (items as ArrayList<*>)[position] as VCredentials
                    with(activity) {
                        // A vcData containing a tilde opens the JWT viewer straight away. Without
                        // one, the branch builds and sends a creation request instead.
                        if (model.vcData.contains("~")) {
                            Intent(this@with, ViewVCJwtActivity::class.java).let {
                                // The id travels as a string; appending the empty literal leaves
                                // the text of the id unchanged.
                                it.putExtra("id", model.id.toString() + "")
                                // Only this exact category text is passed through as vcCategory;
                                // every other category is sent as other.
                                if (model.category == "Academic documents") {
                                    it.putExtra("vcCategory", "Academic documents")
                                } else {
                                    it.putExtra("vcCategory", "other")
                                }
                                startActivity(it)
                            }

                        } else {
                            // Reads the cached issuer list from the dashboard directory. A missing
                            // file is logged and gives null, which skips the whole request.
                            val vcIssuerContent: String? = try {
                                val filepath = Common.getLocalFilePath("dashboard")
                                Common.readFileText(filepath, "vc_issuer_list")
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                                null
                            }

                            // Missing or empty issuer content ends the click with nothing shown to
                            // the user.
                            if (!vcIssuerContent.isNullOrEmpty()) {
                                val (credentials, hashmap) = Common.parseIssuers(vcIssuerContent)
                                // The parsed issuer list replaces the activity's credentials field
                                // before it is searched, so the activity keeps the freshly read
                                // list.
                                this.credentials = credentials
                                try {
                                    // The last issuer whose doc type and one of its org ids match the credential
                                    var docType: IssuerDoc? = null
                                    for (obj in this.credentials) {
                                        if (obj.docTypeId == model.docTypeId) {
                                            // The break below leaves only this orgIds loop, so
                                            // later issuers are still checked and overwrite an
                                            // earlier match. Example: if issuers A and B both have
                                            // the credential's docTypeId and orgId, docType ends
                                            // as B. With no match, docType stays null and the
                                            // click does nothing.
                                            for (id in obj.orgIds) {
                                                if (id == model.orgId) {
                                                    docType = obj
                                                    break
                                                }
                                            }
                                        }
                                    }

                                    if (docType != null) {
                                        // The stored USERNAME scopes both database lookups below
                                        // to the current user.
                                        val userName = (DLPreferenceManager.instanceHolder.getValue() as DLPreferenceManager).getString("USERNAME", "")
                                        val orgIds = docType.orgIds
                                        var expectedUri: String? = ""
                                        // Tries each org id of the issuer in order and keeps the
                                        // uri of the first issued document found for it. If no org
                                        // id has any document, expectedUri keeps its initial value
                                        // for the metadata lookup.
                                        for (id in orgIds) {
                                            val dbHelper = AppDatabaseHolder.getDatabase()
                                            val allIssuedDocs = dbHelper.issuedDao().getIssuedDocFromOrgIdDocType(id, docType.docTypeId
                                                    ?: "", userName)
                                            if (allIssuedDocs.isNotEmpty()) {
                                                expectedUri = allIssuedDocs[0].uri
                                                break
                                            }
                                        }
                                        val dbHelper = AppDatabaseHolder.getDatabase()
                                        // Reads the stored metadata child of that document and
                                        // parses it as JSON. A parse or lookup failure throws, and
                                        // the outer catch logs it, so no request is sent.
                                        val metadataFromDb = dbHelper.issuedDao().getChild(expectedUri ?: "", "metadata", userName).response
                                        val metaJson = JSONObject(metadataFromDb)
                                        val jsonObject = JSONObject()
                                        jsonObject.put("credential_type", docType.credentialType)
                                        val credentialSubject = JSONObject()
                                        val rsSchemas = ArrayList<String>()
                                        // Copies the issuer's schema names into a local list,
                                        // which the code walks once for plain fields and once for
                                        // address parts.
                                        for (schema in docType.rsSchema) {
                                            rsSchemas.add(schema)
                                        }
                                        var fetchUidAddress = false
                                        // Each schema name not starting with uidAddr becomes one
                                        // credential_subject field. The key is the preference
                                        // stored under vc_ plus the name; the value is the trimmed
                                        // metadata entry of that name, or empty if absent.
                                        // Example: schema name gives key getString("vc_name").
                                        // Names starting with uidAddr only set the flag here.
                                        for (rsSchema in rsSchemas) {
                                            if (rsSchema.startsWith("uidAddr")) {
                                                fetchUidAddress = true
                                            } else {
                                                credentialSubject.put((EncryptedPreferenceManager.instanceHolder.getValue() as EncryptedPreferenceManager).getString("vc_" + rsSchema), metaJson.optString(rsSchema).trim())
                                            }
                                        }

                                        if (fetchUidAddress) {
                                            // Address schemas look like "uidAddr...|<metadata key>"
                                            val addressList = ArrayList<String>()
                                            // Only address schemas containing a pipe contribute.
                                            // The text between the first and any second pipe is
                                            // the metadata key. Example: uidAddr1|house gives
                                            // house; uidAddr without a pipe adds nothing.
                                            for (rsSchema in rsSchemas) {
                                                if (rsSchema.startsWith("uidAddr") && rsSchema.contains("|")) addressList.add(rsSchema.split("|")[1])
                                            }
                                            var address = ""
                                            // Joins the non-empty address parts in schema order
                                            // with single spaces, skipping parts equal to a dash.
                                            // Example: parts A, -, B give "A B " before the trim
                                            // below.
                                            for (addressKey in addressList) {
                                                if (metaJson.optString(addressKey) != null && metaJson.optString(addressKey).isNotEmpty() && metaJson.optString(addressKey) != "-") address += (metaJson.optString(addressKey) + " ")
                                            }
                                            // The joined address is stored under the key held in
                                            // the vc_uidAddr preference, once for all address
                                            // schemas.
                                            credentialSubject.put((EncryptedPreferenceManager.instanceHolder.getValue() as EncryptedPreferenceManager).getString("vc_uidAddr"), address.trim())
                                        }

                                        // ADHAR credentials also get the careOf metadata under the
                                        // fixed swd key, which is not mapped through the vc_
                                        // preferences.
                                        if (docType.docTypeId == "ADHAR") {
                                            credentialSubject.put("swd", metaJson.optString("careOf"))
                                        }

                                        jsonObject.put("credential_subject", credentialSubject)
                                        // An expiration date is copied only when the issuer names
                                        // a non-empty metadata field for it; the value comes from
                                        // metadata and is empty if that field is missing.
                                        if (docType.credentialExpire != null && !docType.credentialExpire!!.isEmpty()) {
                                            jsonObject.put("expiration_date", metaJson.optString(docType.credentialExpire))
                                        }

                                        // The whole JSON payload is encrypted with a key kept in
                                        // encrypted preferences. The resulting string is the
                                        // request body, matching the text/plain content-type
                                        // header.
                                        val encryptedData: String = HashMixer.encrypt(jsonObject.toString(), (EncryptedPreferenceManager.instanceHolder.getValue() as EncryptedPreferenceManager).getString("KEY_NATIVE_APP_CIPHER"))
                                        // The progress dialog is shown just before the request is
                                        // built and observed; any exception after this point is
                                        // caught below.
                                        progressBar.showProgressDialog(this@with)
                                        val preferences = DLPreferenceManager.instanceHolder
                                        val jwtToken = (preferences.getValue() as DLPreferenceManager).getString("JWT_TOKEN", "")
                                        val jwKeyToken = (preferences.getValue() as DLPreferenceManager).getString("JWT_TOKEN", "")
                                        val deviceId = (preferences.getValue() as DLPreferenceManager).getString("DEVICE_ID", "")
                                        val torvolinId = (preferences.getValue() as DLPreferenceManager).getString("ENC_USERNAME", "")
                                        val password = (preferences.getValue() as DLPreferenceManager).getString("ENC_PASSWORD", "")
                                        // The stored JWT_TOKEN value goes out as jtoken, and the
                                        // stored DEVICE_ID as device-security-id.
                                        val headers = HashMap<String, String>()
                                        headers["content-type"] = "text/plain"
                                        headers["jtoken"] = jwKeyToken
                                        headers["device-security-id"] = deviceId
                                        headers["Accept"] = "*/*"
                                        val requestBody = encryptedData
                                        // The view model returns an observable result for the
                                        // create endpoint. CredentialWalletResultHandler receives
                                        // the activity, the username and the clicked credential,
                                        // and LambdaObserver wraps it with kind 12.
                                        val caller = viewModel.vcCommonRequest(ApiEndpoints.createVcUrl, requestBody, headers)
                                        val handler = CredentialWalletResultHandler(this@with, userName, model)
                                        @Suppress("UNCHECKED_CAST")
                                        val obs = LambdaObserver(handler as Function1<Resource<Any?>?, *>, 12)
                                        // Observing with the activity as owner ties the delivery
                                        // of the result to that activity.
                                        caller.observe(this@with, obs)
                                    }
                                } catch (e: Exception) {
                                    // Any exception from the metadata lookup onward is only
                                    // printed, so the user sees no error message.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }

            5 -> {
                // Kind 5 forwards only the row's properties, so the row must be an Items with
                // non-null properties.
                with(target as IssuedDocsAdapter) {
                    (extra as DispatchLambda).invoke((items[position] as Items).properties!!)
                }
            }

            6 -> {
                // Kind 6 passes the DocTypes at this position from docTypes to the adapter's
                // listener.
                with(target as DocTypeAdapter) {
                    (listener as DispatchLambda).invoke(docTypes[position])
                }
            }

            7 -> {
                with(target as SuggestionAdapter) {
                    // Rows missing doc types or org name are ignored. Otherwise the org name is
                    // passed as both the second and the third argument.
                    val record = items!![position] as Records
                    if (record.docTypes != null && record.orgName != null) {
                        (callback as Function3<ArrayList<DocTypes>, String, String, Any?>).invoke(record.docTypes!!, record.orgName!!, record.orgName!!)
                    }
                }
            }

            8 -> {
                with(target as MultiTypeAdapter2) {
                    val oldPath = key as String
                    // Builds the child folder path and adds a slash only when the current path
                    // lacks a trailing one. Example: key docs/ with row tax gives docs/tax, and
                    // key docs with row tax gives docs/tax as well.
                    val newPath = if (oldPath.endsWith("/")) CodeUtils.concat(oldPath, (items[position] as DriveData).name) else CodeUtils.concat(oldPath, "/", (items[position] as DriveData).name)
                    (listener as FolderInterface).openFolder(newPath)
                }
            }

            9 -> {
                with(target as LinkedFacilityAdapter) {
                    // The same toggle as kind 0, except that the clicked position is redrawn
                    // rather than the new index. When collapsing, both calls redraw the same row;
                    // when expanding, the old and the new rows are redrawn.
                    val oldPos = expandedPosition
                    expandedPosition = if (position == expandedPosition) -1 else position
                    notifyItemChanged(oldPos)
                    notifyItemChanged(position)
                }
            }

            10 -> {
                with(target as MostPopularDocumentAdapter) {
                    // Kind 10 behaves like kind 7, except that the callback is cast to
                    // CallbackInvoker and the item list is assumed to be non-null.
                    val record = items[position] as Records
                    if (record.docTypes != null && record.orgName != null) {
                        (callback as CallbackInvoker).invoke(record.docTypes!!, record.orgName!!, record.orgName!!)
                    }
                }
            }

            11 -> {
                with(target as MultiTypeAdapter) {
                    // Passes the whole DocTypes row with its org name and description. Either
                    // field being null throws before the listener runs.
                    val docTypes = items as ArrayList<*>
                    (listener as CallbackInvoker).invoke(docTypes[position], (docTypes[position] as DocTypes).orgName!!, (docTypes[position] as DocTypes).description!!)
                }
            }

            12 -> {
                // Kind 12 hands the raw upload row to the adapter's menu listener.
                with(target as UploadAdapter2) {
                    (menuListener as UploadResultHandler).invoke(items[position])
                }
            }

            13 -> {
                // Kind 13 invokes the adapter's extra, which must be an IssuedDocsHandler, with
                // the raw row.
                with(target as MultiViewAdapter2) {
                    (extra as IssuedDocsHandler)((items as ArrayList<*>)[position])
                }
            }

            14 -> {
                with(target as PermissionsAdapter) {
                    val nominator = items[position] as Nominator
                    // Only a nominator whose accessEnabled is Y, in either case, opens the detail
                    // screen with the nominator as an extra. Any other value shows an Access not
                    // granted dialog whose button uses CrsDialogListener kind 3.
                    if (nominator.accessEnabled.equals("Y", ignoreCase = true)) {
                        Intent(context, NominatorActivity::class.java).let {
                            it.putExtra("nominator", nominator)
                            context.startActivity(it)
                        }
                    } else {
                        AlertDialog.Builder(context).setMessage("Access not granted").setPositiveButton(StringResources.getString("Ok"), CrsDialogListener(3)).show()
                    }
                }
            }

            15 -> {
                with(target as NomineeListAdapter) {
                    // Kind 15 casts the row to NomineeData and lets the adapter's own
                    // openNomineeDetails handle it.
                    val nominee = nominees[position] as NomineeData
                    openNomineeDetails(nominee)
                }
            }

            16 -> {
                // Kind 16 forwards the row's properties to the web view launcher; properties must
                // not be null.
                with(target as ResourceAdapter) {
                    (listener as ResourcesWebViewLauncher).invoke(items[position].properties!!)
                }
            }

            17 -> {
                with(target as DocTypeSearchAdapter) {
                    // Kind 17 follows the same routing as openDocType but for
                    // SearchGovtDocsActivity. It has no ANCRD case, it adds CALL_FROM to the pull
                    // intent, and it goes to HomeActivity when no username is stored.
                    val activity = searchActivity as SearchGovtDocsActivity
                    val model = docTypes[position]
                    with(activity) {
                        try {
                            val preferences = DLPreferenceManager.instanceHolder
                            val userNameFromSharedPref = (preferences.getValue() as DLPreferenceManager).getString("ENC_USERNAME", "")
                            // The seeding flag defaults to N, so a user without a stored flag
                            // never takes the fetch branch below.
                            val aadhaarSeeded = (preferences.getValue() as DLPreferenceManager).getString("IS_AADHAAR_SEEDED", "N")
                            val userType = (preferences.getValue() as DLPreferenceManager).getString("USER_TYPE", "")
                            if ("" != userNameFromSharedPref) {
                                // Only users whose seeding flag is Y and whose type is aadhaar can
                                // fetch documents. Everyone else gets the welcome bottom sheet,
                                // with an empty subtitle for ADHAR and the vy_sub_title text
                                // otherwise.
                                if (aadhaarSeeded == "Y" && userType == "aadhaar") {
                                    if (model.docTypeId == "ADHAR") {
                                        AadhaarConsentDialog.newInstance().show(supportFragmentManager, "myTag")
                                    } else if (model.docTypeId == "NHCRD") {
                                        val intent = Intent(this@with, FetchAbhaActivity::class.java)
                                        intent.putExtra("title", "National Health ID Card")
                                        startActivity(intent)
                                    } else {
                                        // The chosen doc type reaches PullDocumentActivity through
                                        // the shared AppState rather than an extra, so it must be
                                        // set before the start.
                                        AppState.selectedDocType = model
                                        val intent = Intent(this@with, PullDocumentActivity::class.java)
                                        intent.putExtra("CALL_FROM", "government_docs")
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        this@with.startActivity(intent)
                                    }
                                } else if (model.docTypeId == "ADHAR") {
                                    // The soft keyboard is hidden only when some view in the
                                    // window holds focus, before the sheet opens.
                                    val view = this@with.window.currentFocus
                                    if (null != view) {
                                        val imm: InputMethodManager = this@with.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                                    }
                                    val welcomeBottomSheetFragment = WelcomeBottomSheetFragment()
                                    val bundle = Bundle()
                                    // The param and subtitle arguments are set before showSheet,
                                    // so the fragment has them when it is created.
                                    bundle.putString("param", "profile")
                                    bundle.putString("subtitle", "")
                                    welcomeBottomSheetFragment.setArguments(bundle)
                                    welcomeBottomSheetFragment.showSheet(supportFragmentManager)
                                } else {
                                    val view = this@with.window.currentFocus
                                    if (null != view) {
                                        val imm: InputMethodManager = this@with.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                                    }
                                    val subtitle = StringResources.getString("vy_sub_title")
                                    val welcomeBottomSheetFragment = WelcomeBottomSheetFragment()
                                    val bundle = Bundle()
                                    bundle.putString("param", "profile")
                                    bundle.putString("subtitle", subtitle)
                                    welcomeBottomSheetFragment.setArguments(bundle)
                                    welcomeBottomSheetFragment.showSheet(supportFragmentManager)
                                }
                            } else {
                                // With no stored username, HomeActivity opens.
                                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing HomeActivity in the
                                // task and finishes the activities above it.
                                val intent = Intent(this@with, HomeActivity::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                this@with.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            18 -> {
                // Kind 18 runs the doc-type routing for SearchViewAllActivity.
                this.openDocType(v)
            }

            19 -> {
                with(target as MultiTypeAdapter2) {
                    val lockerId = (DLPreferenceManager.instanceHolder.getValue() as DLPreferenceManager).getString("LOCKER_ID", "")
                    // Choosing the account whose id matches the stored LOCKER_ID starts
                    // WelcomeActivity in a cleared task and finishes every activity of this
                    // affinity. Any other account goes to PIN entry, with the adapter's tag, key,
                    // listener and payload each cast to String.
                    if ((items[position] as UserData).torvolinId == lockerId) {
                        val intent = Intent(context as Context, WelcomeActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        (context as Context).startActivity(intent)
                        (context as Activity).finishAffinity()
                    } else {
                        val intent = Intent(context as Context, EnterSecurityPinActivity::class.java)
                        intent.putExtra("userData", items[position] as Parcelable)
                        intent.putExtra("sTxn", tag as String)
                        intent.putExtra("number", key as String)
                        intent.putExtra("loginType", listener as String)
                        intent.putExtra("from", payload as String)
                        (context as Context).startActivity(intent)
                    }
                }
            }

            20 -> {
                // Kind 20 copies the chosen SIM number into the sign-up field and closes the
                // picker dialog.
                this.applySimNumber(v)
            }

            21 -> {
                with(target as SimRecyclerAdapter) {
                    // Single selection: every SIM is cleared first and then the clicked one is
                    // set. The whole list is redrawn because any row may have changed.
                    for (sim in simDetails) {
                        sim.selected = false
                    }
                    simDetails[position].selected = true
                    notifyDataSetChanged()
                }
            }

            22 -> {
                // Kind 22 forwards the row of a MultiTypeAdapter to its SplitScreenActionHandler
                // listener.
                this.invokeItemCallback(v)
            }

            23 -> {
                // Kind 23 forwards the row to the adapter's context, acting as a
                // SplitScreenActionHandler.
                this.notifyItemSelected(v)
            }

            24 -> {
                // Kind 24 passes a record's doc types, state and name from RecordsAdapter2.
                this.openRecordDocTypes(v)
            }

            25 -> {
                // Kind 25 does the same as kind 24 for a MultiTypeAdapter.
                this.openRecordDocTypesWithOrg(v)
            }

            26 -> {
                // Kind 26 opens a subcategory's records, or shows a toast when there are none.
                this.openSubCategoryRecords(v)
            }

            else -> {
                (target as ViewPagerAdapter).itemClickListener?.onItemSelected(position)
            }
        }
    }

    /**
     * Routes a doc type tapped in the view-all search. Logged-in users whose flag is Y and whose
     * type is aadhaar get a special screen for ADHAR, NHCRD and ANCRD, and PullDocumentActivity
     * otherwise. Other logged-in users see the welcome sheet. Without a stored username,
     * LoginProfileActivity opens if LOGGED_IN_USER is set, and LoginSignupActivity otherwise.
     */
    private fun openDocType(v: View) {
        with(target as MultiViewAdapter2) {
            val searchActivity = extra as SearchViewAllActivity
            val model = (items as ArrayList<*>)[position] as DocTypes
            with(searchActivity) {
                try {
                    val preferences = DLPreferenceManager.instanceHolder
                    val userNameFromSharedPref = (preferences.getValue() as DLPreferenceManager).getString("ENC_USERNAME", "")
                    val aadhaarSeeded = (preferences.getValue() as DLPreferenceManager).getString("IS_AADHAAR_SEEDED", "N")
                    val userType = (preferences.getValue() as DLPreferenceManager).getString("USER_TYPE", "")
                    if ("" != userNameFromSharedPref) {
                        if (aadhaarSeeded == "Y" && userType == "aadhaar") {
                            // Each special case returns from the with block, so the generic pull
                            // below is skipped. A null docTypeId or any other id falls through to
                            // that generic pull.
                            model.docTypeId?.let {
                                when (it) {
                                    "ADHAR" -> {
                                        AadhaarConsentDialog.newInstance().show(supportFragmentManager, "myTag")
                                        return@with
                                    }

                                    "NHCRD" -> {
                                        val intent = Intent(this@with, FetchAbhaActivity::class.java)
                                        intent.putExtra("title", "National Health ID Card")
                                        startActivity(intent)
                                        return@with
                                    }

                                    "ANCRD" -> {
                                        val intent = Intent(this@with, AnnadataPullDocActivity::class.java)
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        // AppState.selectedDocType is set for the ANCRD screen
                                        // too, and always before startActivity.
                                        AppState.selectedDocType = model
                                        this@with.startActivity(intent)
                                        return@with
                                    }
                                }
                            }

                            // The generic pull shares the doc type through AppState, just as the
                            // special cases do.
                            AppState.selectedDocType = model
                            val intent = Intent(this@with, PullDocumentActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        } else if (model.docTypeId == "ADHAR") {
                            val view = this@with.window.currentFocus
                            if (null != view) {
                                val imm: InputMethodManager = this@with.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(view.windowToken, 0)
                            }
                            val welcomeBottomSheetFragment = WelcomeBottomSheetFragment()
                            val bundle = Bundle()
                            bundle.putString("param", "profile")
                            bundle.putString("subtitle", "")
                            welcomeBottomSheetFragment.setArguments(bundle)
                            welcomeBottomSheetFragment.showSheet(supportFragmentManager)
                        } else {
                            val view = this@with.window.currentFocus
                            if (null != view) {
                                val imm: InputMethodManager = this@with.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(view.windowToken, 0)
                            }
                            val subtitle = StringResources.getString("vy_sub_title")
                            val welcomeBottomSheetFragment = WelcomeBottomSheetFragment()
                            val bundle = Bundle()
                            bundle.putString("param", "profile")
                            bundle.putString("subtitle", subtitle)
                            welcomeBottomSheetFragment.setArguments(bundle)
                            welcomeBottomSheetFragment.showSheet(supportFragmentManager)
                        }
                    } else {
                        // The LOGGED_IN_USER preference decides between the profile login screen
                        // and a fresh sign-up.
                        if ((preferences.getValue() as DLPreferenceManager).getString("LOGGED_IN_USER", "").isNotEmpty()) {
                            startActivity(Intent(this@with, LoginProfileActivity::class.java))
                        } else {
                            startActivity(Intent(this@with, LoginSignupActivity::class.java))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun applySimNumber(v: View) {
        with(target as MultiViewAdapter2) {
            val activity = context as AddMobileSignUpActivity
            with(activity) {
                try {
                    // A null number, a bad index or a wrong binding is only logged. The dialog in
                    // extra is still dismissed afterwards because the dismiss sits outside the
                    // try.
                    val model = simList[position]
                    var phone = model.number
                    // Keep only the last 10 digits of the SIM number
                    if (phone!!.length > 10) {
                        // Example: a 12-digit number 001234567890 keeps 1234567890. Numbers of 10
                        // characters or fewer are set unchanged.
                        phone = phone.substring(phone.length - 10)
                    }
                    binding.inputField.setText(phone)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            (extra as Dialog).dismiss()
        }
    }

    /**
     * Passes the raw row of a MultiTypeAdapter to its listener, which must be a
     * SplitScreenActionHandler.
     */
    private fun invokeItemCallback(v: View) {
        with(target as MultiTypeAdapter) {
            (listener as SplitScreenActionHandler)((items as ArrayList<*>)[position])
        }
    }

    /**
     * Same as invokeItemCallback, except that the handler is the adapter's context, so the hosting
     * context must itself be a SplitScreenActionHandler.
     */
    private fun notifyItemSelected(v: View) {
        with(target as MultiViewAdapter2) {
            (context as SplitScreenActionHandler)((items as ArrayList<*>)[position])
        }
    }

    /**
     * Sends the record's doc types, org state and org name to onItemClick. All three must be
     * non-null, because the !! checks run before the call and nothing here catches them.
     */
    private fun openRecordDocTypes(v: View) {
        with(target as RecordsAdapter2) {
            (onItemClick as CallbackInvoker).invoke((items[position] as Records).docTypes!!, (items[position] as Records).orgState!!, (items[position] as Records).orgName!!)
        }
    }

    /**
     * Takes the same arguments as openRecordDocTypes, read from a MultiTypeAdapter. The order is
     * state then name, unlike kinds 7 and 10, which pass the org name twice.
     */
    private fun openRecordDocTypesWithOrg(v: View) {
        with(target as MultiTypeAdapter) {
            val records = items as ArrayList<*>
            (listener as CallbackInvoker).invoke((records[position] as Records).docTypes!!, (records[position] as Records).orgState!!, (records[position] as Records).orgName!!)
        }
    }

    /**
     * A subcategory without records shows a toast instead of calling onItemClick. When records
     * exist, the subcategory's description must be non-null.
     */
    private fun openSubCategoryRecords(v: View) {
        with(target as RecordsAdapter2) {
            if ((items[position] as SubCategories).records != null) {
                (onItemClick as SubCategoryClickHandler).invoke((items[position] as SubCategories).records!!, (items[position] as SubCategories).subCatDescription!!)
            } else {
                CodeUtils.showToast(context, 1, "Record Not Available.")
            }
        }
    }
}
