package `in`.gov.torvolin.views.welcome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.StringResources
import `in`.gov.torvolin.views.welcome.repository.WelcomeApiRepository

/** The texts of the Aadhaar verification form (fragment_demo_auth), in the user's language. */
class DemoAuthViewModel(val repository: WelcomeApiRepository) : ViewModel() {
    val header = MutableLiveData<String?>(StringResources.translate("vy_title"))
    val subtitle = MutableLiveData<String?>(
        StringResources.translate("To get best value from TorvoLin, verify your Aadhaar to enable authentic document access.")
    )
    val aadhaarNumberHint = MutableLiveData<String?>(StringResources.translate("Aadhaar Number"))
    val aadhaarNameHint = MutableLiveData<String?>(StringResources.translate("Name as per aadhaar"))
    val aadhaarDobHint = MutableLiveData<String?>(StringResources.translate("DOB_Full"))
    val hintText = MutableLiveData<String?>(StringResources.translate("Gender"))
    val option1Button = MutableLiveData<String?>(StringResources.translate("Male"))
    val option2Button = MutableLiveData<String?>(StringResources.translate("Female"))
    val option3Button = MutableLiveData<String?>(StringResources.translate("Other"))
    val submitButton = MutableLiveData<String?>(StringResources.translate("Submit"))
}
