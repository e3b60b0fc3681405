/*
 * A view model that holds observable text for a dashboard and decides where a tap on a document
 * type leads. openDocType reads stored flags from the preferences singleton: the user name, the
 * Aadhaar seeding flag and the user type. From these it starts an activity, shows a consent dialog
 * or opens a bottom sheet, and a user name equal to defaultUserId sends the user to a login
 * screen. collectTrendingDocs fills AppState.smartDashboard once and picks document types from its
 * records. Both methods catch every exception, so a failure logs or prints instead of reaching the
 * caller.
 */
package app.support

import com.torvolin.android.ui.activity.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.databinding.Observable
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.abha.activity.FetchAbhaActivity
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.login.LoginProfileActivity
import `in`.gov.torvolin.views.login.LoginSignupActivity
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity

class DashboardViewModel : androidx.lifecycle.ViewModel(), Observable {

    /**
     * Used as the logger tag in openDocType's catch block, and exposed again as tag below.
     */
    val logTag: String = "DashboardScreen"

    /** The same tag under the name the browse sections' handlers read. */
    val tag: String get() = logTag

    val headerTitle = ObservableString()

    val getStartedItem = ObservableString()
    val issuedCountItem = ObservableString()
    val homeSection = ObservableString()
    val documentsSection = ObservableString()
    val newDocumentsItem = ObservableString()

    val statesItem = ObservableString()

    val rootItems = ObservableString()

    init {
        // Built once at construction by nesting the section fields and their labels:
        // documentsSection, with its labeled items, goes inside the combination for homeSection,
        // followed by the states entry.
        rootItems.set(
            StringUtils2.combine(homeSection, StringUtils2.combine(
                documentsSection,
                StringUtils2.labeled(
                    "dashboard_getStarted", getStartedItem,
                    "torvolin_issued_documentCount", issuedCountItem,
                    "Most Popular Documents"
                ),
                "New Added Documents", newDocumentsItem,
                "Search for documents"
            ),
                "States", statesItem,
                "Explore More"
            )
        )
    }

