/*
 * Compose semantics modifier that builds its SemanticsConfig once, in the constructor, by running
 * the properties lambda on a fresh config. K returns that config. Equality and hashing depend only
 * on the config, not on the inspector info.
 */
package app.support;

import androidx.compose.ui.semantics.SemanticsModifier;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsPropertiesModifier extends InspectorInfoHolder implements SemanticsModifier {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public final SemanticsConfig properties;

    public SemanticsPropertiesModifier(Function1 function1, Function1 function12, boolean z) {
        super(function12);
        Intrinsics.checkNotNullParameter(function1, "properties");
        Intrinsics.checkNotNullParameter(function12, "inspectorInfo");
        SemanticsConfig config = new SemanticsConfig();
        // Flags are set before the lambda runs, so the lambda sees mergeDescendants taken from z
        // and can still change either flag.
        config.mergeDescendants = z;
        config.clearingSemantics = false;
        function1.invoke(config);
        this.properties = config;
    }

    @Override
    public final SemanticsConfig K() {
        return this.properties;
    }

    @Override
    public final boolean equals(Object obj) {
        SemanticsPropertiesModifier semanticsPropertiesModifier;
        if (this == obj) {
            return true;
        }
        // Two instances built with equal configs compare equal even if their lambdas differ.
        if (!(obj instanceof SemanticsPropertiesModifier)) {
            return false;
        }
        semanticsPropertiesModifier = (SemanticsPropertiesModifier) obj;
        if (!Intrinsics.areEqual(this.properties, semanticsPropertiesModifier.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }
}
