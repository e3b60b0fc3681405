/*
 * Holds one type's metadata: flags, classifier, arguments, related types and flexibility, plus
 * extension data loaded for each instance through ExtensionInstances. Equality compares all of
 * these.
 */
package app.support

import java.util.ArrayList

import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions

class TypeModel(var flags: Int) {
    lateinit var classifier: Classifier
    val arguments: ArrayList<Any?> = ArrayList(0)
    var abbreviatedType: TypeModel? = null
    var outerType: TypeModel? = null
    var typeFlexibility: TypeFlexibility? = null
    val extensions = ExtensionInstances.load().map { extension: MetadataExtensions -> extension.d() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (TypeModel::class.java != other?.javaClass) return false
        other as TypeModel
        return flags == other.flags &&
            classifier == other.classifier &&
            arguments == other.arguments &&
            outerType == other.outerType &&
            abbreviatedType == other.abbreviatedType &&
            typeFlexibility == other.typeFlexibility &&
            extensions == other.extensions
    }

    override fun hashCode(): Int {
        var result = flags
        // The hash uses only flags, classifier and arguments, all of which equals also compares,
        // so equal models hash alike. Reading classifier before it is set throws.
        result = 31 * result + classifier.hashCode()
        result = 31 * result + arguments.hashCode()
        return result
    }
}
