/*
 * Runs delayed per-package tasks and cancels them when a matching broadcast arrives.
 * scheduleDelayedCheck stores a new DelayedCheckTask in the shared listeners map under the package
 * string and posts it to the handler with a 3000 ms delay. onReceive reads a string extra from the
 * intent and uses it as the key into the same map: if a task is found there, it is removed from
 * the handler queue and from the map. The extra's name, the null-check message and the strings
 * built in the static block are all stored as byte tables and turned back into text at run time by
 * decryptInPlace. A broadcast only cancels a task that has already been scheduled under the same
 * string.
 */
package app.support;
import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.zallador.talsec.security.J0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public final class AppEventReceiver extends BroadcastReceiver implements J0 {
    /**
     * Read only in onReceive, where it feeds the values that pick which slots of the extra-name
     * table are written, so changing it can change the extra name the receiver looks up.
     */
    public final boolean enabled;
    public final Context context;
    /**
     * Keys are package strings and values are the tasks posted by scheduleDelayedCheck; onReceive
     * casts each value it looks up to Runnable, so anything else stored under a matching key would
     * fail there with ClassCastException.
     */
    public final ConcurrentHashMap listeners;
    /**
     * Cancelling only works through the same Handler that posted the task, so both methods must
     * use this one instance.
     */
    public final Handler handler;

    /**
     * Stores the given references as they are; the map and handler stay shared with whoever
     * created them.
     */
    public AppEventReceiver(boolean enabled, Context context, ConcurrentHashMap listeners, Handler handler) {
        this.enabled = enabled;
        this.context = context;
        this.listeners = listeners;
        this.handler = handler;
    }

    // Builds the obfuscated byte tables, decodes them in place and interns the resulting strings.
    static {
        // Two slots of this table get their index or value from the class name's length, so
        // renaming the class or moving it to another package can change the decoded text.
        byte[] dataA = new byte[12];
        dataA[0] = -117;
        dataA[1] = 123;
        dataA[2] = 16;
        dataA[3] = -84;
        // The computed index must fall within 0..11; otherwise the static block throws, and
        // loading the class fails with ExceptionInInitializerError.
        int index = (~AppEventReceiver.class.getName().length() | 0xffdeffeb) - -2165302
                + (AppEventReceiver.class.getName().length() & 0x823001c | 0x8021008);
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
        // Each byte goes through the multiply-and-mask trick for interleaving bits, which puts its
        // 8 bits on the even positions of a 16-bit field with zeros in between. When two such
        // spread values are added, each carry lands on an empty odd bit and stops there, so the
        // even bits hold the XOR of the inputs. Example: 1 and 1 spread to 0b01 each, and their
        // sum is 0b10, so the even bit is 0 = 1^1.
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

        // Gathers the even bits of each 16-bit field back into one byte through the shifts by 1, 2
        // and then 4; the four bytes are then reassembled into a 32-bit word in the index below.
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

        dataB[(((int)((bits14 | bits14 >>> 4) & 0x00FF00FFL | (((bits11 >>> 4 | bits11) & 0x00FF00FFL) << 8) 
                + (((bits8 >>> 4 | bits8) & 0x00FF00FFL) << 16 | ((bits5 >>> 4 | bits5) & 0x00FF00FFL) << 24)) | 0xCF7B9E91) & 0xB9080241) 
                + (AppEventReceiver.class.getName().length() & 0x30840042 | 0xC46002) ^ 0xB9CC6246] = (byte) (((~AppEventReceiver.class.getName().length() | 0x16655300) & 0x1C25F909) + (AppEventReceiver.class.getName().length() & 0x880AA09 | 0x83C20260) ^ 0x9FE7FB6E);
        dataB[6] = 92;
        dataB[7] = -30;
        int slot = (~AppEventReceiver.class.getName().length() | 0x46F7C16F) & 0x49D1A011;
        int offset = AppEventReceiver.class.getName().length() & 0x8D002052;
        long constA = -1272840126;
        long offsetBits = offset;
        // The result of BitOps.interleavedAdd is read from its odd bit positions rather than its
        // even ones, as the 0xAAAA masks below show.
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

        // (x >>> 2 | x >>> 1) is the first compaction step applied to x >>> 1, so each odd bit
        // moves onto the even position below it before the usual steps run.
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

        // The slot is the XOR of a constant with slot plus the compacted word; an index outside
        // 0..11 would throw during class loading.
        dataB[0xFDF3A05B ^ (slot + (int)((bits28 | bits28 >>> 4) & 0x00FF00FFL | (((bits25 >>> 4 | bits25) & 0x00FF00FFL) << 8) 
                + (((bits22 >>> 4 | bits22) & 0x00FF00FFL) << 16 | ((bits19 >>> 4 | bits19) & 0x00FF00FFL) << 24)))] = -112;
        dataB[9] = -113;
        dataB[10] = -96;
        dataB[11] = -95;
        // dataB serves as the key and has the same length as dataA, which decryptInPlace needs
        // because it reads one key byte for every data byte.
        decryptInPlace(dataA, dataB);
        // Bytes that are not valid UTF-8 become replacement characters in the resulting String
        // rather than throwing.
        Charset charset = StandardCharsets.UTF_8;
        new String(dataA, charset).intern();

        byte[] dataC = {28, 36, 57, -85, 55, -102, 50, 95, -100};
        int sum = ((~AppEventReceiver.class.getName().length() | 0xD192DFF9) & 0xB2287172) + (AppEventReceiver.class.getName().length() & 0x2AEC2802 | 0x48C70880);
        // The key is as long as dataC (nine bytes), and one of its bytes is computed from the
        // class name length through BitOps.mixBits.
        decryptInPlace(dataC, new byte[]{-15, 31, -127, 26, 52, -88, (byte) BitOps.mixBits(~sum | 0x5108673, 84969075 - sum), -23, -35});
        new String(dataC, charset).intern();

        byte[] dataD = {74, 89, 77, 112, -24, -72,
                (byte) (((~AppEventReceiver.class.getName().length() | 0x698D33DD) & 0xC9042187)
                + (AppEventReceiver.class.getName().length() & 0xA2010062 | 0x22430870) ^ 0x14B8D619), -119, 52, -42, -96};

        byte[] dataE = new byte[11];
        int inverted = ~AppEventReceiver.class.getName().length();
        // seed depends on the class name length, so the dataE slot written below does too.
        int seed = (0xe09810a3 & (~inverted & 0x4df7e4de) + inverted) + (AppEventReceiver.class.getName().length() & 0xa1083061 | 0x13002140);
        long constB = -208129565;
        long seedBits = seed;
        // Uses the same spread-and-add trick as the dataB block, so the even bits of bits31 hold
        // constB XOR seed in the low 32 bits.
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

        // dataE[1] through dataE[10] are assigned after this, so if this index is one of them, the
        // later store overwrites this value.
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
        // dataE is the key and matches dataD's length of 11, giving two whole words followed by
        // three single bytes.
        decryptInPlace(dataD, dataE);
        new String(dataD, charset).intern();
    }


   /**
    * Decodes {@code data} in place with {@code key}: whole four-byte little-endian words first,
    * then the remaining bytes one by one.
    */
   public static void decryptInPlace(byte[] data, byte[] key) {
      byte[] k = key;
      byte[] input = data;
      // Rounds the length down to a multiple of four. Example: length 11 gives 8, so words start
      // at 0 and 4, and bytes 8, 9 and 10 are handled in the loop below.
      int wordBound = input.length - input.length % 4;
      for (int offset = 0; offset < wordBound; offset += 4) {
         int third = offset + 3;
         int second = offset + 2;
         int first = IndexMath.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
         // Lower bytes are masked with 0xff so their sign extension does not overwrite the higher
         // bytes, while the top byte needs no mask because the shift by 24 pushes those bits out.
         // The byte at offset becomes the least significant.
         int keyWord = k[third] << 24 | (k[second] & 0xff) << 16 | (k[first] & 0xff) << 8 | k[offset] & 0xff;
         int dataWord = input[third] << 24 | (input[second] & 0xff) << 16 | (input[first] & 0xff) << 8
               | input[offset] & 0xff;
         double probe = keyWord;
         // A comparison with NaN is never ordered, so this shift amount is always 0.
         int shifted = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
         // XOR with the key followed by adding a constant, wrapping modulo 2^32. The step does not
         // undo itself, so each table must go through this method exactly once: the static block
         // runs once, and scheduleDelayedCheck builds a fresh array on every call.
         int word = (shifted ^ dataWord) + 0x9D8E125C;
         // Writes the word back to the same four positions it was read from, again with the least
         // significant byte first.
         input[offset] = (byte) word;
         input[first] = (byte) (word >>> 8);
         input[second] = (byte) (word >>> 16);
         input[third] = (byte) (word >>> 24);
      }

      // Bytes left over after the last whole word.
      for (int remaining = input.length % 4; remaining >= 1; remaining--) {
         int length = input.length;
         // Because the branch below does not run, the key array passed in is left unchanged.
         double probe = (byte) k[length - remaining];
         // A comparison with NaN is never ordered, so this branch is not taken.
         if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
            k[length - remaining] = (byte) (k[length - remaining] * 2);
         }
         int negated = 0 - remaining;
         int mixed = OffsetMath.fold(negated, length);
         byte dataByte = input[length - remaining];
         byte keyByte = k[length - remaining];
         // Leftover bytes are only XORed with the key byte at the same position, without the added
         // constant used for whole words. The position written comes from PositionMath.resolve,
         // not directly from length-remaining.
         input[PositionMath.resolve(length & 2 | mixed, negated * 3)] = (byte) (keyByte ^ dataByte);
      }
   }

   public final void scheduleDelayedCheck(String targetPackage) {
      byte[] k = new byte[]{
         -110, -81, -4, -57, -77, 11, -8, 41, -7, 95
      };
      // k is the data and the inline array is its ten-byte key; the decoded text is used only as
      // the message for the null check.
      decryptInPlace(k, new byte[]{-118, -7, 24, 0, -74, 105, 56, -22, -108, 58});
      Charset charset = StandardCharsets.UTF_8;
      // A null targetPackage throws NullPointerException with that message before anything is
      // stored or posted.
      Intrinsics.checkNotNull(targetPackage, new String(k, charset).intern());

      DelayedCheckTask delayedCheckTask = new DelayedCheckTask(27, targetPackage, this);
      // The entry goes into the map before the task is posted, so a broadcast arriving at any
      // point after posting can find it. A second call for the same package replaces the map
      // value, and onReceive can then only cancel the newer task.
      listeners.put(targetPackage, delayedCheckTask);
      // postDelayed counts the 3000 ms on the uptime clock, so time while the device is in deep
      // sleep is not counted.
      handler.postDelayed(delayedCheckTask, 3000L);
   }


    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // The extra's name is stored encrypted; its bytes and indices are computed, then decrypted in place
        byte[] keyName = new byte[9];
        // This flag, through enabledBit and invertedBit, is part of seedB and seedD and of the
        // index added at the second computed slot of keyName.
        int enabledBit = this.enabled ? 1 : 0;
        int invertedBit = ~enabledBit;
        long seedA = -1527984381;
        long seedB = (0xa0a8c201 & (invertedBit ^ 0x9fac7f61) + (0x9fac7f61 & invertedBit)) + (0x24408902 & enabledBit | 0x4440d02);
        // Same spread-and-add as in the static block: the even bits of interleaved hold seedA XOR
        // seedB over their low 32 bits, and the next lines compact them back into the first
        // computed index.
        long interleaved = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long word3 = interleaved >>> 48 & 0x5555L;
        long word3Pairs = (word3 >>> 1 | word3) & 0x33333333L;
        long word3Nibbles = (word3Pairs >>> 2 | word3Pairs) & 0xf0f0f0fL;
        long word2 = interleaved >>> 32 & 0x5555L;
        long word2Pairs = (word2 >>> 1 | word2) & 0x33333333L;
        long word2Nibbles = (word2Pairs >>> 2 | word2Pairs) & 0xf0f0f0fL;
        long word1 = interleaved >>> 16 & 0x5555L;
        long word1Pairs = (word1 >>> 1 | word1) & 0x33333333L;
        long word1Nibbles = (word1Pairs >>> 2 | word1Pairs) & 0xf0f0f0fL;
        long word0 = interleaved & 0x5555L;
        long word0Pairs = (word0 >>> 1 | word0) & 0x33333333L;
        long word0Nibbles = (word0Pairs >>> 2 | word0Pairs) & 0xf0f0f0fL;
        keyName[(int) ((word0Nibbles >>> 4 | word0Nibbles) & 0xff00ffL | (((word1Nibbles >>> 4 | word1Nibbles) & 0xff00ffL) << 8
                | (((word2Nibbles >>> 4 | word2Nibbles) & 0xff00ffL) << 16) + (((word3Nibbles >>> 4 | word3Nibbles) & 0xff00ffL) << 24)))] = -93;
        keyName[1] = -112;
        keyName[2] = 95;
        keyName[3] = 54;
        keyName[4] = -34;
        long seedC = 483437955;
        long seedD = invertedBit | 0x2c23376;
        long interleaved2 = ((((seedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((seedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedD >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Here the odd bits are read: each one holds the carry from the even bit below it, which
        // is 1 only when both inputs have that bit set. So the compacted word is seedC AND seedD.
        // Example: 1 + 1 gives 0b10, and the odd bit is 1 = 1&1.
        long oddWord3 = interleaved2 >>> 48 & 0xaaaaL;
        long oddWord3Pairs = (oddWord3 >>> 2 | oddWord3 >>> 1) & 0x33333333L;
        long oddWord3Nibbles = (oddWord3Pairs | oddWord3Pairs >>> 2) & 0xf0f0f0fL;
        long oddWord2 = interleaved2 >>> 32 & 0xaaaaL;
        long oddWord2Pairs = (oddWord2 >>> 2 | oddWord2 >>> 1) & 0x33333333L;
        long oddWord2Nibbles = (oddWord2Pairs >>> 2 | oddWord2Pairs) & 0xf0f0f0fL;
        long oddWord1 = interleaved2 >>> 16 & 0xaaaaL;
        long oddWord1Pairs = (oddWord1 >>> 2 | oddWord1 >>> 1) & 0x33333333L;
        long oddWord1Nibbles = (oddWord1Pairs >>> 2 | oddWord1Pairs) & 0xf0f0f0fL;
        long oddWord0 = interleaved2 & 0xaaaaL;
        long oddWord0Pairs = (oddWord0 >>> 2 | oddWord0 >>> 1) & 0x33333333L;
        long oddWord0Nibbles = (oddWord0Pairs | oddWord0Pairs >>> 2) & 0xf0f0f0fL;
        // Because + binds tighter than ^, the constant is XORed with the sum of the compacted word
        // and the term built from enabledBit.
        keyName[0x5edbaf86 ^ (int) ((oddWord0Nibbles | oddWord0Nibbles >>> 4) & 0xff00ffL | (((oddWord1Nibbles >>> 4 | oddWord1Nibbles) & 0xff00ffL) << 8
                | (((oddWord2Nibbles >>> 4 | oddWord2Nibbles) & 0xff00ffL) << 16) + (((oddWord3Nibbles | oddWord3Nibbles >>> 4) & 0xff00ffL) << 24)))
                + (enabledBit & 0x5e198c81 | 0x420b0200)] = -46;
        keyName[6] = 116;
        keyName[7] = 116;
        keyName[8] = 72;
        // The inline key has the same nine-byte length as keyName, as decryptInPlace needs.
        decryptInPlace(keyName, new byte[]{78, -85, -25, -121, -35, -32, -57, -62, 9});
        var key1 = new String(keyName, StandardCharsets.UTF_8).intern();
        // getStringExtra returns null when the extra is missing or is not a String, and in that
        // case nothing is cancelled.
        String it = intent.getStringExtra(key1);
        if (it != null) {
            ConcurrentHashMap listeners = this.listeners;
            Runnable pending = (Runnable) listeners.get(it);
            if (pending != null) {
                // removeCallbacks drops the task if it is still queued and does nothing if it has
                // already run; the map entry is removed in either case.
                this.handler.removeCallbacks(pending);
                listeners.remove(it);
            }
        }
    }
}
