/*
 * Wraps a non-null coroutine Incomplete state in one final field exposed directly to Kotlin
 * callers.
 */
package app.support;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.Incomplete;

import org.jetbrains.annotations.NotNull;

public final class IncompleteHolder {

    @JvmField
    @NotNull
    public final Incomplete state;

    public IncompleteHolder(@NotNull Incomplete state) {

        this.state = state;
    }
}
