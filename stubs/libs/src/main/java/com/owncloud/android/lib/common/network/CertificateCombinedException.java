package com.owncloud.android.lib.common.network;

import java.security.cert.X509Certificate;

/** Stand-in for the ownCloud library's exception of a server certificate the device does not trust. */
public class CertificateCombinedException extends RuntimeException {
    private final X509Certificate mServerCert;

    public CertificateCombinedException(X509Certificate serverCert) {
        super("Untrusted server certificate");
        mServerCert = serverCert;
    }

    public X509Certificate getServerCertificate() {
        return mServerCert;
    }
}
