package app.support;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import com.zallador.talsec.security.J0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Broadcast receiver whose static initializer runs once, when the class is loaded, and rebuilds
 * three strings from byte tables before any instance exists.
 */
public final class AppEventReceiver extends BroadcastReceiver implements J0 {
    public final boolean enabled;
    public final Context context;
    public final ConcurrentHashMap listeners;
    public final Handler handler;

    // Builds the obfuscated byte tables, decodes them in place and interns the resulting strings.
    static {
        byte[] dataA = new byte[12];
        dataA[0] = -117;
        dataA[1] = 123;
        dataA[2] = 16;
        dataA[3] = -84;
        // Every index and byte computed from getName().length() depends on the fully qualified
        // class name, 28 characters here. Renaming the class or moving its package changes all of
        // them.
        int index = (~AppEventReceiver.class.getName().length() | 0xffdeffeb) - -2165302
                + (AppEventReceiver.class.getName().length() & 0x823001c | 0x8021008);
        // An index outside 0..11 throws ArrayIndexOutOfBoundsException inside the static
        // initializer. That surfaces as ExceptionInInitializerError, and the class stays unusable
        // for the rest of the process.
        dataA[(~index & 0x8231a39) - (0x8231a39 & index) + index] = 115;
        dataA[5] = 70;
        dataA[6] = -115;
        dataA[7] = 87;
        dataA[8] = 104;
        dataA[9] = -95;
        dataA[10] = 21;
        int lenA = AppEventReceiver.class.getName().length();
        dataA[11] = (byte) (((lenA - 1 - lenA * 2 | 0xf5050a2d) & 0x12230114)
                + (AppEventReceiver.class.getName().length() & 0x22a0312 | 0x88202) ^ 0x122b831a);

        byte[] dataB = new byte[12];
        dataB[0] = 115;
        dataB[1] = 78;
        dataB[2] = -44;
        dataB[3] = 11;
        dataB[4] = -106;
        int lenB = AppEventReceiver.class.getName().length();
        long mask = -1;
        long lengthBits = lenB;
        // The multiply-and-mask term spreads one byte onto the even bit positions of a 16-bit
        // lane. Adding two spread values leaves each even bit as the XOR of the pair, because the
        // carry lands in the odd bit above, which the later 0x5555 mask drops.
        long packed = ((((mask >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((mask >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((mask >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((mask & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((lengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((lengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((lengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));

        // These steps compact each 16-bit lane back into a byte by folding the even bits together
        // with shifts of 1, 2 and 4.
        long bits3 = packed >>> 48 & 0x5555L;
        long bits4 = (bits3 >>> 1 | bits3) & 0x33333333L;
        long bits5 = (bits4 >>> 2 | bits4) & 0x0F0F0F0FL;
        long bits6 = packed >>> 32 & 0x5555L;
        long bits7 = (bits6 >>> 1 | bits6) & 0x33333333L;
        long bits8 = (bits7 >>> 2 | bits7) & 0x0F0F0F0FL;
        long bits9 = packed >>> 16 & 0x5555L;
        long bits10 = (bits9 >>> 1 | bits9) & 0x33333333L;
        long bits11 = (bits10 >>> 2 | bits10) & 0x0F0F0F0FL;
        long bits12 = packed & 0x5555L;
        long bits13 = (bits12 | bits12 >>> 1) & 0x33333333L;
        long bits14 = (bits13 | bits13 >>> 2) & 0x0F0F0F0FL;

        // Given the XOR noted above, the recombined int inside the cast equals mask ^ lenB, that
        // is ~lenB, or -29 for a 28-character name.
        dataB[(((int)((bits14 | bits14 >>> 4) & 0x00FF00FFL | (((bits11 >>> 4 | bits11) & 0x00FF00FFL) << 8) 
                + (((bits8 >>> 4 | bits8) & 0x00FF00FFL) << 16 | ((bits5 >>> 4 | bits5) & 0x00FF00FFL) << 24)) | 0xCF7B9E91) & 0xB9080241) 
                + (AppEventReceiver.class.getName().length() & 0x30840042 | 0xC46002) ^ 0xB9CC6246] = (byte) (((~AppEventReceiver.class.getName().length() | 0x16655300) & 0x1C25F909) + (AppEventReceiver.class.getName().length() & 0x880AA09 | 0x83C20260) ^ 0x9FE7FB6E);
        dataB[6] = 92;
        dataB[7] = -30;
        int slot = (~AppEventReceiver.class.getName().length() | 0x46F7C16F) & 0x49D1A011;
        int offset = AppEventReceiver.class.getName().length() & 0x8D002052;
        long constA = -1272840126;
        long offsetBits = offset;
        long decoded = BitOps.interleavedAdd((((constA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((constA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((constA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((constA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                (((offsetBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((offsetBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((offsetBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((offsetBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                6148914691236517205L);

        long bits17 = decoded >>> 48 & 0xAAAAL;
        long bits18 = (bits17 >>> 2 | bits17 >>> 1) & 0x33333333L;
        long bits19 = (bits18 >>> 2 | bits18) & 0x0F0F0F0FL;
        long bits20 = decoded >>> 32 & 0xAAAAL;
        long bits21 = (bits20 >>> 2 | bits20 >>> 1) & 0x33333333L;
        long bits22 = (bits21 >>> 2 | bits21) & 0x0F0F0F0FL;
        long bits23 = decoded >>> 16 & 0xAAAAL;
        long bits24 = (bits23 >>> 2 | bits23 >>> 1) & 0x33333333L;
        long bits25 = (bits24 >>> 2 | bits24) & 0x0F0F0F0FL;
        long bits26 = decoded & 0xAAAAL;
        long bits27 = (bits26 >>> 2 | bits26 >>> 1) & 0x33333333L;
        long bits28 = (bits27 | bits27 >>> 2) & 0x0F0F0F0FL;

        dataB[0xFDF3A05B ^ (slot + (int)((bits28 | bits28 >>> 4) & 0x00FF00FFL | (((bits25 >>> 4 | bits25) & 0x00FF00FFL) << 8) 
                + (((bits22 >>> 4 | bits22) & 0x00FF00FFL) << 16 | ((bits19 >>> 4 | bits19) & 0x00FF00FFL) << 24)))] = -112;
        dataB[9] = -113;
        dataB[10] = -96;
        dataB[11] = -95;
        // Slots not written above stay zero, so both arrays must be complete before this call.
        // dataA is read back afterwards as the bytes of the string.
        decryptInPlace(dataA, dataB);
        // Building a String from UTF-8 bytes replaces malformed sequences with U+FFFD rather than
        // throwing.
        Charset charset = StandardCharsets.UTF_8;
        // intern() places the string in the JVM string pool; the returned reference is not kept
        // here.
        new String(dataA, charset).intern();

        byte[] dataC = {28, 36, 57, -85, 55, -102, 50, 95, -100};
        int sum = ((~AppEventReceiver.class.getName().length() | 0xD192DFF9) & 0xB2287172) + (AppEventReceiver.class.getName().length() & 0x2AEC2802 | 0x48C70880);
        decryptInPlace(dataC, new byte[]{-15, 31, -127, 26, 52, -88, (byte) BitOps.mixBits(~sum | 0x5108673, 84969075 - sum), -23, -35});
        new String(dataC, charset).intern();

        byte[] dataD = {74, 89, 77, 112, -24, -72,
                (byte) (((~AppEventReceiver.class.getName().length() | 0x698D33DD) & 0xC9042187)
                + (AppEventReceiver.class.getName().length() & 0xA2010062 | 0x22430870) ^ 0x14B8D619), -119, 52, -42, -96};

        byte[] dataE = new byte[11];
        int inverted = ~AppEventReceiver.class.getName().length();
        int seed = (0xe09810a3 & (~inverted & 0x4df7e4de) + inverted) + (AppEventReceiver.class.getName().length() & 0xa1083061 | 0x13002140);
        long constB = -208129565;
        long seedBits = seed;
        long bits31 = ((((constB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((constB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((constB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((constB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((seedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));

        long bits32 = bits31 >>> 48 & 0x5555L;
        long bits33 = (bits32 >>> 1 | bits32) & 0x33333333L;
        long bits34 = (bits33 >>> 2 | bits33) & 0x0F0F0F0FL;
        long bits35 = bits31 >>> 32 & 0x5555L;
        long bits36 = (bits35 >>> 1 | bits35) & 0x33333333L;
        long bits37 = (bits36 >>> 2 | bits36) & 0x0F0F0F0FL;
        long bits38 = bits31 >>> 16 & 0x5555L;
        long bits39 = (bits38 >>> 1 | bits38) & 0x33333333L;
        long bits40 = (bits39 >>> 2 | bits39) & 0x0F0F0F0FL;
        long bits41 = bits31 & 0x5555L;
        long bits42 = (bits41 >>> 1 | bits41) & 0x33333333L;
        long bits43 = (bits42 >>> 2 | bits42) & 0x0F0F0F0FL;

        dataE[(int) ((((bits40 >>> 4 | bits40) & 0xFF00FFL) << 8)
                + ((((bits37 >>> 4 | bits37) & 0xFF00FFL) << 16) + (((bits34 >>> 4 | bits34) & 0xFF00FFL) << 24))
                | (bits43 >>> 4 | bits43) & 0xFF00FFL)] = -78;
        dataE[1] = 119;
        dataE[2] = -13;
        dataE[3] = -59;
        dataE[4] = 1;
        dataE[5] = -120;
        dataE[6] = 63;
        dataE[7] = 34;
        dataE[8] = (byte) ((~AppEventReceiver.class.getName().length() | 0xFF7FDFFF) - 2001195002
                + (AppEventReceiver.class.getName().length() & 0x4802F80 | 0x4010F82) ^ 0x8CB93FFD);
        dataE[9] = -112;
        dataE[10] = -17;
        // As with dataA and dataB, both arrays must be fully filled, including the slots written
        // through computed indices, before this call.
        decryptInPlace(dataD, dataE);
        new String(dataD, charset).intern();
    }
}
