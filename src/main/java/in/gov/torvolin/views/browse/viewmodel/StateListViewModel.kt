package `in`.gov.torvolin.views.browse.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.StringResources

/** The states screen's view model: the search field's hint, in the user's language. */
class StateListViewModel : ViewModel(), Observable {
    @JvmField
    val hintText = MutableLiveData(StringResources.localize("Search for documents"))

    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
