/*
 * Holds the objects tied to one scan session (an activity, a broadcast receiver, a callback and a
 * handler) and tears them down in stop(). One constructor only checks a set of Base64 values
 * through verifyArguments and keeps the array as its receiver. The other builds a receiver and a
 * handler around a capture activity. verifyArguments rebuilds each error message at run time by
 * passing a stored byte array and its key through unscrambleBytes, which rewrites the array in
 * place before the bytes are read as UTF-8 text.
 */
package app.support;

import android.os.Handler;
import android.util.Base64;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.nio.charset.StandardCharsets;

public final class ScanRegistration {

    /**
     * Tells stop() whether the receiver still has to be unregistered.
     */
    public boolean registered = false;
    public final Object activity;
    public final Object receiver;
    public Object callback;
    public Object handler;
    public boolean checked = false;

    /**
     * Validates the given values; each one must be Base64 that decodes to 32 bytes.
     */
    public ScanRegistration(String[] base64Requirements) {
        this.registered = true;

        // Runs before the final fields are assigned, so invalid input throws and no object is
        // returned to the caller.
        verifyArguments(base64Requirements);

        this.activity = "com.torvolin.android";
        // The validated array reference itself is stored as the receiver.
        this.receiver = base64Requirements;
    }

    /**
     * Binds to a capture activity with its own receiver and handler.
     */
    public ScanRegistration(CaptureActivity captureActivity, ScannerFinishTask callback) {
        this.registered = false;

        this.activity = captureActivity;
        this.callback = callback;
        this.receiver = new ActionReceiver(this, 6);
        // The no-argument Handler attaches to the Looper of the constructing thread, so this
        // constructor has to run on a thread that has one.
        this.handler = new Handler();
    }

