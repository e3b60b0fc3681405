package in.gov.torvolin.views.consent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.support.DispatchRunnable4;
import app.support.SecurityCheckActivity;
import app.support.StringResources;

import com.torvolin.android.R;

/**
 * Shown once a consent update went through (MyConsentActivity opens it after the reload); it
 * closes itself two seconds later (DispatchRunnable4 kind 20).
 */
public class ConsentUpdateSuccessActivity extends SecurityCheckActivity {
    public static int stable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent_update_success);
        TextView successTextView = findViewById(R.id.success_text_view);
        successTextView.setText(StringResources.translate("Consent updated successfully"));
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable4(this, 20), 2000L);
    }
}
