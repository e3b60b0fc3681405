/*
 * Collects a device fingerprint on a background thread and serves its results through getters that
 * block until it is ready. The constructor gives fetchFingerprint to a one-thread executor. That
 * task starts a device-id request through requestDeviceId, then hashes a fixed list of signals in
 * storeSignals and writes the hash to deviceId. a(), b() and d() wait on the two-count readyLatch
 * while the value they read is still null, and fetchFingerprint drains the latch on any exception
 * so those waits end. c() and toString() build text from Build fields and those getters, so they
 * can block too. Every text piece is a byte array that decode() rewrites in place against a key
 * before it is read as UTF-8.
 */
package app.support;

import android.content.Context;
import android.os.Build;

import com.zallador.talsec.security.m0;
import com.fingerprintjs.android.fingerprint.Fingerprinter$Version;
import com.fingerprintjs.android.fingerprint.Fingerprinter$getDeviceId$$inlined$runFingerprinterImplOnAnotherThread$2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Each instance owns one executor and one latch, both created by the instance initializer before
 * the constructor body runs. Many array indices and byte values below are computed from the length
 * of this class's fully qualified name, so moving or renaming the class changes them.
 */
public final class ResultHolder implements m0 {

    public static ResultHolder instance;

    /**
     * Assigned once in the static initializer, with argument 0, after the static arithmetic and
     * decoding steps have finished.
     */
    public static final HolderCompanion companion;

    /**
     * Starts at two counts. storeSignals releases one count after it writes deviceId. The failure
     * path in fetchFingerprint releases every count still outstanding. a(), b() and d() wait on it
     * only while the value each returns is null.
     */
    public final CountDownLatch readyLatch;

    /**
     * Single-thread executor that receives only the fetchFingerprint task from the constructor.
     * The finally block in fetchFingerprint shuts it down, so any later execute call on it would
     * be rejected.
     */
    public final ExecutorService executor;

    /**
     * Read by a() and b(), which wait on readyLatch while it is null; this class itself only reads
     * it. After the wait it may still be null, and both getters then return null.
     */
    public ResultValue state;

    /**
     * Holds the hash written by storeSignals, or an empty string when hashing fails; it stays null
     * when the signals object is missing. d() returns it, waiting on readyLatch first while it is
     * null.
     */
    public String deviceId;

    {
        // Two counts must be released before any awaiting getter proceeds; a single countDown from
        // storeSignals is not enough on its own.
        readyLatch = new CountDownLatch(2);
        // Created here, not in the constructor body, so the field already exists when the
        // constructor calls execute on it.
        executor = Executors.newSingleThreadExecutor();
    }

