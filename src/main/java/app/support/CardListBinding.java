/*
 * View binding with two constructors. One takes a card, container, recycler view and empty-state
 * text from the caller. The other looks up the profile list, settings button and notification
 * button by id and sets the four final view fields to null. Each form leaves null the fields that
 * the other form fills, so callers must read only the fields their form sets.
 */
package app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import in.gov.torvolin.viewmodels.LoginViewModel;

public abstract class CardListBinding extends IdBinding {
    public androidx.recyclerview.widget.RecyclerView profileList;
    public android.widget.ImageView settingsButton;
    public android.widget.ImageView notificationButton;
    public android.view.View parent;
    public final MaterialCardView cardView;
    public final LinearLayout container;
    public final TextView emptyText;
    public final RecyclerView recyclerView;

    public CardListBinding(DataBindingComponent dataBindingComponent, View view, MaterialCardView materialCardView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        super(dataBindingComponent, view);
        this.cardView = materialCardView;
        this.container = linearLayout;
        this.recyclerView = recyclerView;
        this.emptyText = textView;
    }

    /** The binding of activity_select_login_profile: the sign-in screen's views by id. */
    protected CardListBinding(DataBindingComponent component, View root, boolean byId) {
        // The root is kept in parent, and the card, container, text and recycler fields are set to
        // null because this form is given no such views.
        super(component, root);
        this.parent = root;
        this.cardView = null;
        this.container = null;
        this.emptyText = null;
        this.recyclerView = null;
        // The results fill the non-final fields, which the other constructor leaves at their
        // default null.
        this.profileList = view(R.id.profile_list);
        this.settingsButton = view(R.id.settings_button);
        this.notificationButton = view(R.id.notification_button);
    }
}
