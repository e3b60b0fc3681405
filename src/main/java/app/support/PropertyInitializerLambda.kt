/*
 * Acts as a Function0 with two modes chosen by kind. Kind 0 passes a kind-1 copy of itself, with
 * the same context, field and resultRef, to the resolver's storage manager. Kind 1 gives the field
 * and the descriptor held in resultRef to the property initializer evaluator.
 */
package app.support

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class PropertyInitializerLambda(val context: ResolverContext, val field: JavaField, val resultRef: Ref.ObjectRef<Any>, val kind: Int) :
        Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return ((context.components.resolverComponents as ResolverComponents).storageManager as StorageManager).e(PropertyInitializerLambda(context, field, resultRef, 1))
            }
            else -> {
                val evaluator = (context.components.resolverComponents as ResolverComponents).propertyInitializerEvaluator as JavaPropertyInitializerEvaluator
                // resultRef is read when this is invoked, so a descriptor stored after
                // construction is used. A null element is passed on as null.
                val element = resultRef.element as PropertyDescriptor?
                return evaluator.c(field, element)
            }
        }
    }
}
