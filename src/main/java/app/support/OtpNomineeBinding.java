package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvolin.android.R;

/** Views of activity_otp_nominee, the nominee OTP screen (OTPNomineeActivity). */
public final class OtpNomineeBinding implements ViewBinding {
  /** Second names over the same views, as the screens and handlers name them. */
  public final TextView resendText;
    public final LinearLayout rootView;
    public final ImageView backImage;
    public final TextView titleText;
    public final EditText otpInput;
    public final TextView resendView;
    public final TextView messageText;
    public final Button submitButton;

    private OtpNomineeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.backImage = rootView.findViewById(R.id.back_image);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.otpInput = rootView.findViewById(R.id.otp_input);
        this.resendView = rootView.findViewById(R.id.resend_view);
        this.messageText = rootView.findViewById(R.id.message_text);
        this.submitButton = rootView.findViewById(R.id.submit_button);
        this.resendText = this.resendView;
  }

    public static OtpNomineeBinding inflate(LayoutInflater inflater) {
        return new OtpNomineeBinding((LinearLayout) inflater.inflate(R.layout.activity_otp_nominee, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
