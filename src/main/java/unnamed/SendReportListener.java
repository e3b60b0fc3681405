package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** "SEND" of the unexpected-error dialog: reports the error with the request and the answer it came from. */
public final class SendReportListener implements DialogInterface.OnClickListener {
    private final ErrorReporter reporter;
    private final Throwable error;
    private final String body;
    private final String aadhaarNumber;
    private final String auth;
    private final String response;
    private final Activity activity;

    public SendReportListener(ErrorReporter reporter, Throwable error, String body, String aadhaarNumber,
                              String auth, String response, Activity activity) {
        this.reporter = reporter;
        this.error = error;
        this.body = body;
        this.aadhaarNumber = aadhaarNumber;
        this.auth = auth;
        this.response = response;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        reporter.put("screen", activity.getClass().getSimpleName());
        reporter.put("request", aadhaarNumber == null || aadhaarNumber.isEmpty() ? body : body.replace(aadhaarNumber, "[redacted]"));
        reporter.put("aadhaar", aadhaarNumber == null ? null : "[redacted]");
        reporter.put("authorization", auth == null ? null : "[redacted]");
        reporter.put("response", response);
        reporter.send(error);
        dialog.dismiss();
    }
}