    static {
        byte[] bs = {};
        // Runs once when the class loads. The values below mix the class name length with fixed
        // masks, so their results depend on the fully qualified name of ResultHolder.
        int length = ResultHolder.class.getName().length();
        int i = ((0xf318b239 | length - 1 - length * 2) & 0xb8221a0)
                + (ResultHolder.class.getName().length() & 0x8820188 | 0x2010000c);
        int i1 = (~i & 0xd46dde13) - (0xd46dde13 & i) + i;
        // i2 is the value passed, inverted, to IntBlend.blend further down.
        int i2 = (~ResultHolder.class.getName().length() | 0xdfbfd75f) + 541093091;
        int i3 = ResultHolder.class.getName().length() & 0x604129a0;
        long l = 1074331904;
        long l1 = i3;
        // Each byte of l and l1 is spread so that its eight bits land on alternate positions of a
        // 16-bit lane. The first multiply copies the byte into all eight byte slots, the mask
        // keeps a different bit from each slot, and the second multiply with the right shift lines
        // those bits up on even positions. Four lanes, one per byte of the 32-bit input, make each
        // 64-bit argument handed to ClassHasher.mixLongs.
        long mixed = ClassHasher.mixLongs((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32) + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                | (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16),
                (((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((l1 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        // Masking with the odd-position pattern and folding by one, two and then four bits gathers
        // the odd bit of each two-bit slot back into one byte per lane. The four lanes become the
        // four bytes of i4.
        long l2 = mixed >>> 48 & 0xaaaaL;
        long l3 = (l2 >>> 2 | l2 >>> 1) & 0x33333333L;
        long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
        long l5 = mixed >>> 32 & 0xaaaaL;
        long l6 = (l5 >>> 2 | l5 >>> 1) & 0x33333333L;
        long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
        long l8 = mixed >>> 16 & 0xaaaaL;
        long l9 = (l8 >>> 2 | l8 >>> 1) & 0x33333333L;
        long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
        long l11 = mixed & 0xaaaaL;
        long l12 = (l11 >>> 2 | l11 >>> 1) & 0x33333333L;
        long l13 = (l12 | l12 >>> 2) & 0xf0f0f0fL;
        int i4 = (int) ((l13 | l13 >>> 4) & 0xff00ffL | (((l10 >>> 4 | l10) & 0xff00ffL) << 8
                | (((l7 >>> 4 | l7) & 0xff00ffL) << 16 | ((l4 >>> 4 | l4) & 0xff00ffL) << 24)));
        // The third argument ~i4 - i2 - 1 equals ~i4 + ~i2 in two's complement, because ~i2 is -i2
        // - 1.
        int blended = IntBlend.blend(i4, ~i2, ~i4 - i2 - 1);
        long l14 = -1615424931;
        long l15 = blended;
        // l16 adds the spread forms of l14 and blended. Each input bit sits on an even position
        // with a free bit above it, so each pair of bits sums into its own two-bit slot with no
        // carry into the next slot. For example, 1 + 1 gives binary 10 and 1 + 0 gives 01.
        long l16 = ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l14 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l15 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // The even-position mask keeps the low bit of each slot, which is the exclusive-or of the
        // two input bits. The folds then pack those bits back into bytes, lane by lane.
        long l17 = l16 >>> 48 & 0x5555L;
        long l18 = (l17 | l17 >>> 1) & 0x33333333L;
        long l19 = (l18 | l18 >>> 2) & 0xf0f0f0fL;
        long l20 = l16 >>> 32 & 0x5555L;
        long l21 = (l20 | l20 >>> 1) & 0x33333333L;
        long l22 = (l21 | l21 >>> 2) & 0xf0f0f0fL;
        long l23 = l16 >>> 16 & 0x5555L;
        long l24 = (l23 | l23 >>> 1) & 0x33333333L;
        long l25 = (l24 | l24 >>> 2) & 0xf0f0f0fL;
        long l26 = l16 & 0x5555L;
        long l27 = (l26 | l26 >>> 1) & 0x33333333L;
        long l28 = (l27 | l27 >>> 2) & 0xf0f0f0fL;
        // decode rewrites bs in place; the array created above is the only input to the text built
        // on the next lines.
        decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        // companion is the only static field this initializer assigns; instance keeps its default
        // null here.
        companion = new HolderCompanion(0);
    }

    /**
     * Returns at once and leaves the work to executor. The lambda captures this, so the task
     * writes into the instance being constructed, and a getter called right after construction
     * waits on readyLatch.
     */
    public ResultHolder(Context context) {
        // Runs fetchFingerprint on the executor's single thread, so storeSignals and the catch
        // block never run concurrently with each other for one instance.
        executor.execute(() -> fetchFingerprint(context, this));
    }

    /**
     * Runs on executor. The object from com.fingerprintjs.android.fingerprint.b.b(context) goes
     * first to requestDeviceId and then to storeSignals. Only the try block is covered by the
     * catch and finally: an exception in the decoding steps before it leaves readyLatch and
     * executor untouched. Inside the try, any Exception is absorbed, every remaining latch count
     * is released so waiting getters return, and the executor is shut down whether or not the work
     * succeeded.
     */
    public static final void fetchFingerprint(Context context, ResultHolder holder) {
        byte[] infoBytes = {};
        // The key's last slot is written through an index computed from the class name length; the
        // other seven slots are literals.
        byte[] infoKey = new byte[8];
        infoKey[0] = -74;
        infoKey[1] = -36;
        infoKey[2] = 120;
        infoKey[3] = 33;
        infoKey[4] = 107;
        infoKey[5] = 50;
        infoKey[6] = -68;
        infoKey[(~ResultHolder.class.getName().length() | 0x7bfffb7b) - 1524611962
                + ((ResultHolder.class.getName().length() | 0x73fbf97b) - 1945893243 | 0x48040300) ^ 0xed244782] = 127;
        // decode rewrites infoBytes in place with infoKey; the result is then read as UTF-8 and
        // interned.
        decode(infoBytes, infoKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(infoBytes, charset).intern();

        // Five of the six bytes are literals; one slot is chosen at run time by the index
        // arithmetic below.
        byte[] byteArray = new byte[6];
        byteArray[0] = -31;
        byteArray[1] = -80;
        int i = (~ResultHolder.class.getName().length() | 0x1e738cc7) & 0x90ea9082;
        int length = ResultHolder.class.getName().length();
        long l = -2071448576;
        long l1 = length;
        // l2 is the sum of two spread values. Here the odd-position mask that follows reads the
        // high bit of each two-bit slot, which is 1 only when both input bits are 1. For example,
        // 1 + 1 = 10 gives 1 and 1 + 0 = 01 gives 0.
        long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long l3 = l2 >>> 48 & 0xaaaaL;
        long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
        long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
        long l6 = l2 >>> 32 & 0xaaaaL;
        long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
        long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
        long l9 = l2 >>> 16 & 0xaaaaL;
        long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
        long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
        long l12 = l2 & 0xaaaaL;
        long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
        long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
        long l15 = 1157899360;
        long l16 = (int) (((l14 >>> 4 | l14) & 0xff00ffL) + (((l11 >>> 4 | l11) & 0xff00ffL) << 8
                | (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24)));
        // ClassHasher.mixLongs receives the spread forms of a constant and of l16 together with a
        // third constant. Its result is gathered back by odd positions into mixed-word bytes, like
        // the sums above.
        long mixed = ClassHasher.mixLongs((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((l15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((l15 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                (((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((l16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((l16 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long l17 = mixed >>> 48 & 0xaaaaL;
        long l18 = (l17 >>> 2 | l17 >>> 1) & 0x33333333L;
        long l19 = (l18 >>> 2 | l18) & 0xf0f0f0fL;
        long l20 = mixed >>> 32 & 0xaaaaL;
        long l21 = (l20 >>> 2 | l20 >>> 1) & 0x33333333L;
        long l22 = (l21 >>> 2 | l21) & 0xf0f0f0fL;
        long l23 = mixed >>> 16 & 0xaaaaL;
        long l24 = (l23 >>> 2 | l23 >>> 1) & 0x33333333L;
        long l25 = (l24 >>> 2 | l24) & 0xf0f0f0fL;
        long l26 = mixed & 0xaaaaL;
        long l27 = (l26 >>> 2 | l26 >>> 1) & 0x33333333L;
        long l28 = (l27 >>> 2 | l27) & 0xf0f0f0fL;
        // The slot that receives 84 is i plus the gathered word, exclusive-ored with a mask; every
        // input traces back to the class name length. This line runs before the try block, so an
        // out-of-range index here would not reach the catch below.
        byteArray[i + (int) (((l28 >>> 4 | l28) & 0xff00ffL) + (((l25 >>> 4 | l25) & 0xff00ffL) << 8
                | (((l22 >>> 4 | l22) & 0xff00ffL) << 16) + (((l19 >>> 4 | l19) & 0xff00ffL) << 24))) ^ 0xd5eeb4e0] = 84;
        byteArray[3] = 8;
        byteArray[4] = 49;
        byteArray[5] = 18;
        decode(byteArray, new byte[]{});
        new String(byteArray, charset).intern();

        // From here on, exceptions are turned into latch releases, and the finally shuts the
        // executor down in every case.
        try {
            // The same object is handed to both calls below, with requestDeviceId called first.
            final com.fingerprintjs.android.fingerprint.a fingerprint = com.fingerprintjs.android.fingerprint.b.b(context);

            // Submits the id request to WorkerPool.executor and returns without waiting for it, so
            // hashing below overlaps with that request.
            holder.requestDeviceId(fingerprint);

            // Runs on this thread. It writes deviceId and counts readyLatch down once, or it
            // throws IllegalArgumentException when no signals object is available, which lands in
            // the catch below.
            holder.storeSignals(fingerprint);
        } catch (Exception ex) {

            // The failure branch first decodes a 17-byte and a 37-byte array, each with a key of
            // the same length. Several bytes and indices come from arithmetic on the class name
            // length.
            byte[] firstBytes = new byte[17];
            firstBytes[0] = -37;
            firstBytes[1] = 87;
            firstBytes[2] = (byte) (((~ResultHolder.class.getName().length() | 0x5e12d7da) & 0x8b84210)
                    + (ResultHolder.class.getName().length() & 0x40a80ca0 | 0x40010ca0) ^ 0x48b94eca);
            int length1 = ResultHolder.class.getName().length();
            long l29 = -1;
            long l30 = length1;
            // l31 holds the spread forms of the lower three bytes of l29 and l32 holds the top
            // byte. Both are kept because the second array below reuses them as l77.
            long l31 = (((l29 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((l29 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l29 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
            long l32 = (((l29 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // l32 occupies bits 48 and up and l31 the bits below, so l32 | l31 here and l32 + l31
            // later give the same value.
            long l33 = (l32 | l31) + ((((l30 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l30 >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l30 >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l30 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            // The even-position mask reads the low bit of each slot, the exclusive-or of the two
            // spread inputs, before the folds pack it into bytes.
            long l34 = l33 >>> 48 & 0x5555L;
            long l35 = (l34 >>> 1 | l34) & 0x33333333L;
            long l36 = (l35 >>> 2 | l35) & 0xf0f0f0fL;
            long l37 = l33 >>> 32 & 0x5555L;
            long l38 = (l37 >>> 1 | l37) & 0x33333333L;
            long l39 = (l38 >>> 2 | l38) & 0xf0f0f0fL;
            long l40 = l33 >>> 16 & 0x5555L;
            long l41 = (l40 >>> 1 | l40) & 0x33333333L;
            long l42 = (l41 >>> 2 | l41) & 0xf0f0f0fL;
            long l43 = l33 & 0x5555L;
            long l44 = (l43 >>> 1 | l43) & 0x33333333L;
            long l45 = (l44 >>> 2 | l44) & 0xf0f0f0fL;
            firstBytes[3] = (byte) ((((int) ((l45 >>> 4 | l45) & 0xff00ffL | (((l42 >>> 4 | l42) & 0xff00ffL) << 8
                    | (((l39 >>> 4 | l39) & 0xff00ffL) << 16) + (((l36 >>> 4 | l36) & 0xff00ffL) << 24))) | 0xe55a923)
                    & 0x291020d) + (ResultHolder.class.getName().length() & 0x880020e | 0x8028022) ^ 0xf56c7dd1);
            firstBytes[4] = -80;
            firstBytes[5] = 32;
            firstBytes[6] = 65;
            firstBytes[7] = 63;
            firstBytes[8] = -126;
            firstBytes[9] = -38;
            firstBytes[10] = 45;
            int i1 = ~ResultHolder.class.getName().length();
            long l46 = -2140556926;
            long l47 = i1;
            // The same spread-and-add pattern is used, with a third constant term added. The
            // odd-position gather that follows reads the high bit of each slot, and the &
            // 0x851821c4 after it keeps only selected bits of the packed word.
            long l48 = ((((l46 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l46 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l46 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l46 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((l47 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l47 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l47 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l47 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long l49 = l48 >>> 48 & 0xaaaaL;
            long l50 = (l49 >>> 2 | l49 >>> 1) & 0x33333333L;
            long l51 = (l50 >>> 2 | l50) & 0xf0f0f0fL;
            long l52 = l48 >>> 32 & 0xaaaaL;
            long l53 = (l52 >>> 2 | l52 >>> 1) & 0x33333333L;
            long l54 = (l53 >>> 2 | l53) & 0xf0f0f0fL;
            long l55 = l48 >>> 16 & 0xaaaaL;
            long l56 = (l55 >>> 2 | l55 >>> 1) & 0x33333333L;
            long l57 = (l56 >>> 2 | l56) & 0xf0f0f0fL;
            long l58 = l48 & 0xaaaaL;
            long l59 = (l58 >>> 2 | l58 >>> 1) & 0x33333333L;
            long l60 = (l59 >>> 2 | l59) & 0xf0f0f0fL;
            // i2 is added to another gathered word to form byte 11 of firstBytes; only the low
            // eight bits survive the byte cast.
            int i2 = (int) (((l60 >>> 4 | l60) & 0xff00ffL) + (((l57 >>> 4 | l57) & 0xff00ffL) << 8
                    | (((l54 >>> 4 | l54) & 0xff00ffL) << 16) + (((l51 >>> 4 | l51) & 0xff00ffL) << 24))) & 0x851821c4;
            int length2 = ResultHolder.class.getName().length();
            long l61 = 118555732;
            long l62 = length2;
            long l63 = ((((l61 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((l61 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l61 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l61 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((l62 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((l62 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l62 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l62 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l64 = l63 >>> 48 & 0xaaaaL;
            long l65 = (l64 >>> 2 | l64 >>> 1) & 0x33333333L;
            long l66 = (l65 >>> 2 | l65) & 0xf0f0f0fL;
            long l67 = l63 >>> 32 & 0xaaaaL;
            long l68 = (l67 >>> 2 | l67 >>> 1) & 0x33333333L;
            long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
            long l70 = l63 >>> 16 & 0xaaaaL;
            long l71 = (l70 >>> 2 | l70 >>> 1) & 0x33333333L;
            long l72 = (l71 >>> 2 | l71) & 0xf0f0f0fL;
            long l73 = l63 & 0xaaaaL;
            long l74 = (l73 >>> 2 | l73 >>> 1) & 0x33333333L;
            long l75 = (l74 >>> 2 | l74) & 0xf0f0f0fL;
            firstBytes[11] = (byte) (i2 + ((int) ((l75 >>> 4 | l75) & 0xff00ffL | (((l72 >>> 4 | l72) & 0xff00ffL) << 8
                    | (((l69 >>> 4 | l69) & 0xff00ffL) << 16 | ((l66 >>> 4 | l66) & 0xff00ffL) << 24))) | 0x12010c10)
                    ^ 0x68e6d271);
            firstBytes[12] = 17;
            firstBytes[13] = 85;
            firstBytes[14] = 51;
            int i3 = ((~ResultHolder.class.getName().length() | 0x1f646226) & 0x20e46900)
                    + (ResultHolder.class.getName().length() & 0x21980900 | 0x1180410);
            // The slot for this byte comes from ClassHasher.mix, so which position of firstBytes
            // it fills depends on that helper as well as on the class name length.
            int slot = ClassHasher.mix(~i3 | 0x21fc6d1f, 570191135 - i3);
            int i4 = ~ResultHolder.class.getName().length();
            firstBytes[slot] = (byte) ((i4 - 582764620 - (i4 & 0xdd43b7b4) & 0x80223640)
                    + (ResultHolder.class.getName().length() & 0x58200842 | 0x58000812) ^ 0xd8223e59);
            firstBytes[16] = -45;
            // The key is the same length as the data. The word step in decode reads key and data
            // bytes at identical offsets, so the two arrays line up byte for byte.
            byte[] firstKey = new byte[17];
            firstKey[0] = -120;
            firstKey[1] = 98;
            firstKey[2] = -10;
            firstKey[((~ResultHolder.class.getName().length() | 0x8f455801) & 0x97282213)
                    + (ResultHolder.class.getName().length() & 0x10ac6212 | 0x854020) ^ 0x97ad6230] = -81;
            firstKey[4] = -68;
            firstKey[5] = 117;
            firstKey[6] = -14;
            firstKey[7] = 115;
            firstKey[8] = -48;
            firstKey[9] = -28;
            firstKey[10] = 67;
            firstKey[11] = -27;
            firstKey[12] = 96;
            firstKey[13] = 108;
            firstKey[14] = 64;
            firstKey[15] = -110;
            firstKey[16] = -96;
            // Rewrites firstBytes in place. One step of decode stores byte sums back into the key
            // array, so firstKey may change as well.
            decode(firstBytes, firstKey);
            Charset catchCharset = StandardCharsets.UTF_8;
            new String(firstBytes, catchCharset).intern();

            // Thirty-seven bytes, mostly literals; byte 14, byte 17, byte 31 and one run-time
            // index are computed.
            byte[] secondBytes = new byte[37];
            secondBytes[0] = 66;
            secondBytes[1] = -6;
            secondBytes[2] = 78;
            secondBytes[3] = -36;
            secondBytes[4] = 95;
            secondBytes[5] = 24;
            secondBytes[6] = -32;
            secondBytes[7] = 104;
            secondBytes[8] = 37;
            secondBytes[9] = -10;
            secondBytes[10] = -58;
            secondBytes[11] = -9;
            secondBytes[12] = 90;
            secondBytes[13] = 69;
            int length3 = ResultHolder.class.getName().length();
            int length4 = ResultHolder.class.getName().length();
            // The index combines two reads of the class name length with fixed masks, and the
            // value 111 lands wherever that expression resolves.
            secondBytes[(length4 & 0x46810a01 ^ 0x82880e00) + (length4 & 0x2800a00)
                    + ((length3 - 1 - length3 * 2 | 0x91f67352) & 0x45350141) ^ 0xc7bd0f4f] = 111;
            secondBytes[15] = -101;
            secondBytes[16] = -2;
            long l76 = ResultHolder.class.getName().length();
            // l77 reuses l32 and l31 from the first array, so those locals must be computed before
            // this point.
            long l77 = l32 + l31;
            long l78 = l77 + ((((l76 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48 | ((((l76 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l76 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l76 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // The even-position gather gives the exclusive-or of l77's bits with those of the
            // spread class name length.
            long l79 = l78 >>> 48 & 0x5555L;
            long l80 = (l79 >>> 1 | l79) & 0x33333333L;
            long l81 = (l80 >>> 2 | l80) & 0xf0f0f0fL;
            long l82 = l78 >>> 32 & 0x5555L;
            long l83 = (l82 >>> 1 | l82) & 0x33333333L;
            long l84 = (l83 >>> 2 | l83) & 0xf0f0f0fL;
            long l85 = l78 >>> 16 & 0x5555L;
            long l86 = (l85 >>> 1 | l85) & 0x33333333L;
            long l87 = (l86 >>> 2 | l86) & 0xf0f0f0fL;
            long l88 = l78 & 0x5555L;
            long l89 = (l88 >>> 1 | l88) & 0x33333333L;
            long l90 = (l89 >>> 2 | l89) & 0xf0f0f0fL;
            int i5 = ~(ResultHolder.class.getName().length() & 0x4084204c | 0x440222c8);
            int i6 = -(((int) ((l90 >>> 4 | l90) & 0xff00ffL | (((l87 >>> 4 | l87) & 0xff00ffL) << 8
                    | (((l84 >>> 4 | l84) & 0xff00ffL) << 16) + (((l81 >>> 4 | l81) & 0xff00ffL) << 24))) | 0xcb3bb52a)
                    & 0x81ad0406);
            // The third argument i5 + i6 + 1 equals i5 - ~i6, since ~i6 is -i6 - 1.
            secondBytes[17] = (byte) (IntBlend.blend(~i6, i5, i5 + i6 + 1) ^ 0x3a50d905);
            secondBytes[18] = -4;
            secondBytes[19] = 66;
            secondBytes[20] = 92;
            secondBytes[21] = 73;
            secondBytes[22] = 22;
            secondBytes[23] = 110;
            secondBytes[24] = -94;
            secondBytes[25] = 18;
            secondBytes[26] = -84;
            secondBytes[27] = 26;
            secondBytes[28] = -101;
            secondBytes[29] = 20;
            secondBytes[30] = 57;
            long l91 = ResultHolder.class.getName().length();
            // l92 repeats the l78 sum with a fresh read of the class name length, so both yield
            // the same word as long as that length does not change.
            long l92 = l77 + ((((l91 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48 | ((((l91 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l91 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l91 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l93 = l92 >>> 48 & 0x5555L;
            long l94 = (l93 >>> 1 | l93) & 0x33333333L;
            long l95 = (l94 >>> 2 | l94) & 0xf0f0f0fL;
            long l96 = l92 >>> 32 & 0x5555L;
            long l97 = (l96 >>> 1 | l96) & 0x33333333L;
            long l98 = (l97 >>> 2 | l97) & 0xf0f0f0fL;
            long l99 = l92 >>> 16 & 0x5555L;
            long l100 = (l99 >>> 1 | l99) & 0x33333333L;
            long l101 = (l100 >>> 2 | l100) & 0xf0f0f0fL;
            long l102 = l92 & 0x5555L;
            long l103 = (l102 >>> 1 | l102) & 0x33333333L;
            long l104 = (l103 >>> 2 | l103) & 0xf0f0f0fL;
            int i7 = (((int) ((l104 >>> 4 | l104) & 0xff00ffL | (((l101 >>> 4 | l101) & 0xff00ffL) << 8)
                    + (((l98 >>> 4 | l98) & 0xff00ffL) << 16 | ((l95 >>> 4 | l95) & 0xff00ffL) << 24)) | 0x33670f87)
                    & 0x14040291) + (ResultHolder.class.getName().length() & 0x4300050 | 0x380048);
            // -339477175 + i7 - (i7 & 0xebc3fd49) * 2 folds i7 with a constant. Only its low eight
            // bits survive the byte cast.
            secondBytes[31] = (byte) (-339477175 + i7 - (i7 & 0xebc3fd49) * 2);
            secondBytes[32] = -4;
            secondBytes[33] = 3;
            secondBytes[34] = -52;
            secondBytes[35] = -106;
            int i8 = ~ResultHolder.class.getName().length();
            long l105 = 1354562426;
            long l106 = i8;
            long l107 = ((((l105 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l105 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l105 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l105 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((l106
                    >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 48) + ((((l106 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 32 | ((((l106 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l106 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long l108 = l107 >>> 48 & 0xaaaaL;
            long l109 = (l108 >>> 2 | l108 >>> 1) & 0x33333333L;
            long l110 = (l109 >>> 2 | l109) & 0xf0f0f0fL;
            long l111 = l107 >>> 32 & 0xaaaaL;
            long l112 = (l111 >>> 2 | l111 >>> 1) & 0x33333333L;
            long l113 = (l112 >>> 2 | l112) & 0xf0f0f0fL;
            long l114 = l107 >>> 16 & 0xaaaaL;
            long l115 = (l114 >>> 2 | l114 >>> 1) & 0x33333333L;
            long l116 = (l115 >>> 2 | l115) & 0xf0f0f0fL;
            long l117 = l107 & 0xaaaaL;
            long l118 = (l117 >>> 2 | l117 >>> 1) & 0x33333333L;
            long l119 = (l118 | l118 >>> 2) & 0xf0f0f0fL;
            int i9 = ResultHolder.class.getName().length() & 0xf020000 | 0xb001084;
            int i10 = -((int) (((l119 | l119 >>> 4) & 0xff00ffL) + ((((l116 >>> 4 | l116) & 0xff00ffL) << 8)
                    + (((l113 >>> 4 | l113) & 0xff00ffL) << 16 | ((l110 >>> 4 | l110) & 0xff00ffL) << 24))) & 0x54820042);
            // The index 0x5f8210e2 ^ ((~i10 & i9) * 2 - (i10 ^ i9)) is resolved at run time from
            // i9 and i10, and both of those trace back to the class name length.
            secondBytes[0x5f8210e2 ^ (~i10 & i9) * 2 - (i10 ^ i9)] = 77;
            // Matches secondBytes in length for the same byte-for-byte pairing that decode uses;
            // bytes 15, 24 and 26 are set by computed expressions.
            byte[] secondKey = new byte[37];
            secondKey[0] = 0;
            secondKey[1] = -60;
            secondKey[2] = 25;
            secondKey[3] = -41;
            secondKey[4] = 28;
            secondKey[5] = -83;
            secondKey[6] = -86;
            secondKey[7] = 53;
            secondKey[8] = 51;
            secondKey[9] = 6;
            secondKey[10] = -116;
            secondKey[11] = -85;
            secondKey[12] = 23;
            secondKey[13] = -107;
            secondKey[14] = -13;
            int i11 = ~ResultHolder.class.getName().length();
            int i12 = ResultHolder.class.getName().length() | 0xfffaff7f;
            secondKey[i12 - 1870265071 - (i12 - -327809 & 0x90810490) + ((0x4e235b42 | i11) + 33835840 - (i11 | 0x4e275b42))
                    ^ 0x92854fdf] = 10;
            secondKey[16] = 121;
            secondKey[17] = -36;
            secondKey[18] = -125;
            secondKey[19] = 73;
            secondKey[20] = 21;
            secondKey[21] = 107;
            secondKey[22] = 105;
            secondKey[23] = 25;
            secondKey[24] = (byte) (((~ResultHolder.class.getName().length() | 0x33726698) & 0x80235098)
                    + (ResultHolder.class.getName().length() & 0x80819006 | 0x848826) ^ 0x7f582701);
            secondKey[25] = -89;
            secondKey[((~ResultHolder.class.getName().length() | 0xa279751f) & 0x2912)
                    + (ResultHolder.class.getName().length() & 0x22080821 | 0x22080021) ^ 0x22082929] = -56;
            secondKey[27] = 83;
            secondKey[28] = -37;
            secondKey[29] = -86;
            secondKey[30] = 52;
            secondKey[31] = -3;
            secondKey[32] = -122;
            secondKey[33] = -99;
            secondKey[34] = -103;
            secondKey[35] = 12;
            secondKey[36] = 99;
            // Rewrites secondBytes in place with secondKey, which may itself be altered by
            // decode's key-update step.
            decode(secondBytes, secondKey);
            new String(secondBytes, catchCharset).intern();

            // getCount is read once, so the loop releases exactly the counts still outstanding.
            // For example, if storeSignals had already counted down once, remaining is 1 and one
            // countDown follows, leaving zero.
            final int remaining = (int) holder.readyLatch.getCount();

            // CountDownLatch.countDown does nothing once the count is zero, so any call past zero
            // leaves the latch at zero.
            for (int index = 0; index < remaining; index++) {
                holder.readyLatch.countDown();
            }

        } finally {
            // Runs on the executor's own thread. shutdown lets this running task finish and stops
            // new tasks from being accepted.
            holder.executor.shutdown();
        }
    }

    // Decodes the first array in place with the second one as key.
    public static void decode(byte[] data, byte[] key) {
        // buffer and keyBytes are later set to the caller's data and key arrays, so every write
        // below changes those arrays in place.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        // state drives the loop. Each pass turns it into a switch value through
        // BitCombiner.combine and fixed arithmetic, and each case picks the state for the next
        // pass.
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            // The product form of i4 moves bit 24 of state around. Its exact value depends only on
            // state, so the same state always maps to the same case.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int mixed = BitCombiner.combine(i5, i4, 1, -1 - i5 | -1 - i4);
            int i6 = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int i7 = 1565752577;
            // state is reset before the switch, so a case that reaches continue without setting
            // state, including default, starts the next pass from this value.
            state = 1621215041;
            switch (i6 - 814310662 - (i6 & 0xcf769afa) * 2) {
                // Runs after the remainder count is known. It sets tail to remainder for the
                // byte-by-byte step and routes control onward through state.
                case -2000520841: {
                    int length = buffer.length;
                    // 0 - (0 - remainder) is simply remainder.
                    int i8 = 0 - (0 - remainder);
                    // The index (length & ~i8) * 2 - (length ^ i8) equals length - i8, the first
                    // byte past the last whole word. For a 6-byte buffer with remainder 2 it is 4.
                    double d1 = (byte) keyBytes[(length & ~i8) * 2 - (length ^ i8)];
                    int i9;
                    // Every comparison with Double.NaN is false, so the ternary yields 1, i9
                    // becomes 1, and state becomes i7. i7 is still 1565752577 because it changes
                    // only when i9 is 0.
                    if ((d1 < Double.NaN ? -1 : d1 == Double.NaN ? 0 : 1) <= -1) {
                        i9 = 0;
                    } else {
                        i9 = 1;
                    }
                    if (i9 == 0) {
                        i7 = 1621215041;
                    }
                    if (i9 != 0) {
                        state = i7;
                    } else {
                        state = -1164716566;
                    }
                    tail = remainder;
                    continue;
                }
                // Word step: four key bytes and four data bytes at the same positions are each
                // packed into a 32-bit word. The packed key word is combined with the data word,
                // and the result is written back over those four data bytes.
                case -870579640: {
                    // For an offset that is a multiple of four, i8 equals offset + 3 and i10 below
                    // equals offset + 2. For example, offset 4 gives 7 and 6.
                    int i8 = offset - 1 - (offset | 0xfffffffc);
                    byte b1 = (byte) keyBytes[i8];
                    int i9 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                    int i10 = offset + 3 + (-1 - offset | 0xfffffffd);
                    int i11 = keyBytes[i10] & 0xff;
                    int i12 = i11 * (~i11 & 0x10000);
                    int i13 = ~((0xb46b5cf6 | ~i12 | i9) - (i12 & 0xb46b5cf6 | i9));
                    // IndexMath.offsetOf supplies the position of the second byte of the word; the
                    // same index is used for the key and the data.
                    int index = IndexMath.offsetOf(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                    int i14 = keyBytes[index] & 0xff;
                    int i15 = i14 * (~i14 & 0x100);
                    int i16 = keyBytes[offset] & 0xff;
                    // Multiplying a value from 0 to 255 by (~v & 0x100) shifts it left by eight,
                    // because bit 8 of such a value is always clear; for example, 5 * 0x100 =
                    // 0x500. (~i16 & x) + i16 equals i16 | x, so the bytes are OR-ed into one
                    // word.
                    int i17 = (~i16 & i15 + i13 - (i15 & i13)) + i16;
                    byte b3 = (byte) buffer[i8];
                    int i18 = (b3 & 0x1000000) * (b3 | 0x1000000) + (0xfeffffff & b3) * (~b3 & 0x1000000);
                    int i19 = buffer[i10] & 0xff;
                    int i20 = i19 * (~i19 & 0x10000);
                    int i21 = ~((i18 | (~i20 | 0xaf2f3113)) - (i20 & 0xaf2f3113 | i18));
                    int i22 = buffer[index] & 0xff;
                    int i23 = i22 * (~i22 & 0x100);
                    int mixed1 = BitCombiner.combine(i23, i21, 1, -1 - i23 | -1 - i21);
                    int i24 = mixed1 - 1 - (~(buffer[offset] & 0xff) | mixed1);
                    double d1 = i17;
                    // d1 compared with NaN always yields 1, and 1 >>> 31 is 0, so i25 is i17
                    // shifted by zero, that is, i17 unchanged.
                    int i25 = i17 << ((d1 < Double.NaN ? -1 : d1 == Double.NaN ? 0 : 1) >>> 31);
                    int i26 = (i25 ^ 0xe715d017) + (i25 & 0xe715d017) * 2;
                    // i26 is i25 plus a constant, since (a ^ c) + (a & c) * 2 equals a + c. i27 is
                    // i26 ^ i24, since a + b - (a & b) * 2 equals a ^ b. For example, 6 and 3 give
                    // 9 - 4 = 5, which is 6 ^ 3.
                    int i27 = i26 + i24 - (i26 & i24) * 2;
                    // The word is stored lowest byte first: bits 0 to 7 at offset, then 8 to 15,
                    // 16 to 23 and 24 to 31 at the next three positions.
                    buffer[offset] = (byte) i27;
                    buffer[index] = (byte) (i27 >>> 8);
                    buffer[i10] = (byte) (i27 >>> 16);
                    buffer[i8] = (byte) (i27 >>> 24);
                    // (offset ^ 4) + (offset & 4) * 2 equals offset + 4; for example, offset 4
                    // gives 0 + 8 = 8.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = buffer.length;
                    int folded = IntBlend.reduce(buffer.length);
                    long l = offset;
                    // l1 is length minus IntBlend.reduce(length), because (a & ~b) * 2 - (a ^ b)
                    // equals a - b. More word passes follow while offset is below that bound.
                    long l1 = (length & ~folded) * 2 - (length ^ folded);
                    if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    }
                    state = 1621215041;
                    continue;
                }
                // Computes how many bytes remain after the whole words; for example, a 6-byte
                // buffer leaves 2. A remainder below 1 sends control to state 986083301, and any
                // other value falls to the break.
                case -97532338: {
                    remainder = buffer.length % 4;
                    long l = remainder;
                    long l1 = 1;
                    int i8 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                    if (i8 != 0) {
                        state = 986083301;
                    }
                    if (i8 != 0) {
                        continue;
                    }
                    break;
                }
                // Updates the key array itself: target and the second index come from helper
                // arithmetic on length and tail. The stored byte is other + current, because (a ^
                // b) + 2 * (a & b) equals a + b, and the byte cast wraps it; for example, 100 +
                // 100 gives -56.
                case 298177592: {
                    int length = buffer.length;
                    int i8 = 0 - tail;
                    int target = ArithOps.merge(length & 2 | MaskOps.overlap(i8, length), i8 * 3);
                    byte current = keyBytes[target];
                    int length1 = buffer.length;
                    int i9 = 0 - i8;
                    int i10 = i9 | length1;
                    byte other = keyBytes[IndexMath.positionOf(i9, 2, i10, length1 ^ i9 ^ i10)];
                    keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                    state = 1565752577;
                    continue;
                }
                // The only exit from the loop. decode returns nothing, and its whole effect is the
                // rewritten data and key arrays.
                case 373627814:
                    return;
                // Tail step for the bytes after the last whole word. Each pass rewrites one data
                // byte with the key byte at the same position.
                case 975213712: {
                    int length = buffer.length;
                    int i8 = 0 - tail;
                    int length1 = buffer.length;
                    int i9 = ~i8;
                    byte b1 = buffer[(length1 | i8) - (0xd8e528c6 & i9 & length1) + ((i8 | 0xd8e528c6) & length1)];
                    int length2 = buffer.length;
                    // The key index (length2 ^ ~i8) + (length2 | i8) * 2 + 1 equals length2 + i8,
                    // which is length - tail. For example, length 6 with tail 2 gives 4.
                    byte b2 = keyBytes[(length2 ^ i9) + (length2 | i8) * 2 + 1];
                    // (b2 - b1) + 2 * (~b2 & b1) equals b2 ^ b1. The target index (length | i8) *
                    // 2 - (length ^ i8) is length - tail, the same slot as the key byte.
                    buffer[(length | i8) * 2 - (length ^ i8)] = (byte) ((byte) ((byte) b2 - (byte) b1)
                            + (byte) ((byte) 2 * (byte) (~b2 & b1)));
                    // ~tail + tail * 2 equals tail - 1, so remainder counts down by one each pass;
                    // tail 2 gives remainder 1.
                    remainder = ~tail + tail * 2;
                    long l = tail;
                    long l1 = 2;
                    // When tail is below 2 the byte just written was the last one, and control
                    // moves to state 986083301; otherwise the break path is taken.
                    int i10 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                    if (i10 != 0) {
                        state = 986083301;
                    }
                    if (i10 != 0) {
                        continue;
                    }
                    break;
                }
                // Setup step: binds the working arrays and the start offset. (length & ~i8) -
                // (~length & i8) equals length - i8, the bytes covered by whole words. For
                // example, 6 bytes give 4 and pick state 1910359311, the same value the word step
                // sets when more words remain, while 3 bytes give 0 and pick 1621215041.
                case 1548321255: {
                    int length = data.length;
                    int i8 = 0 - (0 - data.length % 4);
                    if ((length & ~i8) - (~length & i8) <= 0) {
                        state = 1621215041;
                    } else {
                        state = 1910359311;
                    }
                    keyBytes = key;
                    buffer = source;
                    offset = 0;
                    continue;
                }
                // Values that match no case loop again, using the state value set before the
                // switch.
                default:
                    continue;
            }
            // Cases that break instead of continuing end up here, and the next pass starts from
            // this fixed state.
            state = -1138188205;
        }
    }

    /**
     * Returns the stateIdentifier of state. It waits only while state is null; since the latch can
     * also be released by the failure path, state may still be null afterwards, and then null is
     * returned. Reading the field once into current keeps the null check and the dereference on
     * the same value.
     */
    @Override
    public final String a() {
        try {
            if (state == null) {
                readyLatch.await();
            }
            ResultValue current = state;
            return current != null ? current.stateIdentifier : null;
        } catch (InterruptedException e) {
            // await throws InterruptedException, which sneakyThrow rethrows unchecked, so callers
            // see it without a throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Joins Build.BRAND, Build.MODEL and Build.DEVICE with decoded separators, then passes the
     * builder, a third piece, Build.BOARD, a fourth piece and the state identifier to
     * PathUtils.appendAll. Because it calls a(), it blocks while state is null until the
     * fingerprint task releases readyLatch.
     */
    @Override
    public final String c() {

        String string = Build.BOARD;
        String string2 = Build.BRAND;
        String string3 = Build.MODEL;
        String string4 = Build.DEVICE;

        // a() may wait on readyLatch, so c() can block on a freshly constructed instance.
        String stateIdentifier = a();
        // When a() gives null, a decoded placeholder takes its place, so the identifier passed to
        // appendAll is never null.
        if (stateIdentifier == null) {

            byte[] infoBytes = {};
            byte[] infoBytes1 = new byte[8];
            infoBytes1[0] = 0;
            infoBytes1[1] = -56;
            // Slot of the value -22 is computed from the class name length; slots 0, 1, 3, 4, 5
            // and 7 are literals.
            infoBytes1[((~ResultHolder.class.getName().length() | 0x66db7649) & 0x4c1588)
                    + (ResultHolder.class.getName().length() & 0x8040990 | 0x4c800810) ^ 0x4ccc1d9a] = -22;
            infoBytes1[3] = -28;
            infoBytes1[4] = -74;
            infoBytes1[5] = -8;
            int i = (~ResultHolder.class.getName().length() | 0xb660b64) & 0x80634846;
            int length = ResultHolder.class.getName().length();
            long l = -2146352110;
            long l1 = length;
            // Spread-and-add as elsewhere; the odd-position gather keeps the high bit of each
            // slot, set only where both inputs have a 1.
            long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l3 = l2 >>> 48 & 0xaaaaL;
            long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
            long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
            long l6 = l2 >>> 32 & 0xaaaaL;
            long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
            long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
            long l9 = l2 >>> 16 & 0xaaaaL;
            long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
            long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
            long l12 = l2 & 0xaaaaL;
            long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
            long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
            int i1 = (int) (((l11 >>> 4 | l11) & 0xff00ffL) << 8
                    | (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24)
                    | (l14 >>> 4 | l14) & 0xff00ffL) | 0xa100411;
            // Byte 6 of the key comes from IndexMath.positionOf over values derived from the class
            // name length, exclusive-ored with a mask and cut to eight bits.
            infoBytes1[6] = (byte) (IndexMath.positionOf(i, 3, -(MaskOps.overlap(i, i1) | i1 & 2), 1) ^ 0x758cb3d7);
            infoBytes1[7] = -10;
            decode(infoBytes, infoBytes1);
            Charset charset = StandardCharsets.UTF_8;
            stateIdentifier = new String(infoBytes, charset).intern();

        }

        // One-byte pieces decoded with an empty key array, then read as UTF-8 and interned; they
        // become the separators between the Build fields.
        byte[] infoBytes3 = {-79};
        decode(infoBytes3, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String firstPart = new String(infoBytes3, charset).intern();
        byte[] infobytes4 = {123};
        int i = ~ResultHolder.class.getName().length() | 0x357b6ede;
        long l = 1197476120;
        long l1 = i;
        long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long l3 = l2 >>> 48 & 0xaaaaL;
        long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
        long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
        long l6 = l2 >>> 32 & 0xaaaaL;
        long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
        long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
        long l9 = l2 >>> 16 & 0xaaaaL;
        long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
        long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
        long l12 = l2 & 0xaaaaL;
        long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
        long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
        int i1 = ResultHolder.class.getName().length() & 0x42113100 | 0x80193204;
        int i2 = -(int) (((l14 >>> 4 | l14) & 0xff00ffL) + (((l11 >>> 4 | l11) & 0xff00ffL) << 8
                | (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24)));
        decode(infobytes4, new byte[]{});
        String secondPart = new String(infobytes4, charset).intern();
        int i3 = (~ResultHolder.class.getName().length() | 0x1f0077cd) & 0x40b010a1;
        int length = ResultHolder.class.getName().length();
        // ClassMath.fold and the masks feed i5, which together with i6 sets the length of
        // infobytes5 below.
        int i4 = ClassMath.fold(length, ResultHolder.class) + (ResultHolder.class.getName().length() & 0x41b00022);
        int i5 = ~(0x1008042 | (ResultHolder.class.getName().length() | 0x41b00022) - (length | 0x41b00022) + i4);
        int i6 = -i3;
        // The array length is worked out at run time through IntBlend.blend; a negative result
        // would throw NegativeArraySizeException here.
        byte[] infobytes5 = new byte[IntBlend.blend(~i6, i5, i5 + i6 + 1) ^ 0x41b090e2];
        infobytes5[0] = -112;
        int i7 = ((~ResultHolder.class.getName().length() | 0x8d8eee03) & 0x5804072e)
                + (ResultHolder.class.getName().length() & 0x5002012c | 0x4430080);
        decode(infobytes5, new byte[]{});
        String thirdPart = new String(infobytes5, charset).intern();
        byte[] infobytes6 = {-7};
        decode(infobytes6, new byte[]{});
        String fourthPart = new String(infobytes6, charset).intern();

        // Build.BRAND, MODEL and DEVICE are appended directly. The remaining pieces go to
        // PathUtils.appendAll in the order thirdPart, Build.BOARD, fourthPart, stateIdentifier.
        return PathUtils.appendAll(new StringBuilder().append(string2).append(firstPart).append(string3).append(secondPart).append(string4),
                thirdPart, string, fourthPart, stateIdentifier);
    }

    /**
     * Returns deviceId, waiting on readyLatch first while it is null. deviceId is read again after
     * the wait, so a value written by storeSignals before its countDown is visible. If the failure
     * path released the latch instead, null is returned.
     */
    @Override
    public final String d() {
        try {
            // This local state shadows the field of the same name; the method never touches the
            // field.
            int state = 584257463;
            while (true) {
                switch (state) {
                    case 584257463:
                        // The first read decides whether to wait; a non-null value skips the latch
                        // entirely.
                        if (deviceId == null) {
                            state = -468982712;
                            continue;
                        }
                        state = 1512522096;
                        continue;
                    case -468982712:
                        // Blocks until both latch counts are released, by storeSignals plus
                        // another countDown or by the drain in fetchFingerprint's catch.
                        readyLatch.await();
                        state = 1512522096;
                        continue;
                    case 1512522096:
                        // Second read of deviceId, taken after any wait.
                        return deviceId;
                    default:
                        continue;
                }
            }
        } catch (InterruptedException e) {
            // Same unchecked rethrow of InterruptedException as in a().
            throw sneakyThrow(e);
        }
    }

    /**
     * Turns the collector's output into deviceId. The Kotlin Result from the argument's a() is
     * unwrapped by taking field b of the cast value on success; on failure aVar becomes null. When
     * aVar exists, thirty-nine signal values are hashed with a SignalHasher. The outcome, or an
     * empty string on failure, goes to deviceId, and one latch count is released. Without aVar it
     * throws IllegalArgumentException, which fetchFingerprint catches.
     */
    public final void storeSignals(com.fingerprintjs.android.fingerprint.a fingerprintCollector) {
        // The first of two calls to a() on the collector. This one supplies the signals object;
        // the second decides whether hashing runs.
        Object provider = fingerprintCollector.a();
        Object signalsResult = Result.constructor_impl(Result.isSuccess_impl(provider)
                ? ((com.fingerprintjs.android.fingerprint.c) provider).b : provider);
        Result.exceptionOrNull_impl(signalsResult);
        // aVar is null exactly when signalsResult is a failure, which routes control to the else
        // branch that throws.
        com.fingerprintjs.android.fingerprint.fingerprinting_signals.a aVar = (com.fingerprintjs.android.fingerprint.fingerprinting_signals.a) (Result.isFailure_impl(signalsResult)
                ? null : signalsResult);

        if (aVar != null) {
            // Thirty-eight slots in a fixed order. Literal indices skip 17 and 32, and the two
            // computed indices at the J and g0 entries are the only other writes, so any slot they
            // miss stays null.
            FingerprintSignal[] signalArray = new FingerprintSignal[38];
            signalArray[0] = (FingerprintSignal) aVar.o.getValue();
            signalArray[1] = (FingerprintSignal) aVar.p.getValue();
            signalArray[2] = (FingerprintSignal) aVar.q.getValue();
            signalArray[3] = (FingerprintSignal) aVar.r.getValue();
            signalArray[4] = (FingerprintSignal) aVar.s.getValue();
            signalArray[5] = (FingerprintSignal) aVar.u.getValue();
            signalArray[6] = (FingerprintSignal) aVar.v.getValue();
            signalArray[7] = (FingerprintSignal) aVar.x.getValue();
            signalArray[8] = (FingerprintSignal) aVar.B.getValue();
            signalArray[9] = (FingerprintSignal) aVar.C.getValue();
            signalArray[10] = (FingerprintSignal) aVar.D.getValue();
            signalArray[11] = (FingerprintSignal) aVar.A.getValue();
            signalArray[12] = (FingerprintSignal) aVar.F.getValue();
            signalArray[13] = (FingerprintSignal) aVar.G.getValue();
            signalArray[14] = (FingerprintSignal) aVar.H.getValue();
            signalArray[15] = (FingerprintSignal) aVar.I.getValue();
            signalArray[16] = (FingerprintSignal) aVar.K.getValue();
            // The index of the J entry is computed from the class name length, exclusive-ored with
            // a mask.
            signalArray[((~ResultHolder.class.getName().length() | 0xc3ef60a1) & 0xa0242b42)
                    + (ResultHolder.class.getName().length() & 0x2010cb62 | 0x10c024) ^ 0xa034eb77] = (FingerprintSignal) aVar.J.getValue();
            signalArray[18] = (FingerprintSignal) aVar.N.getValue();
            signalArray[19] = (FingerprintSignal) aVar.O.getValue();
            signalArray[20] = (FingerprintSignal) aVar.Q.getValue();
            signalArray[21] = (FingerprintSignal) aVar.R.getValue();
            signalArray[22] = (FingerprintSignal) aVar.T.getValue();
            signalArray[23] = (FingerprintSignal) aVar.U.getValue();
            signalArray[24] = (FingerprintSignal) aVar.W.getValue();
            signalArray[25] = (FingerprintSignal) aVar.X.getValue();
            signalArray[26] = (FingerprintSignal) aVar.Y.getValue();
            signalArray[27] = (FingerprintSignal) aVar.Z.getValue();
            signalArray[28] = (FingerprintSignal) aVar.a0.getValue();
            signalArray[29] = (FingerprintSignal) aVar.b0.getValue();
            signalArray[30] = (FingerprintSignal) aVar.e0.getValue();
            signalArray[31] = (FingerprintSignal) aVar.f0.getValue();
            signalArray[((~ResultHolder.class.getName().length() | 0xafc68f6b) & 0xac04a007)
                    + (ResultHolder.class.getName().length() & 0x2802184 | 0x28805e8) ^ 0xae8ca5cf] = (FingerprintSignal) aVar.g0.getValue();
            signalArray[33] = (FingerprintSignal) aVar.h0.getValue();
            signalArray[34] = (FingerprintSignal) aVar.i0.getValue();
            signalArray[35] = (FingerprintSignal) aVar.j0.getValue();
            signalArray[36] = (FingerprintSignal) aVar.l0.getValue();
            signalArray[37] = (FingerprintSignal) aVar.k0.getValue();

            // CollectionUtils.mutableListOf turns the array into an ArrayList so that one more
            // entry can be appended.
            ArrayList mutableList = CollectionUtils.mutableListOf(signalArray);

            // M is added after the thirty-eight array entries, making it the last element of the
            // hashed list.
            mutableList.add(aVar.M.getValue());

            // SignalHasher(22) and the list are the two arguments given to c.a below.
            SignalHasher hasher = new SignalHasher(22);
            // The collector's a() is called again, and hashing runs only when this second Result
            // is a success; otherwise its failure is carried through unchanged.
            Object fingerprinter = fingerprintCollector.a();
            Object nestedResult;
            if (Result.isSuccess_impl(fingerprinter)) {
                Object hashResult;
                try {
                    // Any Throwable from hashing is caught and stored as a failed Result rather
                    // than propagating to fetchFingerprint.
                    hashResult = Result.constructor_impl(com.fingerprintjs.android.fingerprint.c.a(hasher, mutableList));
                } catch (Throwable th) {
                    hashResult = Result.constructor_impl(ResultKt.createFailure(th));
                }
                // The hash Result is boxed inside a success Result, so both branches hand
                // ResultUtils.flatten a nested value.
                nestedResult = Result.constructor_impl(Result.box_impl(hashResult));
            } else {
                nestedResult = Result.constructor_impl(fingerprinter);
            }

            // ResultUtils.flatten receives the nested Result; its output decides between the hash
            // string and an empty string.
            Object flatResult = ResultUtils.flatten(nestedResult);

            Result.exceptionOrNull_impl(flatResult);

            // A failure leaves deviceId as an empty string rather than null, so d() does not
            // return null after this. The write comes before countDown, so threads released by the
            // latch read it.
            deviceId = (String) (Result.isFailure_impl(flatResult) ? "" : flatResult);
            // Releases one of readyLatch's two counts.
            readyLatch.countDown();
        } else {
            // No signals object: a 29-byte message is decoded and thrown as
            // IllegalArgumentException. fetchFingerprint's catch then drains readyLatch, and
            // deviceId stays null.
            byte[] info = new byte[29];
            info[0] = -31;
            info[1] = 82;
            info[2] = -73;
            info[3] = -80;
            info[4] = -72;
            info[5] = 126;
            info[6] = -50;
            info[7] = -110;
            info[8] = -8;
            info[9] = -20;
            info[10] = 45;
            info[11] = -125;
            info[((~ResultHolder.class.getName().length() | 0xc1c61f8e) & 0xcc82c2b0)
                    + (ResultHolder.class.getName().length() & 0x1c00c470 | 0x10000545) ^ 0xdc82c7f9] = 22;
            info[13] = -52;
            info[14] = -86;
            info[15] = 66;
            info[16] = -57;
            info[17] = 9;
            info[18] = 123;
            info[19] = 68;
            info[20] = -26;
            info[21] = 13;
            info[22] = -11;
            info[23] = 28;
            info[((~ResultHolder.class.getName().length() | 0xc1b9dfb8) & 0x60210524)
                    + (ResultHolder.class.getName().length() & 0x21081084 | 0x85081088) ^ 0xe52915b4] = 89;
            info[25] = 24;
            info[26] = -24;
            info[27] = -112;
            info[28] = -107;
            // The key is built inline with 29 entries; entry 27 is computed from the class name
            // length and the rest are literals.
            decode(info, new byte[]{-101, 107, -70, -9, -62, 66, -120, -7, -128, -54, 46, 0, 92, -18, 116, 58, -113, -105, -1, 67,
                    123, 93, -127, -110, 98, -90, -121,
                    (byte) (((~ResultHolder.class.getName().length() | 0x16bda5e9) & 0x326648)
                    + (ResultHolder.class.getName().length() & 0x10425a00 | 0x10c01900) ^ 0x10f27f5d), -7});
            Charset charset = StandardCharsets.UTF_8;
            // Thrown without counting readyLatch down; releasing waiters is left to the catch in
            // fetchFingerprint.
            throw new IllegalArgumentException(new String(info, charset).intern());
        }
    }

    /**
     * Concatenates decoded text with the results of b(), a() and d(), using decoded fallbacks
     * where they return null. All three can wait on readyLatch, so toString on a new instance may
     * block until the fingerprint task finishes or fails.
     */
    @Override
    public final String toString() {

        // One builder collects every piece; builder1 to builder6 below are the same builder
        // returned by append.
        final StringBuilder builder = new StringBuilder();

        // Thirty-two header bytes paired with a 32-byte key. Bytes 4, 6, 17, 25 and 29 and three
        // indices come from arithmetic on the class name length.
        byte[] headerBytes = new byte[32];
        headerBytes[0] = 81;
        headerBytes[1] = 107;
        headerBytes[2] = 67;
        headerBytes[3] = -53;
        int i = ~ResultHolder.class.getName().length();
        // NameMath.mix supplies part of i1, which feeds i2 and then byte 4.
        int i1 = NameMath.mix(0x34bcd38e | i, ResultHolder.class) + (ResultHolder.class.getName().length() & 0x8aa21408);
        int i2 = (ResultHolder.class.getName().length() | 0x8aa21408) - (i | 0xbebed78e) + i1;
        int i3 = ResultHolder.class.getName().length() & 0x8a022480 | 0xa081;
        headerBytes[4] = (byte) (0x8aa2b492 ^ (i3 & i2) + (i3 | i2));
        headerBytes[5] = -51;
        int length = ResultHolder.class.getName().length();
        headerBytes[6] = (byte) (((0x285f7a9d | ~length - length + length) & 0x2a826850)
                + (ResultHolder.class.getName().length() & 0x46a000e4 | 0xc42000a4) ^ 0x115d9701);
        headerBytes[7] = 63;
        headerBytes[8] = -53;
        headerBytes[9] = 105;
        headerBytes[((NameMath.mix(-1, ResultHolder.class) | 0xbeeef7cd) & 0x86829905)
                + (ResultHolder.class.getName().length() & 0x21002858 | 0x31016658) ^ 0xb783ff57] = 9;
        headerBytes[11] = 10;
        headerBytes[12] = 20;
        headerBytes[13] = -58;
        headerBytes[14] = 25;
        headerBytes[15] = 30;
        headerBytes[16] = 32;
        int i4 = (~ResultHolder.class.getName().length() | 0xe04920af) & 0x6f520932;
        int length1 = ResultHolder.class.getName().length();
        headerBytes[17] = (byte) ((length1 & 0xf120d10 ^ 0x80050488) + (length1 & 0x400) + i4 ^ 0xef570db9);
        int i5 = (~ResultHolder.class.getName().length() | 0xba7a27c5) & 0x21b8c208;
        int i6 = ResultHolder.class.getName().length() & 0x180c088;
        headerBytes[i6 + 268447890 + (-i6 - 1 | 0xefffcf6e) - ~i5 - 1 ^ 0x31b8f28b] = -50;
        headerBytes[19] = 41;
        headerBytes[20] = 101;
        headerBytes[21] = -109;
        headerBytes[22] = -57;
        headerBytes[23] = 4;
        headerBytes[((~ResultHolder.class.getName().length() | 0x143b23c) & 0x1cce3646)
                + (ResultHolder.class.getName().length() & 0x1d8c845b | 0x1018019) ^ 0x1dcfb647] = 95;
        int length2 = ResultHolder.class.getName().length();
        headerBytes[25] = (byte) (((0x2bdf57f3 | ~length2 - length2 + length2) & 0x213a533)
                + (ResultHolder.class.getName().length() & 0x988b200 | 0x79881280) ^ 0x7b9bb7df);
        headerBytes[26] = 63;
        headerBytes[27] = 123;
        headerBytes[28] = 94;
        int i7 = ~ResultHolder.class.getName().length();
        headerBytes[29] = (byte) ((i7 | 0xf82c236a) - ((i7 | 0x782c236a) ^ 0xf8000108)
                + (ResultHolder.class.getName().length() & 0x80000490 | 0x884d0) ^ 0x7f77a69);
        headerBytes[30] = 24;
        headerBytes[31] = 103;
        byte[] headerKey = new byte[32];
        headerKey[0] = 92;
        headerKey[1] = 63;
        headerKey[2] = 16;
        headerKey[3] = -42;
        headerKey[4] = 91;
        headerKey[5] = -34;
        headerKey[6] = 122;
        headerKey[7] = -113;
        headerKey[8] = -104;
        int length3 = ResultHolder.class.getName().length();
        long l = -1;
        long l1 = length3;
        // l2 is the spread form of l. It is kept because it is added again for l46 further down.
        long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long l3 = ((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + l2;
        // The even-position gather reads the exclusive-or of the spread inputs, lane by lane.
        long l4 = l3 >>> 48 & 0x5555L;
        long l5 = (l4 >>> 1 | l4) & 0x33333333L;
        long l6 = (l5 >>> 2 | l5) & 0xf0f0f0fL;
        long l7 = l3 >>> 32 & 0x5555L;
        long l8 = (l7 >>> 1 | l7) & 0x33333333L;
        long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
        long l10 = l3 >>> 16 & 0x5555L;
        long l11 = (l10 >>> 1 | l10) & 0x33333333L;
        long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
        long l13 = l3 & 0x5555L;
        long l14 = (l13 >>> 1 | l13) & 0x33333333L;
        long l15 = (l14 >>> 2 | l14) & 0xf0f0f0fL;
        // Key byte 9 is the gathered word OR-ed and masked, plus class-name bits, exclusive-ored
        // with a constant and cut to eight bits.
        headerKey[9] = (byte) ((((int) (((l15 >>> 4 | l15) & 0xff00ffL) + (((l12 >>> 4 | l12) & 0xff00ffL) << 8
                | (((l9 >>> 4 | l9) & 0xff00ffL) << 16 | ((l6 >>> 4 | l6) & 0xff00ffL) << 24))) | 0xfd17a519) & 0x1a098)
                + (ResultHolder.class.getName().length() & 0x8020480 | 0x8420402) ^ 0x843a4e1);
        headerKey[10] = 29;
        int i8 = ~ResultHolder.class.getName().length();
        long l16 = -357490885;
        long l17 = i8;
        long l18 = ((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l16 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((l17 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l17 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l17 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l17 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long l19 = l18 >>> 48 & 0xaaaaL;
        long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
        long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
        long l22 = l18 >>> 32 & 0xaaaaL;
        long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
        long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
        long l25 = l18 >>> 16 & 0xaaaaL;
        long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
        long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
        long l28 = l18 & 0xaaaaL;
        long l29 = (l28 >>> 2 | l28 >>> 1) & 0x33333333L;
        long l30 = (l29 >>> 2 | l29) & 0xf0f0f0fL;
        int i9 = (int) (((l27 >>> 4 | l27) & 0xff00ffL) << 8
                | (((l24 >>> 4 | l24) & 0xff00ffL) << 16) + (((l21 >>> 4 | l21) & 0xff00ffL) << 24)
                | (l30 >>> 4 | l30) & 0xff00ffL) & 0x12864c45;
        int i10 = (ResultHolder.class.getName().length() | 0xafe1bfbb) - -1344159813;
        long l31 = 1077415936;
        long l32 = i10;
        // ClassHasher.mixLongs combines the spread constant, the spread i10 and a third constant.
        // The gathered word is added to i9 to form the index i11.
        long mixed = ClassHasher.mixLongs((((l31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((l31 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((l31 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16
                | ((l31 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                (((l32 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((l32 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((l32 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l32 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                6148914691236517205L);
        long l33 = mixed >>> 48 & 0xaaaaL;
        long l34 = (l33 >>> 2 | l33 >>> 1) & 0x33333333L;
        long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
        long l36 = mixed >>> 32 & 0xaaaaL;
        long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
        long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
        long l39 = mixed >>> 16 & 0xaaaaL;
        long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
        long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
        long l42 = mixed & 0xaaaaL;
        long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
        long l44 = (l43 >>> 2 | l43) & 0xf0f0f0fL;
        int i11 = 0x52be5c4e ^ i9 + (int) (((l44 >>> 4 | l44) & 0xff00ffL) + (((l41 >>> 4 | l41) & 0xff00ffL) << 8
                | (((l38 >>> 4 | l38) & 0xff00ffL) << 16) + (((l35 >>> 4 | l35) & 0xff00ffL) << 24)));
        long l45 = ResultHolder.class.getName().length();
        // l46 adds the spread class name length to l2 from above. The gather below then gives the
        // exclusive-or of those bits.
        long l46 = ((((l45 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l45 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l45 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l45 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + l2;
        long l47 = l46 >>> 48 & 0x5555L;
        long l48 = (l47 | l47 >>> 1) & 0x33333333L;
        long l49 = (l48 | l48 >>> 2) & 0xf0f0f0fL;
        long l50 = l46 >>> 32 & 0x5555L;
        long l51 = (l50 >>> 1 | l50) & 0x33333333L;
        long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
        long l53 = l46 >>> 16 & 0x5555L;
        long l54 = (l53 >>> 1 | l53) & 0x33333333L;
        long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
        long l56 = l46 & 0x5555L;
        long l57 = (l56 | l56 >>> 1) & 0x33333333L;
        long l58 = (l57 | l57 >>> 2) & 0xf0f0f0fL;
        int length4 = ResultHolder.class.getName().length();
        int i12 = 88547344 + length4 - (length4 | 0x5472010);
        // The slot i11 and its value both come from the class name length, through
        // BitCombiner.combine and the gathered word.
        headerKey[i11] = (byte) (BitCombiner.combine(i12, -i12 - 1 | 0xf9afdfaf, 105914449,
                ((int) ((l58 | l58 >>> 4) & 0xff00ffL | (((l55 >>> 4 | l55) & 0xff00ffL) << 8)
                + (((l49 | l49 >>> 4) & 0xff00ffL) << 24 | ((l52 >>> 4 | l52) & 0xff00ffL) << 16)) | 0xc820612d)
                & 0x81274129) ^ 0x78889ef3);
        headerKey[12] = 7;
        headerKey[13] = 22;
        headerKey[14] = 36;
        headerKey[15] = 87;
        headerKey[16] = -23;
        headerKey[17] = 82;
        headerKey[18] = -40;
        headerKey[19] = 36;
        headerKey[20] = -19;
        headerKey[21] = 44;
        headerKey[22] = -114;
        headerKey[23] = -113;
        headerKey[24] = 25;
        headerKey[25] = 53;
        headerKey[26] = 69;
        headerKey[27] = 75;
        headerKey[28] = 35;
        headerKey[29] = -61;
        headerKey[30] = 12;
        headerKey[31] = 94;
        decode(headerBytes, headerKey);
        Charset charset = StandardCharsets.UTF_8;
        // The decoded header starts the returned text.
        StringBuilder builder1 = builder.append(new String(headerBytes, charset).intern());

        // b() may block; a null token is replaced with a decoded one-byte fallback.
        String token = b();
        if (token == null) {
            byte[] bytes = {-87};
            decode(bytes, new byte[]{});
            token = new String(bytes, charset).intern();
        }
        // The token follows the header directly.
        StringBuilder builder2 = builder1.append(token);

        int i13 = ~ResultHolder.class.getName().length();
        int i14 = (0x716b050c | i13) + 1413749188 - (i13 | 0x756f1dcc)
                + (ResultHolder.class.getName().length() & 0x84061ac0 | 0x88120202);
        int mixed1 = TripleMix.mix(0x23a9e405 | i14, 598336517, i14);
        int i15 = ~ResultHolder.class.getName().length();
        long l59 = 860785580;
        long l60 = i15;
        long mixed2 = ClassHasher.mixLongs((((l59 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((l59 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((l59 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l59 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                (((l60 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((l60 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((l60 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l60 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long l61 = mixed2 >>> 48 & 0xaaaaL;
        long l62 = (l61 >>> 2 | l61 >>> 1) & 0x33333333L;
        long l63 = (l62 >>> 2 | l62) & 0xf0f0f0fL;
        long l64 = mixed2 >>> 32 & 0xaaaaL;
        long l65 = (l64 >>> 2 | l64 >>> 1) & 0x33333333L;
        long l66 = (l65 >>> 2 | l65) & 0xf0f0f0fL;
        long l67 = mixed2 >>> 16 & 0xaaaaL;
        long l68 = (l67 >>> 2 | l67 >>> 1) & 0x33333333L;
        long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
        long l70 = mixed2 & 0xaaaaL;
        long l71 = (l70 >>> 2 | l70 >>> 1) & 0x33333333L;
        long l72 = (l71 >>> 2 | l71) & 0xf0f0f0fL;
        byte[] middleBytes = {};
        // Twenty-one key bytes. The values at 0, 12, 19 and 20 and one index are computed; the
        // others are literals.
        byte[] middleKey = new byte[21];
        int i16 = (~ResultHolder.class.getName().length() | 0xad786f0b) & 0x888cb080;
        int length5 = ResultHolder.class.getName().length();
        middleKey[0] = (byte) (i16 + (0x504210 | (0xd4d290 | length5) - (length5 ^ 0xd4d290)) ^ 0x77230d68);
        middleKey[1] = 86;
        middleKey[2] = 45;
        middleKey[3] = -49;
        middleKey[4] = 72;
        middleKey[5] = -14;
        middleKey[6] = -51;
        middleKey[7] = -33;
        int i17 = ~ResultHolder.class.getName().length();
        long l73 = -788195501;
        long l74 = i17;
        long mixed3 = ClassHasher.mixLongs((((l73 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((l73 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((l73 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((l73 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                ((((l74 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l74 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l74 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l74 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long l75 = mixed3 >>> 48 & 0xaaaaL;
        long l76 = (l75 >>> 2 | l75 >>> 1) & 0x33333333L;
        long l77 = (l76 >>> 2 | l76) & 0xf0f0f0fL;
        long l78 = mixed3 >>> 32 & 0xaaaaL;
        long l79 = (l78 >>> 2 | l78 >>> 1) & 0x33333333L;
        long l80 = (l79 >>> 2 | l79) & 0xf0f0f0fL;
        long l81 = mixed3 >>> 16 & 0xaaaaL;
        long l82 = (l81 >>> 2 | l81 >>> 1) & 0x33333333L;
        long l83 = (l82 >>> 2 | l82) & 0xf0f0f0fL;
        long l84 = mixed3 & 0xaaaaL;
        long l85 = (l84 >>> 2 | l84 >>> 1) & 0x33333333L;
        long l86 = (l85 >>> 2 | l85) & 0xf0f0f0fL;
        long l87 = 1359216730;
        long l88 = (int) (((l86 >>> 4 | l86) & 0xff00ffL) + ((((l83 >>> 4 | l83) & 0xff00ffL) << 8)
                + ((((l80 >>> 4 | l80) & 0xff00ffL) << 16) + (((l77 >>> 4 | l77) & 0xff00ffL) << 24))));
        long l89 = ((((l87 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l87 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l87 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l87 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((l88 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l88 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l88 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l88 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
        long l90 = l89 >>> 48 & 0xaaaaL;
        long l91 = (l90 >>> 2 | l90 >>> 1) & 0x33333333L;
        long l92 = (l91 >>> 2 | l91) & 0xf0f0f0fL;
        long l93 = l89 >>> 32 & 0xaaaaL;
        long l94 = (l93 >>> 2 | l93 >>> 1) & 0x33333333L;
        long l95 = (l94 >>> 2 | l94) & 0xf0f0f0fL;
        long l96 = l89 >>> 16 & 0xaaaaL;
        long l97 = (l96 >>> 2 | l96 >>> 1) & 0x33333333L;
        long l98 = (l97 >>> 2 | l97) & 0xf0f0f0fL;
        long l99 = l89 & 0xaaaaL;
        long l100 = (l99 >>> 2 | l99 >>> 1) & 0x33333333L;
        long l101 = (l100 >>> 2 | l100) & 0xf0f0f0fL;
        int i18 = (int) (((l101 >>> 4 | l101) & 0xff00ffL) + ((((l98 >>> 4 | l98) & 0xff00ffL) << 8)
                + ((((l95 >>> 4 | l95) & 0xff00ffL) << 16) + (((l92 >>> 4 | l92) & 0xff00ffL) << 24))))
                + (ResultHolder.class.getName().length() & 0x22880008 | 0x228810a0);
        long l102 = 1938559218;
        long l103 = i18;
        long l104 = ((((l102 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l102 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l102 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l102 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((l103 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l103 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l103 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l103 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long l105 = l104 >>> 48 & 0x5555L;
        long l106 = (l105 >>> 1 | l105) & 0x33333333L;
        long l107 = (l106 >>> 2 | l106) & 0xf0f0f0fL;
        long l108 = l104 >>> 32 & 0x5555L;
        long l109 = (l108 >>> 1 | l108) & 0x33333333L;
        long l110 = (l109 >>> 2 | l109) & 0xf0f0f0fL;
        long l111 = l104 >>> 16 & 0x5555L;
        long l112 = (l111 >>> 1 | l111) & 0x33333333L;
        long l113 = (l112 >>> 2 | l112) & 0xf0f0f0fL;
        long l114 = l104 & 0x5555L;
        long l115 = (l114 | l114 >>> 1) & 0x33333333L;
        long l116 = (l115 | l115 >>> 2) & 0xf0f0f0fL;
        // The slot for -67 is a gathered word built from two nested spread-and-add rounds over the
        // class name length.
        middleKey[(int) ((l116 | l116 >>> 4) & 0xff00ffL | (((l113 >>> 4 | l113) & 0xff00ffL) << 8)
                + (((l110 >>> 4 | l110) & 0xff00ffL) << 16 | ((l107 >>> 4 | l107) & 0xff00ffL) << 24))] = -67;
        middleKey[9] = -18;
        middleKey[10] = 83;
        middleKey[11] = 69;
        int i19 = ~ResultHolder.class.getName().length();
        long l117 = 1975730958;
        long l118 = i19;
        long mixed4 = ClassHasher.mixLongs((((l117 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((l117 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((l117 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l117 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                (((l118 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l118 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l118 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l118 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long l119 = mixed4 >>> 48 & 0xaaaaL;
        long l120 = (l119 >>> 2 | l119 >>> 1) & 0x33333333L;
        long l121 = (l120 >>> 2 | l120) & 0xf0f0f0fL;
        long l122 = mixed4 >>> 32 & 0xaaaaL;
        long l123 = (l122 >>> 2 | l122 >>> 1) & 0x33333333L;
        long l124 = (l123 >>> 2 | l123) & 0xf0f0f0fL;
        long l125 = mixed4 >>> 16 & 0xaaaaL;
        long l126 = (l125 >>> 2 | l125 >>> 1) & 0x33333333L;
        long l127 = (l126 >>> 2 | l126) & 0xf0f0f0fL;
        long l128 = mixed4 & 0xaaaaL;
        long l129 = (l128 >>> 2 | l128 >>> 1) & 0x33333333L;
        long l130 = (l129 >>> 2 | l129) & 0xf0f0f0fL;
        int i20 = ((int) (((l130 >>> 4 | l130) & 0xff00ffL) + (((l127 >>> 4 | l127) & 0xff00ffL) << 8
                | (((l124 >>> 4 | l124) & 0xff00ffL) << 16 | ((l121 >>> 4 | l121) & 0xff00ffL) << 24))) | 0xbe6dbfb5)
                - -1100103755;
        int i21 = ResultHolder.class.getName().length() & 0xa0500040;
        long l131 = -1337425915;
        long l132 = i21;
        long l133 = ((((l131 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l131 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l131 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l131 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((l132 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l132 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l132 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l132 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long l134 = l133 >>> 48 & 0xaaaaL;
        long l135 = (l134 >>> 2 | l134 >>> 1) & 0x33333333L;
        long l136 = (l135 >>> 2 | l135) & 0xf0f0f0fL;
        long l137 = l133 >>> 32 & 0xaaaaL;
        long l138 = (l137 >>> 2 | l137 >>> 1) & 0x33333333L;
        long l139 = (l138 >>> 2 | l138) & 0xf0f0f0fL;
        long l140 = l133 >>> 16 & 0xaaaaL;
        long l141 = (l140 >>> 2 | l140 >>> 1) & 0x33333333L;
        long l142 = (l141 >>> 2 | l141) & 0xf0f0f0fL;
        long l143 = l133 & 0xaaaaL;
        long l144 = (l143 >>> 2 | l143 >>> 1) & 0x33333333L;
        long l145 = (l144 >>> 2 | l144) & 0xf0f0f0fL;
        middleKey[12] = (byte) (i20 + (int) ((((l142 >>> 4 | l142) & 0xff00ffL) << 8)
                + ((((l139 >>> 4 | l139) & 0xff00ffL) << 16) + (((l136 >>> 4 | l136) & 0xff00ffL) << 24))
                | (l145 >>> 4 | l145) & 0xff00ffL) ^ 0xe253fec);
        middleKey[13] = 59;
        middleKey[14] = 104;
        middleKey[15] = -19;
        middleKey[16] = 57;
        middleKey[17] = 18;
        middleKey[18] = -38;
        int i22 = (~ResultHolder.class.getName().length() | 0xd77dffff) - -700579842;
        int i23 = ResultHolder.class.getName().length() & 0x28820240;
        int i24 = (ResultHolder.class.getName().length() & ~i23 & 0x4240) + 16960 + i23
                - ((i23 | ResultHolder.class.getName().length()) & 0x4240) + i22;
        // -700596838 + i24 - (0xd63dbd9a & i24) * 2 is reduced to its low eight bits by the byte
        // cast.
        middleKey[19] = (byte) (-700596838 + i24 - (0xd63dbd9a & i24) * 2);
        middleKey[20] = (byte) (((0xdb2d8c6c | NameMath.mix(-1, ResultHolder.class)) & 0x74a82100)
                + (ResultHolder.class.getName().length() & 0x24802380 | 0x80020290) ^ 0xf4aa23bb);
        decode(middleBytes, middleKey);
        // The decoded middle piece comes after the token.
        StringBuilder builder3 = builder2.append(new String(middleBytes, charset).intern());

        // a() may block again. Null becomes a decoded fallback whose eight-byte key has a computed
        // sixth byte.
        String stateIdentifier = a();
        if (stateIdentifier == null) {
            byte[] fallbackBytes = {-82};
            decode(fallbackBytes, new byte[]{-125, 45, -29, -1, -70,
                    (byte) (((~ResultHolder.class.getName().length() | 0x7327f743) & 0xf5c030)
                    + (ResultHolder.class.getName().length() & 0x80d00638 | 0x80000e08) ^ 0x80f5ce2f), 64, -30});
            stateIdentifier = new String(fallbackBytes, charset).intern();
        }
        // The state identifier follows the middle piece.
        StringBuilder builder4 = builder3.append(stateIdentifier);
        int i25 = ((~ResultHolder.class.getName().length() | 0x87722339) & 0x222a128d)
                + (ResultHolder.class.getName().length() & 0x604c18a4 | 0x40440860) ^ 0x626e1ae7;
        int nameMix = NameMath.mix(-1, ResultHolder.class);
        int i26 = (ResultHolder.class.getName().length() & ~nameMix & 0x52c7b38f) + 1388819343 + nameMix
                - ((nameMix | ResultHolder.class.getName().length()) & 0x52c7b38f);
        int i27 = NameMath.mix(i26, ResultHolder.class) + (ResultHolder.class.getName().length() & 0x5ccc442c);
        byte[] joinBytes = {};
        decode(joinBytes, new byte[]{});
        StringBuilder builder5 = builder4.append(new String(joinBytes, charset).intern());

        // d() may block; null becomes a decoded one-byte fallback. An empty deviceId from a failed
        // hash is appended as it is.
        String id = d();
        if (id == null) {
            byte[] idFallback = {-62};
            decode(idFallback, new byte[]{});
            id = new String(idFallback, charset).intern();
        }
        // The device id comes after the join piece.
        StringBuilder builder6 = builder5.append(id);
        byte[] tailBytes = {69, -1};
        // Eight-byte key for the two tail bytes. Index 6 is computed from the class name length;
        // the other slots are literals.
        byte[] tailKey = new byte[8];
        tailKey[0] = 103;
        tailKey[1] = -11;
        tailKey[2] = 43;
        tailKey[3] = 54;
        tailKey[4] = -90;
        tailKey[5] = 3;
        int i28 = ~ResultHolder.class.getName().length();
        int i29 = ResultHolder.class.getName().length() & 0x8250020;
        tailKey[0x8e35846c ^ (ResultHolder.class.getName().length() & ~i29 & 0x8200462) + 136316002 + i29
                - ((i29 | ResultHolder.class.getName().length()) & 0x8200462)
                + (0x86158008 & -2033153426 + i28 + (-i28 - 1 | 0x792f7592))] = -54;
        tailKey[7] = 104;
        decode(tailBytes, tailKey);
        // The returned text is fixed at this point, with the decoded tail appended last.
        String result = builder6.append(new String(tailBytes, charset).intern()).toString();

        // Thirteen label bytes with a 13-byte key. labelBytes has one computed index, and labelKey
        // has a computed value at 9 and a computed index for the value 41.
        byte[] labelBytes = new byte[13];
        labelBytes[0] = 47;
        labelBytes[1] = -58;
        labelBytes[2] = -71;
        labelBytes[3] = 61;
        labelBytes[4] = -69;
        labelBytes[5] = 64;
        labelBytes[((NameMath.mix(-1, ResultHolder.class) | 0x7c3aeeca) & 0x91980079)
                + (ResultHolder.class.getName().length() & 0x81810131 | 0x3a100) ^ 0x919ba17f] = -20;
        labelBytes[7] = 76;
        labelBytes[8] = 20;
        labelBytes[9] = -111;
        labelBytes[10] = 49;
        labelBytes[11] = 62;
        labelBytes[12] = -36;
        byte[] labelKey = new byte[13];
        labelKey[0] = 68;
        labelKey[1] = -39;
        labelKey[2] = -44;
        labelKey[3] = 98;
        labelKey[4] = -78;
        labelKey[5] = 89;
        labelKey[6] = 108;
        labelKey[7] = 68;
        labelKey[8] = 37;
        int i30 = (~ResultHolder.class.getName().length() | 0x647ede92) & 0x44a31610;
        int length6 = ResultHolder.class.getName().length();
        long l146 = 680853505;
        long l147 = length6;
        long l148 = ((((l146 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l146 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l146 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l146 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((l147 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l147 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l147 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l147 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long l149 = l148 >>> 48 & 0xaaaaL;
        long l150 = (l149 >>> 2 | l149 >>> 1) & 0x33333333L;
        long l151 = (l150 | l150 >>> 2) & 0xf0f0f0fL;
        long l152 = l148 >>> 32 & 0xaaaaL;
        long l153 = (l152 >>> 2 | l152 >>> 1) & 0x33333333L;
        long l154 = (l153 >>> 2 | l153) & 0xf0f0f0fL;
        long l155 = l148 >>> 16 & 0xaaaaL;
        long l156 = (l155 >>> 2 | l155 >>> 1) & 0x33333333L;
        long l157 = (l156 >>> 2 | l156) & 0xf0f0f0fL;
        long l158 = l148 & 0xaaaaL;
        long l159 = (l158 >>> 2 | l158 >>> 1) & 0x33333333L;
        long l160 = (l159 | l159 >>> 2) & 0xf0f0f0fL;
        long l161 = 689192971;
        long l162 = (int) ((l160 | l160 >>> 4) & 0xff00ffL | (((l157 >>> 4 | l157) & 0xff00ffL) << 8
                | (((l154 >>> 4 | l154) & 0xff00ffL) << 16) + (((l151 | l151 >>> 4) & 0xff00ffL) << 24)));
        long mixed5 = ClassHasher.mixLongs((((l161 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((l161 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((l161 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L | (((l161 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16),
                (((l162 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l162 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l162 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l162 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long l163 = mixed5 >>> 48 & 0xaaaaL;
        long l164 = (l163 >>> 2 | l163 >>> 1) & 0x33333333L;
        long l165 = (l164 | l164 >>> 2) & 0xf0f0f0fL;
        long l166 = mixed5 >>> 32 & 0xaaaaL;
        long l167 = (l166 >>> 2 | l166 >>> 1) & 0x33333333L;
        long l168 = (l167 >>> 2 | l167) & 0xf0f0f0fL;
        long l169 = mixed5 >>> 16 & 0xaaaaL;
        long l170 = (l169 >>> 2 | l169 >>> 1) & 0x33333333L;
        long l171 = (l170 >>> 2 | l170) & 0xf0f0f0fL;
        long l172 = mixed5 & 0xaaaaL;
        long l173 = (l172 >>> 2 | l172 >>> 1) & 0x33333333L;
        long l174 = (l173 | l173 >>> 2) & 0xf0f0f0fL;
        labelKey[9] = (byte) (i30 + (int) ((l174 | l174 >>> 4) & 0xff00ffL | (((l171 >>> 4 | l171) & 0xff00ffL) << 8
                | (((l168 >>> 4 | l168) & 0xff00ffL) << 16) + (((l165 | l165 >>> 4) & 0xff00ffL) << 24))) ^ 0x9248a9f4);
        labelKey[10] = 9;
        int i31 = (~ResultHolder.class.getName().length() | 0x81d4cec6) & 0xb07161a0;
        int length7 = ResultHolder.class.getName().length();
        long l175 = 807609184;
        long l176 = length7;
        long l177 = ((((l175 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l175 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l175 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l175 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((l176 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l176 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l176 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l176 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long l178 = l177 >>> 48 & 0xaaaaL;
        long l179 = (l178 >>> 2 | l178 >>> 1) & 0x33333333L;
        long l180 = (l179 | l179 >>> 2) & 0xf0f0f0fL;
        long l181 = l177 >>> 32 & 0xaaaaL;
        long l182 = (l181 >>> 2 | l181 >>> 1) & 0x33333333L;
        long l183 = (l182 >>> 2 | l182) & 0xf0f0f0fL;
        long l184 = l177 >>> 16 & 0xaaaaL;
        long l185 = (l184 >>> 2 | l184 >>> 1) & 0x33333333L;
        long l186 = (l185 >>> 2 | l185) & 0xf0f0f0fL;
        long l187 = l177 & 0xaaaaL;
        long l188 = (l187 >>> 2 | l187 >>> 1) & 0x33333333L;
        long l189 = (l188 | l188 >>> 2) & 0xf0f0f0fL;
        long l190 = 67241552;
        long l191 = (int) ((l189 | l189 >>> 4) & 0xff00ffL | (((l180 | l180 >>> 4) & 0xff00ffL) << 24
                | ((l183 >>> 4 | l183) & 0xff00ffL) << 16 | ((l186 >>> 4 | l186) & 0xff00ffL) << 8));
        // This round goes through PathUtils.mixLongs rather than ClassHasher.mixLongs. Its
        // gathered word is added to i31 to form i32.
        long mixed6 = PathUtils.mixLongs((((l190 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((l190 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((l190 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L | (((l190 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16),
                (((l191 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l191 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l191 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l191 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long l192 = mixed6 >>> 48 & 0xaaaaL;
        long l193 = (l192 >>> 2 | l192 >>> 1) & 0x33333333L;
        long l194 = (l193 | l193 >>> 2) & 0xf0f0f0fL;
        long l195 = mixed6 >>> 32 & 0xaaaaL;
        long l196 = (l195 >>> 2 | l195 >>> 1) & 0x33333333L;
        long l197 = (l196 >>> 2 | l196) & 0xf0f0f0fL;
        long l198 = mixed6 >>> 16 & 0xaaaaL;
        long l199 = (l198 >>> 2 | l198 >>> 1) & 0x33333333L;
        long l200 = (l199 >>> 2 | l199) & 0xf0f0f0fL;
        long l201 = mixed6 & 0xaaaaL;
        long l202 = (l201 >>> 2 | l201 >>> 1) & 0x33333333L;
        long l203 = (l202 | l202 >>> 2) & 0xf0f0f0fL;
        int i32 = i31 + (int) (((l203 | l203 >>> 4) & 0xff00ffL) + (((l200 >>> 4 | l200) & 0xff00ffL) << 8
                | (((l197 >>> 4 | l197) & 0xff00ffL) << 16) + (((l194 | l194 >>> 4) & 0xff00ffL) << 24)));
        // The index is i32 with bits set from a mask and then cleared where i32 shares them.
        labelKey[(0xb47367fb | i32) - (i32 & 0xb47367fb)] = 41;
        labelKey[12] = -11;
        decode(labelBytes, labelKey);
        new String(labelBytes, charset).intern();
        return result;
    }

    /**
     * Same waiting rule as a(), but returns the token of state, or null if state is still null
     * once the latch opens.
     */
    @Override
    public final String b() {
        try {
            // Waits only while state is null, so once state is set, later calls never touch the
            // latch.
            if (state == null) {
                readyLatch.await();
            }
            ResultValue current = state;
            return current != null ? current.token : null;
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Starts the device-id request for Fingerprinter$Version.V_3 on WorkerPool.executor. It builds
     * a callable with binder passed as both callback arguments, wraps it in DispatchRunnable4 and
     * submits it. Only a Throwable thrown by submit itself is handled here: it becomes a failed
     * Result, and binder.invoke then receives DeviceIdFailure.ERROR. A failure inside the
     * submitted task is not seen by this method.
     */
    public final void requestDeviceId(com.fingerprintjs.android.fingerprint.a fingerprint) {
        final Fingerprinter$Version version = Fingerprinter$Version.V_3;

        // CredentialBinder is given this instance and 2, and the same binder receives the error
        // when submission fails.
        final CredentialBinder binder = new CredentialBinder(this, 2);

        // binder fills both callback parameters of the callable, alongside the collector and the
        // version.
        Fingerprinter$getDeviceId$$inlined$runFingerprinterImplOnAnotherThread$2 callable = new Fingerprinter$getDeviceId$$inlined$runFingerprinterImplOnAnotherThread$2(fingerprint, binder, binder, version);

        Object obj1;
        try {
            // submit returns at once; DispatchRunnable4 wraps the callable with argument 3.
            WorkerPool.executor.submit(new DispatchRunnable4(callable, 3));
            obj1 = Result.constructor_impl(DefaultSentinel.INSTANCE);
        } catch (Throwable th) {
            // A rejected or failing submit is caught as Throwable and stored as a failed Result.
            obj1 = Result.constructor_impl(ResultKt.createFailure(th));
        }

        Throwable failure = Result.exceptionOrNull_impl(obj1);

        // failure is non-null only when submit threw, and the binder is then told of the error
        // directly.
        if (failure != null) {
            binder.invoke(DeviceIdFailure.ERROR);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
