/*
 * Checks a keystore secret key. isValid defers to the inherited key check, while
 * checkSecureHardware fetches the key and its KeyInfo, passes both to verifyKey, then decides from
 * the KeyInfo security level whether the key is held in secure hardware.
 */
package app.support;

import android.security.keystore.KeyInfo;

import java.security.KeyStore;

import javax.crypto.SecretKey;

public final class LegacyKeyStoreHolder extends SecretKeyEntryCheck
{
    public LegacyKeyStoreHolder(AliasHolder aliasHolder, KeyStore keyStore) {
        super(aliasHolder, keyStore);
    }

    @Override
    public final boolean isValid() {
        return this.checkKey();
    }

    @Override
    public final boolean checkSecureHardware() {
        // The key and its KeyInfo are loaded fresh on each call, and verifyKey sees them before
        // the security level is read.
        SecretKey key = this.getSecretKey();
        KeyInfo info = KeystoreKeyChecker.getKeyInfo(key);
        this.verifyKey(key, info);
        int level = info.getSecurityLevel();
        // Unknown-secure (-1), trusted environment (1) and StrongBox (2) count as secure hardware.
        return level == -1 || level == 1 || level == 2;
    }
}
