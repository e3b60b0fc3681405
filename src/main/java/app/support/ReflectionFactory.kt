/*
 * Maps Kotlin function and property reference objects to their reflection interfaces. Each
 * reference already implements the interface it is mapped to, so these methods hand back their
 * argument unchanged. Names for function objects come from the first generic interface of their
 * class, and classes are wrapped in KotlinClassWrapper or ClassDeclarationContainer. Every method
 * is open, so a subclass can supply fuller behaviour.
 */
package app.support

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KMutableProperty2
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

open class ReflectionFactory {

    open fun function(c: FunctionReference): KFunction<Any?> {
        return c
    }

    open fun property0(value: PropertyReference0): KProperty0<Any?> {
        return value
    }

    open fun property1(value: PropertyReference1): KProperty1<Any?, Any?> {
        return value
    }

    open fun property2(value: PropertyReference2): KProperty2<Any?, Any?, Any?> {
        return value
    }

    open fun mutableProperty0(value: MutablePropertyReference0): KMutableProperty0<Any?> {
        return value
    }

    open fun mutableProperty1(value: MutablePropertyReference1): KMutableProperty1<Any?, Any?> {
        return value
    }

    open fun mutableProperty2(value: MutablePropertyReference2): KMutableProperty2<Any?, Any?, Any?> {
        return value
    }

    /**
     * Takes the first generic interface of the object's class and strips the functions package
     * prefix. For example, "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
     * "Function1<java.lang.String, kotlin.Unit>", and any other interface name is returned whole.
     */
    open fun kName(size: FunctionBase<*>): String {
        val superTypes = size::class.java.genericInterfaces
        val result = superTypes[0].toString()
        val prefix = "kotlin.jvm.functions."
        return if (result.startsWith(prefix)) result.substring(prefix.length) else result
    }

    /**
     * A lambda is named the same way as any other function object.
     */
    open fun senderRender(fragment: Lambda<*>): String {
        return kName(fragment)
    }

    open fun getOrCreateKotlinClass(jClass: Class<*>): KClass<Any> {
        return KotlinClassWrapper(jClass)
    }

    open fun declarationContainer(jClass: Class<*>): KDeclarationContainer {
        return ClassDeclarationContainer(jClass)
    }
}
