/*
 * Requests the content of a tapped drive item. It shows the progress bar, then builds a JSON
 * payload with the item name and, when the current path is under "root/", the path relative to it.
 * The payload is encrypted with the fragment's secret key and wrapped under a "payload" key. The
 * body is sent to ApiEndpoints.DRIVE_FILE through the fragment's view model with device and
 * nominator token headers. Each result from the returned LiveData is handed to a new
 * DriveFileCallback.
 */
package `in`.gov.torvolin.views.profile.nominee.fragment

import app.support.ApiEndpoints
import common.AppUtils
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.preferences.AppPreferences
import org.json.JSONObject

/**
 * Lambda: (UploadData) -> Unit
 *
 * Called when the user taps an item in the drive list.
 */
internal class DriveItemClickHandler(private val driveFragment: FragmentNominatorDrive) :
    (UploadData) -> Unit {

    override fun invoke(item: UploadData) {
        val fragment: FragmentNominatorDrive = driveFragment

        try {
            fragment.progressBar.show(fragment.context)

            // Example: "root/docs/2023" becomes "docs/2023"; "root" alone or any path not starting
            // with "root/" gives an empty string, so the payload carries only the name.
            val cleanPath = if (fragment.currentPath.startsWith("root/"))
                fragment.currentPath.removePrefix("root/") else ""



            val payloadObj = JSONObject().apply {
                put("name", item.name)
                if (cleanPath.isNotEmpty()) {
                    put("path", cleanPath)
                }
            }

            val payloadJson = AppUtils.encrypt(payloadObj.toString(), fragment.secretKey)


            val requestBody = JSONObject().apply {
                put("payload", payloadJson)
            }.toString()


            AppPreferences.getInstance().getString("JWT_TOKEN", "")

            val deviceId = AppPreferences.getInstance().getString("DEVICE_ID", "")
            AppPreferences.getInstance().getString("ENC_USERNAME", "")
            AppPreferences.getInstance().getString("ENC_PASSWORD", "")


            val headers = hashMapOf<String, String>().apply {
                put("content-type", "application/json")
                put("device-security-id", deviceId)
                // A null nominator still sends this header, with an empty value.
                put("n-jtoken", fragment.nominator?.accessToken ?: "")
                put("Accept", "*/*")
            }


            val fileLiveData = fragment.viewModel.request(
                ApiEndpoints.DRIVE_FILE,
                requestBody = requestBody,
                headers = headers
            )

            val ext: String = item.ext
            val fileName: String = item.name
            // Observing on viewLifecycleOwner stops delivery once the fragment's view is
            // destroyed.
            fileLiveData.observe(
                fragment.viewLifecycleOwner,
                { result -> DriveFileCallback(fragment, ext, fileName).invoke(result) }
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
