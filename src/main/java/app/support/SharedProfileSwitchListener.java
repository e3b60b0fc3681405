/*
 * Keeps a shared-profile child model in step with its row's switch: each toggle stores the new
 * state on the model and sets the row's opacity to match.
 */
package app.support;

import android.widget.CompoundButton;

import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileChildModel;

import kotlin.jvm.internal.Intrinsics;

public final class SharedProfileSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedProfileChildModel model;
    public final ChildViewHolder holder;

    public SharedProfileSwitchListener(SharedProfileChildModel model, ChildViewHolder holder) {
        this.holder = holder;
        this.model = model;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // A null button throws here, before the model is touched.
        Intrinsics.checkNotNullParameter(compoundButton, "compoundButton");
        this.model.setSwitchOn(isChecked);
        // Dim the item while its switch is off.
        if (!isChecked) {
            // Half opacity when off, full when on; both branches set the alpha, so the row always
            // shows the latest state.
            this.holder.rowView.setAlpha(0.5f);
        } else {
            this.holder.rowView.setAlpha(1.0f);
        }
    }
}
