/*
 * Wraps an iterable in a view whose mode decides its behaviour. Mode 0 hands each fresh iterator,
 * together with a Predicate, to y1; any other mode maps the iterator through a Function.
 */
package app.support;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import java.util.Iterator;

public final class FilterMapIterable extends BaseIterable {
    // 0 filters with a Predicate, otherwise transforms with a Function
    public final int mode;
    public final Iterable iterable;
    public final Object fun;

    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator over the wrapped iterable, so the view follows later
        // changes to it.
        switch (this.mode) {
            case 0: {
                Iterator iterator = this.iterable.iterator();
                Predicate predicate = (Predicate) this.fun;
                // getClass() throws NullPointerException right here for a null iterator or
                // predicate, rather than later.
                iterator.getClass();
                predicate.getClass();
                return new com.google.common.collect.y1(iterator, predicate);
            }
            // Any mode other than 0 casts fun to Function, which throws ClassCastException if fun
            // holds only a Predicate.
            default: {
                Iterator iterator = this.iterable.iterator();
                Function function = (Function) this.fun;
                return new TransformingIterator(iterator, function);
            }
        }
    }

    public FilterMapIterable(Iterable iterable, Object fun, int mode) {
        this.mode = mode;
        this.iterable = iterable;
        this.fun = fun;
    }
}
