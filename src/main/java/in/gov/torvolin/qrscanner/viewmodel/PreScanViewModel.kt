package `in`.gov.torvolin.qrscanner.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The QR scanner's start screen texts (activity_pre_scan): header, four lines and the button. */
class PreScanViewModel : ViewModel() {
    val headerLabel = MutableLiveData<String>()
    val firstLabel = MutableLiveData<String>()
    val secondLabel = MutableLiveData<String>()
    val thirdLabel = MutableLiveData<String>()
    val fourthLabel = MutableLiveData<String>()
    val buttonLabel = MutableLiveData<String>()
}