    // Error messages are stored encrypted and decrypted with unscrambleBytes.
    public static void verifyArguments(String[] base64Args) {
        // An empty array skips the loop and reaches the error built at the end of the method, so
        // at least one value is required.
        if (base64Args.length != 0) {
            // The first value that fails ends the method with an exception. The method reaches
            // return only when every value decodes to exactly 32 bytes; a value decoding to 16
            // bytes, for example, fails.
            for (String arg : base64Args) {
                IllegalArgumentException cause;
                try {
                    // Base64.decode also throws IllegalArgumentException for malformed input. That
                    // lands in the same catch as the length error below, so both cases end in the
                    // outer exception.
                    if (Base64.decode(arg, Base64.NO_WRAP).length == 32) {
                        continue;
                    }
                    StringBuilder message = new StringBuilder();
                    int mask = 0x5040e2c0;

                    byte[] prefix = {11, 107, 29, 28, 78, 91, -62, -56, 49, 13, -122, -9, -81, 0, -68, 62, 101,
                            -12, -72, -30, -45, -3, -113, -14, -103, -103, -101, -123, 18, -83, -111, 77, -34, -123,
                            -20, 0, 83, -19, -14, -1, 29, -85, 68, 40, -14, 95, 8, 110, -77, -102, 7, -15, 34, -44,
                            30, -82, 55, 5, -40, -27, 82, -74, -65, 69, 41, -1};
                    // One key byte is computed at run time from ByteMixer and cut to its low 8
                    // bits by the cast.
                    byte[] prefixKey = {111, -61, 9, 95, 108, 67, -19, 84, -15, -11, 22, 40, 34, -16, 42, 123, -75,
                            115, -122, -88,
                            (byte) (ByteMixer.combine(mask | 0xa0211822, 2, ~mask ^ 0xa0211822) ^ 0xf061fad6),
                            24, 80, 107, 41, 25, 81, -45, 80, -24, -82, -114, 61, -119, -77, -76, 31, -78, -55, 30,
                            99, 115, -127, -104, 43, 74, 95, 32, -4, 27, -27, 45, 69, 105, -44, -66, 119, -30, 126,
                            -40, 121, -79, -58, -91, 102, 24};
                    // Has to run before the bytes are read as a string, because unscrambleBytes
                    // changes prefix in place.
                    unscrambleBytes(prefix, prefixKey);
                    message.append(new String(prefix, StandardCharsets.UTF_8).intern());
                    message.append(arg);

                    byte[] suffix = {98, 94, 7, -120, -104, -75, 71, 8, -58, -40, -13, -103, -22, 60, -50, -87, 70,
                            -51, 55, -83, 31, 119, 54, -80, -78, 8, -8, -113, 12, -75, -38, -92, 45, -85, -68, -101,
                            125, 80, -102, 74, -56, -20, -77, 42, -110, -4, -125, 76, 123, 104, -104, -28, 73, 25,
                            -126, -1, 53, -104, 110, -84, 36, 119, -96, 0, -10, -64, -75, -81, 65};
                    byte[] suffixKey = {87, 111, -8, -123, -86, -87, -26, -93, 52, 31, -54, -79, -93, 114, -42, 17,
                            116, -67, 57, -41, 114, -13, 30, 68, 103, 29, -99, 66, -91, 102, 70, -28, 95, -116, -68,
                            -102, -105, 15, -53, -53, -116, -32, 93, 68, 31, 70, -42, 123, -77, 47, 30, 88, 11, 35,
                            -83, 108, 64, 43, 125, -43, -71, 34, 16, -77, 51, 33, 26, 47, 61};
                    unscrambleBytes(suffix, suffixKey);
                    // Thrown only to be caught just below and kept as the cause of the outer
                    // exception.
                    throw new IllegalArgumentException(
                            message.append(new String(suffix, StandardCharsets.UTF_8).intern()).toString());
                } catch (IllegalArgumentException e) {
                    cause = e;
                }

                byte[] outerPrefix = {110, -62, -25, -17, 43, -92, -74, 64, -81, -47, -24, -30, 124, -108, 107, 50,
                        56, -38, -104, 106, 43, -81, 0, -92, 106, 17, 66, -65, 10, -113, -57, 92, -24, 61, 14, 47,
                        106, -12, -44, -106, -30, -64, -46, -107, 79, 103, 81, -34, 103, 95, -52, -64, -3, 102, 103,
                        -122, -46, 21, 102, 1, 35, -120, 40, -124, -51, -34};
                byte[] outerPrefixKey = {-4, -30, -19, -75, 46, 17, -103, 124, -85, -95, 79, 9, -9, -121, 108, -48,
                        5, 105, -12, -75, 43, 25, -10, -76, -69, -63, -107, -5, -86, -76, 111, 46, 117, -16, 77, 70,
                        -63, -12, -111, -128, -53, 59, 63, -112, 21, 9, 47, -86, -85, -41, 87, -44, -59, 100, -26, 6,
                        -122, -14, 42, 104, -93, 101, 0, 47, 53, 72};
                unscrambleBytes(outerPrefix, outerPrefixKey);
                String outerMessage = new String(outerPrefix, StandardCharsets.UTF_8).intern();

                byte[] outerSuffix = {92, 70, -95, -23, 33, 108, 20, 87, -116, 90, -52, 8, -7, 39, 14, -11, -27,
                        -45, -12, -77, 28, 118, 99, 38};
                byte[] outerSuffixKey = {40, -46, -89, -75, 119, 33, 105, 64, -94, 28, -100, -104, 30, -17, -62, -104,
                        -84, 84, 98, 27, 121, 22, -122, -16};
                unscrambleBytes(outerSuffix, outerSuffixKey);
                // The outer message also contains the offending value, and the inner exception is
                // attached as its cause.
                throw new IllegalArgumentException(
                        outerMessage + arg + new String(outerSuffix, StandardCharsets.UTF_8).intern(), cause);
            }
            return;
        }

        byte[] emptyMessage = {59, 38, -76, 119, -121, 52, -95, 106, -90, 100, -64, 118, -109, 52, 21, 24, -63, 36,
                121, 67, 0, 78, -13, -39, -16, 90, -21, -56, -90, -81, 120, -93, -97, -53, -50, 47, 126, -67, -62,
                -109, -11, -35, -77, -121, -127, -2, 47, -73, 107, -111, -39, 18, 78, -6, -119, 40, -67, 48, 61, 24,
                4, -38, -96, -106, 58, -125, -105};
        byte[] emptyMessageKey = {-21, -16, -22, 92, -86, 13, 103, 37, -127, 7, 75, 46, 6, 105, 76, -44, 0, 30, 83,
                -116, 55, 42, -106, 65, 15, 18, -34, -95, -6, 75, 63, -82, 61, -66, 93, 20, 8, -59, -121, 110, -126,
                68, 64, -19, 109, 29, 50, 98, 19, -72, -32, 18, 107, 95, 103, -33, 115, 9, -69, -59, -109, 112, 73,
                86, -38, 85, 44};
        unscrambleBytes(emptyMessage, emptyMessageKey);
        throw new IllegalArgumentException(new String(emptyMessage, StandardCharsets.UTF_8).intern());
    }

