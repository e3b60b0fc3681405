/*
 * Collects certificate and integrity entries in two pending lists and, on refresh, merges them and
 * compares the result with the last flushed set to decide whether to call native_flush for the
 * caller's package. lastEntries is the state kept between calls: it is null before the first
 * refresh, so that call flushes without comparing. Entries are added through addCertificate and
 * addIntegrityEntry before refresh runs, and the pending lists are emptied only when a refresh
 * finds nothing changed.
 */
package com.zallador.talsec.security;

import kotlin.jvm.internal.Intrinsics;
import app.support.CertificateEntry;
import app.support.IntArrayJson;
import app.support.NullChecks;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRuleRegistry implements ContextInitializer {
    /**
     * Combined entries from the last flushing refresh; null until the first refresh.
     */
    public ArrayList lastEntries;
    public final ArrayList certificateEntries;
    public final ArrayList integrityEntries;
    public final byte[] payload;

    public final void addCertificate(String base64Key, X509Certificate cert) {
        byte[] data1 = {};
        byte[] key1 = {};
        decodeInPlace(data1, key1);
        String s1 = new String(data1, StandardCharsets.UTF_8).intern();
        // Kotlin's checkNotNull throws NullPointerException with the decoded message when the
        // argument is null, so a null key never reaches the list.
        Intrinsics.checkNotNull(base64Key, s1);

        byte[] data2 = {-127, -40, 24, 120, -123, 5, -80, 73, -32, 35, -10};
        byte[] key2 = {-122, -117, -4, -82, -120, 81, 107, -116, -127, 87, -109};
        decodeInPlace(data2, key2);
        String s2 = new String(data2, StandardCharsets.UTF_8).intern();
        Intrinsics.checkNotNull(cert, s2);

        CertificateEntry certEntry = new CertificateEntry(base64Key, cert);
        certificateEntries.add(certEntry);
    }

    public final void addIntegrityEntry(int[] digestBytes) {
        byte[] data1 = {110, -17, -102, 69, -12, -91, -13, -63, 42, -111, -5, -82, -125, 124, 44, -43, 17, 90, 118, -115, -60, -105, 60, -44, 15, 92, -127};
        byte[] key1 = {100, -68, 73, -109, -19, -59, 36, 119, 35, -16, 29, 101, -111, 41, -105, 5, 22, 13, -96, 74, -42, -11, -39, 114, 110, 40, -32};
        decodeInPlace(data1, key1);
        new String(data1, StandardCharsets.UTF_8).intern();

        // Each call appends one entry, even if an equal one is already pending.
        IntArrayJson entry = new IntArrayJson(digestBytes);
        integrityEntries.add(entry);
    }

    // Flushes only when the combined entries differ from the last flushed set; otherwise drops the pending entries.
    public final void refresh(String callerPackage) {
        byte[] data1 = {};
        byte[] key1 = {};
        decodeInPlace(data1, key1);
        String s1 = new String(data1, StandardCharsets.UTF_8).intern();
        Intrinsics.checkNotNull(callerPackage, s1);

        // Certificate entries come first, then integrity entries; the order does not matter below,
        // where only size and containsAll are used.
        ArrayList allEntries = new ArrayList<>();
        allEntries.addAll(certificateEntries);
        allEntries.addAll(integrityEntries);

        ArrayList cachedEntries = this.lastEntries;

        if (cachedEntries == null) {
            ArrayList newCache = new ArrayList<>();
            newCache.addAll(allEntries);
            this.lastEntries = newCache;
            native_flush(callerPackage);
        } else {
            boolean different = false;
            // Lists of different lengths count as changed without scanning.
            if (cachedEntries.size() != allEntries.size()) {
                different = true;
            }
            if (!different) {
                List cached = this.lastEntries;
                // containsAll compares by equals and ignores order and duplicates, so cached [A,
                // B] and pending [A, A] count as unchanged.
                different = cached == null || !cached.containsAll(allEntries);
            }
            if (different) {
                // A flush leaves the pending lists filled, so the next refresh compares them again
                // along with anything added later.
                this.lastEntries = allEntries;
                native_flush(callerPackage);
            } else {
                this.certificateEntries.clear();
                this.integrityEntries.clear();
            }
        }
    }
}
