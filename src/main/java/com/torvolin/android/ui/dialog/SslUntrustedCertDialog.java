package com.torvolin.android.ui.dialog;

import android.view.View;

/**
 * The untrusted server certificate dialog's parts that screens use: the listener told whether the
 * certificate the user accepted was saved, and the adapter that shows an SSL error's reasons.
 */
public final class SslUntrustedCertDialog {

    private SslUntrustedCertDialog() {
    }

    public interface OnSslUntrustedCertListener {
        void onSavedCertificate();

        void onFailedSavingCertificate();
    }

    public interface ErrorViewAdapter {
        void updateErrorView(View view);
    }
}
