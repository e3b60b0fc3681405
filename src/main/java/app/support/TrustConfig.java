package app.support;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** A TLS socket factory and the trust manager it checks server certificates with (OkHttp's sslSocketFactory). */
public final class TrustConfig {
    public final SSLSocketFactory socketFactory;
    public final X509TrustManager trustManager;

    public TrustConfig(SSLSocketFactory socketFactory, X509TrustManager trustManager) {
        this.socketFactory = socketFactory;
        this.trustManager = trustManager;
    }
}
