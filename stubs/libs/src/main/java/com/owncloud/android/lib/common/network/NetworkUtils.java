package com.owncloud.android.lib.common.network;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;

/**
 * Stand-in for the ownCloud library's network helper: the store of server certificates the user
 * chose to trust, a key store file in the app's private files.
 */
public class NetworkUtils {
    private static final String KNOWN_SERVERS_STORE = "knownServers.bks";
    private static final char[] STORE_PASSWORD = "password".toCharArray();

    public static void addCertToKnownServersStore(Certificate cert, Context context)
            throws GeneralSecurityException, IOException {
        File file = new File(context.getFilesDir(), KNOWN_SERVERS_STORE);
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                store.load(in, STORE_PASSWORD);
            }
        } else {
            store.load(null, STORE_PASSWORD);
        }
        store.setCertificateEntry(Integer.toString(cert.hashCode()), cert);
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, STORE_PASSWORD);
        }
    }
}
