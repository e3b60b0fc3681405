/*
 * One click listener whose actionKind picks among three behaviors on a MaterialDatePicker. Kind 0
 * calls a() on each listener in k2, and kind 1 passes the clicked view to each OnClickListener in
 * l2; both then call k0(false, false). Any other kind updates K2's enabled state, toggles I2,
 * flips x2 and calls u0 and t0.
 */
package app.support;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Iterator;

public final class DatePickerClickListener implements View.OnClickListener {
	public final int actionKind;
	public final MaterialDatePicker picker;

	public DatePickerClickListener(MaterialDatePicker picker, int actionKind) {
		this.actionKind = actionKind;

		this.picker = picker;
	}

	@Override
	public final void onClick(View view) {
		MaterialDatePicker dialog;
		switch (actionKind) {
			case 0: {
				dialog = this.picker;
				Iterator it = dialog.k2.iterator();
				while (it.hasNext()) {
					MaterialPickerOnPositiveButtonClickListener listener = (MaterialPickerOnPositiveButtonClickListener) it.next();
					dialog.q0().getClass();
					listener.a();
				}
				dialog.k0(false, false);
				return;
			}
			case 1: {
				dialog = this.picker;
				Iterator it = dialog.l2.iterator();
				while (it.hasNext()) {
					((View.OnClickListener) it.next()).onClick(view);
				}
				dialog.k0(false, false);
				return;
			}
			default: {
				dialog = this.picker;
				dialog.K2.setEnabled(dialog.q0().m1());
				dialog.I2.toggle();
				// x2 alternates: 1 becomes 0, and any other value becomes 1.
				dialog.x2 = dialog.x2 == 1 ? 0 : 1;
				dialog.u0(dialog.I2);
				dialog.t0();
				return;
			}
		}
	}
}
