package com.zallador.talsec.security;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

final public class IntegrityChecker extends ProtectedComponent {
    // The key alias is stored XOR-masked and decoded just before the lookup.
    static public KeyStore.PrivateKeyEntry getPrivateKeyEntry(KeyStore keyStore) {
        try {
            byte[] aliasbytes = new byte[]{-124, -93, 74, 22, -22, 126, -56, 115, -54, -107, 105, 97, -73};
            byte[] keybytes = new byte[]{-48, -62, 38, 101, -113, 29, -118, 26, -92, -15, 0, 15, -48};
            combineBytes(aliasbytes, keybytes);
            String alias = new String(aliasbytes, StandardCharsets.UTF_8).intern();
            KeyStore.Entry entry = keyStore.getEntry(alias, null);
            // Absent entries and entries of any other type both give null, as does any thrown
            // exception.
            return !(entry instanceof KeyStore.PrivateKeyEntry) ? null : ((KeyStore.PrivateKeyEntry) entry);
        } catch (Exception e) {
            return null;
        }
    }

    // XORs array1 in place with array2, element by element.
    static public void combineBytes(byte[] array1, byte[] array2) {
        // The condition only stops empty input; otherwise the break ends the loop at
        // array1.length, so array2 must be at least that long.
        for (int i = 0; array1.length > 0; i = i) {
            byte temp = (byte) (array1[i] ^ array2[i]);
            array1[i] = temp;
            int asInt = i & 1;
            // Advances i by exactly one: even 4 becomes 5, odd 5 becomes 4+2=6.
            i = (i ^ 1) + asInt * 2;
            if (!(i >= array1.length))
                continue;
            break;
        }
    }
}
