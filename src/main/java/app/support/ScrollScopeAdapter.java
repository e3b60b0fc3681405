package app.support;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a scroll logic object whose function field performs the actual
 * scroll to ScrollScope: scrollBy(dy) -> scrollLogic.a.invoke(dy).
 */
public final class ScrollScopeAdapter implements ScrollScope {

    public final androidx.compose.foundation.gestures.d scrollLogic;

    public ScrollScopeAdapter(androidx.compose.foundation.gestures.d scrollLogic) {
        this.scrollLogic = scrollLogic;
    }

    @Override
    public float scrollBy(float dy) {
        // Returns the function's result unboxed. If the field is not a Function1 or its result is
        // not a Number, the cast throws.
        return ((Number) ((Function1) scrollLogic.a).invoke(dy)).floatValue();
    }
}
