/*
 * Holds the welcome and home screens' state: translated label holders filled once in the
 * constructor, the stored user name, and calls that run repository requests on the IO dispatcher.
 * Every request method except getWeatherFeedBasedOnLink builds a fresh liveData block per call, so
 * its request runs when that LiveData is observed. getWeatherFeedBasedOnLink instead keeps one
 * holder per link in feedCache, so repeated requests for a link share one fetch. refresh and
 * setAccountsFullName launch repository work on viewModelScope, and only refresh reports failures
 * through result.
 */
package `in`.gov.torvolin.views.welcome.viewmodel

import app.support.StringResources
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import `in`.gov.torvolin.views.welcome.repository.WelcomeApiRepository
import `in`.gov.torvolin.network.utils.Resource
import support.buildText
import support.combine

/**
 * <P>
 * This viewmodel class is used to store the state of data
 * Maintains and Manages the data for UI
 */
class WelcomeViewModel(val repository: WelcomeApiRepository) : ViewModel(), Observable {
    val profileState = MutableLiveData<Any?>()
    /**
     * Used only by getWeatherFeedBasedOnLink, always under synchronized(feedCache), and never
     * cleared, so each link's holder lives as long as the view model.
     */
    val feedCache = LinkedHashMap<String, MutableLiveData<Any?>>()

    /**
     * subtitle returns this same holder, so a value set under either name is seen under both; it
     * and verifyButtonText are also passed to buildText in init.
     */
    val verifyMessage = MutableLiveData<String?>()
    val verifyButtonText = MutableLiveData<String?>()
    val authenticNotice: MutableLiveData<String?> = MutableLiveData()


    val umangTitle: MutableLiveData<String?> = MutableLiveData()
    val welcomeTitle: MutableLiveData<String?> = MutableLiveData()
    val issuedDocumentCount: MutableLiveData<String?> = MutableLiveData()
    val uploadFirstDocHint: MutableLiveData<String?> = MutableLiveData()
    val storeDocsHint: MutableLiveData<String?> = MutableLiveData()
    val profileMenuTitle: MutableLiveData<String?> = MutableLiveData()
    val newDocsValue: MutableLiveData<String?> = MutableLiveData()
    val searchDocsValue: MutableLiveData<String?> = MutableLiveData()
    val servicesMenuTitle: MutableLiveData<String?> = MutableLiveData()
    val statesValue: MutableLiveData<String?> = MutableLiveData()
    val activityHint: MutableLiveData<String?> = MutableLiveData()
    val torvolinItActText: MutableLiveData<String?> = MutableLiveData()
    val myProfileMenu: MutableLiveData<String?> = MutableLiveData()
    val driveValue: MutableLiveData<String?> = MutableLiveData()
    val importantDocsValue: MutableLiveData<String?> = MutableLiveData()
    val driveNoteText: MutableLiveData<String?> = MutableLiveData()
    val profileValue: MutableLiveData<String?> = MutableLiveData()
    val myAccount: MutableLiveData<String?> = MutableLiveData()
    val consentsMenu: MutableLiveData<String?> = MutableLiveData()
    val nomineeMenu: MutableLiveData<String?> = MutableLiveData()
    val scanQrValue: MutableLiveData<String?> = MutableLiveData()
    val scanQrMenu: MutableLiveData<String?> = MutableLiveData()
    val servicesValue: MutableLiveData<String?> = MutableLiveData()
    val myActivityMenu: MutableLiveData<String?> = MutableLiveData()

    val activityValue: MutableLiveData<String?> = MutableLiveData()
    val settingsMenu: MutableLiveData<String?> = MutableLiveData()
    val helpMenu: MutableLiveData<String?> = MutableLiveData()
    val switchAccountMenu: MutableLiveData<String?> = MutableLiveData()
    val consentsValue: MutableLiveData<String?> = MutableLiveData()
    val aboutMenu: MutableLiveData<String?> = MutableLiveData()
    val logoutMenu: MutableLiveData<String?> = MutableLiveData()
    val driveMenu: MutableLiveData<String?> = MutableLiveData()
    val seeAllLabel: MutableLiveData<String?> = MutableLiveData()
    val aadhaarValue: MutableLiveData<String?> = MutableLiveData()
    val nameValue: MutableLiveData<String?> = MutableLiveData()
    val dobValue: MutableLiveData<String?> = MutableLiveData()
    val genderValue: MutableLiveData<String?> = MutableLiveData()
    val submitValue: MutableLiveData<String?> = MutableLiveData()
    val maleValue: MutableLiveData<String?> = MutableLiveData()
    val femaleValue: MutableLiveData<String?> = MutableLiveData()
    val otherValue: MutableLiveData<String?> = MutableLiveData()
    val vyValue: MutableLiveData<String?> = MutableLiveData()

