/*
 * Controller for an alert dialog. The constructor reads layout resource ids and a show-title flag
 * from the theme's alertDialogStyle and turns off the window's title feature through the dialog's
 * delegate. Callers then fill the public fields with the title, message, icon, custom view, list
 * and button texts. setButton pairs each button's text with a Message taken from the shared
 * ButtonHandler, which refers to the dialog only through a weak reference. The static helpers
 * check whether a view tree holds a text editor and choose which panel becomes the content
 * container.
 */
package app.support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.torvolin.android.R;

import java.lang.ref.WeakReference;

/**
 * Holds the views, texts and button messages of an alert dialog.
 */
public final class AlertDialogController {
    public final Context context;
    public final BaseAppDialog dialog;
    public final Window window;
    public CharSequence title;
    public TextView titleView;
    public CharSequence message;
    public TextView messageView;

    public View customView;
    public View customPanel;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public final ButtonHandler eventHandler;

    public final int alertDialogLayout;
    public final int listLayout;
    public final int listItemLayout;
    public final int singleChoiceItemLayout;
    public final boolean showTitle;

    public Button positiveButton;
    public CharSequence positiveText;
    public Message positiveMessage;

    public Button negativeButton;
    public CharSequence negativeText;
    public Message negativeMessage;

    public Button neutralButton;
    public CharSequence neutralText;
    public Message neutralMessage;

    public AlertController$RecycleListView listView;
    public ListAdapter listAdapter;

    /**
     * Starts at -1, outside the 0-based range of list positions, so no item counts as checked
     * until one is set.
     */
    public int checkedItem = -1;

    public boolean forceInverseBackground = false;

    public final ButtonClickListener buttonHandler = new ButtonClickListener(this, 1);

    public AlertDialogController(Context context, BaseAppDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        ButtonHandler handler = new ButtonHandler();
        // A WeakReference keeps pending button messages from holding the dialog reachable after it
        // is gone.
        handler.dialog = new WeakReference<>(dialog);
        this.eventHandler = handler;

        // Reads with no AttributeSet and no default style resource. Each index below is a position
        // in ALERT_DIALOG_ATTRS, and a missing resource id reads as 0.
        final TypedArray attrs = context.obtainStyledAttributes(
                null,
                AlertDialogStyleable.ALERT_DIALOG_ATTRS,
                R.attr.alertDialogStyle,
                0);

        alertDialogLayout = attrs.getResourceId(0, 0);
        attrs.getResourceId(2, 0);
        listLayout = attrs.getResourceId(4, 0);
        attrs.getResourceId(5, 0);
        listItemLayout = attrs.getResourceId(3, 0);
        singleChoiceItemLayout = attrs.getResourceId(7, 0);

        // The title shows unless the style sets this attribute to false.
        showTitle = attrs.getBoolean(6, true);

        attrs.getDimensionPixelSize(1, 0);
        // The TypedArray must be recycled after the last read and not touched afterwards.
        attrs.recycle();

        // Window features have to be requested before content is added, so this is done at
        // construction time.
        dialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Returns true if v or any descendant reports onCheckIsTextEditor. The search is depth-first
     * and visits children from last to first. A view that is neither an editor nor a ViewGroup
     * gives false.
     */
    public static boolean canTextInput(View v) {
        if (v.onCheckIsTextEditor()) {
            return true;
        }

        if (!(v instanceof ViewGroup)) {
            return false;
        }

        ViewGroup vg = (ViewGroup) v;
        int i = vg.getChildCount();
        while (i > 0) {
            i--;
            v = vg.getChildAt(i);
            if (canTextInput(v)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns {@code top} as the content panel, inflating it if it is a {@link ViewStub}; without
     * {@code top}, {@code panel} is used instead, and otherwise {@code panel} is detached from its parent.
     */
    public static ViewGroup resolveContentPanel(final View top, final View panel) {
        if (top == null) {
            // With a null panel this returns null, since the instanceof test fails and null casts
            // to ViewGroup.
            return (ViewGroup) (panel instanceof ViewStub ? ((ViewStub) panel).inflate() : panel);
        } else {
            // A panel without a ViewGroup parent is left as it is.
            if (panel != null && panel.getParent() instanceof ViewGroup) {
                final ViewGroup parent = (ViewGroup) panel.getParent();
                parent.removeView(panel);
            }

            return (ViewGroup) (top instanceof ViewStub ? ((ViewStub) top).inflate() : top);
        }
    }

    /**
     * Stores the text and click message for one of the three DialogInterface button ids, and
     * throws IllegalArgumentException for any other id. Example: BUTTON_NEGATIVE with a listener
     * sets negativeText and a message obtained from eventHandler with that id and the listener. A
     * null listener stores a null message.
     */
    public final void setButton(final int whichButton, final CharSequence text, DialogInterface.OnClickListener listener) {
        Message msg = null;
        if (listener != null) {
            msg = eventHandler.obtainMessage(whichButton, listener);
        }
        switch (whichButton) {

            case DialogInterface.BUTTON_POSITIVE:
                positiveText = text;
                positiveMessage = msg;
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                negativeText = text;
                negativeMessage = msg;
                break;

            case DialogInterface.BUTTON_NEUTRAL:
                neutralText = text;
                neutralMessage = msg;
                break;

            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }
}
