package `in`.gov.torvolin.views.vcredentials.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.support.StringResources
import app.support.ValueHolder3
import app.support.ViewModelBase
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.network.utils.Resource
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import java.util.HashMap

/**
 * Backs the verifiable-credential screens (info, create, preview, view, selective disclosure): the
 * texts their layouts bind, the credential shown, and the credential calls to the server, each a
 * LiveData that runs on IO and emits the call's Resource once.
 */
class VcViewModel(val repository: ProfileRepository) : ViewModelBase() {

    // the credential's card and detail texts
    val title = ValueHolder3<String>()
    val label = ValueHolder3<String>()
    val value = ValueHolder3<String>()
    val expiry = ValueHolder3<String>()
    val name = ValueHolder3<String>()
    val detail = ValueHolder3<String>()
    val subtitle = ValueHolder3<String>()

    // the info screen's texts
    val subTitle = ValueHolder3<String>()
    val headerQAns = ValueHolder3<String>()
    val qAns = ValueHolder3<String>()
    val stepTitle1 = ValueHolder3<String>()
    val stepDetail1 = ValueHolder3<String>()
    val stepTitle2 = ValueHolder3<String>()
    val stepDetail2 = ValueHolder3<String>()
    val stepTitle3 = ValueHolder3<String>()
    val stepDetail3 = ValueHolder3<String>()
    val firstButtonText = ValueHolder3<String>()
    val secondButtonText = ValueHolder3<String>()

    /** The credential the screen shows. */
    val vCredentials = MutableLiveData<VCredentials?>()

    init {
        title.value = StringResources.translate("Verifiable Credential")
        subTitle.value = StringResources.translate("A Verifiable Credential (VC) is a secure digital document that verifies specific information about a person or entity.")
        headerQAns.value = StringResources.translate("How it works")
        qAns.value = StringResources.translate("Why use Verifiable Credentials?")
        stepTitle1.value = StringResources.translate("Select the Issuer")
        stepDetail1.value = StringResources.translate("Choose the document you want to use to create your credential.")
        stepTitle2.value = StringResources.translate("Choose the details")
        stepDetail2.value = StringResources.translate("Share only the details the verifier needs.")
        stepTitle3.value = StringResources.translate("Share")
        stepDetail3.value = StringResources.translate("Show the QR code or share the link with the verifier.")
        firstButtonText.value = StringResources.translate("Create New Credential")
        secondButtonText.value = StringResources.translate("Go Back")
    }

    /** Sends a sealed credential request (create, present) to [url]; emits the call's Resource once. */
    fun sendRequest(url: String, body: String, headers: HashMap<String, String>): LiveData<Resource<Response<String>>> =
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.success(repository.apiHelper.apiService.vcCommonRequest(headers, url, body)))
            } catch (e: Exception) {
                emit(Resource.error(e.cause?.toString() ?: "Error Occurred!"))
            }
        }
}
