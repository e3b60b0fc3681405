/*
 * Holds the state for running capture work on a background handler thread: the source, listener,
 * main-thread handler, a lock, the capture bounds and two task objects created with this holder.
 */
package app.support;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

public final class CaptureThreadHolder {

    public final CaptureSource context;
    public final Handler mainHandler;

    public CaptureListener listener;

    public Handler handler;
    public HandlerThread handlerThread;
    /**
     * started begins false; handler, handlerThread and bounds stay null until assigned.
     */
    public boolean started = false;
    public final Object lock = new Object();

    public Rect bounds;
    public final IndexedAction timeoutTask = new IndexedAction(this, 2);
    public final MultiRoleAdapter retryTask = new MultiRoleAdapter(this, 9);

    public CaptureThreadHolder(CaptureSource context, CaptureListener listener, Handler mainHandler) {
        NullChecks.checkPreconditions();
        this.context = context;
        this.listener = listener;
        this.mainHandler = mainHandler;
    }
}
