package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Opens document QR payloads: the issuer signs the body with its private RSA key, the app opens it with
 * the issuer's public key. Public keys are bundled in the assets as qr_keys/&lt;key id&gt;.pem.
 */
public class KeyDecryptor {
    private final Context context;

    public KeyDecryptor(Context context) {
        this.context = context;
    }

    public PublicKey loadPublicKey(String keyId) throws Exception {
        try (InputStream in = context.getAssets().open("qr_keys/" + keyId + ".pem")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            String pem = new String(out.toByteArray(), StandardCharsets.US_ASCII)
                    .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT)));
        }
    }

    /** body is the Base64 text of the sealed blocks (one RSA block each). */
    public byte[] decrypt(PublicKey key, byte[] body) throws Exception {
        byte[] sealed = Base64.decode(body, Base64.DEFAULT);
        int block = (((RSAPublicKey) key).getModulus().bitLength() + 7) / 8;
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < sealed.length; offset += block) {
            out.write(cipher.doFinal(sealed, offset, Math.min(block, sealed.length - offset)));
        }
        return out.toByteArray();
    }
}
