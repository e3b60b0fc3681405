package `in`.gov.torvolin.qrscanner.viewmodel

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The QR scanner's start screen texts (activity_pre_scan): header, four lines and the button. */
class PreScanViewModel : ViewModel(), Observable {
    val headerLabel = MutableLiveData<String>()
    val firstLabel = MutableLiveData<String>()
    val secondLabel = MutableLiveData<String>()
    val thirdLabel = MutableLiveData<String>()
    val fourthLabel = MutableLiveData<String>()
    val buttonLabel = MutableLiveData<String>()

    /** The binding registers on the model; its texts change only through the LiveData above. */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}
}
