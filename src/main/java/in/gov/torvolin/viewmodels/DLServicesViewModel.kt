/*
 * Holds one translated label, "National Health ID Card", in a private LiveData set once when the
 * view model is created.
 */
package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.gov.torvolin.localization.translate

class DLServicesViewModel : ViewModel() {
    private val healthIdCardData: MutableLiveData<String> = MutableLiveData()
    init {
        healthIdCardData.setValue(translate("National Health ID Card"))
    }
}
