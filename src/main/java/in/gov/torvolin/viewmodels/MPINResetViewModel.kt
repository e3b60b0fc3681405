package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.gov.torvolin.database.repository.ProfileRepository

/** The security PIN reset screen's texts (activity_mpin_reset: b, c, d, e). */
class MPINResetViewModel(val repository: ProfileRepository) : ViewModel() {
    @JvmField val b = MutableLiveData<String>()
    @JvmField val c = MutableLiveData<String>()
    @JvmField val d = MutableLiveData<String>()
    @JvmField val e = MutableLiveData<String>()
}
