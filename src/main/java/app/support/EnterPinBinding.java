package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_enter_security_pin: its views by id. */
public abstract class EnterPinBinding extends IdBinding {
    public final android.view.View parent;
    public final com.google.android.material.card.MaterialCardView userCard;
    public final android.widget.TextView userInitials;
    public final android.widget.TextView userName;
    public final android.widget.TextView userStatus;
    public final android.widget.ImageView verifiedBadge;
    public final android.widget.LinearLayout pinLayout;
    public final android.widget.EditText pinDigit1;
    public final android.widget.EditText pinDigit2;
    public final android.widget.EditText pinDigit3;
    public final android.widget.EditText pinDigit4;
    public final android.widget.EditText pinDigit5;
    public final android.widget.EditText pinDigit6;
    public final android.widget.EditText pinInput;
    public final android.widget.ImageView showPinButton;
    public final android.widget.ImageView hidePinButton;
    public final com.google.android.material.card.MaterialCardView cvEnableBiometric;
    public final androidx.appcompat.widget.SwitchCompat switchBiometric;
    public final android.widget.Button submitButton;
    public final android.widget.Button forgotPinButton;
    public final android.widget.Button biometricButton;
    public final android.widget.Button backButton;

    protected EnterPinBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parent = root;
        userCard = view(R.id.user_card);
        userInitials = view(R.id.user_initials);
        userName = view(R.id.user_name);
        userStatus = view(R.id.user_status);
        verifiedBadge = view(R.id.verified_badge);
        pinLayout = view(R.id.pin_layout);
        pinDigit1 = view(R.id.pin_digit1);
        pinDigit2 = view(R.id.pin_digit2);
        pinDigit3 = view(R.id.pin_digit3);
        pinDigit4 = view(R.id.pin_digit4);
        pinDigit5 = view(R.id.pin_digit5);
        pinDigit6 = view(R.id.pin_digit6);
        pinInput = view(R.id.pin_input);
        showPinButton = view(R.id.show_pin_button);
        hidePinButton = view(R.id.hide_pin_button);
        cvEnableBiometric = view(R.id.cv_enable_biometric);
        switchBiometric = view(R.id.switch_biometric);
        submitButton = view(R.id.submit_button);
        forgotPinButton = view(R.id.forgot_pin_button);
        biometricButton = view(R.id.biometric_button);
        backButton = view(R.id.back_button);
    }
}
