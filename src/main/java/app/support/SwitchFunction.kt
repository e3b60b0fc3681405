/*
 * Packs several unrelated one-argument callbacks into one Function1 class, where kind picks the
 * branch and first and second hold the captured values. Each branch casts those values, and p0,
 * back to its own types, so every kind must be built with matching arguments or a
 * ClassCastException is thrown. The branches cover annotation applicability checks, indexed
 * qualifier lookup with defaults, cancelling a signal together with a Job, and enum-entry and
 * class descriptor lookup by name. They also cover child snapshot creation from a locked ID
 * counter, waiter removal under a lock, accessor lookup, package-level class resolution and a
 * visitor call. Kinds 0 to 9 are explicit, and every other value takes the visitor branch.
 */
package app.support

import android.os.CancellationSignal

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

import kotlinx.coroutines.Job

// Single function object whose behaviour is selected by [kind].
class SwitchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind-5 function with typeConstructor as first and arguments as second; owner and
     * flag are not stored.
     */
    constructor(owner: TypeOwner, arguments: List<*>, typeConstructor: TypeConstructor, flag: Boolean) :
        this(5, typeConstructor, arguments)

    /**
     * The meaning of p0 and of the return value depends on kind; branches with no value to return
     * give back Unit.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Returns true early in two cases: an external annotation whose b() holds, or a source
            // annotation that is type-use or whose extractor applicability is
            // TYPE_PARAMETER_BOUNDS. Otherwise the Target check below decides.
            0 -> {
                val extractor = first as NullabilityExtractor
                val typeHolder = second as TypeWrapper
                val type = typeHolder.type
                val descriptor = p0 as AnnotationDescriptor
                if (descriptor is PossiblyExternalAnnotationDescriptor && descriptor.b()) {
                    return true
                }
                if (descriptor is SourceAnnotationDescriptor) {
                    if (descriptor.isTypeUse ||
                        extractor.applicabilityType as AnnotationQualifierApplicabilityType? ==
                        AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
                    ) {
                        return true
                    }
                }
                // With a null type, or one that fails the marker check, the result is false.
                if (type != null && TypeMarkerChecks.qualifies(type as CheckedTypeMarker)) {
                    extractor.qualifierResolver()
                    // explicit TYPE usage qualifier among the annotation's targets
                    val target = AnnotationArguments.find(descriptor, AnnotationNames.target)
                    // An annotation with no target argument gives false; otherwise any enum name
                    // equal to "TYPE" gives true.
                    val hasTypeTarget = target != null &&
                        AnnotationArguments.enumNames(target, false).any { (it as String) == "TYPE" }
                    return hasTypeTarget
                }
                return false
            }

            1 -> {
                val qualifiers = first as IndexedQualifiers?
                val defaults = second as Array<QualifierSet>
                // Looks up the index in qualifiers.byIndex first and falls back to the defaults
                // array. Example: with 3 defaults and no map entry, index 1 returns defaults[1],
                // while index 5 or -1 returns QualifierSet.none.
                val index = (p0 as Number).toInt()
                if (qualifiers != null) {
                    val found = qualifiers.byIndex.get(index) as QualifierSet?
                    if (found != null) {
                        return found
                    }
                }
                return if (index >= 0 && index < defaults.size) defaults[index] else QualifierSet.none
            }

            2 -> {
                // A null signal is skipped, but the Job is always cancelled.
                val cancellationSignal = first as CancellationSignal?
                cancellationSignal?.cancel()
                (second as Job).cancel()
                return Unit
            }

            3 -> {
                val enumEntries = first as SharedHolder
                val classDescriptor =
                    second as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b
                val deserialization = classDescriptor.l
                val name = p0 as DeclarationName
                // A name missing from the proto entry map gives null. Otherwise the descriptor is
                // created with annotations built lazily through a kind-4 DescriptorSupplier that
                // holds this entry.
                val entry = (enumEntries.primary as LinkedHashMap<Any?, Any?>)[name] as ProtoBuf.EnumEntry?
                return if (entry != null) {
                    EnumEntryDescriptors.create(
                        (deserialization.components as ComponentsHolder).storageManager,
                        classDescriptor,
                        name,
                        enumEntries.secondary as NotNullLazyValue<*>,
                        LazyAnnotations(
                            (deserialization.components as ComponentsHolder).storageManager,
                            DescriptorSupplier(4, classDescriptor, entry)
                        ),
                        SourceElement.I0
                    )
                } else {
                    null
                }
            }

            4 -> {
                val parent = p0 as androidx.compose.runtime.snapshots.a
                // The ID is read and the counter increased under the same lock, so two concurrent
                // calls never share an ID. Example: with nextId 7, this snapshot gets 7 and the
                // counter becomes 8.
                val id = synchronized(SnapshotIds.lock) {
                    val current = SnapshotIds.nextId
                    SnapshotIds.nextId = current + 1
                    current
                }
                // p0 is the parent, and first and second are the two optional functions handed to
                // the child.
                return ChildSnapshot(id, parent, first as Function1<*, *>?, second as Function1<*, *>?)
            }

            5 -> {
                val typeConstructor = first as TypeConstructor
                // The cast only checks that p0 is a Refiner, and this kind always returns null.
                p0 as Refiner
                typeConstructor.b()
                return null
            }

            6 -> {
                val registry = first as WaiterRegistry
                val lock = registry.lock
                val waiter = second as kotlinx.coroutines.b
                // Removal runs while holding registry.lock. Removing a waiter that is not in the
                // list leaves the list unchanged.
                synchronized(lock) { (registry.waiters as ArrayList<Any?>).remove(waiter) }
                return Unit
            }

            7 -> {
                val scope = first as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
                val context = second as SharedHolder
                val name = p0 as DeclarationName
                val nestedClassNames = scope.r
                val ownerDescriptor = scope.n
                var descriptor: ClassDescriptor? = null
                // Three sources are tried in order: the name set from nestedClassNames, then the
                // set from scope.s, then the field map from scope.t. The first set that contains
                // the name decides the path.
                if ((nestedClassNames.invoke() as Set<Any?>).contains(name)) {
                    val classFinder = (context.primary as ResolverComponents).finder as JavaClassFinder
                    // Throws a NullPointerException if the owner descriptor has no class ID.
                    val ownerClassId = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.f(ownerDescriptor)!!
                    val nestedClassId = ownerClassId.nestedClass(name)
                    val javaClass = classFinder.s(JavaClassQuery(nestedClassId, scope.o, 2))
                    if (javaClass != null) {
                        val found = JavaSourceClassDescriptor(context, ownerDescriptor, javaClass, null)
                        ((context.primary as ResolverComponents).javaClassesTracker as JavaClassesTracker).u0(found)
                        descriptor = found
                    }
                } else if ((scope.s.invoke() as Set<Any?>).contains(name)) {
                    val generated = buildList<ClassDescriptor> {
                        ((context.primary as ResolverComponents).syntheticPartsProvider as SyntheticJavaPartsProvider)
                            .f(ownerDescriptor, name, this, context)
                    }
                    val size = generated.size
                    // No generated class gives null and exactly one is returned. Two or more
                    // throw, listing them all.
                    if (size != 0) {
                        if (size != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        descriptor = generated.single()
                    }
                } else {
                    val field = (scope.t.invoke() as Map<Any?, Any?>)[name] as JavaField?
                    if (field != null) {
                        val components = context.primary as ResolverComponents
                        // An enum-entry style descriptor is built with a lazily computed value
                        // from a kind-2 ScopeValueFactory, annotations resolved from the field and
                        // a source element made from the field.
                        val lazyValue = (components.storageManager as StorageManager).d(ScopeValueFactory(scope, 2))
                        descriptor = EnumEntryDescriptors.create(
                            components.storageManager as StorageManager,
                            scope.n,
                            name,
                            lazyValue,
                            LazyAnnotationsFactory.resolve(context, field),
                            (components.sourceElementFactory as JavaSourceElementFactory).c(field)
                        )
                    }
                }
                // Null when the name is in none of the three sources, or the chosen source
                // produced nothing.
                return descriptor
            }

            8 -> {
                val function = first as SimpleFunctionDescriptor
                val scope = second as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
                val accessorName = p0 as DeclarationName
                // A matching name returns the function alone; any other name concatenates the
                // scope's N and O results for that name.
                return if (function.name == accessorName) {
                    listOf(function)
                } else {
                    scope.N(accessorName) + scope.O(accessorName)
                }
            }

            9 -> {
                val packageScope = first as JavaPackageScope
                val context = second as SharedHolder
                val components = context.primary as ResolverComponents
                val request = p0 as FindClassRequest
                val packageFragment = packageScope.packageFragment
                // The class ID is the package's fqName plus the requested name. The Kotlin lookup
                // uses the request's Java class when it has one, and this ID otherwise.
                val classId = ClassIdentifier(packageFragment.fqName, request.name)
                var javaClass: JavaClass? = request.javaClass
                val lookup = if (javaClass != null) {
                    (components.kotlinClassFinder as KotlinClassFinder).p(javaClass, packageScope.metadataVersion())
                } else {
                    (components.kotlinClassFinder as KotlinClassFinder).f(classId, packageScope.metadataVersion())
                }
                var result: Any? = null
                val kotlinClass = if (lookup != null) lookup.kotlinClass as BinaryKotlinClass? else null
                val kotlinClassId = if (kotlinClass != null) ClassIdFactory.fromClass(kotlinClass.classObject) else null
                // A Kotlin class whose ID is nested or local leaves the result null. Only
                // top-level or unfound classes continue.
                if (kotlinClassId == null || !kotlinClassId.isNested() && !kotlinClassId.isLocal) {
                    // A CLASS-kind binary with readable data and a deserialized descriptor becomes
                    // FoundClass. Other header kinds become SkippedClass and give null, and
                    // everything else stays MissingClass and falls through to the Java path.
                    var outcome: Any = MissingClass.instance
                    if (kotlinClass != null) {
                        if (kotlinClass.header.kind as KotlinClassHeader.Kind? == KotlinClassHeader.Kind.CLASS) {
                            val resolver = (packageScope.context.primary as ResolverComponents).classDataResolver
                                as ClassDataResolver
                            val classData = resolver.readClassData(kotlinClass)
                            val descriptor: ClassDescriptor? = if (classData == null) {
                                null
                            } else {
                                resolver.components().classDeserializer
                                    .deserializeClass(ClassIdFactory.fromClass(kotlinClass.classObject), classData)
                            }
                            if (descriptor != null) {
                                outcome = FoundClass(descriptor)
                            }
                        } else {
                            outcome = SkippedClass.instance
                        }
                    }
                    if (outcome is FoundClass) {
                        result = outcome.descriptor
                    } else if (outcome !is SkippedClass) {
                        if (outcome !is MissingClass) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Without a Java class from the request, one is looked up by the class ID.
                        if (javaClass == null) {
                            javaClass = (components.finder as JavaClassFinder).s(JavaClassQuery(classId, null, 4))
                        }
                        if (LightClassOriginKind.BINARY == null) {
                            val finder = components.kotlinClassFinder as KotlinClassFinder
                            val message = StringBuilder(
                                "Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: "
                            )
                                .append(javaClass).append("\nClassId: ").append(classId)
                                .append("\nfindKotlinClass(JavaClass) = ")
                            val found = finder.p(javaClass!!, packageScope.metadataVersion())
                            val s = message.append(if (found != null) found.kotlinClass as BinaryKotlinClass? else null)
                                .append("\nfindKotlinClass(ClassId) = ")
                                .append(
                                    ClassFinderLookups.lookupKotlinClass(
                                        components.kotlinClassFinder as KotlinClassFinder,
                                        classId,
                                        packageScope.metadataVersion()
                                    )
                                ).append('\n').toString()
                            throw IllegalStateException(s)
                        }
                        val fqName = if (javaClass != null) javaClass.c() else null
                        // A Java descriptor is made only if the class sits directly in this
                        // package. Example: a.b.C in package a.b is accepted, but a.b.c.D is not,
                        // and neither is a root name.
                        if (fqName != null && !fqName.raw.isRoot() && fqName.parent() == packageFragment.fqName) {
                            val descriptor = JavaSourceClassDescriptor(context, packageFragment, javaClass, null)
                            (components.javaClassesTracker as JavaClassesTracker).u0(descriptor)
                            result = descriptor
                        }
                    }
                }
                // Null for nested, local or skipped classes, and for Java classes outside this
                // package.
                return result
            }

            else -> {
                val other = p0 as CallableMemberDescriptor
                val visitor = first as DescriptorPairVisitor
                val current = second as CallableMemberDescriptor
                // Calls the visitor with the stored descriptor first and the argument second.
                visitor.visit(current, other)
                return Unit
            }
        }
    }
}
