/*
 * Runs one of two steps for a fragment special-effects operation on the controller object i,
 * chosen by mode. Mode 0 applies the operation's final state to its fragment's view, but only
 * while the operation is still in list b. Any other mode removes the operation from both list b
 * and list c.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.SpecialEffectsController$Operation$State;

import java.util.ArrayList;

public final class OperationRunnable implements Runnable {


	public final EffectOperation operation;
	public final androidx.fragment.app.i fragmentManager;
	public final int mode;


	public OperationRunnable(androidx.fragment.app.i fragmentManager, EffectOperation operation, int mode) {
		this.mode = mode;
		this.fragmentManager = fragmentManager;
		this.operation = operation;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0:
				androidx.fragment.app.i controller = fragmentManager;
				ArrayList<EffectOperation> arrayList = controller.b;
				// Once the operation has left b, for example through the other mode, this does
				// nothing.
				if (arrayList.contains(operation)) {
					SpecialEffectsController$Operation$State state = operation.finalState;
					View view = operation.fragment.V;
					// A null fragment view throws here before any state is applied.
					Intrinsics.checkNotNullExpressionValue(view, "operation.fragment.mView");
					state.applyState(view);
					return;
				}
				return;
			default:
				androidx.fragment.app.i owner = fragmentManager;
				ArrayList<EffectOperation> pendingList = owner.b;
				EffectOperation pending = this.operation;
				// Removing an operation that is absent leaves either list unchanged.
				pendingList.remove(pending);
				owner.c.remove(pending);
				return;
		}
	}
}
