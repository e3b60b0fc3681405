package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.gov.torvolin.database.repository.HealthIDRepository

/** The health-locker sign-in screen's texts (activity_hl_login); the screen of this version sets them. */
class HlLoginViewodel(val repository: HealthIDRepository) : ViewModel() {
    @JvmField val titleText = MutableLiveData<String>()
    @JvmField val subtitleText = MutableLiveData<String>()
    @JvmField val firstOptionText = MutableLiveData<String>()
    @JvmField val secondOptionText = MutableLiveData<String>()
    @JvmField val thirdOptionText = MutableLiveData<String>()
    @JvmField val buttonText = MutableLiveData<String>()
}
