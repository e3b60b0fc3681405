/*
 * Keeps direct references to the four views of a file row: an icon, the row container, a title and
 * a subtitle.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class FileItemBinding2 extends androidx.databinding.ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout item;

    public final TextView subtitle;

    public final TextView title;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Stores each view once, so callers reach them without lookups; the base class gets the root
     * view and zero as its third argument.
     */
    public FileItemBinding2(DataBindingComponent component,
                            View rootView, ImageView icon,
                            LinearLayout item, TextView title, TextView subtitle) {
        super(component, rootView, 0);
        this.icon = icon;
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
    }
}
