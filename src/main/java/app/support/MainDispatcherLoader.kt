/*
 * Chooses the main-thread dispatcher once, on first access to the object: it loads every
 * MainDispatcherFactory through ServiceLoader and gives the highest-priority one, with the full
 * list, to DispatcherFactories. If none are found or loading throws, it falls back to
 * DispatcherFactories.createMissingDispatcher.
 */
package app.support

import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.ServiceLoader

object MainDispatcherLoader {

    private const val FAST_SERVICE_LOADER_ENABLED = false

    /**
     * Declared above dispatcher, so this runs before loadMainDispatcher, because object
     * initializers execute in source order.
     */
    init {
        PropertyReader.systemProp("kotlinx.coroutines.fast.service.loader", true)
    }

    @JvmField
    val dispatcher: MainThreadDispatcher = loadMainDispatcher()
    private fun loadMainDispatcher() : MainThreadDispatcher {
        return try {
            val factories = ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader).iterator().asSequence().toList()

            // An empty list gives null and falls through to createMissingDispatcher; on a priority
            // tie, the first factory found wins.
            factories.maxByOrNull { it.loadPriority }
                ?.let { DispatcherFactories.tryCreateDispatcher(it, factories) }
                ?: DispatcherFactories.createMissingDispatcher()
        } catch (e: Throwable) {
            // Service loader can throw an exception as well
            DispatcherFactories.createMissingDispatcher(e)
        }
    }
}
