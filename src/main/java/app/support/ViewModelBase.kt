package app.support

import androidx.databinding.Observable
import androidx.lifecycle.ViewModel

/**
 * Base of the view models that layouts bind to: a [ViewModel] that is a data-binding [Observable].
 * Its fields are LiveData, which the binding observes itself, so property callbacks are not kept.
 */
open class ViewModelBase : ViewModel(), Observable {
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {}
}
