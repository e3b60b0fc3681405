/*
 * Holds text for a records screen: a placeholder string, a translated get-started label set once
 * when the view model is built, and one-time messages wrapped in EventValue. Nothing is loaded
 * here, and the empty Observable callbacks mean data binding gets no change notices.
 */
package `in`.gov.torvolin.views.categories.viewmodel

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.EventValue

import `in`.gov.torvolin.localization.translate

class RecordsContainerViewModel() : ViewModel(), Observable {


    val placeholderLiveData = MutableLiveData<String>()
    val getStartedText: MutableLiveData<String> = MutableLiveData()

    /** Messages the records screen shows once each (a toast). */
    val liveData = MutableLiveData<EventValue<String>>()



    init {
        getStartedText.value = translate("dashboard_getStarted")
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {

    }


    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {

    }
}
