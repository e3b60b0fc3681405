/*
 * Choreographer frame callback whose kind chooses the work done on the frame. Kind 0 runs the
 * target as a Runnable, and kind 1 resumes the target continuation with the frame time. Any other
 * kind treats the target as a Context and schedules a ContextRunnable on the main looper after a
 * random delay.
 */
package app.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

import kotlinx.coroutines.CancellableContinuation;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;
    public FrameDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * The initializer argument is not stored; this constructor always uses kind 2 with the context
     * as target.
     */
    public FrameDispatcher(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 2;
        this.target = context;
    }
    @Override
    public final void doFrame(long frameTimeNanos) {
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 0:
                ((Runnable) receiver).run();
                return;
            case 1:
                FrameContinuations.resume((CancellableContinuation) receiver, frameTimeNanos);
                return;
            default:
                Context context = (Context) receiver;
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                // nextInt(1000) gives 0 to 999, so the delay is 5000 to 5999 ms, for example 5347
                // for a draw of 347.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                long delay = (long) (nextInt + 5000);
                ContextRunnable task = new ContextRunnable(context, 2);
                handler.postDelayed(task, delay);
                return;
        }
    }
    }
