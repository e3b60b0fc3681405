/*
 * Compose modifier element that only carries two functions: a required two-argument callback,
 * checked non-null in the constructor, and an optional onDispose that may be null.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackModifierElement implements Modifier.Element {
    public final Function2 callback;
    public final Function0 onDispose;

    public CallbackModifierElement(Function2 callback, Function0 onDispose) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.onDispose = onDispose;
    }
}
