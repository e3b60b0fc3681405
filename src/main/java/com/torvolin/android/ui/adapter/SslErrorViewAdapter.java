/*
 * Fills an untrusted-certificate dialog view by showing one reason row for each matching flag on
 * the wrapped SslError and hiding the others. The generic no-information row is hidden every time,
 * so an error with none of the four flags leaves every reason row hidden.
 */
package com.torvolin.android.ui.adapter;

import android.net.http.SslError;
import android.view.View;

import com.torvolin.android.R;
import com.torvolin.android.ui.dialog.SslUntrustedCertDialog;

public class SslErrorViewAdapter implements SslUntrustedCertDialog.ErrorViewAdapter {
    /**
     * Read on every updateErrorView call, so it must be non-null by then.
     */
    private SslError mSslError;

    public SslErrorViewAdapter(SslError error) {
        mSslError = error;
    }

    @Override
    public void updateErrorView(View view) {
        // Hidden unconditionally, even when none of the flags below match.
        view.findViewById(R.id.reason_no_info_about_error).setVisibility(View.GONE);

        // Untrusted and expired are tested with hasError, so both rows can show together.
        // Not-yet-valid and hostname mismatch are tested with hasError as well.
        if (mSslError.hasError(SslError.SSL_UNTRUSTED)) {
            view.findViewById(R.id.reason_cert_not_trusted).setVisibility(View.VISIBLE);
        } else {
            // The explicit GONE resets the row, so a reused view does not keep a reason shown for
            // an earlier error.
            view.findViewById(R.id.reason_cert_not_trusted).setVisibility(View.GONE);
        }

        if (mSslError.hasError(SslError.SSL_EXPIRED)) {
            view.findViewById(R.id.reason_cert_expired).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.reason_cert_expired).setVisibility(View.GONE);
        }

        if (mSslError.hasError(SslError.SSL_NOTYETVALID)) {
            view.findViewById(R.id.reason_cert_not_yet_valid).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.reason_cert_not_yet_valid).setVisibility(View.GONE);
        }

        if (mSslError.hasError(SslError.SSL_IDMISMATCH)) {
            view.findViewById(R.id.reason_hostname_not_verified).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.reason_hostname_not_verified).setVisibility(View.GONE);
        }
    }
}
