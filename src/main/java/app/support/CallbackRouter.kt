/*
 * Routes one ActivityResult to one of several screens, chosen by the integer kind given at
 * construction, with target holding the screen instance that each branch casts to its expected
 * class. Each branch checks the result code and returned intent, then does one of three things:
 * updates that screen's views and fields directly, calls a screen method to reload data, or starts
 * an IssuedDocFetcher refresh with a branch-specific callback. The caller must pair kind with a
 * target of the matching class, because a mismatched pair fails at the cast. Any kind without its
 * own branch falls through to the GovernmentDocumentActivity branch. Three branches clear the
 * shared ISSUED_DOC_CALL_FROM_GET_DOC preference flag before reading the returned extras.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.AppPreferences
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.abha.activity.AbhaUploadFileActivity
import `in`.gov.torvolin.views.abha.activity.AbhaUploadedRecordFilesActivity
import `in`.gov.torvolin.views.abha.activity.AbhaUploadedRecordsActivity
import `in`.gov.torvolin.views.addressupdate.AddressUpdateActivity
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel
import `in`.gov.torvolin.views.govtdocs.GovernmentDocumentActivity
import `in`.gov.torvolin.views.login.AadhaarFaceAuthInfoActivity
import `in`.gov.torvolin.views.login.EnterIdentityActivity
import `in`.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity

/**
 * target is the screen or fragment that receives the result and is cast per branch, and kind
 * selects the branch. Kinds 0, 1, 3 to 8 and 27 have their own branches, and every other value,
 * including 2, is handled as a GovernmentDocumentActivity result.
 */
