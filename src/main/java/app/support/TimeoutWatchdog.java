package app.support;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Watchdog thread that calls {@link TimeoutTarget#onTimeout()} on its target when the
 * latch is not counted down within the given time, or when the wait is interrupted.
 */
public final class TimeoutWatchdog extends Thread {
	/**
	 * The timeout target, we keep it as a weak reference to allow the target to be
	 * garbage collected if not in use.
	 */
	public final WeakReference<TimeoutTarget> targetRef;
	/** The timeout period in milliseconds after which the target will be timed out. */
	public final long timeoutMillis;
	/** The latch this thread waits on before timing out the target. */
	public final CountDownLatch doneLatch;

	public boolean timedOut;

	public TimeoutWatchdog(TimeoutTarget target, long timeoutMillis) {
		targetRef = new WeakReference <> (target);
		this.timeoutMillis = timeoutMillis;
		doneLatch = new CountDownLatch(1);
		timedOut = false;
		// The thread starts inside the constructor, so the wait begins as soon as the object
		// exists.
		start();
	}


	@Override
	public final void run() {
		final WeakReference<TimeoutTarget> targetRefLocal = targetRef;

		try {
			// await returns false only when the time ran out before countDown. A counted-down
			// latch ends the thread with no timeout.
			if (!doneLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
				final TimeoutTarget timeoutTarget = targetRefLocal.get();
				// If the target was already collected, nothing happens and timedOut stays false.
				if (timeoutTarget != null) {
					timeoutTarget.onTimeout();
					timedOut = true;
				}
			}
		} catch (InterruptedException ex) {
			// An interrupt during the wait is handled like an expiry.
			final TimeoutTarget timeoutTarget = targetRefLocal.get();
			if (timeoutTarget != null) {
				timeoutTarget.onTimeout();
				timedOut = true;
			}
		}
	}
}
