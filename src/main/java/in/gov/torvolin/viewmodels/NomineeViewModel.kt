package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.liveData
import app.support.StringResources
import app.support.ValueHolder3
import app.support.ViewModelBase
import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.preferences.DLPreferenceManager
import kotlinx.coroutines.Dispatchers
import java.util.HashMap

/**
 * Backs the nominee screens (my nominees, the nominee form, the nominators' documents and drive):
 * the texts their layouts bind, and the nominee calls, each a LiveData that runs on IO and emits
 * the call's Resource once (an ERROR Resource when the call throws).
 */
class NomineeViewModel(val repository: ProfileRepository) : ViewModelBase() {

    /** The breadcrumb trail of the nominator's drive folder shown. */
    val nomineeExtraLabel = ValueHolder3<ArrayList<String>>()
    val nomineeFormLabel = ValueHolder3<String>()
    val nomineeRelationLabel = ValueHolder3<String>()
    val nameLabelText = ValueHolder3<String>()
    val nameHint = ValueHolder3<String>()
    val mobileHint = ValueHolder3<String>()
    val emailLabelText = ValueHolder3<String>()
    val emailHint = ValueHolder3<String>()
    val dobLabel = ValueHolder3<String>()
    val dobHint = ValueHolder3<String>()
    val genderLabelText = ValueHolder3<String>()
    val firstGenderText = ValueHolder3<String>()
    val secondGenderText = ValueHolder3<String>()
    val thirdGenderText = ValueHolder3<String>()
    val relationshipHint = ValueHolder3<String>()
    val inputHint = ValueHolder3<String>()
    val submitText = ValueHolder3<String>()
    val view1Text = ValueHolder3<String>()
    val view2Text = ValueHolder3<String>()
    val view3Text = ValueHolder3<String>()
    val view4Text = ValueHolder3<String>()
    val view5Text = ValueHolder3<String>()
    val view6Text = ValueHolder3<String>()

    init {
        fun t(text: String) = StringResources.translate(text)
        nomineeFormLabel.value = t("Add Nominee")
        nomineeRelationLabel.value = t("Relation")
        nameLabelText.value = t("Name")
        nameHint.value = t("Enter Name")
        mobileHint.value = t("Enter Mobile Number")
        emailLabelText.value = t("Email (Optional)")
        emailHint.value = t("Enter Email")
        dobLabel.value = t("DOB")
        dobHint.value = t("DD/MM/YYYY")
        genderLabelText.value = t("Gender")
        firstGenderText.value = t("Male")
        secondGenderText.value = t("Female")
        thirdGenderText.value = t("Other")
        relationshipHint.value = t("Select Relation")
        inputHint.value = t("Mobile Number")
        submitText.value = t("Submit")
        view1Text.value = t("Nomination Service")
        view2Text.value = t("Your nominee can access your documents when needed.")
        view3Text.value = t("My Nominees")
        view4Text.value = t("Nominee Details")
        view5Text.value = t("Remove Nominee")
        view6Text.value = t("Update")
    }

    /** A sealed nominee request ([body]) to [url]: the nominators list, a nominator's documents or drive. */
    fun nomineeCommonRequest(url: String, body: String, headers: HashMap<String, String>) = liveData<Resource<Any?>>(Dispatchers.IO) {
        try {
            emit(Resource.success(repository.apiHelper.apiService.nomineeCommonRequest(headers, url, body)))
        } catch (e: Exception) {
            emit(Resource.error(e.cause?.toString() ?: "Error Occurred!"))
        }
    }

    /** The user's nominees. */
    fun getNominee(headers: HashMap<String, String>, url: String) = liveData<Resource<Any?>>(Dispatchers.IO) {
        try {
            emit(Resource.success(repository.apiHelper.apiService.getNominee(headers, url)))
        } catch (e: Exception) {
            emit(Resource.error(e.cause?.toString() ?: "Error Occurred!"))
        }
    }

    /** Removes nominee [nomineeId] of user [username], with the signed-in session. */
    fun deleteNominee(url: String, username: String, nomineeId: String) = liveData<Resource<Any?>>(Dispatchers.IO) {
        try {
            val prefs = DLPreferenceManager.getInstance()
            val token = prefs.getString("JWT_TOKEN", "")
            val headers = hashMapOf(
                "jtoken" to token,
                "Authorization" to "Bearer $token",
                "device-security-id" to prefs.getString("DEVICE_ID", "")
            )
            emit(Resource.success(repository.apiHelper.apiService.deleteNominee(headers, url, username, nomineeId)))
        } catch (e: Exception) {
            emit(Resource.error(e.cause?.toString() ?: "Error Occurred!"))
        }
    }
}
