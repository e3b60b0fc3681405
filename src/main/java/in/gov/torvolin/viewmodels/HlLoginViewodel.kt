package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.gov.torvolin.database.repository.HealthIDRepository

/** The health-locker sign-in screen's texts (activity_hl_login); the screen of this version sets them. */
class HlLoginViewodel(val repository: HealthIDRepository) : ViewModel() {
    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val firstOptionText = MutableLiveData<String>()
    val secondOptionText = MutableLiveData<String>()
    val thirdOptionText = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
}
