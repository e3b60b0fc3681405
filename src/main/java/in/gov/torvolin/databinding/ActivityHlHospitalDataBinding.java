/*
 * Holds typed references to a hospital data list screen: a data holder, a back image, two text
 * views, a RecyclerView and a retry button. Progress and retry are included layouts held as nested
 * bindings. The constructor stores each argument as given, and the zero passed to ViewDataBinding
 * means no fields are observed.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHlHospitalDataBinding extends ViewDataBinding {
    public final LinearLayout allDataHolder;
    public final ImageView backImage;
    public final TextView hipIdText;
    public final TextView hipNameTitle;
    /**
     * Nested binding for an included layout; its views are reached as fields of this object.
     */
    public final ProgressBinding progressLayout;
    public final RecyclerView recyclerHospitaData;
    public final Button retryButton;
    public final CustomRetryHlBinding retryLayout;

    public ActivityHlHospitalDataBinding(Object bindingComponent, View view, LinearLayout allDataHolder, ImageView backImage, TextView hipIdText, TextView hipNameTitle, ProgressBinding progressLayout, RecyclerView recyclerHospitaData, Button retryButton, CustomRetryHlBinding retryLayout) {
        super(bindingComponent, view, 0);
        this.allDataHolder = allDataHolder;
        this.backImage = backImage;
        this.hipIdText = hipIdText;
        this.hipNameTitle = hipNameTitle;
        this.progressLayout = progressLayout;
        this.recyclerHospitaData = recyclerHospitaData;
        this.retryButton = retryButton;
        this.retryLayout = retryLayout;
    }
}
