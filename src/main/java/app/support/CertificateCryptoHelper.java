package app.support;

import android.content.Context;

import java.security.KeyStore;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS trust of the app's API clients (Factory3 kinds 10 and 12): the platform's CA store (a null KeyStore
 * selects it), as ActivityIssuedDocs loads it too.
 */
public final class CertificateCryptoHelper {
    public static final CertificateCryptoHelper INSTANCE = new CertificateCryptoHelper();

    private CertificateCryptoHelper() {
    }

    public TrustConfig getTrustConfig(Context context) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager trustManager : tmf.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                    return new TrustConfig(sslContext.getSocketFactory(), (X509TrustManager) trustManager);
                }
            }
            throw new CertificateException("No X509TrustManager in the platform trust store");
        } catch (Exception e) {
            throw new IllegalStateException("TLS setup failed", e);
        }
    }
}
