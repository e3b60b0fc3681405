/*
 * Declares the views and view-model field shared by the list screen's binding: a button, three
 * text views, two layouts, a RecyclerView and an included ProgressBinding. The constructor only
 * stores what it is given, and subclasses implement setViewModel and fill viewModel.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.HlListViewModel;

public abstract class FragmentHlListBinding extends ViewDataBinding {
    public static final int variableId = 0;

    public final Button actionButton;
    public final LinearLayout containerLayout;
    public final LinearLayout contentLayout;
    public final TextView messageText;
    public final ProgressBinding progressBinding;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;
    public HlListViewModel viewModel;

    public FragmentHlListBinding(Object obj, View view, Button button, TextView textView, TextView textView2, RecyclerView recyclerView2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView3, ProgressBinding progressBinding2) {
        // The 5 tells ViewDataBinding how many local observable slots a subclass may register.
        super(obj, view, 5);
        this.actionButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.recyclerView = recyclerView2;
        this.containerLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.messageText = textView3;
        this.progressBinding = progressBinding2;
    }

    public abstract void setViewModel(HlListViewModel hlListViewModel);
}
