package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.gov.torvolin.database.repository.IssuedDocRepository

/** The issued document detail screen's texts (activity_issued_doc_detail: b, c, d, e). */
class IssuedDocDetailViewModel(val repository: IssuedDocRepository) : ViewModel() {
    @JvmField val b = MutableLiveData<String>()
    @JvmField val c = MutableLiveData<String>()
    @JvmField val d = MutableLiveData<String>()
    @JvmField val e = MutableLiveData<String>()
}
