/*
 * Three distinct NamedSymbol markers, NULL, UNINITIALIZED and DONE, published as plain static
 * fields through @JvmField.
 */
package app.support;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public abstract class SentinelValues {
    @JvmField @NotNull
    public static final NamedSymbol NULL = new NamedSymbol("NULL");
    @JvmField @NotNull
    public static final NamedSymbol UNINITIALIZED = new NamedSymbol("UNINITIALIZED");
    @JvmField @NotNull
    public static final NamedSymbol DONE = new NamedSymbol("DONE");
}
