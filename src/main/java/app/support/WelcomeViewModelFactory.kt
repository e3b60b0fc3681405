package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the screens' view models on the app's network access [repository] (an ApiServiceFactory or
 * another repository built on the ApiService): a view model that takes it is given it, and one that
 * takes a repository built on it (LoginViewModel(ProfileRepository(repository)) ...) is given a new
 * such repository, as ViewModelFactory builds them.
 */
class WelcomeViewModelFactory(val repository: Any) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        for (constructor in modelClass.constructors) {
            val types = constructor.parameterTypes
            if (types.size != 1) continue
            if (types[0].isInstance(repository)) {
                return modelClass.cast(constructor.newInstance(repository))
            }
            val inner = types[0].constructors.firstOrNull {
                it.parameterTypes.size == 1 && it.parameterTypes[0].isInstance(repository)
            } ?: continue
            return modelClass.cast(constructor.newInstance(inner.newInstance(repository)))
        }
        if (repository is ApiServiceFactory) return TorvolinViewModelFactory(repository).create(modelClass)
        throw IllegalArgumentException("Unknown ViewModel class " + modelClass.name)
    }
}
