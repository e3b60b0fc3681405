/*
 * Holds typed references to a hospital record list screen, with the same field set as the hospital
 * data binding: a data holder, back image, two text views, a RecyclerView, a retry button, and
 * nested progress and retry bindings. The constructor stores each argument unchanged and no fields
 * are observed.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHlHospitalRecordBinding extends ViewDataBinding {
    public final LinearLayout allDataHolder;
    public final ImageView backImage;
    public final TextView hipIdText;
    public final TextView hipNameTitle;
    /**
     * Nested binding for the included progress layout, not a view.
     */
    public final ProgressBinding progressLayout;
    public final RecyclerView recyclerHospitaData;
    public final Button retryButton;
    public final CustomRetryHlBinding retryLayout;

    public ActivityHlHospitalRecordBinding(Object bindingComponent, View view, LinearLayout allDataHolder, ImageView backImage, TextView hipIdText, TextView hipNameTitle, ProgressBinding progressLayout, RecyclerView recyclerHospitaData, Button retryButton, CustomRetryHlBinding retryLayout) {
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
