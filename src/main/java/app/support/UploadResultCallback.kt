/*
 * Handles the upload screen's activity results, with type choosing the kind: 0 is a permission
 * grant that starts the camera, 1 the camera's return, 2 a refresh request, 3 picked documents,
 * and any other value a status result that opens the "root/eSigned Docs" folder. Camera capture
 * takes two steps through the shared uploadFragment.pendingPath: type 0 names and creates an empty
 * cache file, and type 1 later reads that file back. Accepted files go to addNewFile or
 * handleLongFileName, and most failures are caught and printed.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider
import com.torvolin.android.R
import `in`.gov.torvolin.views.upload.UploadFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.text.Regex

class UploadResultCallback(val uploadFragment: UploadFragment, val type: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val permissionsMap = result as Map<String, Boolean>
                // Any denied permission blocks the camera; an empty map holds no false value, so
                // it goes on to capture.
                if (permissionsMap.containsValue(false)) {
                    val con = uploadFragment.requireContext()
                    val alertDialogV2 = androidx.appcompat.app.AlertDialog.Builder(con)
                    alertDialogV2.setMessage("You need to accept Camera permissions to continue")
                    val listener = StopClickListener(uploadFragment.requireActivity(), 4)
                    alertDialogV2.setPositiveButton("OK", listener)
                    alertDialogV2.create().show()
                } else {
                    try {
                        val c = Calendar.getInstance()
                        // Names look like IMG-yyyyMMdd-HHmmssSSS.jpg. pendingPath keeps just that
                        // name, and type 1 resolves it against cacheDir again.
                        val df = SimpleDateFormat("yyyyMMdd-HHmmssSSS")
                        val formattedDate = df.format(c.time)
                        uploadFragment.pendingPath = "IMG-" + formattedDate + ".jpg"
                        val photo = File(uploadFragment.requireContext().cacheDir, uploadFragment.pendingPath)

                        // An older file with the same name is removed and an empty one created, so
                        // the camera writes into a fresh file and type 1's exists check passes.
                        if (photo.exists()) photo.delete()
                        photo.createNewFile()
                        // The authority must match a FileProvider declared as packageName +
                        // ".provider"; otherwise getUriForFile throws, and the catch below only
                        // prints it.
                        val fileProvider = FileProvider.getUriForFile(
                            uploadFragment.requireContext(),
                            uploadFragment.requireContext().packageName + ".provider",
                            photo
                        )
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        takePictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
                        uploadFragment.galleryLauncher.launch(takePictureIntent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val context = uploadFragment.requireContext()
                    val maxUploadSize = uploadFragment.maxUploadSize
                    val file = File(context.cacheDir, uploadFragment.pendingPath)
                    if (file.exists()) {
                        val path = file.absolutePath
                        val fileName = file.name
                        val sizeU = file.length()
                        // The extension is the text after the last dot: IMG-x.jpg gives jpg, and a
                        // name with no dot gives an empty string.
                        val ext = try {
                            if (fileName.contains(".")) fileName.substring(
                                fileName.lastIndexOf(".") + 1
                            ) else ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }

                        try {
                            // Bytes become thousands by integer division and are compared with
                            // maxUploadSize in that unit. For example, 2,500,000 bytes gives 2500,
                            // which is rejected when the limit is 2000, and the message then says
                            // 2 mb; 1999 bytes gives 1.
                            val size = sizeU / 1000
                            if (size > maxUploadSize) {
                                Toast.makeText(
                                    uploadFragment.requireContext(),
                                    StringResources.t("Upload failed. Maximum file size is ${maxUploadSize/1000} mb"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // The camera file is registered with its size in both size slots,
                                // no cursor, and its absolute path.
                                uploadFragment.addNewFile(
                                    size.toInt(),
                                    null,
                                    fileName,
                                    ext,
                                    path,
                                    size.toInt()
                                )
                            }
                        }catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            2-> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Only a refresh extra equal to "true" clears the selection, hides the footer
                    // and reloads the folder; binding!! throws if the fragment's binding is gone.
                    val data = activityResult.data?.getStringExtra("refresh")
                    if(data=="true"){
                        uploadFragment.adapterFile.clearSelection()
                        uploadFragment.binding!!.footerLayout.visibility = View.GONE
                        uploadFragment.refreshFolder()
                    }
                }
            }

            3 -> {
                val activityResult = result as ActivityResult
                val data = activityResult.data
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    try {
                        //For multiple select
                        val clip = data?.clipData
                        val uriList = ArrayList<Uri>()

                        // A multi-select result fills clipData, a single pick arrives only in
                        // data, and no data at all leaves the list empty, so nothing happens.
                        if (clip != null) {
                            for (index in 0 until clip.itemCount) {
                                uriList.add(clip.getItemAt(index).uri)
                            }
                        } else data?.data?.let { uriList.add(it) }

                        // Each uri has its own try, so one unreadable file shows a message and the
                        // loop moves on to the next.
                        for (uri in uriList) try {
                            // getFileName copies the content into the cache and returns the copy's
                            // absolute path. A null result throws at !!, is caught here and
                            // becomes empty, which skips the uri without a message.
                            val fileName: String = try {
                                getFileName(uploadFragment.requireContext(), uri)!!
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                            if (fileName.length > 0) {
                                val ext = try {
                                    if (fileName.contains(".")) fileName.substring(
                                        fileName.lastIndexOf(".") + 1
                                    ) else ""
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                }

                                // A second query supplies the display name and size columns;
                                // getColumnIndex returns -1 for a missing column, and moveToFirst
                                // selects the first row.
                                val cursor: Cursor? =
                                    uploadFragment.activity?.contentResolver?.query(uri, null, null, null, null)

                                val nameIndex = cursor?.getColumnIndex(
                                    OpenableColumns.DISPLAY_NAME
                                )
                                val sizeIndex = cursor?.getColumnIndex(OpenableColumns.SIZE)
                                if (cursor != null) {
                                    cursor.moveToFirst()
                                }
                                var name = if (nameIndex != null) cursor?.getString(nameIndex) else null
                                // Spaces are dropped, then every character outside letters,
                                // digits, whitespace, dot, @, &, -, _ and parentheses is removed:
                                // My Résumé (1).pdf becomes MyRsum(1).pdf.
                                name = name?.let { it.replace(" ", "") }
                                name = if(name!=null){
                                    try{
                                        name.replace(Regex("[^A-Za-z0-9.\\s@&\\-_()]"), "")
                                    }catch (e:Exception){
                                        e.printStackTrace();
                                        name
                                    }
                                }else{
                                    name
                                }

                                // Extensions are compared ignoring case, so scan.Pdf passes and
                                // scan.gif gets the failure message.
                                if (ext.equals("JPG", true) || ext.equals(
                                        "JPEG",
                                        true
                                    )
                                    || ext.equals("PDF", true) || ext.equals("PNG", true)
                                ) {
                                    // A null display name throws here. The catch around this uri
                                    // then shows a message and moves on. Names over 50 characters
                                    // take the long-name path.
                                    if (name == null) cursor?.close()
                                    // Both branches assert that sizeIndex is non-null, which holds
                                    // whenever the query returned a cursor; the long-name branch
                                    // also asserts the cursor itself.
                                    if(name!!.length>50){
                                        uploadFragment.handleLongFileName(sizeIndex!!,cursor!!, name, ext, fileName)
                                    }else{
                                        // The short-name path passes the cursor as it is, and null
                                        // where the camera path passes a file path.
                                        uploadFragment.addNewFile(
                                            sizeIndex!!,
                                            cursor,
                                            name,
                                            ext,
                                            fileName,
                                            null
                                        )
                                    }
                                } else ToastUtils.showMessage(
                                    uploadFragment.requireActivity(),
                                    StringResources.t("Upload failed. Files with extension JPG,JPEG,PDF,PNG are allowed")
                                )
                                cursor?.close()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.showMessage(
                                uploadFragment.requireActivity(),
                                StringResources.t("Upload failed. Could not read the selected file")
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                val activityResult = result as ActivityResult
                val data = activityResult.data
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Needs RESULT_OK and a status extra equal to success in any letter case;
                    // anything else leaves the screen untouched.
                    if (data != null && data.hasExtra("status") && data.getStringExtra("status").equals("success", true)
                    ) {
                        // A new UploadFragment is opened on the root/eSigned Docs folder through
                        // its name argument.
                        val bundle = Bundle()
                        bundle.putString("name", "root/eSigned Docs")
                        val fragment = UploadFragment()
                        fragment.arguments = bundle
                        val fragmentManager = uploadFragment.requireActivity().supportFragmentManager
                        // pop the whole back stack before adding the new fragment
                        fragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        // popBackStack is queued before this transaction commits, and the fragment
                        // manager runs queued operations in order, so the stack is emptied first
                        // and the new fragment becomes its only entry.
                        val transaction = fragmentManager.beginTransaction()
                        transaction.add(R.id.nav_host_fragment_content_upload, fragment, null)
                        transaction.addToBackStack("")
                        transaction.commit()
                    }
                }
            }
        }
    }

    /**
     * A picked document copied into the cache under its display name (OpenableColumns.DISPLAY_NAME): the
     * path the upload service reads (the camera's photo is such a cache file too); null when the provider
     * gives no name.
     */
    private fun getFileName(context: android.content.Context, uri: Uri): String? {
        // A null cursor or a null name ends the method with null before any copy is made; a
        // missing column (index -1) or an empty cursor gives that null name.
        val name = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        } ?: return null
        // Only the last path segment of the display name is kept, so a name like ../x.pdf still
        // lands in cacheDir as x.pdf; an existing copy with the same name is overwritten.
        val copy = File(context.cacheDir, File(name).name)
        // If the resolver returns no stream, nothing is copied, yet the path is still returned.
        context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.absolutePath
    }
}
