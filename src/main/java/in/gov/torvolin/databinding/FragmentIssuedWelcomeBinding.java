/*
 * Declares the views of the issued-documents welcome layout and its IssuedDocViewModel field; the
 * constructor stores two text views and a RecyclerView, two of them under two names each.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.IssuedDocViewModel;

public abstract class FragmentIssuedWelcomeBinding extends ViewDataBinding {
    public static final int variableId = 0;
    public final TextView firstText;
    public final RecyclerView recyclerView;
    public final TextView secondText;
    public IssuedDocViewModel viewModel;
    /** The names the issued-documents tile of the home (app.support.IssuedWelcomeFragment) uses. */
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final RecyclerView itemList;

    public FragmentIssuedWelcomeBinding(Object obj, View view, TextView textView, TextView textView2, RecyclerView recyclerView2) {
        // 2 observable slots, matching slots 0 and 1 used by the subclass.
        super(obj, view, 2);
        this.firstText = textView;
        this.secondText = textView2;
        this.recyclerView = recyclerView2;
        this.titleText = textView;
        // The root view is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException here; titleText and itemList are the same objects as firstText and
        // recyclerView.
        this.contentLayout = (LinearLayout) view;
        this.itemList = recyclerView2;
    }

    public abstract void setViewModel(IssuedDocViewModel issuedDocViewModel);
}
