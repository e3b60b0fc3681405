/*
 * Declares a data binding for a screen with header, left, right and bottom layouts, a list, a
 * submit button, two text views and an extra message text view. Subclasses pass the inflated views
 * in, and this class keeps them as public fields next to a mutable nominee view model slot.
 */
package app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.viewmodels.NomineeViewModel;

public abstract class HomeDashboardBinding extends ViewDataBinding {
    public static final int FLAGS;

    public final LinearLayout bottomLayout;

    public final LinearLayout headerLayout;

    public final RecyclerView itemList;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final TextView subtitleText;

    public final MaterialButton submitButton;

    public NomineeViewModel mViewModel;

    public final TextView titleText;

    /** The note shown above the list when the screen is opened with title "true". */
    public final TextView messageView;

    static {
        FLAGS = 0;
    }

    public HomeDashboardBinding(DataBindingComponent component, View view, MaterialButton materialButton, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView, TextView textView, TextView textView2) {
        // The third argument tells ViewDataBinding how many observable local fields this binding
        // tracks, here 2.
        super(component, view, 2);
        this.submitButton = materialButton;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.bottomLayout = linearLayout3;
        this.headerLayout = linearLayout4;
        this.itemList = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        // Looked up by id in the root view rather than passed in, so it is null when the inflated
        // layout has no view with that id.
        this.messageView = view.findViewById(com.torvolin.android.R.id.nominee_message);
    }
}
