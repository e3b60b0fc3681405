package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_login_signup: its views by id. */
public abstract class LoginBinding extends IdBinding {
    public final android.view.View parent;
    public final android.widget.ImageView headerImage;
    public final android.widget.TextView instructionText;
    public final androidx.recyclerview.widget.RecyclerView simList;
    public final android.widget.LinearLayout mobileEntryLayout;
    public final com.google.android.material.textfield.TextInputLayout mobileInputLayout;
    public final android.widget.EditText mobileInput;
    public final android.widget.Button sendOtpButton;
    public final android.widget.LinearLayout passwordLayout;
    public final android.widget.EditText passwordInput;
    public final android.widget.ImageView passwordToggle;
    public final android.widget.Button loginButton;
    public final android.widget.Button forgotPasswordButton;
    public final android.widget.LinearLayout alternateLoginLayout;
    public final android.widget.Button faceLoginButton;
    public final android.widget.Button scanDocumentButton;

    protected LoginBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parent = root;
        headerImage = view(R.id.header_image);
        instructionText = view(R.id.instruction_text);
        simList = view(R.id.sim_list);
        mobileEntryLayout = view(R.id.mobile_entry_layout);
        mobileInputLayout = view(R.id.mobile_input_layout);
        mobileInput = view(R.id.mobile_input);
        sendOtpButton = view(R.id.send_otp_button);
        passwordLayout = view(R.id.password_layout);
        passwordInput = view(R.id.password_input);
        passwordToggle = view(R.id.password_toggle);
        loginButton = view(R.id.login_button);
        forgotPasswordButton = view(R.id.forgot_password_button);
        alternateLoginLayout = view(R.id.alternate_login_layout);
        faceLoginButton = view(R.id.face_login_button);
        scanDocumentButton = view(R.id.scan_document_button);
    }
}
