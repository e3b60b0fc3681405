/*
 * An onboarding item's icon image and its title and subtitle texts, each held in a final field set
 * once by the constructor.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterOnboardingItemContainerBinding extends ViewDataBinding {

    public final ShapeableImageView icon;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public static final int layoutId = 0;
    public AdapterOnboardingItemContainerBinding(Object bindingComponent, View root, ShapeableImageView icon, MaterialTextView title, MaterialTextView subtitle) {
        // No observable fields are tracked, so the base class registers no listeners for this
        // binding.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
