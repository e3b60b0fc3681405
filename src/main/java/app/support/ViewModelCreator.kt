package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Looks a screen's view model up in its store under a key, building it with the factory when absent. */
class ViewModelCreator(
    store: ViewModelStore,
    factory: ViewModelProvider.Factory,
    extras: CreationExtras
) {
    private val provider = ViewModelProvider(store, factory, extras)

    @Suppress("UNCHECKED_CAST")
    fun getViewModel(modelClass: KClass<out ViewModel>, key: String): ViewModel =
        provider.get(key, modelClass.java as Class<ViewModel>)
}
