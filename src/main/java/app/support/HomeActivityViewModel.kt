/*
 * Turns dashboard data into the lists the home screen shows and starts the matching screen when
 * the user taps an item. Dashboard JSON comes from a local file or, if that file's text is empty,
 * from a bundled asset. getMostPopularDocuments and populateCategories both read
 * AppState.smartDashboard and store their results back in AppState. The open methods hand data to
 * the next screen by writing AppState fields before starting it, and openDocType chooses a dialog,
 * sheet or activity from stored sign-in preferences. Most methods log or print exceptions and do
 * not rethrow them.
 */
package app.support

import androidx.fragment.app.FragmentActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.databinding.Observable
import com.google.gson.Gson
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewobjects.model.Container
import `in`.gov.torvolin.viewobjects.model.Items
import `in`.gov.torvolin.viewobjects.model.MainModel
import `in`.gov.torvolin.views.abha.activity.FetchAbhaActivity
import `in`.gov.torvolin.views.browse.BrowseDocumentActivity
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.home.model.Categories
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.home.model.Records
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import java.io.FileNotFoundException

/**
 * Backs the home screen. It holds the bound label strings, loads the dashboard template, builds
 * the most-popular and category lists kept in AppState, and opens the screen for a tapped
 * item.
 */
class HomeActivityViewModel : androidx.lifecycle.ViewModel(), Observable {
    /**
     * The simple class name, used as the tag for every LoggerFactory call in this class.
     */
    val tag = javaClass.simpleName
    val headerTitle = androidx.lifecycle.MutableLiveData<String>()

    /** Messages to show once (ResourceListFragment toasts them). */
    val errorMessage = androidx.lifecycle.MutableLiveData<EventValue<String>>()
    /**
     * These fields are filled by the init block, not where they are declared; each is passed to
     * StringUtils2 together with the string keys next to it.
     */
    val getStartedTitle = ObservableString()
    val walletHeading = ObservableString()
    val documentNeedGroup = ObservableString()
    val categoriesItem = ObservableString()
    val utilityGroup = ObservableString()
    val newInItem = ObservableString()
    val promotionGroup = ObservableString()
    val aboutItem = ObservableString()
    val seeAllGroup = ObservableString()
    val exploreItem = ObservableString()
    val searchGroup = ObservableString()
    val scannerItem = ObservableString()
    val languageGroup = ObservableString()
    val bannerItem = ObservableString()

    /** The sign-in bar's button text (activity_resources_web_view binds it). */
    val hintUrl = androidx.lifecycle.MutableLiveData<String>(StringResources.translate("Sign In"))

    /** The notification slider's heading (fragment_new_notification binds it). */
    val newNotificationTitle = androidx.lifecycle.MutableLiveData<String>()

    /** The home sections' headings (their fragment_* layouts bind them). */
    val title = androidx.lifecycle.MutableLiveData<String>(StringResources.translate("Categories"))
    val suggestionTitle = androidx.lifecycle.MutableLiveData<String>(StringResources.translate("Documents you might need"))
    val suggestionActionText = androidx.lifecycle.MutableLiveData<String>(StringResources.translate("See All"))
    val knowMoreText = androidx.lifecycle.MutableLiveData<String>(StringResources.translate("Know More"))
    val resourceText = androidx.lifecycle.MutableLiveData<String>(StringResources.translate("Explore More"))
    val resourceHeadline = androidx.lifecycle.MutableLiveData<String>(StringResources.translate("Resources"))
    /**
     * Like the other headings, this is translated once, when the view model is built; a later
     * language change appears only if something sets the value again.
     */
    val countHeaderText1 = androidx.lifecycle.MutableLiveData<String>(StringResources.translate("Registered Users"))
    val countHeaderText2 = androidx.lifecycle.MutableLiveData<String>(StringResources.translate("Issued Documents"))
    val servicesTitle = androidx.lifecycle.MutableLiveData<String>(StringResources.translate("TorvoLin Services"))

    init {
        // The calls run innermost first. labeled takes getStartedTitle and walletHeading with
        // their keys. Each chain call then wraps the previous result with one group field, a key,
        // one item field and another key, from documentNeedGroup outward to languageGroup.
        ObservableString()
            .set(
                StringUtils2.chain(languageGroup,
                StringUtils2.chain(searchGroup,
                StringUtils2.chain(seeAllGroup,
                StringUtils2.chain(promotionGroup,
                StringUtils2.chain(utilityGroup,
                StringUtils2.chain(documentNeedGroup,
                StringUtils2.labeled("dashboard_getStarted", getStartedTitle, "dashboard_documenntWallet_heading", walletHeading,
                "dashboard_documentWallet_subHeading"), "dashboard_document_need", categoriesItem, "Categories"),
                "TorvoLin Utility", newInItem, "New in TorvoLin"), "Promotion", aboutItem, "About TorvoLin"), "See All", exploreItem,
                "Explore More"), "Search", scannerItem, "TorvoLin QR code scanner"), "Choose your preferred language", bannerItem,
                "Banner"))
    }

