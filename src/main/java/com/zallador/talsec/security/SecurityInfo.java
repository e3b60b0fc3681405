/*
 * Builds one shared, process-wide environment object. It combines install identity, preference
 * storage, a fresh token, a fingerprint provider and package details, and exposes them through the
 * Environment2 getters. getInstance creates the object once with double-checked locking on the
 * volatile field. It reads the token, launch token, package name and version name from the
 * Context, and the install id, prefs store and hash key from the callback and config. resolveName
 * rebuilds two preference keys from byte tables on every call. It returns the string stored under
 * one key only when the other key exists.
 */
package com.zallador.talsec.security;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.ErrorReporter2;
import app.support.InstallerConfig;
import app.support.DefaultPrefsStore;
import app.support.BitMixer;
import app.support.TokenFactory;
import app.support.PrefsStore;
import app.support.Counter;
import app.support.InstallIdentity;
import app.support.FingerprintProvider;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * All fields are public and final, so callers can read them directly as well as through the
 * getters.
 */
public final class SecurityInfo implements Environment2 {
    // Fixed input for the key-decoding arithmetic in resolveName().
    private static final int HELPER_NAME_LENGTH = 8;

    public final String appId;
    public final String hashKey;
    public final String token;
    public final DefaultPrefsStore helper;
    public final CheckRule appInfo;
    public final Counter counter;
    public final FingerprintProvider storage;

    /**
     * Volatile, so a thread that sees a non-null value in getInstance's unlocked check also sees a
     * fully built object. It is public and non-final, so code outside getInstance can read or
     * assign it.
     */
    public static volatile SecurityInfo instance = null;

    /**
     * Stores the arguments as given. The counter is not a parameter; each instance starts with a
     * new Counter(1).
     */
    public SecurityInfo(
            final String appId,
            final DefaultPrefsStore helper,
            final String token,
            final CheckRule appInfo,
            final String hashKey,
            FingerprintProvider storage
    ) {
        this.appId = appId;
        this.helper = helper;
        this.token = token;
        this.appInfo = appInfo;
        this.hashKey = hashKey;
        this.storage = storage;
        this.counter = new Counter(1);
    }

