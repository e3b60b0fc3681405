/*
 * Bridges one Choreographer frame to a coroutine: when the frame arrives, it runs onFrame with the
 * frame time and resumes the stored continuation with the outcome.
 */
package app.support;

import android.view.Choreographer;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {

    public final kotlinx.coroutines.b continuation;

    public final Function1 onFrame;

    public FrameCallbackResumer(kotlinx.coroutines.b continuation, androidx.compose.ui.platform.h dispatcher, Function1 onFrame) {
        this.continuation = continuation;
        this.onFrame = onFrame;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        Object result;
        Function1 function1 = this.onFrame;
        try {
            // j is the frame time in nanoseconds from Choreographer, boxed as a Long for the
            // Function1.
            result = Result.constructor_impl(function1.invoke(Long.valueOf(j)));
        } catch (Throwable th) {
            // A throwable from onFrame is caught and built into the result, so the continuation is
            // still resumed and the error does not leave doFrame.
            result = Result.constructor_impl(kotlin.b.a(th));
        }
        this.continuation.resumeWith(result);
    }
}
