/*
 * Runs work on the thread of one Looper. execute only posts. runOnMainThreadAndWait and
 * callAndWait run the work inline when already on that thread; from any other thread they post it
 * and block the caller. callAndWait returns the callable's result through an Exchanger.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
   public static final Object EXCHANGE_TOKEN = new Object();
   public static final ThreadLocalPool resultPool = new ThreadLocalPool(3);
   public final ImmediateExchanger exchangeResult = new ImmediateExchanger();
   public final Handler handler;
   public final Looper looper;

   public MainThreadExecutor(Looper looper) {
      Objects.requireNonNull(looper);
      this.looper = looper;
      this.handler = new Handler(looper);
   }

   // Runs the callable on the looper thread and hands its result back through an Exchanger.
   public final Object callAndWait(Callable callable) {
      Object token = EXCHANGE_TOKEN;
      Exchanger exchanger;
      try {
         // Running inline here is required: posting to this thread's own queue and then blocking
         // on it would never finish.
         if(Looper.myLooper() == this.looper) {
            Object result;
            try {
               result = callable.call();
            } catch (Exception error) {
               error.printStackTrace();
               result = null;
            }

            ImmediateExchanger immediate = this.exchangeResult;
            exchanger = immediate;
            immediate.value = result;
         } else {
            // A pooled exchanger from a ThreadLocalPool is given to the posted task, so the task
            // and this thread meet on the same object.
            ResultExchanger pooled = (ResultExchanger)resultPool.get();
            this.handler.post(new CallableExchangeTask(this, callable, pooled));
            exchanger = pooled;
         }
      } catch (Exception error) {
         error.printStackTrace();
         throw new UnknownError("UnknownError exchange error ");
      }

      try {
         return exchanger.exchange(token);
      } catch (InterruptedException error) {
         error.printStackTrace();
         return null;
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      this.handler.post(runnable);
   }

   public final void runOnMainThreadAndWait(Runnable runnable) {
      if(Looper.myLooper() == this.looper) {
         runnable.run();
      } else {
         RunnableTask task = new RunnableTask(runnable);
         // When post returns false, for example because the looper is quitting, the method returns
         // without the runnable having run.
         if(this.handler.post(task)) {
            synchronized(task) {
               // The flag is rechecked under the task's lock after every wake-up, so a spurious
               // wake-up or an ignored interrupt simply waits again.
               while(true) {
                  boolean finished = task.flag;
                  if(finished) {
                     break;
                  }

                  try {
                     task.wait();
                  } catch (InterruptedException ignored) {
                     ;
                  }
               }
            }
         }
      }

   }
}
