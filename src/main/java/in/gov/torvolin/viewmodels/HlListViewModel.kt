package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.gov.torvolin.database.repository.ProfileRepository

/** The health-locker list and link-ABHA screens' texts (fragment_hl_list, fragment_hl_link_abha_id). */
class HlListViewModel(val repository: ProfileRepository) : ViewModel() {
    val firstLabel = MutableLiveData<String>()
    val secondLabel = MutableLiveData<String>()
    val thirdLabel = MutableLiveData<String>()
    val fourthLabel = MutableLiveData<String>()
    val fifthLabel = MutableLiveData<String>()
    val buttonLabel = MutableLiveData<String>()
}