    /**
     * Decrypts data in place: 4-byte blocks go through 32 rounds keyed by the first 8 key bytes,
     * the trailing bytes are XORed with the key.
     */
    public static void unscrambleBytes(byte[] data, byte[] key) {
        // Packs the first 8 key bytes into four little-endian 16-bit words; for example, bytes
        // 0x34 and 0x12 give 0x1234. A key shorter than 8 bytes throws
        // ArrayIndexOutOfBoundsException here.
        short[] k = new short[4];
        for (int j = 0; j < 4; j++) {
            k[j] = (short) (key[j * 2] & 0xFF ^ (key[j * 2 + 1] & 0xFF) << 8);
        }

        // Rounds the length down to a multiple of 4. A 10-byte array gets blockEnd 8, so two
        // blocks go through the rounds and two bytes are left for the tail loop.
        int blockEnd = data.length - data.length % 4;
        for (int i = 0; i < blockEnd; i += 4) {
            // Each block is read as two little-endian 16-bit halves and written back in the same
            // byte order below, so the result replaces the input in place.
            short w0 = (short) ((data[i + 1] & 0xFF) << 8 | data[i] & 0xFF);
            short w1 = (short) (data[i + 2] & 0xFF | (data[i + 3] & 0xFF) << 8);
            short sum = -14624;
            // sum starts at a fixed value and drops by a fixed step each round, wrapping within 16
            // bits. w1 is updated from w0 first, then w0 from the new w1, and swapping these two
            // steps would change every output.
            for (int round = 0; round < 32; round++) {
                int left = (short) ((w0 << 4) + k[2]) ^ w0 + sum;
                int right = k[3] + (w0 >>> 5);
                int mixed = -IntMixer.mix(right | ~left, right - left);
                w1 = (short) ShortMixer.combine(w1, 3, -(BitMixer.merge(w1, mixed) | mixed & 2), 1);
                w0 -= (short) ((w1 << 4) + k[0]) ^ sum + w1 ^ (w1 >>> 5) + k[1];
                sum -= 40503;
            }
            data[i] = (byte) (w0 & 0xFF);
            data[i + 1] = (byte) (w0 >> 8 & 0xFF);
            data[i + 2] = (byte) (w1 & 0xFF);
            data[i + 3] = (byte) (w1 >> 8 & 0xFF);
        }

        // Tail bytes are XORed with key bytes chosen by their distance from the end. With 2
        // leftover bytes in a 10-byte array, data[8] uses key[2] and data[9] uses key[1]. Only
        // key[1] to key[3] are ever used here.
        for (int i = data.length % 4; i > 0; i--) {
            data[data.length - i] = (byte) (data[data.length - i] ^ key[i % 8]);
        }
    }

    public void stop() {
        ((Handler) this.handler).removeCallbacksAndMessages(null);
        // Pending callbacks and messages are cleared before this check. Resetting the flag below
        // means a repeated stop() does not call unregisterReceiver again.
        if (this.registered) {
            ((CaptureActivity) this.activity).unregisterReceiver((ActionReceiver) this.receiver);
            this.registered = false;
        }
    }
}
