/*
 * Adapts stored composable content into a two-argument function that receives a composer and an
 * integer flag value.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final Object content;

    public ComposableContentLambda(Object obj) {
        this.content = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Flags 2 pass 0 and false to C; when C returns false the content is skipped and x is
        // called instead.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            ((Function2) this.content).invoke(composer, Integer.valueOf(0));
        } else {
            composer.x();
        }
        return Unit.INSTANCE;
    }
}
