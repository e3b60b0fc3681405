package in.gov.torvolin.views.consent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.support.DispatchRunnable4;

import com.torvolin.android.R;

/**
 * Shown after a consent was changed (MyConsentActivity starts it when UpdateConsentActivity returns
 * "update" = "true"); it says so and closes itself after two seconds (DispatchRunnable4 kind 20).
 */
public final class ConsentUpdateSuccessActivity extends AppCompatActivity {
    public static final int stable = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent_update_success);
        ((TextView) findViewById(R.id.success_text_view)).setText(R.string.consent_update_success);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable4(this, 20), 2000L);
    }
}