    val disasterAlertsTitle: MutableLiveData<String?> = MutableLiveData()
    val menuItems: MutableLiveData<String?> = MutableLiveData()
    /** The home tab's greeting, the user's name and the verify prompt; the browse tab's title and search banner. */
    val header = MutableLiveData<String?>(StringResources.translate("Welcome"))
    /**
     * Read from DLPreferenceManager once, when the view model is built, and defaults to an empty
     * string; later changes to the stored FULL_NAME do not reach this holder.
     */
    val userName = MutableLiveData<String?>(`in`.gov.torvolin.preferences.DLPreferenceManager.getInstance().getString("FULL_NAME", ""))
    /**
     * These getters return existing holders rather than new ones: subtitle is verifyMessage and
     * title is welcomeTitle.
     */
    val subtitle: MutableLiveData<String?> get() = verifyMessage
    val title: MutableLiveData<String?> get() = welcomeTitle
    val bannerText = MutableLiveData<String?>(StringResources.translate("Search for documents"))
    init {

        // The buildText arguments run text, holder, text, holder, text; its result, with an
        // asterisk in front, becomes the notice.
        authenticNotice.value = "*" + buildText(
            "To get best value from TorvoLin, verify your Aadhaar to enable authentic document access.",
            verifyMessage, "Verify Now", verifyButtonText,
            "Documents in TorvoLin Drive are NOT treated as authentic original documents."
        )

        umangTitle.value = StringResources.translate("UMANG")

        // Fills the label holders of the welcome screen and its menus
        val uiStrings = combine(driveValue,
            combine(myProfileMenu,
            combine(servicesMenuTitle,
            combine(profileMenuTitle,
            combine(newDocsValue,
            combine(vyValue,
            combine(femaleValue,
            combine(submitValue,
            combine(dobValue,
            combine(aadhaarValue,
            combine(logoutMenu,
            combine(consentsValue,
            combine(helpMenu,
            combine(activityValue,
            combine(servicesValue,
            combine(scanQrValue,
            combine(consentsMenu,
            combine(profileValue,
            combine(importantDocsValue, buildText("TorvoLin Drive", uploadFirstDocHint, "Upload your first doc", storeDocsHint, "Store your Important Documents*"),
                "TorvoLin Drive", driveNoteText, "Documents in TorvoLin Drive are NOT treated as authentic original documents."),
                "My Profile", myAccount, "My Account"),
                "Nominee", nomineeMenu, "QR Scanner"),
                "Scan QR", scanQrMenu, "TorvoLin Services"),
                "My Activity", myActivityMenu, "My Consents"),
                "Settings", settingsMenu, "Help"),
                "Switch Account", switchAccountMenu, "Need Help"),
                "About", aboutMenu, "Logout"),
                "Drive", driveMenu, "Aadhaar Number"),
                "Name as per aadhaar", nameValue, "DOB_Full"),
                "Gender", genderValue, "Submit"),
                "Male", maleValue, "Female"),
                "Other", otherValue, "vy_title"),
                "torvolin_issued_documentCount", issuedDocumentCount, "Most Popular Documents"),
                "New Added Documents", searchDocsValue, "Search for documents"),
                "States", statesValue, "Documents from Drive*"),
                "torvolinIssued_itAct", torvolinItActText, "My Account"),
                "See All", seeAllLabel, "Issued Documents"),
                "Profile Picture of the User", disasterAlertsTitle, "National Disaster Alerts")
        // Only the outermost combine result is stored here, so combine's result must be assignable
        // to String?.
        menuItems.value = uiStrings
    }

