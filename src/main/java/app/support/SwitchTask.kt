package app.support

import androidx.lifecycle.ViewModelProvider
import `in`.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel
import java.util.concurrent.Callable

/**
 * Runs one of many unrelated actions chosen by id, casting target to the type that id expects; a
 * target of another type throws ClassCastException.
 */
class SwitchTask<T>(
    @JvmField val target: Any?,
    @JvmField val id: Int
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() : T {
        return when (id) {

            // The key matches ViewModelProvider's default key, so the model is scoped to the host
            // activity and the factory runs only when no instance is stored under that key yet.
            // Id 6 (FolderContainerFragment) takes the same key and scope, so it and
            // UploadedDocumentsFragment share one model instance inside the same activity.
            0, 6 -> {
                val fragment = target as androidx.fragment.app.Fragment
                val repository = ApiServiceFactory(ApiServices.getApiService())
                val factory = WelcomeViewModelFactory(repository = repository)
                val provider = ViewModelProvider(
                    owner = fragment.requireActivity(),
                    factory = factory
                )
                val modelClass = AbhaUploadDocumentViewModel::class
                // qualifiedName is null for local and anonymous classes, which have no stable key.
                val name = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass]
            }

            1 -> (target as Array<*>).iterator()

            2 -> (target as Iterable<*>).iterator()

            17 -> {
                (target as Runnable).run()
            }

            18 -> (target as Callable<*>).call()

            // Returns target unchanged.
            23 -> target
            else -> throw IllegalArgumentException("SwitchTask: no app action for id $id")
        } as T
    }
}
