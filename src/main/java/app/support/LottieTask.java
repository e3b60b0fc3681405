/*
 * Holds one outcome, an animation composition or an error, and delivers it to success or failure
 * listeners. The result is set once in one of three ways: directly, by running a Callable on the
 * calling thread, or by running it on DEFAULT_EXECUTOR inside a ResultFutureTask that points back
 * to this task. Listeners added after the result is known are called at once and also kept.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LottieTask {
    public static Executor DEFAULT_EXECUTOR;
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * It is volatile because setResult and notifyListeners read it without holding the lock.
     */
    public volatile TaskResult result = null;

    static {
        // Setting the system property selects SimpleExecutor; otherwise a cached pool creates
        // threads as needed through WorkerThreadFactory.
        if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
            DEFAULT_EXECUTOR = new SimpleExecutor(1);
        } else {
            DEFAULT_EXECUTOR = Executors.newCachedThreadPool(new WorkerThreadFactory());
        }
    }

    public LottieTask(AnimationComposition composition) {
        setResult(new TaskResult(composition));
    }

    public final void notifyListeners() {
        TaskResult result = this.result;
        if (result == null) {
            return;
        }
        AnimationComposition value = result.value;
        if (value != null) {
            synchronized (this) {
                // The loop runs over a copy, so a listener can add listeners during it without
                // breaking the iteration.
                for (Object listener : new ArrayList(this.successListeners)) {
                    ((LottieListener) listener).onResult(value);
                }
            }
            return;
        }
        Throwable exception = result.exception;
        synchronized (this) {
            ArrayList arrayList = new ArrayList(this.failureListeners);
            // A failure with no listener is logged instead of being dropped silently.
            if (arrayList.isEmpty()) {
                Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                return;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                LottieListener lottieListener = (LottieListener) it.next();
                lottieListener.onResult(exception);
            }
        }
    }

    public final void setResult(TaskResult taskResult) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        } else {
            this.result = taskResult;
            // On the main thread the listeners are notified at once; from any other thread a
            // DispatchRunnable2 is posted to the main handler instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                notifyListeners();
            } else {
                this.mainHandler.post(new DispatchRunnable2(this, 13));
            }
        }
    }

    public final synchronized void addFailureListener(LottieListener listener) {
        TaskResult result = this.result;
        // A listener added after a failure is called right away and still stored, so it does not
        // miss a result that was already delivered.
        if (result != null) {
            Throwable exception = result.exception;
            if (exception != null) {
                listener.onResult(exception);
            }
        }
        this.failureListeners.add(listener);
    }

    public final synchronized void addSuccessListener(LottieListener listener) {
        TaskResult result = this.result;
        if (result != null) {
            AnimationComposition value = result.value;
            if (value != null) {
                listener.onResult(value);
            }
        }
        this.successListeners.add(listener);
    }

    /**
     * When z is true, the callable runs on this thread and any Throwable it throws becomes a
     * failure result. Otherwise it runs asynchronously on DEFAULT_EXECUTOR.
     */
    public LottieTask(Callable callable, boolean z) {
        if (z) {
            try {
                setResult((TaskResult) callable.call());
                return;
            } catch (Throwable th) {
                setResult(new TaskResult(th));
                return;
            }
        }

        Executor executor = LottieTask.DEFAULT_EXECUTOR;
        ResultFutureTask futureTask = new ResultFutureTask(callable);
        futureTask.owner = this;
        executor.execute(futureTask);
    }

}