    /**
     * An empty list opens nothing. The list reaches the new screen through AppState, not
     * as an intent extra.
     */
    fun openDocTypeList(context: Context, docTypeList: ArrayList<DocTypes>, title: String) {
        try {
            if (!docTypeList.isEmpty()) {
                // CAT_DESC carries the given title, CALL_FROM marks the banner as the source, and
                // RECORD_DESC is sent empty.
                val intent = Intent(context, DocTypeContainerActivity::class.java)
                intent.putExtra("CAT_DESC", title)
                intent.putExtra("CALL_FROM", "BANNER_CALL")
                intent.putExtra("RECORD_DESC", "")
                // The list is stored before startActivity, so it is already in AppState when the
                // new screen starts; any earlier list is replaced.
                AppState.docTypeList = docTypeList
                context.startActivity(intent)
            }
        } catch (ex: Exception) {
            // Any exception is only logged, so the caller gets no signal that nothing opened.
            LoggerFactory.tag(tag).log("Exception in callDocTypeList::: from $tag::: ${ex.message}")
        }
    }


    /**
     * Unlike openDocTypeList, this opens the browse screen even when the list is empty.
     */
    fun openMostPopular(context: Context, mostPopular: ArrayList<Records>) {
        try {
            val intent = Intent(context, BrowseDocumentActivity::class.java)
            intent.putExtra("CALL_FROM", "MOST_POPULAR")
            // browseRecords is replaced with an empty list before mostPopularRecords is set, so no
            // earlier browse results stay in AppState.
            AppState.browseRecords = ArrayList()
            AppState.mostPopularRecords = mostPopular
            // With CLEAR_TOP, if BrowseDocumentActivity is already in the task, the activities
            // above it are closed instead of a new copy being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } catch (ex: Exception) {
            LoggerFactory.tag(tag).log("Exception in callMostPopularRecords::: from $tag::: ${ex.message}")
        }
    }

    /**
     * Prefers the local dashboard_template file and falls back to the bundled asset only when that
     * file's text is empty. The context is dereferenced only on that fallback, so it must be
     * non-null in that case. Only FileNotFoundException is caught; it is logged and the method
     * returns null.
     */
    fun getDashboardData(context: Context?): MainModel? {
        try {
           val dashboard = Common.readFileText(Common.getLocalFilePath("dashboard"), "dashboard_template")
            val model: MainModel?
            if (dashboard!!.isNotEmpty()) {
                val gson = Gson()
                // Gson fills MainModel from the JSON by matching field names.
                model = gson.fromJson(dashboard, MainModel::class.java)
                return model
            } else {
                val jsonString = Common.readAssetJson(
                    context!!, "dashboard/dashboard_template")
                model = Gson().fromJson(jsonString, MainModel::class.java)
                return model
            }
        } catch (ex: FileNotFoundException) {
            LoggerFactory.tag(tag).log("Exception in getDashboardData::: from $tag::: ${ex.message}")
        }
        return null
    }