class CallbackRouter(val target: Any?, val kind: Int) :
    ActivityResultCallback<ActivityResult> {

    /**
     * Nothing is returned; each branch acts on target directly. Exceptions inside the try blocks
     * are printed and swallowed, so on failure the screen is left as it was, apart from any
     * changes made before the throw.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val aadhaarActivity = target as AadhaarActivity
                try {
                    // Other result codes are ignored.
                    if (result.resultCode == Activity.RESULT_OK) {
                        // The SMS text is read from the Play services phone-auth extra; a missing
                        // intent or missing message leaves the OTP field untouched.
                        val data = result.data
                        if (data != null) {
                            val message =
                                data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                            if (message != null) {
                                // Finds the first run of exactly six digits bounded by word
                                // boundaries. For "Ref 12345678 code 482913", the eight-digit run
                                // cannot match because no boundary follows its sixth digit, so
                                // "482913" is chosen.
                                val match = Regex("\\b\\d{6}\\b").find(message)
                                val otp = match?.value
                                if (otp != null) {
                                    aadhaarActivity.binding.etOtp.setText(otp)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val aadhaarFaceAuthInfoActivity = target as AadhaarFaceAuthInfoActivity
                // The activity is passed both as the context and as the third argument. The result
                // code is not checked here, so handleResult receives the intent for any outcome.
                ByteWriter.handleResult(
                    aadhaarFaceAuthInfoActivity,
                    result.data,
                    aadhaarFaceAuthInfoActivity
                )
            }
            3 -> {
                val abhaUploadFileActivity = target as AbhaUploadFileActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only a returned content uri is handled; an OK result with no data leaves the
                    // previous selection in place.
                    result.data?.data?.let { uri ->
                        abhaUploadFileActivity.fileUri = null
                        // Both fields are cleared before the size check, so an oversized pick also
                        // drops any earlier selection.
                        abhaUploadFileActivity.selectedFileName = ""
                        try {
                            // Reads OpenableColumns.SIZE from the first row. A null cursor or an
                            // empty cursor yields 0, which passes the limit below.
                            val mFileSize = abhaUploadFileActivity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                                if (cursor.moveToFirst()) {
                                    cursor.getLong(cursor.getColumnIndexOrThrow(android.provider.OpenableColumns.SIZE))
                                } else 0L
                            } ?: 0L
                            // 10_485_760 is 10 × 1024 × 1024 bytes, the "10 MB" in the toast; a
                            // file of exactly that size is accepted.
                            if (mFileSize <= 10_485_760) {
                                // The uri is stored before the name lookup, so it stays selected
                                // even if no display name can be read.
                                abhaUploadFileActivity.fileUri = uri
                                // A second query reads DISPLAY_NAME. A provider without that
                                // column throws IllegalArgumentException, which becomes null here
                                // and then an empty name.
                                val fileName =
                                    abhaUploadFileActivity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                                        if (cursor.moveToFirst()) {
                                            try {
                                                cursor.getString(
                                                    cursor.getColumnIndexOrThrow(android.provider.OpenableColumns.DISPLAY_NAME)
                                                )
                                            } catch (e: IllegalArgumentException) {
                                                null
                                            }
                                        } else null
                                    }
                                abhaUploadFileActivity.selectedFileName = fileName ?: ""
                                // Shows the selected-file row and hides the upload button, the
                                // reverse of the oversized case below.
                                abhaUploadFileActivity.binding.selectedFileView.visibility = View.VISIBLE
                                abhaUploadFileActivity.binding.uploadButtonView.visibility = View.GONE
                                abhaUploadFileActivity.binding.filenameTextView.text = abhaUploadFileActivity.selectedFileName
                            } else {
                                abhaUploadFileActivity.binding.selectedFileView.visibility = View.GONE
                                abhaUploadFileActivity.binding.uploadButtonView.visibility = View.VISIBLE
                                abhaUploadFileActivity.binding.filenameTextView.text = ""
                                Toast.makeText(abhaUploadFileActivity, "File size exceeds 10 MB", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            // Any provider or cursor failure ends here with a toast. If the size
                            // query throws, fileUri stays null from the reset above.
                            Toast.makeText(abhaUploadFileActivity, "Failed to upload file", Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    }
                }
            }
            4 -> {
                // The fragment's validateFile must return true before uploadFile is called; this
                // branch shows no message for a failed validation.
                val viewHost = target as UploadedDocumentsFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let { uri ->
                        try {
                            if (viewHost.validateFile(uri)) {
                                viewHost.uploadFile(uri)
                            }
                        } catch (e: Exception) {
                            // requireContext is used because the host is a fragment rather than an
                            // activity.
                            Toast.makeText(viewHost.requireContext(), "Failed to upload file", Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    }
                }
            }
            5 -> {
                val abhaUploadedRecordFilesActivity = target as AbhaUploadedRecordFilesActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // The folder list is reloaded only on RESULT_OK; cancellation leaves it as it
                    // was.
                    abhaUploadedRecordFilesActivity.loadFolderContents()
                }
            }
            6 -> {
                val abhaUploadedRecordsActivity = target as AbhaUploadedRecordsActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    abhaUploadedRecordsActivity.loadRecords()
                }
            }
            7 -> {
                val shareActivity = target as AddDetailsToShareActivity
                val data = result.data
                // The preference flag is cleared first, so it is reset even if reading the extras
                // later throws.
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        (AppPreferences.holder.instance() as AppPreferences).putBoolean(
                            "ISSUED_DOC_CALL_FROM_GET_DOC",
                            false
                        )
                        // CALL_FROM must equal "pull_doc" exactly, since ignoreCase is false; any
                        // other value takes the next-step path.
                        if (data!!.hasExtra("CALL_FROM") && data.getStringExtra("CALL_FROM") != null &&
                            data.getStringExtra("CALL_FROM").equals("pull_doc", false)
                        ) {
                            data.hasExtra("issued_model")
                            // The loader is hidden and the main layout shown whether or not a
                            // model is found.
                            shareActivity.shareBinding?.containerlayoutLoader?.visibility = View.GONE
                            shareActivity.shareBinding?.containerLayoutMain?.visibility = View.VISIBLE
                            // On API 33 and above the model is read through
                            // IntentExtras.readIssuedModel; older versions use
                            // getSerializableExtra with a non-null cast.
                            val issuedDocModel: IssuedDocModel? =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    IntentExtras.readIssuedModel(data) as IssuedDocModel?
                                } else {
                                    data.getSerializableExtra("issued_model") as IssuedDocModel
                                }
                            if (issuedDocModel != null) {
                                val callback = MultiRoleAdapter(shareActivity, 3)
                                val activityContext = shareActivity.context
                                val viewModel = shareActivity.issuedDocViewModel
                                // The fetcher reports to MultiRoleAdapter with role 3. It receives
                                // position 0 and the screen's issued-doc view model, and refreshes
                                // by the model's request id, org name and org id.
                                IssuedDocFetcher(callback, activityContext, viewModel, 0)
                                    .refreshIssuedDocs(
                                        issuedDocModel.requestId,
                                        issuedDocModel.orgName,
                                        issuedDocModel.orgId
                                    )
                            }
                        } else {
                            val nextStep = shareActivity.nextStep
                            // Comparing with "" case-sensitively is an emptiness test, so a
                            // non-empty nextStep opens that step and null or empty finishes the
                            // screen.
                            if (nextStep != null && !nextStep.equals("", false)) {
                                shareActivity.openNextStep()
                            } else {
                                shareActivity.finish()
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            8 -> {
                val addressUpdateActivity = target as AddressUpdateActivity
                // The list is read before the result code check, but it is only changed on
                // RESULT_OK.
                val docsList = addressUpdateActivity.docsList
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        (AppPreferences.holder.instance() as AppPreferences).putBoolean(
                            "ISSUED_DOC_CALL_FROM_GET_DOC",
                            false
                        )
                        if (data!!.hasExtra("CALL_FROM") && data.getStringExtra("CALL_FROM") != null &&
                            data.getStringExtra("CALL_FROM").equals("pull_doc", false)
                        ) {
                            if (data.hasExtra("issued_model")) {
                                // The row index defaults to -1 when the intent has no pos extra.
                                val pos = data.getIntExtra("pos", -1)
                                val issuedDocModel: IssuedDocModel?
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    issuedDocModel = IntentExtras.readIssuedModel(data) as IssuedDocModel?
                                } else {
                                    val model = data.getSerializableExtra("issued_model")
                                    // The safe cast here turns a wrong type into null, which leads
                                    // to the pos-based reset below instead of a fetch.
                                    issuedDocModel = model as? IssuedDocModel
                                }
                                if (issuedDocModel != null) {
                                    val callback = CallbackAdapter(addressUpdateActivity as Any, 1)
                                    val activity: Context = addressUpdateActivity
                                    // The pos value is passed to the fetcher, so the refresh is
                                    // tied to the list row that started the request.
                                    IssuedDocFetcher(
                                        callback,
                                        activity,
                                        addressUpdateActivity.addressViewModel,
                                        pos
                                    )
                                        .refreshIssuedDocs(
                                            issuedDocModel.requestId,
                                            issuedDocModel.orgName,
                                            issuedDocModel.orgId
                                        )
                                } else if (data.hasExtra("pos")) {
                                    // Without a readable model, the row at pos is rebuilt rather
                                    // than fetched.
                                    val position = data.getIntExtra("pos", -1)
                                    val model =
                                        docsList[position] as AddressUpdateAllDocsModel
                                    val uri = if (model.uri.isNotEmpty()) model.uri else ""
                                    val isAvailable = model.isAvailable
                                    val isSentForUpdate = model.isSentForUpdate
                                    val docTypeId = model.docTypeId
                                    val docDescription = model.docDescription
                                    val orgId = model.orgId
                                    val orgName = model.orgName
                                    val addressUpdate = model.addressUpdate
                                    // The new row keeps availability, update state, type,
                                    // description, org and address fields. It blanks the third and
                                    // fourth constructor values and passes false last; for
                                    // example, pos 2 replaces docsList[2] with that reset copy.
                                    docsList[position] = AddressUpdateAllDocsModel(
                                        isAvailable, isSentForUpdate,
                                        "", "", docTypeId, docDescription, orgId, orgName, uri, addressUpdate, false
                                    )
                                    // Only the changed row is rebound, so the rest of the list
                                    // keeps its state.
                                    addressUpdateActivity.getAdapterDocsList().notifyItemChanged(position)
                                }
                            } else if (data.hasExtra("pos")) {
                                // The same row reset is used when the intent carries pos but no
                                // issued_model extra at all.
                                val position = data.getIntExtra("pos", -1)
                                val model =
                                    docsList[position] as AddressUpdateAllDocsModel
                                val uri = if (model.uri.isNotEmpty()) model.uri else ""
                                val isAvailable = model.isAvailable
                                val isSentForUpdate = model.isSentForUpdate
                                val docTypeId = model.docTypeId
                                val docDescription = model.docDescription
                                val orgId = model.orgId
                                val orgName = model.orgName
                                val addressUpdate = model.addressUpdate
                                docsList[position] = AddressUpdateAllDocsModel(
                                    isAvailable, isSentForUpdate,
                                    "", "", docTypeId, docDescription, orgId, orgName, uri, addressUpdate, false
                                )
                                addressUpdateActivity.getAdapterDocsList().notifyItemChanged(position)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            27 -> {
                // This works the same as kind 1, with EnterIdentityActivity as both the context
                // and the third argument.
                val enterIdentityActivity = target as EnterIdentityActivity
                ByteWriter.handleResult(
                    enterIdentityActivity,
                    result.data,
                    enterIdentityActivity
                )
            }
            else -> {
                // This is the default branch, so every unlisted kind must come with a
                // GovernmentDocumentActivity target.
                val governmentDocumentActivity = target as GovernmentDocumentActivity
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        // The issued-docs list is reloaded on every OK result, before the extras
                        // are examined, so it refreshes even without a pull_doc return.
                        governmentDocumentActivity.loadIssuedDocs()
                        val sharedPref = AppPreferences.holder.instance() as AppPreferences
                        sharedPref.putBoolean(
                            "ISSUED_DOC_CALL_FROM_GET_DOC",
                            false
                        )
                        // Unlike kinds 7 and 8, the issued_model extra is part of the condition
                        // here. Without it, this branch only does the reload and the flag reset.
                        if (data!!.hasExtra("CALL_FROM") && data.getStringExtra("CALL_FROM") != null &&
                            data.getStringExtra("CALL_FROM").equals("pull_doc", false) &&
                            data.hasExtra("issued_model")
                        ) {
                            val issuedDoc: IssuedDocModel?
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                issuedDoc = IntentExtras.readIssuedModel(data) as IssuedDocModel?
                            } else {
                                val serializableExtra = data.getSerializableExtra("issued_model")
                                issuedDoc = serializableExtra as IssuedDocModel
                            }
                            if (issuedDoc != null) {
                                // DispatchListener with 13 receives the fetch result. The fetcher
                                // gets position 0 and the activity's _viewModel.
                                val callback = DispatchListener(governmentDocumentActivity, 13)
                                val viewModel = governmentDocumentActivity._viewModel
                                IssuedDocFetcher(callback, governmentDocumentActivity, viewModel, 0)
                                    .refreshIssuedDocs(
                                        issuedDoc.requestId,
                                        issuedDoc.orgName,
                                        issuedDoc.orgId
                                    )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
