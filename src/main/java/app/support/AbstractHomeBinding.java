/*
 * Holds typed references to the views of one data-bound screen layout, plus a view model slot, on
 * top of the data binding library's ViewDataBinding. Because the class is abstract, a subclass
 * constructor passes every view in, and the view fields never change after that. Only viewModel
 * stays mutable, and it is null until assigned. The userCard and summaryCard fields are binding
 * objects rather than views.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.gov.torvolin.viewmodels.UploadViewModel;

public abstract class AbstractHomeBinding extends ViewDataBinding {
    /**
     * The static initializer below sets this to 0 rather than the declaration doing so, so it is
     * not a compile-time constant and other classes read the field at run time instead of inlining
     * it.
     */
    public static final int DEFAULT_FLAGS;
    public final ImageView iconBack;
    public final ImageView iconForward;
    public final RecyclerView itemList;
    public final ExtendedFloatingActionButton fabAction;
    public final LinearLayout headerLayout;
    public final ImageView iconClose;
    public final ImageView iconEdit;
    public final ImageView iconDelete;
    public final ImageView iconMore;
    public final RelativeLayout toolbarLayout;
    public final ToolbarBinding userCard;
    public final EmptyStateBinding summaryCard;
    public final TextView titleView;
    public final LinearLayout footerLayout;
    public final LinearLayout contentLayout;
    public final MotionLayout motionLayout;
    public final ProgressBar progressBar;
    public final RecyclerView historyList;
    public final ImageView emptyIcon;
    public final ImageView errorIcon;
    public final NestedScrollView scrollContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView amountText;
    public final ImageView iconShare;
    /**
     * This is the only non-final field. The constructor never sets it, so code that reads it must
     * handle null.
     */
    public UploadViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The parameter order differs from the field order. iconShare comes right after headerLayout
     * here but is declared last among the views, so callers must follow this signature. Since many
     * neighbours share the ImageView type, a misordered call still compiles and silently swaps
     * views.
     */
    public AbstractHomeBinding(DataBindingComponent component, View root, ImageView iconBack, ImageView iconForward, RecyclerView itemList, ExtendedFloatingActionButton fabAction, LinearLayout headerLayout, ImageView iconShare, ImageView iconClose, ImageView iconEdit, ImageView iconDelete, ImageView iconMore, RelativeLayout toolbarLayout, ToolbarBinding userCard, EmptyStateBinding summaryCard, TextView titleView, LinearLayout footerLayout, LinearLayout contentLayout, MotionLayout motionLayout, ProgressBar progressBar, RecyclerView historyList, ImageView emptyIcon, ImageView errorIcon, NestedScrollView scrollContainer, TextView titleText, TextView subtitleText, TextView dateText, TextView statusText, TextView amountText) {
        // The 7 is ViewDataBinding's local field count, the number of observable slots the base
        // class allocates for change tracking.
        super(component, root, 7);
        this.iconBack = iconBack;
        this.iconForward = iconForward;
        this.itemList = itemList;
        this.fabAction = fabAction;
        this.headerLayout = headerLayout;
        this.iconShare = iconShare;
        this.iconClose = iconClose;
        this.iconEdit = iconEdit;
        this.iconDelete = iconDelete;
        this.iconMore = iconMore;
        this.toolbarLayout = toolbarLayout;
        this.userCard = userCard;
        this.summaryCard = summaryCard;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.motionLayout = motionLayout;
        this.progressBar = progressBar;
        this.historyList = historyList;
        this.emptyIcon = emptyIcon;
        this.errorIcon = errorIcon;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
    }
}
