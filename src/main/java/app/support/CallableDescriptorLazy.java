/*
 * Runs one of several computations over the wrapped fi3 callable, picked by the integer id each
 * time invoke() is called. Most branches start from the callable's descriptor (callable.o()) and
 * turn it into parameter, type or type-parameter objects. Branch 2 builds an fk3 around the return
 * type and hands it another instance with id 6, so that nested instance runs the default branch to
 * resolve the Java return type. Branch 4 sizes an argument array from the parameter list and fills
 * its slots. Nothing is cached here, so every call recomputes its result.
 */
package app.support;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.support.a83;
import app.support.di3;
import app.support.ei3;
import app.support.fi3;
import app.support.fk3;
import app.support.hk3;
import app.support.k31;
import app.support.l31;
import app.support.lj3;
import app.support.n31;
import app.support.pp3;
import app.support.ps6;
import app.support.w63;
import app.support.x40;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaCallableMemberDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class CallableDescriptorLazy implements Function0
{
    /**
     * Selects the branch in invoke(): values 0 to 5 each have a case, and any other value, such as
     * the 6 used in branch 2, runs the default branch.
     */
    public final int id;
    /**
     * The callable every branch reads from; it is fixed at construction and shared with the
     * objects the branches create.
     */
    public final fi3 callable;

    public CallableDescriptorLazy(final fi3 callable, final int id)
    {
        this.id = id;
        this.callable = callable;
    }

    @Override
    public final Object invoke()
    {
        final int id = this.id;
        final fi3 callable = this.callable;
        switch (id)
        {
        case 0:
        {
            return ps6.d(callable.o());
        }
        case 1:
        {
            // Receivers first, then value parameters, each with a running index.
            final CallableMemberDescriptor descriptor = callable.o();
            final ArrayList list = new ArrayList<>();
            int index;
            // When callable.r() is true no receiver entries are added and value parameters are
            // numbered from 0.
            if (!callable.r())
            {
                final ReceiverParameterDescriptor instanceReceiver = ps6.g(descriptor);
                if (instanceReceiver != null)
                {
                    // The instance receiver always takes index 0, so later entries start numbering
                    // at 1.
                    list.add(new lj3(callable, 0, KParameter.Kind.INSTANCE, new di3(instanceReceiver, 0)));
                    index = 1;
                }
                else
                {
                    index = 0;
                }
                final ReceiverParameterDescriptor extensionReceiver = descriptor.F1();
                if (extensionReceiver != null)
                {
                    // The extension receiver's index depends on the instance receiver: it is 1
                    // when one was added and 0 otherwise, e.g. a member extension with two value
                    // parameters yields INSTANCE 0, EXTENSION_RECEIVER 1, VALUE 2 and 3.
                    list.add(new lj3(callable, index, KParameter.Kind.EXTENSION_RECEIVER, new di3(extensionReceiver, 1)));
                    index++;
                }
            }
            else
            {
                index = 0;
            }
            // i counts positions among value parameters only and goes to ei3, while index keeps
            // counting across the whole list.
            final int size = ((Collection) descriptor.h()).size();
            int i = 0;
            while (i < size)
            {
                list.add(new lj3(callable, index, KParameter.Kind.VALUE, new ei3(descriptor, i)));
                i++;
                index++;
            }
            // The reordering via n31.Y0 with an a83(3) comparator object runs only when q() holds,
            // the descriptor is a Java one and there are at least two entries to order.
            if (callable.q() && descriptor instanceof JavaCallableMemberDescriptor && list.size() > 1)
            {
                n31.Y0(list, new a83(3));
            }
            // Spare capacity is dropped because the list is returned and kept at its final size.
            list.trimToSize();
            return list;
        }
        case 2:
        {
            final pp3 returnType = callable.o().getReturnType();
            // Throws NullPointerException when the descriptor reports no return type, so fk3 never
            // receives null.
            Intrinsics.checkNotNull(returnType);
            return new fk3(returnType, new CallableDescriptorLazy(callable, 6));
        }
        case 3:
        {
            final List typeParameters = callable.o().getTypeParameters();
            final Iterable iterable = (Iterable) typeParameters;
            // Presized from the type parameters via l31.V0 so adding one hk3 per type parameter
            // needs no regrowth.
            final ArrayList list = new ArrayList<>(l31.V0(iterable));
            for (final TypeParameterDescriptor descriptor : (Iterable<TypeParameterDescriptor>) iterable)
            {
                Intrinsics.checkNotNull(descriptor);
                list.add(new hk3(callable, descriptor));
            }
            return list;
        }
        case 4:
        {
            // Argument array: one slot per parameter (plus continuation), then 32-bit mask words and a final slot.
            final List parameters = callable.getParameters();
            final int size = parameters.size();
            // A suspend callable gets one extra slot after its parameters for the continuation
            // argument.
            final int slotCount = (callable.isSuspend() ? 1 : 0) + size;
            int valueCount;
            // When the callable's f value is true, each VALUE parameter adds callable.p(parameter)
            // to the count; otherwise each VALUE parameter counts as one.
            if ((Boolean) ((Lazy) callable.f).getValue())
            {
                valueCount = 0;
                for (final KParameter parameter : (List<KParameter>) parameters)
                {
                    valueCount += parameter.j() == KParameter.Kind.VALUE ? callable.p(parameter) : 0;
                }
            }
            else
            {
                final Iterable iterable = (Iterable) parameters;
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty())
                {
                    valueCount = 0;
                }
                else
                {
                    valueCount = 0;
                    for (final KParameter parameter : (Iterable<KParameter>) iterable)
                    {
                        // The count is incremented before the test, so wrapping past
                        // Integer.MAX_VALUE to a negative number throws instead of producing a
                        // negative array size.
                        if (parameter.j() == KParameter.Kind.VALUE && ++valueCount < 0)
                        {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
            }
            valueCount += 31;
            // Adding 31 before dividing rounds up to whole 32-bit words: 0 values give 0 words, 1
            // to 32 give 1, and 33 give (33 + 31) / 32 = 2.
            final int maskCount = valueCount / 32;
            // Layout is parameter slots, then mask words, then one last slot that this branch
            // leaves null.
            final Object[] array = new Object[slotCount + maskCount + 1];
            for (final KParameter parameter : (List<KParameter>) parameters)
            {
                if (parameter.l())
                {
                    final fk3 type = (fk3) parameter.getType();
                    final pp3 kotlinType = type.a;
                    // A parameter whose Kotlin type is null or fails w63.c gets a slot from ps6.e
                    // of its Java type and skips the k() check below.
                    if (kotlinType == null || !w63.c(kotlinType))
                    {
                        final int index = parameter.getIndex();
                        final fk3 parameterType = (fk3) parameter.getType();
                        Type javaType = parameterType.c();
                        // The Java type is read from c() twice before falling back to
                        // kotlin.reflect.d.b with false.
                        if (javaType == null)
                        {
                            javaType = parameterType.c();
                            if (javaType == null)
                            {
                                javaType = kotlin.reflect.d.b(parameterType, false);
                            }
                        }
                        // Slots are indexed by the parameter's own index, not by loop position, so
                        // receivers and value parameters land where branch 1 numbered them.
                        array[index] = ps6.e(javaType);
                        continue;
                    }
                }
                if (parameter.k())
                {
                    // Parameters matching neither condition leave their slot null.
                    array[parameter.getIndex()] = fi3.f(parameter.getType());
                }
            }
            for (int i = 0; i < maskCount; i++)
            {
                // Every mask word starts as boxed Integer 0, after the parameter slots.
                array[slotCount + i] = 0;
            }
            return array;
        }
        case 5:
        {
            final Iterable parameters = (Iterable) callable.getParameters();
            // An empty collection skips the loop; any other iterable is scanned and returns true
            // on the first parameter whose type passes ps6.h.
            if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty())
            {
                for (final KParameter parameter : (Iterable<KParameter>) parameters)
                {
                    if (ps6.h(parameter.getType()))
                    {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        default:
        {
            // For suspend functions, take the result type from the trailing Continuation parameter.
            Type type = null;
            if (callable.isSuspend())
            {
                // Inspects the element k31.u1 picks from callable.g().a(), which must be a
                // parameterized type whose raw type is Continuation.
                final Object last = k31.u1(callable.g().a());
                ParameterizedType continuationType;
                if (last instanceof ParameterizedType)
                {
                    continuationType = (ParameterizedType) last;
                }
                else
                {
                    continuationType = null;
                }
                // A null continuationType yields null on the left, which never equals
                // Continuation.class, so non-parameterized values skip this block.
                if (Intrinsics.areEqual(continuationType != null ? continuationType.getRawType() : null, Continuation.class))
                {
                    final Type[] actualTypeArguments = continuationType.getActualTypeArguments();
                    // Only a wildcard type argument is used; for Continuation<? super String> its
                    // lower bounds hold String, and x40.V0 selects from them.
                    final Object argument = x40.k1(actualTypeArguments);
                    WildcardType wildcardType;
                    if (argument instanceof WildcardType)
                    {
                        wildcardType = (WildcardType) argument;
                    }
                    else
                    {
                        wildcardType = null;
                    }
                    if (wildcardType != null)
                    {
                        final Type[] lowerBounds = wildcardType.getLowerBounds();
                        if (lowerBounds != null)
                        {
                            type = (Type) x40.V0(lowerBounds);
                        }
                    }
                }
            }
            // When the callable is not suspend, or any step above found no type, the Java return
            // type comes from callable.g().getReturnType().
            return type == null ? callable.g().getReturnType() : type;
        }
        }
    }
}
