package app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of a nominator row (layout custom_nominator_recycler_item): initials badge and name. */
public abstract class NominatorItemBinding extends ViewDataBinding {
    public static final int INIT_FLAG = 0;

    public final LinearLayout rootLayout;
    public final TextView initialsText;
    public final TextView nameText;

    public NominatorItemBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView initialsText, TextView nameText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.initialsText = initialsText;
        this.nameText = nameText;
    }
}