    /**
     * Registering or removing a callback does nothing, so listeners added on the view model itself
     * are never kept or called.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {

    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {

    }


    /**
     * Builds the ranked most-popular list from AppState.smartDashboard, loading the dashboard
     * first if it is absent. Each docType whose mostPopular parses to a rank from 1 to 10 is
     * grouped under that rank; ranks outside 0 to 10 never match. The result is stored in
     * AppState.mostPopularDocuments, and that stored value is what the method returns.
     */
    fun getMostPopularDocuments(context: Context): ArrayList<Records?>? {
        if (AppState.smartDashboard == null) {
            AppState.smartDashboard = Common.loadDashboard(context)
        }
        val tempMostPopular = ArrayList<Records?>()
        val duplicateMostPopularList = ArrayList<Records>()
        val dashboard = AppState.smartDashboard
        try {
            // Creates eleven placeholder slots, indexes 0 to 10 inclusive; slot i collects the
            // docTypes ranked i.
            for (i in 0..10) tempMostPopular.add(Records("", "", "", "", "", "", "", null, i.toString(), "", ArrayList(), "", null, 0, "", "", "", ""))
            // Every record's docTypes are scanned once per slot, so the dashboard is walked eleven
            // times. Example: a docType with mostPopular "3" under a record with orgId "R7" sets
            // slot 3's orgId to "R7" and is appended to that slot's docTypes. A non-numeric
            // mostPopular makes toInt throw, which ends the whole build in the catch.
            for ((i, records) in tempMostPopular.withIndex()) {
                dashboard?.records?.forEach { records1 ->
                    records1.docTypes?.forEach { docType ->
                        if (docType.mostPopular != null && docType.mostPopular!!.toInt() == i) {
                            // When several docTypes share a rank, link, orgName, orgId and banner
                            // come from the last one scanned, but all of them are appended to
                            // docTypes.
                            records!!.link = docType.link
                            records.orgName = docType.docDescription
                            // These writes change the dashboard's own DocTypes objects, so the
                            // copied orgState, description and orgName stay on them in AppState.
                            // The !! requires the record to have each of these values set.
                            docType.orgState = records1.orgState!!
                            docType.orgState = records1.orgState!!
                            docType.description = records1.description!!
                            docType.orgName = records1.orgName!!
                            records.orgId = records1.orgId
                            records.mostpopularBanner = docType.mostPopularBanner
                            if (records.docTypes == null) {
                                var docType1 = ArrayList<DocTypes>()
                                records.docTypes = docType1
                            }
                            records.docTypes?.add(docType)
                        }
                    }
                }
            }
            // Removing slot 0 makes the list start at rank 1, so a docType ranked 0 never appears.
            tempMostPopular.removeAt(0)
            for (records in tempMostPopular) {
                // A slot is kept only if its orgId is set and non-empty and its docTypes is not an
                // empty list; the rank order is kept.
                if (records?.orgId != null && "" != records.orgId) {
                    if (records.docTypes?.size == 0) continue
                    duplicateMostPopularList.add(records)
                }
            }
            // This is assigned only after both loops finish, so a failure partway through leaves
            // the previous list in AppState, and that list is returned.
            AppState.mostPopularDocuments = duplicateMostPopularList
        } catch (ex: Exception) {
            LoggerFactory.tag(tag).log("Exception in getMostPopularDocuments::: from $tag::: ${ex.message}")
        }
        return AppState.mostPopularDocuments
    }

