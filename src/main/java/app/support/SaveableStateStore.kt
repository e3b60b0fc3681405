package app.support

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * The saveable state of keyed content (ResponseHandler2 kind 8 registers a key): the registry of
 * each key on screen, and the state saved for keys that have left it.
 */
class SaveableStateStore(val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf()) {
    val registries = mutableMapOf<Any?, SaveableStateRegistry>()
}

/** Undoes one key's registration: the registry's state is saved under the key, then the key is dropped. */
class RegistryDisposable(val store: SaveableStateStore, val kind: Int, val key: Any?, val registry: SaveableStateRegistry) :
    DisposableEffectResult {
    override fun dispose() {
        val saved = registry.performSave()
        if (saved.isEmpty()) store.savedStates.remove(key) else store.savedStates[key] = saved
        store.registries.remove(key)
    }
}
