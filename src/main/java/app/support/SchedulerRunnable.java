/*
 * Handles one event at one attempt number. It first runs a CallbackDispatcher built from backend.c
 * in backend.f's critical section. If there is no active network, or it is not connected, an rr6
 * runs in a second critical section. Otherwise backend.a is called directly with the event and
 * attempt number.
 */
package app.support;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SchedulerRunnable implements Runnable {

  public final ur6 backend;

  public final EventRequest event;

  public final int attemptNumber;

  public final Runnable callback;

  public SchedulerRunnable(
      ur6 backend,
      EventRequest event,
      int attemptNumber,
      Runnable callback) {
    this.backend = backend;
    this.event = event;
    this.attemptNumber = attemptNumber;
    this.callback = callback;
  }

  @Override
  public void run() {
    ur6 backend = this.backend;
    EventRequest event = this.event;
    int attemptNumber = this.attemptNumber;
    Runnable callback = this.callback;
    SynchronizationGuard guard = backend.f;
    try {
      guard.runCriticalSection(new CallbackDispatcher(backend.c, 26));
      NetworkInfo activeNetworkInfo =
          ((ConnectivityManager) backend.a.getSystemService("connectivity")).getActiveNetworkInfo();
      if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
        guard.runCriticalSection(new rr6(backend, event, attemptNumber));
      } else {
        backend.a(event, attemptNumber);
      }
    } catch (SynchronizationException e) {
      // Any SynchronizationException reschedules the same event through backend.d with the attempt
      // raised by one, so attempt 2 is retried as 3.
      backend.d.schedule(event, attemptNumber + 1);
    } finally {
      // The callback runs on every path, including a reschedule or an uncaught exception.
      callback.run();
    }
  }
}
