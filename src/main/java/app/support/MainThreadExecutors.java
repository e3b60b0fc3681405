package app.support;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadExecutors {
   /**
    * Created once at class load. Tasks given to it run on the main looper's thread.
    */
   public static final HandlerExecutor mainThreadExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
}
