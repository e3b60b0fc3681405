/*
 * One issuer choice row: a card, a container, doc and arrow icons, a progress bar, and doc and org
 * name texts. The constructor sets each of these final fields once, and the base class tracks no
 * observable fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AdapterSelectVcIssuerBinding extends ViewDataBinding {

    public final MaterialCardView card;
    public final LinearLayout container;
    public final ImageView icon;
    public final ImageView arrowIcon;
    public final ProgressBar progressBar;
    public final TextView docNameText;
    public final TextView orgNameText;
    public static final int layoutId = 0;
    /**
     * Arguments follow the field order, and each is stored as given, so a null view stays null in
     * its field.
     */
    public AdapterSelectVcIssuerBinding(Object bindingComponent, View root, MaterialCardView card, LinearLayout container, ImageView icon, ImageView arrowIcon, ProgressBar progressBar, TextView docNameText, TextView orgNameText) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.container = container;
        this.icon = icon;
        this.arrowIcon = arrowIcon;
        this.progressBar = progressBar;
        this.docNameText = docNameText;
        this.orgNameText = orgNameText;
    }

}
