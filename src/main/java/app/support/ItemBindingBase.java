package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvolin.android.R;

/**
 * The views of a compact nominee row (custom_nominee_recycler_item): the row container, the
 * initials, the name and relation, and the remove button.
 */
public final class ItemBindingBase {
    public static final int ITEM_COUNT = 0;

    public final View root;
    public final View containerView;
    public final TextView initialsText;
    public final TextView nameText;
    public final TextView relationText;
    public final View removeButton;

    public ItemBindingBase(View root) {
        this.root = root;
        this.containerView = root.findViewById(R.id.container_view);
        this.initialsText = root.findViewById(R.id.initials_text);
        this.nameText = root.findViewById(R.id.name_text);
        this.relationText = root.findViewById(R.id.relation_text);
        this.removeButton = root.findViewById(R.id.remove_button);
    }

    public static ItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemBindingBase(inflater.inflate(R.layout.custom_nominee_recycler_item, parent, attachToParent));
    }
}