    @NonNull
    public static SecurityInfo getInstance(
            @NonNull final ErrorReporter2 callback,
            @NonNull final InstallerConfig config,
            @NonNull final Context context,
            @NonNull final NameProvider nameProvider
    ) {
        // The unlocked check skips locking once the instance exists. The second check inside the
        // lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (SecurityInfo.class) {
                if (instance == null) {
                    final String token = TokenFactory.create();
                    final FingerprintProvider storage = FingerprintProvider.defaults.create(context);
                    final String launchToken = Environment2.fetchToken(context);
                    // Used only for the version lookup below. CheckRule calls getPackageName()
                    // again and gets the same value.
                    final String packageName = context.getPackageName();
                    String versionName = null;
                    try {
                        // If the package lookup throws NameNotFoundException or
                        // IllegalArgumentException, versionName stays null and CheckRule receives
                        // null.
                        versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException ignored) {
                    }
                    final CheckRule applicationInfo = new CheckRule(
                            context.getPackageName(), nameProvider, launchToken, versionName
                    );
                    // callback.identity must be an InstallIdentity and callback.store a
                    // DefaultPrefsStore. Otherwise a ClassCastException escapes, instance stays
                    // null, and the next call tries again.
                    final SecurityInfo securityInfo = new SecurityInfo(
                            ((InstallIdentity) callback.identity).installId,
                            (DefaultPrefsStore) callback.store,
                            token,
                            applicationInfo,
                            config.hashKey,
                            storage
                    );
                    // Assigned only after construction finishes, so the unlocked check never
                    // returns a half-built object.
                    instance = securityInfo;
                }
            }
        }
        // After the first successful call, later calls ignore their arguments and return the same
        // object.
        return instance;
    }

    @Override
    public CheckListener getStorage() {
        return storage;
    }

    @NonNull
    @Override
    public String getAppId() {
        return appId;
    }

    @NonNull
    @Override
    public CheckRule getAppInfo() {
        return appInfo;
    }

    @NonNull
    @Override
    public String getToken() {
        return token;
    }

    /**
     * Builds a check key and a value key from byte arrays on each call, converts both with UTF-8
     * and interns them. It returns the stored string for the value key only if the store contains
     * the check key; otherwise it returns null.
     */
    @Nullable
    @Override
    public String resolveName() {
        final PrefsStore store = helper;
        // The lookup keys are decoded at run time.
        long seed = -1;
        long nameLength = HELPER_NAME_LENGTH;
        // Each byte of seed and nameLength is spread so its bits sit in alternate positions of a
        // 16-bit lane, and the four lanes are stacked at shifts 48, 32, 16 and 0. The lanes never
        // overlap, so mixing + and | does not change the result. Adding the two spread values
        // leaves each bit pair's XOR in the even positions and its AND in the odd positions.
        long sum = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((nameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((nameLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((nameLength >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((nameLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Masking with 0x5555 keeps the XOR bits of each lane. The pair, nibble and final byte
        // steps squeeze those alternate bits back into a contiguous 8-bit value per lane.
        long top = sum >>> 48 & 0x5555L;
        long topPairs = (top >>> 1 | top) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long high = sum >>> 32 & 0x5555L;
        long highPairs = (high >>> 1 | high) & 0x33333333L;
        long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
        long low = sum >>> 16 & 0x5555L;
        long lowPairs = (low >>> 1 | low) & 0x33333333L;
        long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
        long bottom = sum & 0x5555L;
        long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        // Only element 6 is computed. It is the four rebuilt lane bytes joined into an int, mixed
        // with HELPER_NAME_LENGTH and fixed constants, and truncated to a byte by the cast.
        byte[] checkKey = {109, -126, 34, -10, 107, -98,
                (byte) ((0x41980081 & 1526472219 - (~(int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                | (((lowNibbles >>> 4 | lowNibbles) & 0xff00ffL) << 8
                | (((highNibbles >>> 4 | highNibbles) & 0xff00ffL) << 16
                | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                | 0x5afc1e1c)) + (HELPER_NAME_LENGTH & 0x1000085 | 0x4610004) ^ 0x45f900dc), 86, 1, -99, 67};
        // Same length as checkKey, so every key byte has a matching mask byte.
        byte[] checkKeyMask = new byte[11];
        int indexSeed = ((~HELPER_NAME_LENGTH | 0x80db5aa7) & 0x85a32001)
                + (HELPER_NAME_LENGTH & 0x5606082 | 0x40444082);
        long indexBase = -974692221;
        long indexMix = indexSeed;
        // Same spread-and-add step as above, here for indexBase and indexMix.
        long indexSum = ((((indexBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((indexBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexBase >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((indexBase & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((indexMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((indexMix >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexMix >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((indexMix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long indexTop = indexSum >>> 48 & 0x5555L;
        long indexTopPairs = (indexTop >>> 1 | indexTop) & 0x33333333L;
        long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
        long indexHigh = indexSum >>> 32 & 0x5555L;
        long indexHighPairs = (indexHigh >>> 1 | indexHigh) & 0x33333333L;
        long indexHighNibbles = (indexHighPairs >>> 2 | indexHighPairs) & 0xf0f0f0fL;
        long indexLow = indexSum >>> 16 & 0x5555L;
        long indexLowPairs = (indexLow >>> 1 | indexLow) & 0x33333333L;
        long indexLowNibbles = (indexLowPairs >>> 2 | indexLowPairs) & 0xf0f0f0fL;
        long indexBottom = indexSum & 0x5555L;
        long indexBottomPairs = (indexBottom >>> 1 | indexBottom) & 0x33333333L;
        long indexBottomNibbles = (indexBottomPairs >>> 2 | indexBottomPairs) & 0xf0f0f0fL;
        // The index comes from the rebuilt bytes. A result outside 0..10 would throw
        // ArrayIndexOutOfBoundsException.
        checkKeyMask[(int) ((indexBottomNibbles >>> 4 | indexBottomNibbles) & 0xff00ffL
                | (((indexLowNibbles >>> 4 | indexLowNibbles) & 0xff00ffL) << 8)
                + ((((indexHighNibbles >>> 4 | indexHighNibbles) & 0xff00ffL) << 16)
                + (((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24)))] = 100;
        checkKeyMask[1] = -28;
        checkKeyMask[2] = -60;
        checkKeyMask[3] = 49;
        checkKeyMask[4] = 125;
        checkKeyMask[5] = -62;
        checkKeyMask[6] = -118;
        checkKeyMask[7] = -104;
        checkKeyMask[8] = 94;
        checkKeyMask[9] = -12;
        checkKeyMask[10] = 39;
        // checkKey is read right after this call, so the decoded bytes are expected back in that
        // same array.
        DefaultPrefsStore.decode(checkKey, checkKeyMask);
        final Charset charset = StandardCharsets.UTF_8;
        // Interning returns the canonical String instance for the key text.
        if (store.contains(new String(checkKey, charset).intern())) {
            int valueSeed = ~HELPER_NAME_LENGTH | 0xe0b0fd35;
            long valueBase = 873478273;
            long valueMix = valueSeed;
            // Spread-and-add again, this time for valueBase and valueMix.
            long valueSum = ((((valueBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((valueBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((valueBase >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((valueBase & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((valueMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((valueMix >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((valueMix >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((valueMix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // Masking with 0xaaaa keeps the odd, AND bits instead of the XOR bits. The extra >>>1
            // in each pair step moves them down to even positions before compaction.
            long valueTop = valueSum >>> 48 & 0xaaaaL;
            long valueTopPairs = (valueTop >>> 2 | valueTop >>> 1) & 0x33333333L;
            long valueTopNibbles = (valueTopPairs >>> 2 | valueTopPairs) & 0xf0f0f0fL;
            long valueHigh = valueSum >>> 32 & 0xaaaaL;
            long valueHighPairs = (valueHigh >>> 2 | valueHigh >>> 1) & 0x33333333L;
            long valueHighNibbles = (valueHighPairs >>> 2 | valueHighPairs) & 0xf0f0f0fL;
            long valueLow = valueSum >>> 16 & 0xaaaaL;
            long valueLowPairs = (valueLow >>> 2 | valueLow >>> 1) & 0x33333333L;
            long valueLowNibbles = (valueLowPairs >>> 2 | valueLowPairs) & 0xf0f0f0fL;
            long valueBottom = valueSum & 0xaaaaL;
            long valueBottomPairs = (valueBottom >>> 2 | valueBottom >>> 1) & 0x33333333L;
            long valueBottomNibbles = (valueBottomPairs >>> 2 | valueBottomPairs) & 0xf0f0f0fL;
            // The rebuilt int is then offset by HELPER_NAME_LENGTH combined with fixed constants.
            int firstByte = (int) ((valueBottomNibbles >>> 4 | valueBottomNibbles) & 0xff00ffL
                    | (((valueLowNibbles >>> 4 | valueLowNibbles) & 0xff00ffL) << 8
                    | (((valueHighNibbles >>> 4 | valueHighNibbles) & 0xff00ffL) << 16)
                    + (((valueTopNibbles >>> 4 | valueTopNibbles) & 0xff00ffL) << 24)))
                    + (HELPER_NAME_LENGTH & 0x54c10080 | 0x40cd0008);
            // Only element 0 is computed from firstByte. The cast keeps only its low 8 bits.
            byte[] valueKey = {(byte) ((~firstByte & 0x8b22c72d) - (0x8b22c72d & firstByte) + firstByte), 104, -62, 22,
                    -90, 38, 18, -113, -32, 103, 61};
            byte[] valueKeyMask = new byte[11];
            valueKeyMask[0] = -83;
            valueKeyMask[1] = 14;
            valueKeyMask[2] = 36;
            valueKeyMask[3] = -47;
            valueKeyMask[4] = -80;
            valueKeyMask[5] = 122;
            valueKeyMask[6] = -63;
            valueKeyMask[7] = 65;
            int slotSeed = ~HELPER_NAME_LENGTH;
            long slotBase = 672379549;
            long slotMix = slotSeed;
            // Both slotBase and slotMix are spread into lanes as before, but the sum is formed by
            // BitMixer.combine with a fixed constant. The result is then read with the odd-bit
            // mask.
            long slotSum = BitMixer.combine((((slotBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48,
                    (((slotBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((slotBase >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((slotBase & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    ((((slotMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((slotMix >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((slotMix >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((slotMix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                    6148914691236517205L);
            long slotTop = slotSum >>> 48 & 0xaaaaL;
            long slotTopPairs = (slotTop >>> 2 | slotTop >>> 1) & 0x33333333L;
            long slotTopNibbles = (slotTopPairs | slotTopPairs >>> 2) & 0xf0f0f0fL;
            long slotHigh = slotSum >>> 32 & 0xaaaaL;
            long slotHighPairs = (slotHigh >>> 2 | slotHigh >>> 1) & 0x33333333L;
            long slotHighNibbles = (slotHighPairs | slotHighPairs >>> 2) & 0xf0f0f0fL;
            long slotLow = slotSum >>> 16 & 0xaaaaL;
            long slotLowPairs = (slotLow >>> 2 | slotLow >>> 1) & 0x33333333L;
            long slotLowNibbles = (slotLowPairs | slotLowPairs >>> 2) & 0xf0f0f0fL;
            long slotBottom = slotSum & 0xaaaaL;
            long slotBottomPairs = (slotBottom >>> 2 | slotBottom >>> 1) & 0x33333333L;
            long slotBottomNibbles = (slotBottomPairs | slotBottomPairs >>> 2) & 0xf0f0f0fL;
            // As with checkKeyMask, the index is computed at run time. It must land in 0..10 or
            // the store throws.
            valueKeyMask[0x95217bc9 ^ 270542848 - (~(HELPER_NAME_LENGTH & 0x95006140) | 0x10202801) + ((int) ((slotBottomNibbles
                    | slotBottomNibbles >>> 4) & 0xff00ffL | (((slotTopNibbles | slotTopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((slotHighNibbles | slotHighNibbles >>> 4) & 0xff00ffL) << 16
                    | ((slotLowNibbles | slotLowNibbles >>> 4) & 0xff00ffL) << 8)) & 0x850153c0)] = -65;
            valueKeyMask[9] = 14;
            valueKeyMask[10] = 89;
            // Same pattern as the check key: valueKey is read afterward as the decoded lookup key.
            DefaultPrefsStore.decode(valueKey, valueKeyMask);
            // Returns whatever store.getString yields for the value key.
            return store.getString(new String(valueKey, charset).intern());
        }
        // Reached whenever the check key is absent, whether or not a value is stored under the
        // value key.
        return null;
    }

    @NonNull
    @Override
    public Counter getCounter() {
        // Every call returns the same Counter object, so every caller shares its state.
        return counter;
    }

    @NonNull
    @Override
    public String getHashKey() {
        return hashKey;
    }
}
