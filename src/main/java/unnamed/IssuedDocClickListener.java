package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torvolin.android.ui.activity.FileDisplayActivity;

/** The health-ID screens' "see it in your issued documents" link: back to the documents home, this screen closed. */
public final class IssuedDocClickListener implements View.OnClickListener {
    private final Activity activity;

    public IssuedDocClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, FileDisplayActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }
}
