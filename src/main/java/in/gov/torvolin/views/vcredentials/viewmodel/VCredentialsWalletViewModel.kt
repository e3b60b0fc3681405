/*
 * View model for the verifiable credential wallet screens. It holds fixed English UI texts and a
 * nullable selected credential in LiveData fields that layouts and fragments can bind to. It also
 * wraps four repository API calls in coroutine-backed LiveData. Each network method returns a new
 * liveData block that runs on the IO dispatcher once observed and calls repository.apiHelper.api.
 * The block then emits a success Resource carrying the raw response, or an error Resource built
 * from the exception's cause. Only getIssuerList and verifyVc emit a loading state before the
 * request.
 */
package `in`.gov.torvolin.views.vcredentials.viewmodel

import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.views.vcredentials.repository.VCredentialsRepository
import kotlinx.coroutines.Dispatchers
import java.util.HashMap

/**
 * Implements data binding's Observable so it can serve as a binding variable, but change
 * notification comes from the LiveData fields, not from property callbacks.
 */
class VCredentialsWalletViewModel(private val repository: VCredentialsRepository) : ViewModel(),
    Observable {

    // Observable live data properties for the UI text elements
    val verifiableCredentialTitle = MutableLiveData<String>()
    val verifiableCredentialDescription = MutableLiveData<String>()
    /**
     * Private, so unlike the neighbouring text fields it can only be read inside this class; it is
     * set in init like the rest.
     */
    private val issuerSelectionTitle = MutableLiveData<String>()
    val credentialCreationHint = MutableLiveData<String>()
    val createNewCredentialLabel = MutableLiveData<String>()
    val addCredentialLabel = MutableLiveData<String>()
    val credentialConfirmationPrompt = MutableLiveData<String>()
    val goToPreviewLabel = MutableLiveData<String>()
    val credentialPreviewTitle = MutableLiveData<String>()
    val editCredentialLabel = MutableLiveData<String>()
    val editCredentialNameTitle = MutableLiveData<String>()
    val createCredentialAction = MutableLiveData<String>()
    val addCredentialAction = MutableLiveData<String>()
    val credentialLabel = MutableLiveData<String>()
    val presentCredentialsTitle = MutableLiveData<String>()
    val credentialPresentationQr = MutableLiveData<String>()
    val credentialPresentationHint = MutableLiveData<String>()

    val whyUseVcTitle = MutableLiveData<String>()
    val howItWorksTitle = MutableLiveData<String>()
    val privacyPowerTitle = MutableLiveData<String>()
    val credentialSharingHeading = MutableLiveData<String>()
    val selectDocumentPrompt = MutableLiveData<String>()
    val createVcTitle = MutableLiveData<String>()
    val shareConfidenceTitle = MutableLiveData<String>()
    val cryptographicSafetyText = MutableLiveData<String>()
    val vcSharingTitle = MutableLiveData<String>()
    val issuedDocumentsChoice = MutableLiveData<String>()
    val generateVcTitle = MutableLiveData<String>()
    val credentialReadyMessage = MutableLiveData<String>()
    val qrExpiryNotice = MutableLiveData<String>()
    val screenContent = MutableLiveData<String>()

    /** The credential a credential screen shows (the PDF preview sets it from the store). */
    val vCredentials = MutableLiveData<VCredentials?>()

    /**
     * Texts are assigned through value, which LiveData accepts only on the main thread, so the
     * view model must be constructed there; bound views see these defaults on their first
     * observation.
     */
    init {
        // Default UI texts
        verifiableCredentialTitle.value = "Verifiable Credential"
        verifiableCredentialDescription.value = "A Verifiable Credential (VC) is a secure digital document that verifies specific information about a person or entity, such as identity, qualifications, or permissions. In TorvoLin, the VC feature allows you to store, manage, and share these credentials with full control over your data. As the credential holder, you can easily share a QR code or secure link with a verifier to confirm authenticity."
        issuerSelectionTitle.value = "Select the Issuer"
        credentialCreationHint.value = "Choose the document you want to use to create your credential."
        createNewCredentialLabel.value = "Create New Credential"
        addCredentialLabel.value = "Add Credential"
        credentialConfirmationPrompt.value = "Do you want to create this credential with selected details?"
        goToPreviewLabel.value = "Go to Preview"
        credentialPreviewTitle.value = "Credential Preview"
        editCredentialLabel.value = "Edit"
        editCredentialNameTitle.value = "Edit Credential Name"
        createCredentialAction.value = "Create"
        addCredentialAction.value = "Add"
        credentialLabel.value = "Credential"
        presentCredentialsTitle.value = "Present Credentials"
        credentialPresentationQr.value = "Credential Presentation"
        credentialPresentationHint.value = "Please present this QR code to the vendor for authentication"
        whyUseVcTitle.value = "Why use Verifiable Credentials?"
        howItWorksTitle.value = "How it Works"
        privacyPowerTitle.value = "Your Privacy, Your Power"
        credentialSharingHeading.value = "Effortless Credential Sharing"
        selectDocumentPrompt.value = "Select Document"
        createVcTitle.value = "Create your Verifiable Credential"
        shareConfidenceTitle.value = "Share with Confidence"
        cryptographicSafetyText.value = "Protected by cryptographic signatures, Verifiable Credentials are tamper-proof and trustworthy. You can generate a QR code linked to your credential, allowing the verifier to validate its authenticity in real-time quickly. The system also adheres to data privacy regulations, ensuring your data remains secure and under your control."
        vcSharingTitle.value = "VCs can be shared easily across various sectors such as banking, insurance, healthcare, education, and more, simplifying the process of providing verified information while ensuring privacy and security."
        issuedDocumentsChoice.value = "Choose from TorvoLin-issued documents"
        generateVcTitle.value = "Generate your Verifiable Credential"
        credentialReadyMessage.value = "Your verified credential is ready to share!"
        qrExpiryNotice.value = "Scan the QR code within valid time above otherwise it get expire"
        screenContent.value = "If the QR expire, please go back and generate a new one"
    }

    /**
     * Callback registration is ignored, so no property-change events are ever sent through this
     * interface; bound values refresh only via the LiveData fields.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}

    /**
     * Fetches the list of document issuers from the repository.
     * The result is emitted as a LiveData to be observed by the UI.
     */
    fun getIssuerList(url: String): LiveData<Resource<Any?>> = liveData(Dispatchers.IO) {
        // Loading carries null data and a null message, so an observer can show progress before
        // the request finishes or fails.
        emit(Resource(Status.LOADING, null, null)) // Indicate loading state
        try {
            // The response is passed on as Any? without parsing, so callers must cast or convert
            // it themselves.
            val response = repository.apiHelper.api.getIssuerList(url)
            emit(Resource.success(response)) // Emit success with data
        } catch (exception: Exception) {
            // The error text comes from the exception's cause rather than its own message. An
            // exception thrown with no cause therefore yields "Error Occurred!", while one
            // wrapping another exception yields that inner exception's toString.
            emit(Resource.error(exception.cause?.toString() ?: "Error Occurred!")) // Emit error state
        }
    }

    /**
     * A common handler for various VC-related API requests.
     * @param url The API endpoint to call.
     * @param reqString The JSON request body.
     * @param header The HTTP headers for the request.
     */
    fun vcCommonRequest(
        url: String,
        reqString: String,
        header: HashMap<String, String>
    ): LiveData<Resource<Any?>> = liveData(Dispatchers.IO) {
        // No loading state is emitted here, so an observer receives exactly one value: success or
        // error.
        try {
            // Argument order differs from the method's parameters: the header map goes first, then
            // the URL and the JSON body string.
            val response = repository.apiHelper.api.vcCommonRequest(header, url, reqString)
            emit(Resource.success(response))
        } catch (exception: Exception) {
            // Same error mapping as getIssuerList: cause text if present, otherwise the fixed
            // fallback message.
            emit(Resource.error(exception.cause?.toString() ?: "Error Occurred!"))
        }
    }

    /**
     * Creates a verifiable presentation.
     */
    fun verifiablePresentation(
        url: String,
        jsonString: String,
        headers: HashMap<String, String>
    ): LiveData<Resource<Any?>> = liveData(Dispatchers.IO) {
        // Like vcCommonRequest, this emits only the final outcome, with no loading state
        // beforehand.
        try {
            // The headers map is passed first, followed by the endpoint and the JSON string,
            // matching the API's parameter order.
            val response = repository.apiHelper.api.verifiablePresentation(headers, url, jsonString)
            emit(Resource.success(response))
        } catch (exception: Exception) {
            emit(Resource.error(exception.cause?.toString() ?: "Error Occurred!"))
        }
    }

    /**
     * Verifies a verifiable credential.
     */
    fun verifyVc(url: String, requestUri: String): LiveData<Resource<Any?>> =
        liveData(Dispatchers.IO) {
            // A fixed context value is sent with every verification request; callers have no way
            // to override it.
            val verifyContext = "1"
            // Loading is emitted before the try block, so observers always see it first, even if
            // the call fails at once.
            emit(Resource(Status.LOADING, null, null))
            try {
                // The request URI is forwarded unchanged alongside the endpoint URL and the fixed
                // context.
                val response = repository.apiHelper.api.verifyVc(url, requestUri, verifyContext)
                emit(Resource.success(response))
            } catch (exception: Exception) {
                // Failures surface as an error Resource instead of propagating, so the observer's
                // error branch is the only place to handle them.
                emit(Resource.error(exception.cause?.toString() ?: "Error Occurred!"))
            }
        }
}
