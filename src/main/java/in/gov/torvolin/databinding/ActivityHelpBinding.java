/*
 * Holds typed references to a help screen's views: a back image, a header, and row layouts each
 * paired with a text view. The subclass passes all views in through the constructor and the fields
 * never change afterwards. No variable or model is declared, so the screen has no data to bind.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHelpBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final LinearLayout llDrive;
    public final LinearLayout llIssued;
    public final LinearLayout llMisc;
    public final LinearLayout llProfile;
    public final LinearLayout llRaiseQuery;
    public final TextView tvDidNotFind;
    public final TextView tvDrive;
    public final TextView tvHeader;
    public final TextView tvIssued;
    public final TextView tvMisc;
    public final TextView tvProfile;
    public final TextView tvQyery;

    public ActivityHelpBinding(Object bindingComponent, View view, ImageView backImage, LinearLayout llDrive, LinearLayout llIssued, LinearLayout llMisc, LinearLayout llProfile, LinearLayout llRaiseQuery, TextView tvDidNotFind, TextView tvDrive, TextView tvHeader, TextView tvIssued, TextView tvMisc, TextView tvProfile, TextView tvQyery) {
        // Zero observable fields: nothing in this layout is tracked for changes, so no listener is
        // ever registered.
        super(bindingComponent, view, 0);
        this.backImage = backImage;
        this.llDrive = llDrive;
        this.llIssued = llIssued;
        this.llMisc = llMisc;
        this.llProfile = llProfile;
        this.llRaiseQuery = llRaiseQuery;
        this.tvDidNotFind = tvDidNotFind;
        this.tvDrive = tvDrive;
        this.tvHeader = tvHeader;
        this.tvIssued = tvIssued;
        this.tvMisc = tvMisc;
        this.tvProfile = tvProfile;
        this.tvQyery = tvQyery;
    }
}
