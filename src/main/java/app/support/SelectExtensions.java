/*
 * Static helpers for kotlinx select builders. invoke registers a two-parameter select clause with
 * a null parameter, and onTimeout hands a timeout clause over to SelectTimeouts.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.internal.LowPriorityInOverloadResolution;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.selects.SelectBuilder;
import kotlinx.coroutines.selects.SelectClause2;

import org.jetbrains.annotations.NotNull;

public abstract class SelectExtensions {
    public static <R, P, Q> void invoke(@NotNull SelectBuilder<? super R> selectBuilder, @NotNull SelectClause2<? super P, ? extends Q> selectClause2, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> function2) {
        // null is passed as the clause parameter, and function2 is the block run with the selected
        // value.
        selectBuilder.invoke(selectClause2, null, function2);
    }

    /**
     * Deprecated and low-priority in overload resolution, so Kotlin callers get any other matching
     * onTimeout first; j is passed on unchanged.
     */
    @kotlin.Deprecated
    @LowPriorityInOverloadResolution
    @ExperimentalCoroutinesApi
    public static <R> void onTimeout(@NotNull SelectBuilder<? super R> selectBuilder, long j, @NotNull Function1<? super Continuation<? super R>, ? extends Object> function1) {
        SelectTimeouts.onTimeout(selectBuilder, j, function1);
    }
}
