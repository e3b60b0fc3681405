package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.databinding.Observable
import `in`.gov.torvolin.database.repository.ProfileRepository

/** The health-locker list and link-ABHA screens' texts (fragment_hl_list, fragment_hl_link_abha_id). */
class HlListViewModel(val repository: ProfileRepository) : ViewModel(), Observable {
    @JvmField val firstLabel = MutableLiveData<String>()
    @JvmField val secondLabel = MutableLiveData<String>()
    @JvmField val thirdLabel = MutableLiveData<String>()
    @JvmField val fourthLabel = MutableLiveData<String>()
    @JvmField val fifthLabel = MutableLiveData<String>()
    @JvmField val buttonLabel = MutableLiveData<String>()

    /** The texts reach the views through their LiveData; no property callbacks are kept. */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
    }
}
