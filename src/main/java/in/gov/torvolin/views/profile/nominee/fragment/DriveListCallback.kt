/*
 * Handles the folder listing response for the drive fragment. On success it swaps the progress
 * layout for the list and sends a 401 or any other unsuccessful response to handleErrorBody.
 * Otherwise it decrypts the body's data with the fragment's secret key and parses it as JSON. Each
 * entry of the "data" array becomes an UploadData; entries whose "Ext" is "collection" are flagged
 * differently from files. Collections and files are each sorted by name and collections are listed
 * first, feeding a new NominatorDriveAdapter whose taps go to DriveItemClickHandler. Failures hide
 * both views and show a generic toast.
 */
package `in`.gov.torvolin.views.profile.nominee.fragment

import app.support.StringResources
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import common.AppUtils
import common.NominatorDriveAdapter
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.views.profile.nominee.models.NominatorResponse
import org.json.JSONObject
import retrofit2.Response

/**
 * Lambda: (Resource<Response<NominatorResponse>>) -> Unit
 *
 * Handles the result of the folder-level API call, sorting items into
 * collections and files, then populating the RecyclerView.
 */
internal class DriveListCallback(private val driveFragment: FragmentNominatorDrive) :
    (Resource<Response<NominatorResponse>>?) -> Unit {

    /**
     * Null results are ignored, leaving the views as they were.
     */
    override fun invoke(result: Resource<Response<NominatorResponse>>?) {
        if (result == null) {
            return
        }

        val fragment: FragmentNominatorDrive = driveFragment

        when (result.status) {
            Status.SUCCESS -> {
                // The views are swapped before the status checks, so a 401 or failed response
                // still shows the recycler view with whatever adapter it already had.
                fragment.binding.progressLayout.visibility = View.GONE
                fragment.binding.recyclerView.visibility = View.VISIBLE

                // 401 is tested first so the fragment gets isUnauthorized = true; the isSuccessful
                // check below would otherwise treat it as a generic failure.
                if (result.data?.code() == 401) {
                    val errorBody = result.data!!.errorBody()!!.string()
                    fragment.handleErrorBody(errorBody, isUnauthorized = true)
                    return
                }

                if (result.data != null) {
                    if (!result.data!!.isSuccessful) {
                        val errorBody = result.data!!.errorBody()!!.string()
                        fragment.handleErrorBody(errorBody, isUnauthorized = false)
                        return
                    }
                }


                if (result.data?.body() != null) {
                    try {
                        val apiResponse = result.data?.body()
                        val encryptedData = apiResponse?.data ?: ""
                        val decrypted =
                            AppUtils.decrypt(encryptedData, fragment.secretKey)

                        // JSONObject throws on text that is not a JSON object, which lands in the
                        // catch below and hides the list.
                        val root = JSONObject(decrypted)

                        val collectionList = ArrayList<UploadData>()
                        val filesList = ArrayList<UploadData>()
                        val sortedList = ArrayList<UploadData>()

                        // A missing or non-array "data" gives null, so the adapter is still built,
                        // but with an empty list.
                        val dataArray = root.optJSONArray("data")
                        if (dataArray != null) {
                            for (i in 0..<dataArray.length()) {
                                // The match ignores case, so "Collection" or "COLLECTION" also
                                // counts as a collection.
                                if (dataArray.optJSONObject(i).optString("Ext")
                                        .equals("collection", ignoreCase = true)
                                ) {
                                    // Collection entries pass true in the ninth argument, and file
                                    // entries pass false there; the two nulls and the final false
                                    // are the same for both.
                                    collectionList.add(
                                        UploadData(
                                            dataArray.optJSONObject(i).optString("Ext"),
                                            dataArray.optJSONObject(i).optString("Name"),
                                            dataArray.optJSONObject(i).optString("Key"),
                                            dataArray.optJSONObject(i).optString("human_size"),
                                            dataArray.optJSONObject(i).optString("Size"),
                                            dataArray.optJSONObject(i).optString("LastModified"),
                                            null,
                                            null,
                                            true,
                                            false
                                        )
                                    )
                                } else {
                                    filesList.add(
                                        UploadData(
                                            dataArray.optJSONObject(i).optString("Ext"),
                                            dataArray.optJSONObject(i).optString("Name"),
                                            dataArray.optJSONObject(i).optString("Key"),
                                            dataArray.optJSONObject(i).optString("human_size"),
                                            dataArray.optJSONObject(i).optString("Size"),
                                            dataArray.optJSONObject(i).optString("LastModified"),
                                            null,
                                            null,
                                            false,
                                            false
                                        )
                                    )
                                }
                            }

                            // The sort is case-sensitive String order: "Zeta" comes before "alpha"
                            // because uppercase letters have lower code points.
                            collectionList.sortWith { a, b -> UploadNameComparator(a, b) }
                            filesList.sortWith { a, b -> UploadNameComparator(a, b) }

                            // Collections are appended before files, so collections [b, d] and
                            // files [a, c] give [b, d, a, c].
                            sortedList.clear()
                            sortedList.addAll(collectionList)
                            sortedList.addAll(filesList)
                        }

                        // A new adapter is built on every successful load. It gets the fragment's
                        // current path and the fragment itself along with the sorted list.
                        val adapter = NominatorDriveAdapter(
                            fragment.context,
                            sortedList,
                            fragment.nominator,
                            fragment.currentPath,
                            fragment
                        ) { uploadData -> DriveItemClickHandler(fragment).invoke(uploadData) }

                        fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.context)
                        fragment.binding.recyclerView.adapter = adapter
                    } catch (e: Exception) {
                        e.printStackTrace()

                        // Any exception during decryption, parsing or adapter setup hides both the
                        // progress layout and the list.
                        fragment.binding.progressLayout.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.GONE
                        AppUtils.showToast(
                            fragment.context,
                            StringResources.translate("Oops,something went wrong. Please try again.")
                        )
                    }
                } else {
                    fragment.binding.progressLayout.visibility = View.GONE
                    fragment.binding.recyclerView.visibility = View.GONE
                    AppUtils.showToast(
                        fragment.context,
                        StringResources.translate("Oops,something went wrong. Please try again.")
                    )
                }
            }

            Status.ERROR -> {
                val msg = result.message
                // A null message leaves the progress layout visible and shows neither the dialog
                // nor the toast.
                if (msg != null) {
                    AppUtils.showErrorDialog(fragment.h0(), msg)
                    fragment.binding.progressLayout.visibility = View.GONE
                    fragment.binding.recyclerView.visibility = View.GONE
                    AppUtils.showToast(
                        fragment.context,
                        StringResources.translate("Oops,something went wrong. Please try again.")
                    )
                }
            }

            else -> {}
        }
    }
}
