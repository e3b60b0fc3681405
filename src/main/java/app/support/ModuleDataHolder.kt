package app.support

import org.jetbrains.kotlin.descriptors.runtime.components.RuntimeModuleData

abstract class ModuleDataHolder(ownerDeclaredTypes: DeclarationContainer) {
    // Computed on first access from the owning declaration container.
    val moduleData: RuntimeModuleData by ReflectionHelpers.lazyValue(null) { moduleDataFactory(ownerDeclaredTypes) }
}
