/*
 * Abstract data-binding base that adds no views or variables and forwards the field count to
 * ViewDataBinding unchanged.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DemoViewBottomSheetBinding extends ViewDataBinding {
    public DemoViewBottomSheetBinding(Object wxDataBindingComponent,
            View wxRoot, int localFieldCount) {
        super(wxDataBindingComponent, wxRoot, localFieldCount);
    }
}
