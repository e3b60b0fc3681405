package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the home screens' view models (HomeActivityViewModel, RecordsContainerActivityViewModel
 * ...), which take no arguments; [kind] tells the call sites apart.
 */
class HomeViewModelFactory(val kind: Int = 0) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor().newInstance()
}
