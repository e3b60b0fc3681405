package `in`.gov.torvolin.views.browse.viewmodel

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.StringResources

/** The states screen's texts (its search hint), bound by activity_state_list. */
class StateListViewModel : ViewModel(), Observable {

    val hintText = MutableLiveData<String>()

    init {
        hintText.value = StringResources.localize("Search for states")
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}
}
