/*
 * Reacts to a radio group's selection change by finding the checked button in the stored view and
 * comparing it with three radio buttons in the owner fragment's binding. A match sets the owner's
 * locker id to M, F or T, and a button that matches none of them leaves it unchanged.
 */
package app.support;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final View view;
    public final DemoAuthFragment owner;

    public GenderCheckListener(View view, DemoAuthFragment owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup parent, int checkedId) {
        Intrinsics.checkNotNullParameter(parent, "<unused var>");
        // The lookup runs on the stored view, not on the group, so checkedId must resolve inside
        // that view; a cleared group reports -1, which finds nothing, and the null check then
        // throws.
        View findViewById = this.view.findViewById(checkedId);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RadioButton selectedView = (RadioButton) findViewById;

        DemoAuthFragment demoAuthFragment = this.owner;
        in.gov.torvolin.databinding.FragmentDemoAuthBinding binding = demoAuthFragment.binding;
        // binding is read again before each comparison, and a null binding at any step throws the
        // uninitialized-property exception instead of comparing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second button maps to M, the first to F and the third to T; each early return stops
        // the remaining checks.
        if (selectedView.equals(binding.secondRadioButton)) {
            demoAuthFragment.setLockerId("M");
            return;
        }
        in.gov.torvolin.databinding.FragmentDemoAuthBinding binding2 = demoAuthFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (selectedView.equals(binding2.firstRadioButton)) {
            demoAuthFragment.setLockerId("F");
            return;
        }
        in.gov.torvolin.databinding.FragmentDemoAuthBinding binding3 = demoAuthFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (selectedView.equals(binding3.thirdRadioButton)) {
            demoAuthFragment.setLockerId("T");
        }
    }
}
