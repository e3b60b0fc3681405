package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of aadhaar_consent_dialog: its views by id. */
public abstract class AadhaarConsentBinding extends IdBinding {
    public final android.view.View consentRoot;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView speakerButton;
    public final android.widget.TextView consentView;
    public final android.widget.TextView messageView;
    public final android.widget.Button agreeButton;
    public final android.widget.Button cancelButton;

    protected AadhaarConsentBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        consentRoot = root;
        titleView = view(R.id.title_view);
        speakerButton = view(R.id.speaker_button);
        consentView = view(R.id.desc_of_operation);
        messageView = view(R.id.message_view);
        agreeButton = view(R.id.textOK);
        cancelButton = view(R.id.cancel_button);
    }
}
