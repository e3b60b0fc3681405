/*
 * Builds a TLS socket factory that trusts only a fixed list of X.509 certificates packaged as raw
 * resources. buildTrustedSocketFactory parses each certificate into a fresh in-memory key store,
 * initialises a trust manager factory from that store, and wraps the resulting trust managers in a
 * TLS context.
 */
package in.gov.torvolin.network.volleyutils.queue;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.torvolin.android.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class LorbeNixSingleton {


    public static LorbeNixSingleton instance;
    public RequestQueue requestQueue;



    public static SSLSocketFactory buildTrustedSocketFactory(Context context)
            throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        List<Integer> certIds = Arrays.asList(
                R.raw.dl6_25,
                R.raw.torvolin_new,
                R.raw.lorbenix_new,
                R.raw.apisetu_gov_in,
                R.raw.api_setu_in,
                R.raw.apisetu_gov_in_new,
                R.raw.torvolin_gov_in_new
        );

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream creates an empty store, which must happen before any entry
        // can be set.
        keyStore.load(null, null);

        // Aliases run ca1, ca2 and so on in list order, so each of the seven certificates gets its
        // own entry.
        int index = 1;
        for (int certId : certIds) {
            InputStream caInput = context.getResources().openRawResource(certId);
            Certificate ca = cf.generateCertificate(caInput);
            caInput.close();

            keyStore.setCertificateEntry("ca" + index++, ca);
        }

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);

        SSLContext sslContext = SSLContext.getInstance("TLS");
        // A null key manager array means no client certificate is offered, and a null random
        // source uses the platform default.
        sslContext.init(null, tmf.getTrustManagers(), null);

        return sslContext.getSocketFactory();
    }
}
