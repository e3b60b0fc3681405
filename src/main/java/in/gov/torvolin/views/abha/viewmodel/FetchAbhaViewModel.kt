/*
 * Holds the localized labels for the screen that fetches an existing ABHA and exposes them to data
 * binding through the Observable interface. Each of the nine String properties notifies its own
 * field id through propertyChangeRegistry, but only when its value actually changes. The init
 * block fills them with translated text once, when the ViewModel is created, and nothing in this
 * class changes them afterwards or makes a network call.
 */
package `in`.gov.torvolin.views.abha.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.abha.repository.AbhaServiceRepository

class FetchAbhaViewModel(
    apiRepository: AbhaServiceRepository
) : ViewModel(), Observable {

    /**
     * Collects the callbacks that data binding registers through the two overrides below.
     */
    val propertyChangeRegistry = PropertyChangeRegistry()
    /**
     * Typed as Any, so observers must cast whatever value is posted to it.
     */
    val resultLiveData = MutableLiveData<Any>()

    @Bindable var title: String = ""
        set(value) {
            // The equality check suppresses the change event when the same text is set again, and
            // each setter repeats this pattern.
            if (field != value) {
                field = value
                notifyPropertyChanged(33)
            }
        }
    @Bindable var noAbhaPrompt: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(94)
            }
        }
    @Bindable var registerLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(98)
            }
        }
    @Bindable var continueLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(93)
            }
        }
    @Bindable var cardSubtitle: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(96)
            }
        }
    @Bindable var getUsingLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(95)
            }
        }
    @Bindable var mobileHint: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(97)
            }
        }
    @Bindable var abhaNumberLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(91)
            }
        }
    @Bindable var abhaAddressLabel: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(90)
            }
        }

    init {
        title = "ABHA".translate()
        // The "? " suffix is appended after translation, so it stays the same in every language.
        noAbhaPrompt = "Don't have ABHA NUMBER".translate() + "? "
        registerLabel = "Register Now".translate()
        continueLabel = "CONTINUE".translate()
        cardSubtitle = "Get your Health ID Card".translate()
        getUsingLabel = "Get using".translate()
        mobileHint = "Mobile Number".translate()
        abhaNumberLabel = "ABHA Number".translate()
        abhaAddressLabel = "ABHA Address".translate()
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }

    // fieldId is the generated data-binding field id of the changed property
    fun notifyPropertyChanged(fieldId: Int) {
        // Passes null as the extra argument, so callbacks receive only the source and the field
        // id.
        propertyChangeRegistry.notifyCallbacks(this, fieldId, null)
    }
}
