/*
 * Holds one final LinearLayout container passed in at construction; the base class tracks no
 * observable fields (count 0).
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterQrScannerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public AdapterQrScannerBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

}