    /**
     * Each call returns a new LiveData whose block runs on the IO dispatcher once it is observed,
     * so observing two returned objects issues two profile requests.
     */
    fun getProfile(headersMap: HashMap<String, String>, url: String) =
        liveData(Dispatchers.IO) {
            emit(repository.getProfile(url, headersMap))
        }


    fun generateUmangToken(
        headersMap: HashMap<String, String>,
        url: String
    ) = liveData(Dispatchers.IO) {
        // ObserverTask (kind 9) reads the answer as a Resource of the token.
        val response = try { repository.generateUmangToken(url, headersMap) } catch (e: Exception) { null }
        emit(if (response != null && response.isSuccessful) Resource.success(response.body()) else Resource.error(response?.message() ?: "error", null))
    }

    // One feed holder per link; the feed is loaded only when the link is first requested
    fun getWeatherFeedBasedOnLink(headersMap: HashMap<String, String>, link: String): MutableLiveData<Any?> {
        // The lookup, the insert and the launch happen under one lock, so two simultaneous calls
        // for the same link cannot both miss and start two fetches. For example, calls for links
        // a, a and b start two loads, and both a calls get the same holder.
        return synchronized(this.feedCache) {
            this.feedCache[link] ?: MutableLiveData<Any?>().also { liveData ->
                this.feedCache[link] = liveData
                // This runs off the main thread, hence postValue. A later call for a cached link
                // reuses this holder and its headersMap is ignored, and a null result stays in
                // place without being fetched again.
                viewModelScope.launch(Dispatchers.IO) {
                    liveData.postValue(repository.getWeatherFeed(link, headersMap))
                }
            }
        }
    }

    /** The detail text behind an alert's [link] (its severity is read from it), or "error" when it cannot be read. */
    fun fetchDetail(headersMap: HashMap<String, String>, link: String): androidx.lifecycle.LiveData<String> =
        liveData(Dispatchers.IO) {
            // There is no caching here, so each returned LiveData fetches again. A null text
            // becomes the literal string "error", which observers must tell apart from real text.
            emit(repository.getWeatherFeed(link, headersMap) ?: "error")
        }

    /** The RSS feed at [link], read into its items (the disaster alert screens). */
    fun getFeedBasedOnLink(headersMap: HashMap<String, String>, link: String) =
        liveData<app.support.ResultResponse<app.support.RssFeed>>(Dispatchers.IO) {
            // Observers first get Loading, then exactly one Error or Success. Null, empty or
            // whitespace-only text, such as "  ", gives Error and never reaches RssFeed.parse.
            emit(app.support.ResultResponse.Loading)
            val text = repository.getWeatherFeed(link, headersMap)
            emit(
                if (text.isNullOrBlank()) app.support.ResultResponse.Error("The feed could not be read.")
                else app.support.ResultResponse.Success(app.support.RssFeed.parse(text))
            )
        }

    fun sendAadhaarOtp(
        url: String,
        aadhaar: String,
        consent: String,
        otpTxn: String,
        headersMap: HashMap<String, String>
    ) = liveData(Dispatchers.IO) {
        // The argument order changes here: the repository takes headersMap second, before aadhaar,
        // consent and otpTxn.
        emit(repository.sendAadhaarOtp(url, headersMap, aadhaar, consent, otpTxn))
    }

    /** Messages for the home screens to show once (NonAadhaarHomeFragment toasts them). */
    val result = MutableLiveData<app.support.EventValue<String>>()

    /** The home screen came up: the account row takes the signed-in user's stored name again. */
    fun refresh() {
        // viewModelScope runs on the main dispatcher, so result.value can be set directly in the
        // catch. Any Exception from setAccountsFullName becomes one translated message.
        viewModelScope.launch {
            try {
                repository.setAccountsFullName()
            } catch (e: Exception) {
                result.value = app.support.EventValue(StringResources.translate("Oops,something went wrong. Please try again."))
            }
        }
    }

    fun setAccountsFullName() {
        // This is the same repository call as refresh, but a failure is not turned into a message
        // on result.
        viewModelScope.launch {
            repository.setAccountsFullName()
        }
    }

    /**
     * Callbacks are not stored and no change is ever notified, so data binding gets updates only
     * through the LiveData fields.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}
}
