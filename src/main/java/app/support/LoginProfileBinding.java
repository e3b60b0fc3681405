package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_login_profile: its views by id. */
public abstract class LoginProfileBinding extends IdBinding {
    public final android.view.View parent;
    public final android.widget.ImageView headerImage;
    public final android.widget.ImageView backButton;
    public final android.widget.TextView initialsText;
    public final android.widget.TextView fullNameText;
    public final com.google.android.material.card.MaterialCardView verificationCard;
    public final android.widget.ImageView verificationIcon;
    public final android.widget.TextView verificationText;
    public final android.widget.Button changeProfileButton;
    public final android.widget.Button addAccountButton;
    public final android.widget.Button removeAccountButton;
    public final android.widget.TextView termsText;
    public final android.widget.TextView privacyText;

    protected LoginProfileBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parent = root;
        headerImage = view(R.id.header_image);
        backButton = view(R.id.back_button);
        initialsText = view(R.id.initials_text);
        fullNameText = view(R.id.full_name_text);
        verificationCard = view(R.id.verification_card);
        verificationIcon = view(R.id.verification_icon);
        verificationText = view(R.id.verification_text);
        changeProfileButton = view(R.id.change_profile_button);
        addAccountButton = view(R.id.add_account_button);
        removeAccountButton = view(R.id.remove_account_button);
        termsText = view(R.id.terms_text);
        privacyText = view(R.id.privacy_text);
    }
}
