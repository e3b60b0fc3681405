/*
 * Carries an androidx.room.coroutines.d value as an element inside a CoroutineContext. Every
 * instance reports the one static KEY, and fold, get, minusKey and plus are each delegated to
 * helpers in kotlin.coroutines.
 */
package app.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class RoomContextElement implements CoroutineContext.Element {

    /**
     * getKey returns this one object for every instance, so all RoomContextElements are identified
     * by the same key.
     */
    public static final RoomContextKey KEY = new RoomContextKey();

    public final androidx.room.coroutines.d transactionContext;

    public RoomContextElement(androidx.room.coroutines.d transactionContext) {
        this.transactionContext = transactionContext;
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 operation) {
        return kotlin.coroutines.f.a(this, obj, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.f.b(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.f.c(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        // The arguments are passed as (context, this), the reverse of the other delegates, which
        // pass this first.
        return kotlin.coroutines.f.d(context, this);
    }
}
