/*
 * Coroutine for a timed block that reuses the caller continuation's context. When executed as a
 * Runnable, it cancels itself with a TimeoutCancellationException built from its time, the
 * context's delay and itself.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;

import org.jetbrains.annotations.NotNull;

public final class TimeoutCoroutine extends BaseCoroutine implements Runnable {
	@JvmField
	public final long time;

	public TimeoutCoroutine(long time, @NotNull Continuation<Object> uCont) {
		super(uCont.getContext(), uCont);

		this.time = time;
	}

	@Override
	@NotNull
	public String nameString$kotlinx_coroutines_core() {
		return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + time + ")";
	}

	@Override
	public void run() {
		cancelCoroutine(TimeoutKt.TimeoutCancellationException(time, DelayKt.getDelay(getContext()), this));
	}
}
