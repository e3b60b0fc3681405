/*
 * Cancellation handler that disposes a held handle when invoked, whatever the cause.
 */
package app.support;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DisposeOnCancelHandler implements CancelHandler {
	@NotNull
	private final DisposableHandle handle;
	
	public DisposeOnCancelHandler(
		@NotNull final DisposableHandle handle
	) {
		this.handle = handle;
	}
	
	@Override
	public void invoke(@Nullable final Throwable cause) {
		// The cause is ignored, so null and non-null causes both dispose the handle.
		this.handle.dispose();
	}
	
	@NotNull
	@Override
	public String toString() {
		return "DisposeOnCancel[" + this.handle + "]";
	}
}