    /**
     * Decision order: a stored user name equal to defaultUserId goes to login, then NHCRD, then
     * the seeded Aadhaar user, then everyone else. For example, docTypeId "ADHAR" with
     * IS_AADHAAR_SEEDED "Y" and USER_TYPE "aadhaar" shows the consent dialog. The same type with
     * seeding "N" opens the welcome sheet instead.
     */
    fun openDocType(context: Context, docTypes: DocTypes, title: String, recordDesc: String) {
        try {
            // Each read below calls getInstance() again and casts it, so a wrong instance type
            // throws here and lands in the catch.
            val mStorage = DLPreferenceManager.instanceHolder
            val isAadhaarSeeded = (mStorage.getInstance() as DLPreferenceManager).getString("IS_AADHAAR_SEEDED", "N")
            val user = (mStorage.getInstance() as DLPreferenceManager).getString("USERNAME", "")
            val user_type = (mStorage.getInstance() as DLPreferenceManager).getString("USER_TYPE", "")

            val defaultUserId = ""
            if (defaultUserId != user) {
                // NHCRD is tested before the seeding flags, so it opens FetchAbhaActivity whatever
                // the user's Aadhaar state.
                if (docTypes.docTypeId.equals("NHCRD")) {
                    val intent = Intent(context, FetchAbhaActivity::class.java)
                    intent.putExtra("title", "National Health ID Card")
                    context.startActivity(intent)
                } else if (isAadhaarSeeded == "Y" && user_type == "aadhaar") {

                    if (docTypes.docTypeId.equals("ADHAR")) {
                        AadhaarConsentDialog()
                        AadhaarConsentDialog.newInstance().show((context as BaseActivity).supportFragmentManager, "myTag")
                    } else {
                        // The intent carries no extras, so the chosen type is put in AppState
                        // before the activity starts.
                        AppState.selectedDocType = docTypes

                        val intent = Intent(context, PullDocumentActivity::class.java)
                        // With CLEAR_TOP, an existing PullDocumentActivity in the task has the
                        // activities above it cleared rather than a second copy stacked on top.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(intent)
                    }
                } else {
                    // Reached when the account is not seeded or is not an Aadhaar user, so a
                    // profile sheet is shown instead of the document.
                    if (docTypes.docTypeId.equals("ADHAR")) {

                        // Close the keyboard
                        val view = (context as Activity).window.currentFocus
                        // The cast to Activity throws for a non-activity context, and that is
                        // caught below; a null focus means no keyboard needs hiding.
                        if (view != null) {
                            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                        val uriBottomSheetDialogFragment = WelcomeBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putString("param", "profile")
                        bundle.putString("subtitle", "")
                        uriBottomSheetDialogFragment.setArguments(bundle)
                        // Set before showSheet so the sheet opens expanded.
                        uriBottomSheetDialogFragment.expanded = true
                        uriBottomSheetDialogFragment.showSheet((context as BaseActivity).supportFragmentManager)
                    } else {
                        // Close the keyboard
                        val view = (context as Activity).window.currentFocus
                        if (view != null) {
                            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                        // This branch differs from the ADHAR one only in the subtitle, which here
                        // is a localized string.
                        val vy_sub_title = StringResources.localize("vy_sub_title")
                        val uriBottomSheetDialogFragment = WelcomeBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putString("param", "profile")
                        bundle.putString("subtitle", vy_sub_title)
                        uriBottomSheetDialogFragment.setArguments(bundle)
                        uriBottomSheetDialogFragment.expanded = true
                        uriBottomSheetDialogFragment.showSheet((context as BaseActivity).supportFragmentManager)
                    }
                }

            } else {
                // With no matching user, a stored LOGGED_IN_USER picks the profile login screen
                // and otherwise the signup screen.
                val splash = (mStorage.getInstance() as DLPreferenceManager).getString("LOGGED_IN_USER", "")
                if (splash.length > 0) {
                    context.startActivity(Intent(context, LoginProfileActivity::class.java))
                } else {
                    context.startActivity(Intent(context, LoginSignupActivity::class.java))
                }
            }
        } catch (e: Exception) {
            // The ClassCastException from a non-activity context also ends here, so the tap
            // silently does nothing beyond logging.
            e.printStackTrace()
            LoggerFactory.tag(logTag).error("In callDocTypeList 0f::: $logTag::: ${e.message}")
        }
    }

    companion object {
        // Collects the document types whose trending rank is between 1 and 10.
        @JvmStatic
        fun collectTrendingDocs(activity: Context): ArrayList<DocTypes> {
            // Order follows the records, then each record's docTypes. A null or empty record list
            // yields an empty result.
            val trendingList = ArrayList<DocTypes>()
            try {
                // The dashboard is loaded only when nothing is cached, so later calls reuse
                // AppState.smartDashboard.
                if (AppState.smartDashboard == null) {
                    AppState.smartDashboard = Common.loadDashboard(activity)
                }
                val smartDashboard = AppState.smartDashboard
                val recordList = smartDashboard?.records
                if (recordList != null && recordList.isNotEmpty()) {
                    for (records in recordList) {
                        val docTypesList = records.docTypes
                        if (docTypesList != null) {
                            for (docTypes in docTypesList) {
                                val trending = docTypes.trending
                                // The range is inclusive: a rank of 1 or 10 is kept, while 0, 11
                                // or null is skipped.
                                if (trending != null && trending in 1..10) {
                                    // The DocTypes objects are changed in place, so the copied
                                    // state and description also appear through
                                    // AppState.smartDashboard.
                                    docTypes.orgState = records.orgState
                                    docTypes.description = records.description
                                    trendingList.add(docTypes)
                                }
                            }
                        }
                    }
                }

                AppState.cachedDocs

        } catch (e: Exception) {
            e.printStackTrace()
        }
            // After an exception, the types collected up to that point are still returned.
            return trendingList
        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }
}
