package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_forgot_pin: its views by id. */
public abstract class ForgotPinBinding extends IdBinding {
    public final android.view.View parent;
    public final com.google.android.material.card.MaterialCardView profileCard;
    public final android.widget.TextView drawerShortName;
    public final android.widget.TextView userNameDrawer;
    public final android.widget.ImageView profileVerified;
    public final android.widget.TextView roundedFont;
    public final android.widget.Spinner daySpinner;
    public final android.widget.Spinner monthSpinner;
    public final android.widget.Spinner yearSpinner;
    public final android.widget.Button submitButton;

    protected ForgotPinBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parent = root;
        profileCard = view(R.id.profile_card);
        drawerShortName = view(R.id.drawer_short_name);
        userNameDrawer = view(R.id.user_name_drawer);
        profileVerified = view(R.id.profile_verified);
        roundedFont = view(R.id.rounded_font);
        daySpinner = view(R.id.day_spinner);
        monthSpinner = view(R.id.month_spinner);
        yearSpinner = view(R.id.year_spinner);
        submitButton = view(R.id.submit_button);
    }
}
