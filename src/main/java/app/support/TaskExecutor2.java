/*
 * Holds the application context, a worker executor and a listener list, and sends callables to
 * worker threads.
 */
package app.support;

import android.content.Context;

import com.google.android.gms.internal.gtm.zzau;

import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class TaskExecutor2 {
   public static volatile TaskExecutor2 instance;
   public final Context appContext;
   public final WorkerExecutor executor;
   public final CopyOnWriteArrayList listeners;
   public volatile zzau dispatcher;
   public Thread.UncaughtExceptionHandler defaultExceptionHandler;

   public TaskExecutor2(Context context) {
      // Keeps the application context, not the passed context, so the object does not hold on to
      // the caller's context.
      Context applicationContext = context.getApplicationContext();
      ClassLoaderAnchor.checkNotNull(applicationContext);
      appContext = applicationContext;
      // The executor is given this object as it is being built, before the listener list is
      // assigned.
      executor = new WorkerExecutor(this);
      listeners = new CopyOnWriteArrayList();
      new ComponentRegistry();
   }

   /**
    * Throws IllegalStateException when the caller is on any thread that is not a WorkerThread.
    */
   public static void ensureWorkerThread() {
      if (!(Thread.currentThread() instanceof WorkerThread)) {
         throw new IllegalStateException("Call expected from worker thread");
      }
   }

   // run the callable directly when already on a worker thread;
   // otherwise, submit it to the WorkerExecutor.
   public final Future submit(Callable callable) {
      if (Thread.currentThread() instanceof WorkerThread) {
         // Running inline means the returned future is already complete, and any exception from
         // the callable is stored in it rather than thrown here.
         FutureTask futureTask = new FutureTask(callable);
         futureTask.run();
         return futureTask;
      }
      return executor.submit(callable);
   }
}
