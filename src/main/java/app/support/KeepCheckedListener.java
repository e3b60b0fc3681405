/*
 * Keeps a compound button checked: when it is unchecked, the listener sets it back to checked, so
 * the user can't turn it off. Kind picks one of four branches. The branches differ only in which
 * activity constant they read. Kinds 0, 1 and 2 read from the address, number and mobile login
 * activities, and any other kind reads from the registration activity.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import in.gov.torvolin.views.abha.activity.LoginAbhaViaAbhaAddressActivity;
import in.gov.torvolin.views.abha.activity.LoginAbhaViaAbhaNumberActivity;
import in.gov.torvolin.views.abha.activity.LoginAbhaViaMobileActivity;
import in.gov.torvolin.views.abha.activity.RegisterAbhaActivity;

public final class KeepCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public KeepCheckedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        if (i == 0) {
            int code = LoginAbhaViaAbhaAddressActivity.DEFAULT_FLAG;
            // A null button throws here before its state is looked at.
            Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
            if (isChecked) {
                return;
            }
            // setChecked(true) calls this listener again with isChecked true, and that call
            // returns at once, so there is no loop.
            compoundButton.setChecked(true);
        } else if (i == 1) {
            int code = LoginAbhaViaAbhaNumberActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
            if (isChecked) {
                return;
            }
            compoundButton.setChecked(true);
        } else if (i != 2) {
            int code = RegisterAbhaActivity.REQUEST_CODE_DEFAULT;
            Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
            if (isChecked) {
                return;
            }
            compoundButton.setChecked(true);
        } else {
            int code = LoginAbhaViaMobileActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
            if (isChecked) {
                return;
            }
            compoundButton.setChecked(true);
        }
    }
}
