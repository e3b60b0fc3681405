package com.torvolin.stub;

import com.google.gson.JsonArray;

import javax.crypto.Cipher;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in document issuer (stub): one RSA key pair stands for every issuer's QR key. Its private half is the
 * resource qr-issuer-private.pem; the app ships the public half as assets/qr_keys/&lt;code&gt;.pem for each code
 * its scanner (ScanCode) routes. qr() packs a document QR as ScanCode reads it:
 * ["&lt;code&gt;","&lt;issuer&gt;","&lt;year&gt;","&lt;Base64 of the zlib'd body sealed in PKCS#1 RSA blocks with the private key&gt;"].
 */
final class QrIssuer {

    private static PrivateKey key;

    private QrIssuer() {
    }

    private static synchronized PrivateKey key() throws Exception {
        if (key == null) {
            try (InputStream in = QrIssuer.class.getResourceAsStream("/qr-issuer-private.pem")) {
                String pem = new String(in.readAllBytes(), StandardCharsets.US_ASCII);
                pem = pem.substring(pem.indexOf("-----BEGIN PRIVATE KEY-----") + 27, pem.indexOf("-----END PRIVATE KEY-----"));
                key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(pem)));
            }
        }
        return key;
    }

    /** The QR text of a document whose body is the JSON text body. */
    static String qr(String code, String issuer, String year, String body) throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(zipped)) {
            deflater.write(body.getBytes(StandardCharsets.UTF_8));
        }
        byte[] plain = zipped.toByteArray();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, key());
        int block = ((RSAPrivateCrtKey) key()).getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream sealed = new ByteArrayOutputStream();
        for (int at = 0; at < plain.length; at += block) {
            sealed.write(rsa.doFinal(plain, at, Math.min(block, plain.length - at)));
        }
        JsonArray qr = new JsonArray();
        qr.add(code);
        qr.add(issuer);
        qr.add(year);
        qr.add(Base64.getEncoder().encodeToString(sealed.toByteArray()));
        return qr.toString();
    }
}