    /**
     * Returns the container's items when there is at least one. An empty list gives an empty list,
     * and so does a null one, because the !! throws inside the try.
     */
    fun getContainerItems(container: Container): List<Items> {
        try {
            if (container.items?.size!! > 0){
                return container.items!!
            }

        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return emptyList()
    }

    /**
     * Attaches each dashboard record to the categories it names. Matching is by subCatId when a
     * category has subcategories, otherwise by catId. The lists are made afresh on each call, so
     * a category shown again lists its records once.
     */
    fun populateCategories(): ArrayList<Categories> {
        // These two lines run before the try. AppState.smartDashboard must already be loaded, with
        // its categories held in an ArrayList, or the cast or !! throws to the caller.
        val categories = AppState.smartDashboard?.categories as ArrayList<Categories>
        val records = AppState.smartDashboard!!.records
        try {
            // Clearing first also leaves any category or subcategory that no record names this
            // time with null records rather than an empty list.
            categories.forEach { category -> category.records = null; category.subCategories?.forEach { it.records = null } }
            for (category in categories) {
                // A category that has a subcategory list gets records only through its
                // subcategories; its own records stays null.
                if (category.subCategories != null) {
                    category.subCategories?.let { subCategories ->
                        for (subCategory in subCategories) {
                            if (records != null) {
                                for (record in records) {
                                    record.categories?.forEach { recordCategories ->
                                        recordCategories.subCategories?.forEach { recordSubCategory ->
                                            if (subCategory.subCatId == recordSubCategory.subCatId) {
                                                if (subCategory.records == null) {
                                                    var docType = ArrayList<Records>()
                                                    subCategory.records = docType
                                                }
                                                subCategory.records?.let {
                                                    it.add(record)}
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (records != null) {
                        for (record in records) {
                            record.categories?.let { recordCategories ->
                                for (recordCategory in recordCategories) {
                                    // The same rule applies by catId: a record is added once for
                                    // each of its category entries that carries this category's
                                    // catId.
                                    if (category.catId == recordCategory.catId) {
                                        if (category.records == null) {
                                            var docType = ArrayList<Records>()
                                            category.records = docType
                                        }
                                        // Only this catId branch copies the record's orgState,
                                        // description and orgName onto its docTypes; the
                                        // subcategory branch leaves them unchanged.
                                        record.docTypes?.forEach {
                                            it.orgState = record.orgState
                                            it.description = record.description
                                            it.orgName = record.orgName
                                        }
                                        category.records?.let {
                                            it.add(record)}
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // On an exception, the partly filled lists already sit on the dashboard's own objects,
            // while AppState.categories keeps its previous value, which is returned.
            AppState.categories = categories
        } catch (ex: Exception) {
            LoggerFactory.tag(tag).log("Exception in populateCategory::: from $tag::: ${ex.message}")
        }
        return AppState.categories
    }

    /**
     * Finds the dashboard record whose orgId equals records and, inside it, the docType whose
     * docTypeId equals docType, then opens a screen chosen from stored sign-in preferences. Every
     * branch except the two activity starts needs the context to be a FragmentActivity. A failed
     * cast or any other exception is only printed.
     */
    fun openDocType(context: Context, records: String, docType: String) {
        try {
            val dashboard = AppState.smartDashboard
            if (dashboard?.records != null && dashboard.records?.isNotEmpty()!!) {
                for (recordsX in dashboard.records!!) {
                    if (recordsX.orgId == records) {
                        val docTypes = recordsX.docTypes
                        if (docTypes != null && docTypes.isNotEmpty()) {
                            for (docTypeX in docTypes) {
                                if (docTypeX.docTypeId == docType) {
                                    // This is set before any preference check, so it changes even
                                    // when nothing opens.
                                    AppState.selectedDocType = docTypeX
                                    val isAadhaarSeeded = DLPreferenceManager.creator.getInstance().getString("IS_AADHAAR_SEEDED", "N")
                                    val userName = DLPreferenceManager.creator.getInstance().getString("USERNAME", "")
                                    val userType = DLPreferenceManager.creator.getInstance().getString("USER_TYPE", "")
                                    // With no stored USERNAME, nothing opens.
                                    if (userName != "") {
                                        // Only users whose Aadhaar is seeded and whose user type
                                        // is aadhaar reach these branches. For them, ADHAR shows
                                        // the consent dialog, NHCRD opens FetchAbhaActivity with a
                                        // fixed title, and any other docTypeId opens
                                        // PullDocumentActivity.
                                        if (("Y" == isAadhaarSeeded) && ("aadhaar" == userType)) {
                                            if (docTypeX.docTypeId == "ADHAR") {
                                                AadhaarConsentDialog()
                                                AadhaarConsentDialog.newInstance().show((context as FragmentActivity).supportFragmentManager, "myTag")
                                            }else if (docTypeX.docTypeId == "NHCRD") {
                                                val intent = Intent(context, FetchAbhaActivity::class.java)
                                                intent.putExtra("title", "National Health ID Card")
                                                context.startActivity(intent)
                                            } else {
                                                AppState.selectedDocType = docTypeX
                                                val intent = Intent(context, PullDocumentActivity::class.java)
                                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                context.startActivity(intent)
                                            }
                                        } else {
                                            // Other signed-in users always get the profile sheet:
                                            // ADHAR shows it with an empty subtitle, and every
                                            // other docType shows it with the translated
                                            // vy_sub_title text.
                                            if (docTypeX.docTypeId == "ADHAR") {
                                                // The keyboard is hidden first, and only when some
                                                // view has focus.
                                                val view = (context as Activity).window.currentFocus
                                                if (view != null) {
                                                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
                                                }
                                                val profileBottomSheet = WelcomeBottomSheetFragment()
                                                val bundle = Bundle()
                                                bundle.putString("param", "profile")
                                                bundle.putString("subtitle", "")
                                                profileBottomSheet.setArguments(bundle)
                                                profileBottomSheet.showSheet((context as FragmentActivity).supportFragmentManager)
                                            }else {
                                                val view = (context as Activity).window.currentFocus
                                                if (view != null) {
                                                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                                                }
                                                val vyTitle: String = StringResources.translate("vy_sub_title")
                                                val profileBottomSheet = WelcomeBottomSheetFragment()
                                                val bundle = Bundle()
                                                bundle.putString("param", "profile")
                                                bundle.putString("subtitle", vyTitle)
                                                profileBottomSheet.setArguments(bundle)
                                                profileBottomSheet.showSheet((context as FragmentActivity).supportFragmentManager)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
