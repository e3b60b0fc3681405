/*
 * Two guard helpers: one rejects an index counter that has wrapped, and the other rethrows a flow
 * abort owned by a different owner.
 */
package app.support;

import kotlin.PublishedApi;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import org.jetbrains.annotations.NotNull;

public abstract class FlowUtilsKt 
{
    @PublishedApi
    public static final int checkIndexOverflow(int i) 
    {
        // A negative value means the int counter wrapped, for example Integer.MAX_VALUE + 1.
        if (i >= 0) 
        {
            return i;
        }
        throw new ArithmeticException("Index overflow has happened");
    }

    public static final void checkOwnership(@NotNull AbortFlowException abortFlowException, @NotNull Object owner) 
    {
        if (abortFlowException.owner != owner) 
        {
            throw abortFlowException;
        }
    }
}
