/*
 * Implements a two-receiver KProperty2 whose getter and delegate member are each resolved once, on
 * first use, by PropertyLazyInit, with index 0 or 1 telling it which to build; invoke, getter and
 * getDelegate all read these lazies.
 */
package app.support

import java.lang.reflect.Member
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty2
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

public open class ReflectiveProperty2Impl: CallableBase, KProperty2<Any?, Any?, Any?> {
    constructor(container: DeclarationContainer, name: String, signature: String) :
            super(container, name, signature, CallableReference.NO_RECEIVER)

    constructor(container: DeclarationContainer, descriptor: PropertyDescriptor) :
            super(container, descriptor)

    /**
     * PUBLICATION lets racing threads each run the initializer, but all of them then see the first
     * value stored.
     */
    @JvmField
    val getterLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, PropertyLazyInit(this, 0))
    @JvmField
    val delegateLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, PropertyLazyInit(this, 1))

    override val accessor: PropertyGetter
        get() = getterLazy.value as PropertyAccessor

    override val getter: KProperty2.Getter<Any?, Any?, Any?>
        get() = getterLazy.value as PropertyAccessor

    /**
     * Passes the resolved Member, together with both receivers, to getDelegateFromMember.
     */
    override fun getDelegate(receiver: Any?, p: Any?): Any? = getDelegateFromMember(delegateLazy.value as Member, receiver, p)

    override fun invoke(receiver: Any?, p: Any?): Any? = (getterLazy.value as PropertyAccessor).call(receiver, p)
}
