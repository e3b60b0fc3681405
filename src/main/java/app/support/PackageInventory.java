/*
 * Collects a list of SuspiciousAppEvent objects and, when a() is called through E0, turns each one
 * into a JSONObject and adds them to the caller's object as one JSONArray. describePackage reads
 * the event's PackageInfo and stores the app label, package name, first install time, status,
 * requested permissions, an optional source and an optional APK digest. Each of these goes under a
 * name rebuilt at run time from byte arrays passed through decodeInPlace. decodeInPlace is a state
 * machine that combines an array with a key in place, in four-byte words and over any trailing
 * bytes. Many array indices and key bytes come from the length of this class's fully qualified
 * name, so renaming or moving the class changes them.
 */
package app.support;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.zallador.talsec.security.E0;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps only the targets list as instance state; describePackage, apkDigest, decodeInPlace and
 * permissionsArray are static and work on their arguments alone.
 */
public final class PackageInventory implements E0 {

    /**
     * Raw list shared with whoever built this object. a() casts each element to
     * SuspiciousAppEvent, so any other element type fails with ClassCastException during
     * iteration. A null list fails with NullPointerException, and a null element fails inside
     * describePackage.
     */
    public final ArrayList targets;

    /**
     * Constructs a new {@link PackageInventory}.
     */
    public PackageInventory(ArrayList targets) {
        byte[] value = {};
        // Seventeen-byte key. Positions 0 to 14 are literals, one position is chosen by
        // IntMixer.mix, and position 16 is computed from the class name length. The index from
        // IntMixer.mix must fall in 0..16, or the store throws ArrayIndexOutOfBoundsException.
        byte[] key = new byte[17];
        key[0] = -2;
        key[1] = -77;
        key[2] = 54;
        key[3] = 20;
        key[4] = 29;
        key[5] = -86;
        key[6] = 4;
        key[7] = -41;
        key[8] = -69;
        key[9] = -46;
        key[10] = -125;
        key[11] = 0;
        key[12] = -10;
        key[13] = -55;
        key[14] = -81;
        // PackageInventory.class.getName() returns the fully qualified name including the package,
        // so this seed, and everything derived from it, depends on the package and the class name
        // together.
        int seed = ((~PackageInventory.class.getName().length() | 0xb5ded666) & 0x402998ba)
                + ((PackageInventory.class.getName().length() | 0xb79ef763) + 1214318749 | 0x1c400005);
        key[IntMixer.mix(seed | 0x5c6998b0, 1550424240, seed)] = -19;
        // Only the low eight bits of the int expression survive the byte cast.
        key[16] = (byte) (0x7a85816 ^ ((~PackageInventory.class.getName().length() | 0x92c86fb1) & 0xa84820)
                + (PackageInventory.class.getName().length() & 0x6201000 | 0x7001041));
        // decodeInPlace works in place and may also rewrite key, so key cannot be assumed to still
        // hold these literals afterwards.
        decodeInPlace(value, key);
        Charset charset = StandardCharsets.UTF_8;
        new String(value, charset).intern();
        // The reference is stored as given, with no copy, so later changes the caller makes to the
        // list are seen by a().
        this.targets = targets;
    }

    /**
     * Returns the value computed from the package's APK file, or null when the package has no source dir.
     */
    public static String apkDigest(PackageInfo pi) {
        // The && short-circuits, so publicSourceDir is read only when applicationInfo is non-null.
        // Either null makes the method return null without building a File.
        if (pi.applicationInfo != null && pi.applicationInfo.publicSourceDir != null) {
            // new File only builds a path object; nothing is opened at this step.
            File apkFile = new File(pi.applicationInfo.publicSourceDir);
            final int flags = SuspiciousAppScanner.NO_FLAGS;
            // The result comes from IntMixer.fileDigest. describePackage adds it only when it is
            // non-null, so a null from either branch just omits that field.
            return IntMixer.fileDigest(apkFile);
        }

        return null;
    }

    /**
     * Constructs and returns {@link JSONObject} for a single package.
     */
    public static JSONObject describePackage(SuspiciousAppEvent event) throws JSONException {
        // info is dereferenced later for packageName, firstInstallTime and permissions, so a null
        // packageInfo() ends in NullPointerException once the package name is stored.
        PackageInfo info = event.app.packageInfo();
        JSONObject object = new JSONObject();
        int seedA = ~PackageInventory.class.getName().length() | 0x9937a675;
        long keyA = 20792356;
        long inputA = seedA;
        // Each byte of keyA and inputA is spread to the even bit positions of a 16-bit lane.
        // Multiplying by 0x0101010101010101 copies the byte eight times, the 0x8040201008040201
        // mask keeps one bit per copy, and multiplying by 0x0102040810204081 and shifting right 49
        // gathers those bits two apart under 0x5555. Adding two spread values puts each bit pair's
        // XOR in the even positions and its AND, as carry, in the odd positions. Lanes never carry
        // into each other because 0x5555 + 0x5555 fits in 16 bits, so | and + between lanes give
        // the same sum.
        long sumA = ((((keyA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((keyA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((keyA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((inputA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((inputA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((inputA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((inputA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Masking with 0xaaaa keeps the carry bits. After the pair, nibble and byte compaction
        // below, each lane holds keyA & inputA for one byte, and the four lanes rebuild that AND
        // as a 32-bit value.
        long topBitsA = sumA >>> 48 & 0xaaaaL;
        long topPairsA = (topBitsA >>> 2 | topBitsA >>> 1) & 0x33333333L;
        long topNibblesA = (topPairsA >>> 2 | topPairsA) & 0xf0f0f0fL;
        long upperBitsA = sumA >>> 32 & 0xaaaaL;
        long upperPairsA = (upperBitsA >>> 2 | upperBitsA >>> 1) & 0x33333333L;
        long upperNibblesA = (upperPairsA >>> 2 | upperPairsA) & 0xf0f0f0fL;
        long lowerBitsA = sumA >>> 16 & 0xaaaaL;
        long lowerPairsA = (lowerBitsA >>> 2 | lowerBitsA >>> 1) & 0x33333333L;
        long lowerNibblesA = (lowerPairsA >>> 2 | lowerPairsA) & 0xf0f0f0fL;
        long bottomBitsA = sumA & 0xaaaaL;
        long bottomPairsA = (bottomBitsA >>> 2 | bottomBitsA >>> 1) & 0x33333333L;
        long bottomNibblesA = (bottomPairsA >>> 2 | bottomPairsA) & 0xf0f0f0fL;
        int nameMaskA = PackageInventory.class.getName().length() & 0xb4085050;
        // The length is a constant XORed with terms built from the name length and the lane AND
        // above, so it changes if the class name length changes. It must come out at least 4,
        // since positions 0 to 3 are stored next.
        byte[] name1 = new byte[0xb53d5471 ^ (~nameMaskA & 0xb4001051) + nameMaskA + (int) ((bottomNibblesA >>> 4
                | bottomNibblesA) & 0xff00ffL | (((lowerNibblesA >>> 4 | lowerNibblesA) & 0xff00ffL) << 8
                | (((upperNibblesA >>> 4 | upperNibblesA) & 0xff00ffL) << 16
                | ((topNibblesA >>> 4 | topNibblesA) & 0xff00ffL) << 24)))];
        name1[0] = 52;
        name1[1] = 52;
        name1[2] = 20;
        name1[3] = -20;
        byte[] key1 = new byte[8];
        key1[0] = 64;
        // The low byte of this name-length expression becomes key1[1]. The index expression on the
        // key1 line below must likewise land in 0..7.
        key1[1] = (byte) (((~PackageInventory.class.getName().length() | 0x3d5a6c03) & 0x2b89c010)
                + (PackageInventory.class.getName().length() & 0x2a1a010 | 0x80222006) ^ 0xababe05b);
        key1[2] = 100;
        key1[3] = -119;
        key1[4] = -34;
        key1[((~PackageInventory.class.getName().length() | 0x15ba9ebb) & 0x30110a)
                + (PackageInventory.class.getName().length() & 0x11880100 | 0x118a4000) ^ 0x11ba510f] = 7;
        key1[6] = 44;
        key1[7] = 30;
        // name1 is rewritten in place with key1 before it is read as UTF-8 text.
        decodeInPlace(name1, key1);
        Charset charset = StandardCharsets.UTF_8;
        // intern() returns the canonical String instance for the decoded text. Android's
        // JSONObject.put removes the name instead of storing a value when that value is null, so a
        // null label() leaves no entry.
        object.put(new String(name1, charset).intern(), event.app.label());
        byte[] name2 = new byte[12];
        name2[0] = 94;
        int partB = (~PackageInventory.class.getName().length() | 0xe7889d7d) & 0xc035ac4;
        int lengthB = PackageInventory.class.getName().length();
        // The index sums a masked name-length term with a constant expression and XORs the result
        // with 0x8c437ed5. It must fall within name2's 12 positions.
        name2[partB + (lengthB - 2008849792 - (lengthB | 0x88436280) | 0x80402410) ^ 0x8c437ed5] = 5;
        name2[2] = 73;
        name2[3] = 8;
        int partC = (~PackageInventory.class.getName().length() | 0x6450c380) & 0x4446c1c9;
        int lengthC = PackageInventory.class.getName().length();
        // Byte derived from the name length; only the low eight bits survive the cast.
        name2[4] = (byte) ((lengthC & 0x82060079) - 1843388368 - (lengthC & 0x82000030) + partC ^ 0xd666e1a8);
        name2[5] = 110;
        name2[6] = -82;
        name2[7] = 69;
        name2[8] = -74;
        name2[9] = -125;
        name2[10] = 2;
        name2[11] = -10;
        int lengthD = PackageInventory.class.getName().length();
        long keyD = -1;
        long inputD = lengthD;
        // spreadD0 to spreadD3 hold the four bytes of keyD = -1 spread to even bit positions, so
        // each lane is 0x5555. The block under the source check adds these same lanes to another
        // input.
        long spreadD0 = ((keyD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spreadD1 = (((keyD >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long spreadD2 = (((keyD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadD3 = (((keyD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Adding the spread name length to the spread -1 key gives, per lane, their XOR in the
        // even bits and their AND in the odd bits.
        long sumD = (spreadD3 | spreadD2 + (spreadD1 + spreadD0)) + ((((inputD >>> 24 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((inputD >>> 16 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                | ((((inputD >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16
                | ((inputD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Masking with 0x5555 keeps the XOR bits. With keyD = -1, the compacted lanes give
        // ~lengthD, the bitwise complement of the name length.
        long topBitsD = sumD >>> 48 & 0x5555L;
        long topPairsD = (topBitsD >>> 1 | topBitsD) & 0x33333333L;
        long topNibblesD = (topPairsD >>> 2 | topPairsD) & 0xf0f0f0fL;
        long upperBitsD = sumD >>> 32 & 0x5555L;
        long upperPairsD = (upperBitsD >>> 1 | upperBitsD) & 0x33333333L;
        long upperNibblesD = (upperPairsD >>> 2 | upperPairsD) & 0xf0f0f0fL;
        long lowerBitsD = sumD >>> 16 & 0x5555L;
        long lowerPairsD = (lowerBitsD >>> 1 | lowerBitsD) & 0x33333333L;
        long lowerNibblesD = (lowerPairsD >>> 2 | lowerPairsD) & 0xf0f0f0fL;
        long bottomBitsD = sumD & 0x5555L;
        long bottomPairsD = (bottomBitsD >>> 1 | bottomBitsD) & 0x33333333L;
        long bottomNibblesD = (bottomPairsD >>> 2 | bottomPairsD) & 0xf0f0f0fL;
        int resultD = (((int) (((bottomNibblesD >>> 4 | bottomNibblesD) & 0xff00ffL)
                + (((lowerNibblesD >>> 4 | lowerNibblesD) & 0xff00ffL) << 8
                | (((upperNibblesD >>> 4 | upperNibblesD) & 0xff00ffL) << 16
                | ((topNibblesD >>> 4 | topNibblesD) & 0xff00ffL) << 24))) | 0xc95964fe)
                & 0x19410045) + (PackageInventory.class.getName().length() & 0x30000491 | 0xa0040690) ^ 0xb94506b6;
        int invertedE = ~PackageInventory.class.getName().length();
        int partE = (invertedE - 155761436 + (-invertedE - 1 | 0x948bb1c) | 0xfdfeff1b) - -33620197;
        int lengthE = PackageInventory.class.getName().length();
        long keyE = -2147352058;
        long inputE = lengthE;
        long sumE = ((((keyE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((keyE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((keyE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((keyE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((inputE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((inputE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((inputE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((inputE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long topBitsE = sumE >>> 48 & 0xaaaaL;
        long topPairsE = (topBitsE >>> 2 | topBitsE >>> 1) & 0x33333333L;
        long topNibblesE = (topPairsE >>> 2 | topPairsE) & 0xf0f0f0fL;
        long upperBitsE = sumE >>> 32 & 0xaaaaL;
        long upperPairsE = (upperBitsE >>> 2 | upperBitsE >>> 1) & 0x33333333L;
        long upperNibblesE = (upperPairsE >>> 2 | upperPairsE) & 0xf0f0f0fL;
        long lowerBitsE = sumE >>> 16 & 0xaaaaL;
        long lowerPairsE = (lowerBitsE >>> 2 | lowerBitsE >>> 1) & 0x33333333L;
        long lowerNibblesE = (lowerPairsE >>> 2 | lowerPairsE) & 0xf0f0f0fL;
        long bottomBitsE = sumE & 0xaaaaL;
        long bottomPairsE = (bottomBitsE >>> 2 | bottomBitsE >>> 1) & 0x33333333L;
        long bottomNibblesE = (bottomPairsE >>> 2 | bottomPairsE) & 0xf0f0f0fL;
        int resultE = partE + ((int) (((lowerNibblesE >>> 4 | lowerNibblesE) & 0xff00ffL) << 8
                | (((upperNibblesE >>> 4 | upperNibblesE) & 0xff00ffL) << 16
                | ((topNibblesE >>> 4 | topNibblesE) & 0xff00ffL) << 24)
                | (bottomNibblesE >>> 4 | bottomNibblesE) & 0xff00ffL) | 0x80820202);
        decodeInPlace(name2, new byte[]{});
        // put replaces any earlier value under the same name, so each decoded name has to differ
        // from the others for every field to survive.
        object.put(new String(name2, charset).intern(), info.packageName);
        byte[] name3 = new byte[22];
        name3[0] = -18;
        name3[1] = 111;
        name3[2] = -10;
        name3[3] = 99;
        name3[4] = -41;
        name3[5] = 17;
        name3[6] = 12;
        name3[7] = 114;
        name3[8] = -65;
        name3[9] = 25;
        // The index comes from name-length terms and constants XORed with 0xf705ed86, and must
        // land in 0..21.
        name3[(~PackageInventory.class.getName().length() | 0xfffadeff) - -352693513
                + (PackageInventory.class.getName().length() & 0x20052100 | 0xe2004084) ^ 0xf705ed86] = 107;
        name3[11] = 63;
        name3[12] = 106;
        name3[13] = -65;
        name3[14] = 27;
        name3[15] = -53;
        name3[16] = -95;
        int partF = ((~PackageInventory.class.getName().length() | 0x59c73334) & 0xd8808440)
                + (PackageInventory.class.getName().length() & 0x80108440 | 0x300102);
        // ~partF & C equals C - (partF & C), so (~partF & C) - (partF & C) + partF equals partF ^
        // C. The index here is therefore partF ^ 0xd8b08553.
        name3[(~partF & 0xd8b08553) - (partF & 0xd8b08553) + partF] = 108;
        name3[18] = 14;
        name3[19] = -85;
        name3[20] = -27;
        name3[21] = 46;
        // key3 has the same 22 positions as name3, matching the position-by-position pairing
        // decodeInPlace uses between data and key.
        byte[] key3 = new byte[22];
        key3[0] = -121;
        key3[1] = 1;
        key3[2] = -123;
        key3[3] = 23;
        key3[4] = -74;
        key3[5] = 125;
        key3[6] = 96;
        key3[7] = 19;
        key3[8] = -53;
        key3[9] = 112;
        key3[10] = 4;
        key3[11] = 81;
        key3[12] = 53;
        key3[13] = -53;
        key3[14] = 114;
        key3[15] = -90;
        int partG = (~PackageInventory.class.getName().length() | 0x1e552266) & 0x16102486;
        int seedG = (PackageInventory.class.getName().length() | 0x1fffbb7f) - 536853375;
        long keyG = -536821672;
        long inputG = seedG;
        // keyG and inputG are spread into 16-bit lanes as above, but the spread values are passed
        // to BitOps.combine together with a 0x5555555555555555 mask. The odd bits of its result
        // are then compacted as for sumA.
        long sumG = BitOps.combine((((keyG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48,
                (((keyG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((keyG >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((keyG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                (((inputG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((inputG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((inputG >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((inputG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long topBitsG = sumG >>> 48 & 0xaaaaL;
        long topPairsG = (topBitsG >>> 2 | topBitsG >>> 1) & 0x33333333L;
        long topNibblesG = (topPairsG >>> 2 | topPairsG) & 0xf0f0f0fL;
        long upperBitsG = sumG >>> 32 & 0xaaaaL;
        long upperPairsG = (upperBitsG >>> 2 | upperBitsG >>> 1) & 0x33333333L;
        long upperNibblesG = (upperPairsG >>> 2 | upperPairsG) & 0xf0f0f0fL;
        long lowerBitsG = sumG >>> 16 & 0xaaaaL;
        long lowerPairsG = (lowerBitsG >>> 2 | lowerBitsG >>> 1) & 0x33333333L;
        long lowerNibblesG = (lowerPairsG >>> 2 | lowerPairsG) & 0xf0f0f0fL;
        long bottomBitsG = sumG & 0xaaaaL;
        long bottomPairsG = (bottomBitsG >>> 2 | bottomBitsG >>> 1) & 0x33333333L;
        long bottomNibblesG = (bottomPairsG >>> 2 | bottomPairsG) & 0xf0f0f0fL;
        int resultG = (int) (((bottomNibblesG >>> 4 | bottomNibblesG) & 0xff00ffL)
                + (((lowerNibblesG >>> 4 | lowerNibblesG) & 0xff00ffL) << 8
                | (((upperNibblesG >>> 4 | upperNibblesG) & 0xff00ffL) << 16
                | ((topNibblesG >>> 4 | topNibblesG) & 0xff00ffL) << 24)));
        // 2(a | b) - (a ^ b) equals (a | b) + (a & b), which is a + b. The index is therefore
        // 0xf610e4ce ^ (resultG + partG) and must land in 0..21.
        key3[0xf610e4ce ^ (resultG | partG) * 2 - (partG ^ resultG)] = -60;
        key3[17] = 31;
        key3[18] = 122;
        key3[19] = -54;
        key3[20] = -120;
        key3[21] = 94;
        decodeInPlace(name3, key3);
        // firstInstallTime is a long count of milliseconds since the epoch and is stored as a JSON
        // number, not as formatted text.
        object.put(new String(name3, charset).intern(), info.firstInstallTime);
        byte[] name4 = new byte[15];
        name4[0] = 104;
        name4[1] = -122;
        name4[2] = -100;
        name4[3] = -49;
        name4[4] = -30;
        name4[5] = 37;
        name4[6] = 37;
        name4[7] = 109;
        name4[8] = 100;
        name4[9] = 79;
        // seedH combines masked name-length terms and feeds the lane XOR below, which picks a
        // position in name4.
        int seedH = ((~PackageInventory.class.getName().length() | 0xd9beb7e3) & 0x30417848)
                + (PackageInventory.class.getName().length() & 0xa0414c28 | 0x80008424);
        long keyH = -1337852826;
        long inputH = seedH;
        long sumH = ((((keyH >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((keyH >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((keyH >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((keyH & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((inputH >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((inputH >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((inputH >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((inputH & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // 0x5555 keeps the XOR bits, so the compacted value used as the index is keyH ^ seedH
        // taken as 32 bits. It must lie in 0..14 to index name4.
        long topBitsH = sumH >>> 48 & 0x5555L;
        long topPairsH = (topBitsH >>> 1 | topBitsH) & 0x33333333L;
        long topNibblesH = (topPairsH >>> 2 | topPairsH) & 0xf0f0f0fL;
        long upperBitsH = sumH >>> 32 & 0x5555L;
        long upperPairsH = (upperBitsH >>> 1 | upperBitsH) & 0x33333333L;
        long upperNibblesH = (upperPairsH >>> 2 | upperPairsH) & 0xf0f0f0fL;
        long lowerBitsH = sumH >>> 16 & 0x5555L;
        long lowerPairsH = (lowerBitsH >>> 1 | lowerBitsH) & 0x33333333L;
        long lowerNibblesH = (lowerPairsH >>> 2 | lowerPairsH) & 0xf0f0f0fL;
        long bottomBitsH = sumH & 0x5555L;
        long bottomPairsH = (bottomBitsH | bottomBitsH >>> 1) & 0x33333333L;
        long bottomNibblesH = (bottomPairsH | bottomPairsH >>> 2) & 0xf0f0f0fL;
        name4[(int) ((bottomNibblesH | bottomNibblesH >>> 4) & 0xff00ffL
                | (((lowerNibblesH >>> 4 | lowerNibblesH) & 0xff00ffL) << 8)
                + (((upperNibblesH >>> 4 | upperNibblesH) & 0xff00ffL) << 16
                | ((topNibblesH >>> 4 | topNibblesH) & 0xff00ffL) << 24))] = 124;
        name4[11] = 30;
        name4[12] = -124;
        name4[13] = 69;
        name4[14] = -25;
        byte[] key4 = new byte[15];
        int partI = ((~PackageInventory.class.getName().length() | 0xbbd0bd6b) & 0x28088021)
                + (PackageInventory.class.getName().length() & 0x800a0210 | 0x80020610);
        // As with partF, (~partI & C) - (C & partI) + partI reduces to partI ^ C. This byte goes
        // to key4[partI ^ 0xa80a8631], which must be in 0..14.
        key4[(~partI & 0xa80a8631) - (0xa80a8631 & partI) + partI] = 24;
        key4[1] = -12;
        key4[2] = -13;
        key4[3] = -84;
        key4[4] = -121;
        key4[5] = 86;
        key4[6] = 86;
        key4[7] = 4;
        key4[8] = 10;
        key4[9] = 40;
        key4[10] = 35;
        key4[11] = 106;
        key4[12] = -19;
        key4[13] = 40;
        key4[14] = -126;
        decodeInPlace(name4, key4);
        object.put(new String(name4, charset).intern(), event.status());
        byte[] name5 = {};
        byte[] key5 = new byte[11];
        key5[0] = 92;
        key5[1] = -50;
        key5[2] = -118;
        key5[3] = -29;
        // key5 has eleven positions; the one set here comes from a name-length expression XORed
        // with 0x8b82f57f.
        key5[((~PackageInventory.class.getName().length() | 0xd0c5d535) & 0x80027133)
                + (PackageInventory.class.getName().length() & 0xb02a40a | 0xb808448) ^ 0x8b82f57f] = 7;
        key5[5] = -77;
        key5[6] = 104;
        key5[7] = 7;
        key5[8] = -77;
        key5[9] = -17;
        key5[10] = -117;
        decodeInPlace(name5, key5);
        // permissionsArray builds a fresh array for each package, so no JSONArray is shared
        // between package objects.
        object.put(new String(name5, charset).intern(), permissionsArray(info));
        // The source entry appears only when event.source is non-null; otherwise this whole block,
        // including the key6 derivation, is skipped.
        if (event.source != null) {
            long inputJ = PackageInventory.class.getName().length();
            // Reuses the spread -1 lanes from spreadD0 to spreadD3. The lanes do not overlap, so |
            // between spreadD1 and spreadD0 equals +. Added to the spread name length, the even
            // bits again hold the complement of the name length in each lane.
            long sumJ = (spreadD3 | spreadD2 + (spreadD1 | spreadD0)) + (((((inputJ >>> 24 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                    + ((((inputJ >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((inputJ >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((inputJ & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long topBitsJ = sumJ >>> 48 & 0x5555L;
            long topPairsJ = (topBitsJ >>> 1 | topBitsJ) & 0x33333333L;
            long topNibblesJ = (topPairsJ >>> 2 | topPairsJ) & 0xf0f0f0fL;
            long upperBitsJ = sumJ >>> 32 & 0x5555L;
            long upperPairsJ = (upperBitsJ >>> 1 | upperBitsJ) & 0x33333333L;
            long upperNibblesJ = (upperPairsJ >>> 2 | upperPairsJ) & 0xf0f0f0fL;
            long lowerBitsJ = sumJ >>> 16 & 0x5555L;
            long lowerPairsJ = (lowerBitsJ >>> 1 | lowerBitsJ) & 0x33333333L;
            long lowerNibblesJ = (lowerPairsJ >>> 2 | lowerPairsJ) & 0xf0f0f0fL;
            long bottomBitsJ = sumJ & 0x5555L;
            long bottomPairsJ = (bottomBitsJ >>> 1 | bottomBitsJ) & 0x33333333L;
            long bottomNibblesJ = (bottomPairsJ >>> 2 | bottomPairsJ) & 0xf0f0f0fL;
            byte[] name6 = {};
            byte[] key6 = new byte[19];
            key6[0] = -7;
            key6[1] = 126;
            int invertedK = ~PackageInventory.class.getName().length();
            // invertedK | length is -1, so the last term is 0x7bfb67c0, which equals 2080073664
            // and cancels the constant. What remains, (length & 0x7bfb67c0) + ~length, equals
            // ~(length & ~0x7bfb67c0).
            int seedK = (PackageInventory.class.getName().length() & ~invertedK & 0x7bfb67c0) + 2080073664 + invertedK
                    - ((invertedK | PackageInventory.class.getName().length()) & 0x7bfb67c0);
            long keyK = 1178648914;
            long inputK = seedK;
            long sumK = ((((keyK >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((keyK >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyK >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((keyK & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((inputK >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((inputK >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((inputK >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((inputK & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // 0xaaaa keeps the carry bits, so the compacted lanes give keyK & seedK.
            long topBitsK = sumK >>> 48 & 0xaaaaL;
            long topPairsK = (topBitsK >>> 2 | topBitsK >>> 1) & 0x33333333L;
            long topNibblesK = (topPairsK >>> 2 | topPairsK) & 0xf0f0f0fL;
            long upperBitsK = sumK >>> 32 & 0xaaaaL;
            long upperPairsK = (upperBitsK >>> 2 | upperBitsK >>> 1) & 0x33333333L;
            long upperNibblesK = (upperPairsK >>> 2 | upperPairsK) & 0xf0f0f0fL;
            long lowerBitsK = sumK >>> 16 & 0xaaaaL;
            long lowerPairsK = (lowerBitsK >>> 2 | lowerBitsK >>> 1) & 0x33333333L;
            long lowerNibblesK = (lowerPairsK >>> 2 | lowerPairsK) & 0xf0f0f0fL;
            long bottomBitsK = sumK & 0xaaaaL;
            long bottomPairsK = (bottomBitsK >>> 2 | bottomBitsK >>> 1) & 0x33333333L;
            long bottomNibblesK = (bottomPairsK >>> 2 | bottomPairsK) & 0xf0f0f0fL;
            // key6[2] is that AND plus a masked name-length term, XORed with 0x4f62c315; the byte
            // cast keeps only the low eight bits.
            key6[2] = (byte) ((int) (((bottomNibblesK >>> 4 | bottomNibblesK) & 0xff00ffL)
                    + ((((lowerNibblesK >>> 4 | lowerNibblesK) & 0xff00ffL) << 8)
                    + ((((upperNibblesK >>> 4 | upperNibblesK) & 0xff00ffL) << 16)
                    + (((topNibblesK >>> 4 | topNibblesK) & 0xff00ffL) << 24))))
                    + (PackageInventory.class.getName().length() & 0xc228232 | 0x9220220) ^ 0x4f62c315);
            key6[3] = -82;
            key6[4] = -99;
            key6[5] = -49;
            key6[6] = -33;
            int seedL = ~PackageInventory.class.getName().length() | 0x847282e4;
            long keyL = -1475722016;
            long inputL = seedL;
            // Lane sum again; the 0xaaaa extraction below makes resultL equal to keyL & seedL as a
            // 32-bit value.
            long sumL = ((((keyL >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((keyL >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((keyL >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((keyL & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((inputL
                    >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 48) + (((((inputL >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 32) + ((((inputL >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((inputL & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long topBitsL = sumL >>> 48 & 0xaaaaL;
            long topPairsL = (topBitsL >>> 2 | topBitsL >>> 1) & 0x33333333L;
            long topNibblesL = (topPairsL >>> 2 | topPairsL) & 0xf0f0f0fL;
            long upperBitsL = sumL >>> 32 & 0xaaaaL;
            long upperPairsL = (upperBitsL >>> 2 | upperBitsL >>> 1) & 0x33333333L;
            long upperNibblesL = (upperPairsL >>> 2 | upperPairsL) & 0xf0f0f0fL;
            long lowerBitsL = sumL >>> 16 & 0xaaaaL;
            long lowerPairsL = (lowerBitsL >>> 2 | lowerBitsL >>> 1) & 0x33333333L;
            long lowerNibblesL = (lowerPairsL >>> 2 | lowerPairsL) & 0xf0f0f0fL;
            long bottomBitsL = sumL & 0xaaaaL;
            long bottomPairsL = (bottomBitsL >>> 2 | bottomBitsL >>> 1) & 0x33333333L;
            long bottomNibblesL = (bottomPairsL >>> 2 | bottomPairsL) & 0xf0f0f0fL;
            int resultL = (int) (((bottomNibblesL >>> 4 | bottomNibblesL) & 0xff00ffL)
                    + (((lowerNibblesL >>> 4 | lowerNibblesL) & 0xff00ffL) << 8
                    | (((upperNibblesL >>> 4 | upperNibblesL) & 0xff00ffL) << 16
                    | ((topNibblesL >>> 4 | topNibblesL) & 0xff00ffL) << 24)));
            int lengthM = PackageInventory.class.getName().length();
            long keyM = 1745404930;
            long inputM = lengthM;
            // Computed the same way, so resultM is keyM & lengthM.
            long sumM = ((((keyM >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((keyM >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyM >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((keyM & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + (((((inputM
                    >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 48) + ((((inputM >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 32 | ((((inputM >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((inputM & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long topBitsM = sumM >>> 48 & 0xaaaaL;
            long topPairsM = (topBitsM >>> 2 | topBitsM >>> 1) & 0x33333333L;
            long topNibblesM = (topPairsM >>> 2 | topPairsM) & 0xf0f0f0fL;
            long upperBitsM = sumM >>> 32 & 0xaaaaL;
            long upperPairsM = (upperBitsM >>> 2 | upperBitsM >>> 1) & 0x33333333L;
            long upperNibblesM = (upperPairsM >>> 2 | upperPairsM) & 0xf0f0f0fL;
            long lowerBitsM = sumM >>> 16 & 0xaaaaL;
            long lowerPairsM = (lowerBitsM >>> 2 | lowerBitsM >>> 1) & 0x33333333L;
            long lowerNibblesM = (lowerPairsM >>> 2 | lowerPairsM) & 0xf0f0f0fL;
            long bottomBitsM = sumM & 0xaaaaL;
            long bottomPairsM = (bottomBitsM >>> 2 | bottomBitsM >>> 1) & 0x33333333L;
            long bottomNibblesM = (bottomPairsM >>> 2 | bottomPairsM) & 0xf0f0f0fL;
            int resultM = (int) (((lowerNibblesM >>> 4 | lowerNibblesM) & 0xff00ffL) << 8
                    | (((upperNibblesM >>> 4 | upperNibblesM) & 0xff00ffL) << 16
                    | ((topNibblesM >>> 4 | topNibblesM) & 0xff00ffL) << 24)
                    | (bottomNibblesM >>> 4 | bottomNibblesM) & 0xff00ffL);
            long keyN = -99957275;
            // 1375764738 equals 0x52008102, and a + b - (a & b) is a | b. inputN is therefore
            // (resultM | 0x52008102) + resultL.
            long inputN = 1375764738 + resultM - (resultM & 0x52008102) + resultL;
            long sumN = ((((keyN >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((keyN >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((keyN >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((keyN & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + ((((inputN >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((inputN >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((inputN >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((inputN & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // 0x5555 keeps the XOR bits, so the index built below is keyN ^ inputN as 32 bits and
            // must fall in 0..18 for key6.
            long topBitsN = sumN >>> 48 & 0x5555L;
            long topPairsN = (topBitsN | topBitsN >>> 1) & 0x33333333L;
            long topNibblesN = (topPairsN | topPairsN >>> 2) & 0xf0f0f0fL;
            long upperBitsN = sumN >>> 32 & 0x5555L;
            long upperPairsN = (upperBitsN >>> 1 | upperBitsN) & 0x33333333L;
            long upperNibblesN = (upperPairsN >>> 2 | upperPairsN) & 0xf0f0f0fL;
            long lowerBitsN = sumN >>> 16 & 0x5555L;
            long lowerPairsN = (lowerBitsN >>> 1 | lowerBitsN) & 0x33333333L;
            long lowerNibblesN = (lowerPairsN >>> 2 | lowerPairsN) & 0xf0f0f0fL;
            long bottomBitsN = sumN & 0x5555L;
            long bottomPairsN = (bottomBitsN | bottomBitsN >>> 1) & 0x33333333L;
            long bottomNibblesN = (bottomPairsN | bottomPairsN >>> 2) & 0xf0f0f0fL;
            key6[(int) ((bottomNibblesN | bottomNibblesN >>> 4) & 0xff00ffL
                    | (((topNibblesN | topNibblesN >>> 4) & 0xff00ffL) << 24
                    | ((upperNibblesN >>> 4 | upperNibblesN) & 0xff00ffL) << 16
                    | ((lowerNibblesN >>> 4 | lowerNibblesN) & 0xff00ffL) << 8))] = 55;
            key6[8] = 41;
            key6[9] = 112;
            key6[10] = 112;
            key6[11] = 125;
            key6[12] = -42;
            key6[13] = -66;
            key6[14] = -53;
            key6[15] = -89;
            key6[16] = -57;
            key6[17] = -115;
            int seedO = ~PackageInventory.class.getName().length();
            long keyO = -1741635851;
            long inputO = seedO;
            // As with sumG, the spread key and input go through BitOps.combine with a
            // 0x5555555555555555 mask. The odd bits of its result are compacted into the value
            // used in the index below.
            long sumO = BitOps.combine((((keyO >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48,
                    (((keyO >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((keyO >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((keyO & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    (((inputO >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((inputO >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((inputO >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((inputO & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    6148914691236517205L);
            long topBitsO = sumO >>> 48 & 0xaaaaL;
            long topPairsO = (topBitsO >>> 2 | topBitsO >>> 1) & 0x33333333L;
            long topNibblesO = (topPairsO | topPairsO >>> 2) & 0xf0f0f0fL;
            long upperBitsO = sumO >>> 32 & 0xaaaaL;
            long upperPairsO = (upperBitsO >>> 2 | upperBitsO >>> 1) & 0x33333333L;
            long upperNibblesO = (upperPairsO | upperPairsO >>> 2) & 0xf0f0f0fL;
            long lowerBitsO = sumO >>> 16 & 0xaaaaL;
            long lowerPairsO = (lowerBitsO >>> 2 | lowerBitsO >>> 1) & 0x33333333L;
            long lowerNibblesO = (lowerPairsO | lowerPairsO >>> 2) & 0xf0f0f0fL;
            long bottomBitsO = sumO & 0xaaaaL;
            long bottomPairsO = (bottomBitsO >>> 2 | bottomBitsO >>> 1) & 0x33333333L;
            long bottomNibblesO = (bottomPairsO | bottomPairsO >>> 2) & 0xf0f0f0fL;
            // The compacted value is masked with 0x20820a3b, a name-length term is added, and the
            // sum is XORed with 0x38a20fa9. The resulting position must be in 0..18.
            key6[0x38a20fa9 ^ ((int) ((bottomNibblesO | bottomNibblesO >>> 4) & 0xff00ffL
                    | (((lowerNibblesO | lowerNibblesO >>> 4) & 0xff00ffL) << 8
                    | (((upperNibblesO | upperNibblesO >>> 4) & 0xff00ffL) << 16)
                    + (((topNibblesO | topNibblesO >>> 4) & 0xff00ffL) << 24)))
                    & 0x20820a3b) + (PackageInventory.class.getName().length() & 0x28a2058a | 0x18200580)] = 68;
            // Every computed entry of key6 is set before this call, since decodeInPlace reads the
            // key by position.
            decodeInPlace(name6, key6);
            object.put(new String(name6, charset).intern(), event.source);
        }
        // The digest is requested only after all other fields are set; when apkDigest returns
        // null, the object simply lacks that field.
        String digest = apkDigest(info);
        if (digest != null) {
            byte[] name7 = {};
            decodeInPlace(name7, new byte[]{});
            object.put(new String(name7, charset).intern(), digest);
        }
        // A new object is built on every call; nothing is cached between events.
        return object;
    }

    /**
     * Transforms {@code data} in place using {@code key}; the key array may be altered as well.
     */
    public static void decodeInPlace(byte[] data, byte[] key) {
        // source aliases data, and target is later set to it, so every write lands in the caller's
        // array; nothing is returned.
        byte[] source = data;
        byte[] target = null;
        int tail = 0;
        int offset = 0;
        int tailCount = 0;
        // state drives the loop. At the top of each pass it is turned into a case label, and each
        // case chooses the state for the next pass.
        int state = -585497720;
        byte[] keyBuf = null;
        while (true) {
            // This equals state << 24. When bit 24 is clear, the first product is 0 and the second
            // is state * 0x1000000. When it is set, the second product is 0 and the first is
            // (state | 0x1000000) * 0x1000000, which has the same low 32 bits.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // stateBit holds only bits 24 to 31 and shifted only bits 0 to 23. This expression
            // therefore reduces to stateBit | shifted, which is state rotated right by 8 bits.
            int folded = ~((~shifted | 0xf1cb17fb | stateBit) - (shifted & 0xf1cb17fb | stateBit));
            int selector = -1081514022 - (folded & 2 | -10362931 - folded);
            // The case label comes from IntMixer.mix on the selector, so that method decides which
            // case a state value reaches. Changing any state constant changes the control flow.
            int branch = IntMixer.mix(selector | 0xe67a7917, selector, -428181225);
            int nextState = 2100390411;
            // Each pass first resets state to -897645243. The default case continues with this
            // value, and cases that break get -2079636786 at the bottom of the loop instead.
            state = -897645243;
            int pending = 1;
            switch (branch) {
                case -1819084085:
                    {
                        int size = target.length;
                        int negTail = 0 - tail;
                        int size2 = target.length;
                        int backIndex = 0 - negTail;
                        // (size2 & ~backIndex) - (~size2 & backIndex) equals size2 - backIndex,
                        // and backIndex is tail. This therefore reads target[target.length -
                        // tail].
                        byte dataByte = target[(size2 & ~backIndex) - (~size2 & backIndex)];
                        int size3 = target.length;
                        // (a | b) - (C & ~b & a) + ((b | C) & a) equals a + b. The key byte
                        // therefore comes from the same position, target.length - tail.
                        byte keyByte = keyBuf[(size3 | negTail) - (0x9bfb9859 & ~negTail & size3)
                                + ((negTail | 0x9bfb9859) & size3)];
                        // (size | negTail) * 2 - (size ^ negTail) is size + negTail, the same
                        // position, and 2(k | d) - k - d is k ^ d. The trailing byte is therefore
                        // XORed with its key byte.
                        target[(size | negTail) * 2 - (size ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (keyByte | dataByte)) - (byte) keyByte) - (byte) dataByte);
                        // Gives one less than tail for tail 1 to 3; for example, tail 3 gives 4 -
                        // (2 | 2) = 2, and tail 1 gives 4 - (4 | 0) = 0.
                        tailCount = 4 - (5 - tail | tail & 2);
                        long position = tail;
                        long limit = 2;
                        // The comparison yields -1, 0 or 1, and only -1 has bit 31 set. more is
                        // therefore 1 only when tail is below 2, and it then moves to 2100390411;
                        // otherwise the break leads to -2079636786.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            nextState = -897645243;
                        }
                        if (more != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int size = data.length;
                        // For data.length 10, negRemainder is -2.
                        int negRemainder = 0 - data.length % 4;
                        // By the identity above, this is size + negRemainder, the length rounded
                        // down to a multiple of four. A length of 10 gives 8, so pending stays 1;
                        // lengths 0 to 3 give 0 and clear it.
                        if ((size | negRemainder) - (0x3831aa16 & ~negRemainder & size)
                                + ((negRemainder | 0x3831aa16) & size) <= 0) {
                            pending = 0;
                        }
                        // With pending set, the next state is -1469476344, the value the word step
                        // uses to go on. Otherwise it is 1251644638, the value the word step uses
                        // when it is done.
                        state = pending != 0 ? -897645243 : 1251644638;
                        if (pending != 0) {
                            state = -1469476344;
                        }
                        // keyBuf and target are bound here and offset starts at 0; the other cases
                        // read these variables, which hold null and 0 until this setup runs.
                        keyBuf = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int size = target.length;
                        int negTail = 0 - tail;
                        // index is target.length - tail, and the index for other reduces to the
                        // same position through 2(a | b) - (a ^ b) = a + b. current and other are
                        // therefore one byte.
                        int index = (size | negTail) - (0xe14783f0 & ~negTail & size) + ((negTail | 0xe14783f0) & size);
                        byte current = keyBuf[index];
                        int size2 = target.length;
                        byte other = keyBuf[(negTail | size2) * 2 - (size2 ^ negTail)];
                        int negated = (byte) 0 - (byte) current;
                        int combined = negated | other;
                        // With current = c, negated = n = -c and other = c, this is (n | c) - 2n +
                        // (c ^ n ^ (n | c)). Since a ^ b ^ (a | b) is a & b, it becomes (n | c) +
                        // (n & c) - 2n = c - n = 2c, so the key byte is doubled modulo 256.
                        keyBuf[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // The only way out of the loop apart from an exception.
                    return;
                case 783648904:
                    {
                        // -1 - offset is ~offset, and ~offset | 0xfffffffc is ~(offset & 3), so
                        // index3 = offset + 3 - (offset & 3). offset is always a multiple of 4
                        // here, which gives offset + 3.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte key3 = (byte) keyBuf[index3];
                        // keyHigh is key3 << 24, by the same reasoning as stateBit; key3 is kept
                        // signed, but only its low eight bits survive the shift.
                        int keyHigh = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int bit1 = offset & 2;
                        int index2 = offset + 2 - bit1;
                        int key2 = keyBuf[index2] & 0xff;
                        // key2 is at most 255, so its bit 16 is clear and keyPart2 is key2 << 16;
                        // keyPart1 below is likewise key1 << 8.
                        int keyPart2 = key2 * (~key2 & 0x10000);
                        // keyHigh and keyPart2 share no bits, so, as in the state rotation, this
                        // reduces to keyHigh | keyPart2; keyAcc1 adds key1 << 8 the same way.
                        int keyAcc2 = ~((keyHigh | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyHigh));
                        int index1 = offset + 1 - (offset & 1);
                        int key1 = keyBuf[index1] & 0xff;
                        int keyPart1 = key1 * (~key1 & 0x100);
                        int keyAcc1 = ~((keyAcc2 | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyAcc2));
                        int key0 = keyBuf[offset] & 0xff;
                        // IntOps.blend joins keyAcc1 with the low key byte key0 into keyWord. The
                        // data bytes at the same four positions go through MaskOps.merge and
                        // IntOps.blend into dataWord.
                        int keyWord = IntOps.blend(keyAcc1, key0, 1, -1 - keyAcc1 | -1 - key0);
                        byte data3 = (byte) target[index3];
                        int dataHigh = (data3 & 0x1000000) * (data3 | 0x1000000)
                                + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        int data2 = target[index2] & 0xff;
                        int dataPart2 = data2 * (~data2 & 0x10000);
                        int dataAcc2 = MaskOps.merge(~dataHigh & 0x622bed86 & dataPart2, dataPart2, dataHigh,
                                (dataHigh | 0x622bed86) & dataPart2);
                        int data1 = target[index1] & 0xff;
                        int dataPart1 = data1 * (~data1 & 0x100);
                        int dataAcc1 = ~((dataAcc2 | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataAcc2));
                        int data0 = target[offset] & 0xff;
                        int dataWord = IntOps.blend(dataAcc1, data0, 1, -1 - dataAcc1 | -1 - data0);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0; shiftedKey therefore equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, so mixed is the XOR of the key word and the
                        // data word.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Bytes are written back little-endian, lowest at offset, in the same
                        // order the words were assembled.
                        target[offset] = (byte) mixed;
                        target[index1] = (byte) (mixed >>> 8);
                        target[index2] = (byte) (mixed >>> 16);
                        target[index3] = (byte) (mixed >>> 24);
                        // bit1 is 0 for a multiple of 4, so this is -11 - (-15 - offset), which is
                        // offset + 4.
                        offset = -11 - (-15 - offset | bit1);
                        int size = target.length;
                        int tailLength = SizeOps.remainder(target.length);
                        long position = offset;
                        // 2(a & ~b) - (a ^ b) equals a - b, so limit is target.length minus
                        // SizeOps.remainder(target.length). The word step repeats while offset is
                        // below limit.
                        long limit = (size & ~tailLength) * 2 - (size ^ tailLength);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                // The 783648904 case has no break and falls through to here, continuing with the
                // state it set. Any unmatched label continues with -897645243.
                default:
                    continue;
                case 1758587480:
                    {
                        int size = target.length;
                        int negRemaining = 0 - tailCount;
                        // The index reduces to target.length - tailCount. The NaN comparison
                        // always yields 1, which is not <= -1, so this case always sets
                        // -1057239115.
                        double value = (byte) keyBuf[(size | negRemaining) - (0x310b7971 & ~negRemaining & size)
                                + ((negRemaining | 0x310b7971) & size)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // tail becomes the count of trailing bytes still to handle; the XOR step
                        // uses it as its distance from the end of the array.
                        tail = tailCount;
                        continue;
                    }
                case 2013813686:
                    {
                        // Counts the bytes past the last whole word; a 10-byte array gives 2.
                        tailCount = target.length % 4;
                        long count = tailCount;
                        long one = 1;
                        // below is 1 only when tailCount is 0, and the state then becomes
                        // 2100390411; otherwise the break leads to -2079636786.
                        int below = (count < one ? -1 : count == one ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
            }
            // Reached only through a break; cases that continue skip this assignment.
            state = -2079636786;
        }
    }

    /**
     * Returns {@link JSONArray} of requested permissions for package.
     */
    public static JSONArray permissionsArray(PackageInfo pi) {
        // A new array is built on each call. It stays empty when requestedPermissions is null or
        // has no entries.
        final JSONArray permissionArray = new JSONArray();
        if (pi.requestedPermissions != null) {
            for (String rp : pi.requestedPermissions) {
                // Names are copied in array order, and duplicates are kept.
                permissionArray.put(rp);
            }
        }
        return permissionArray;
    }

    /**
     * jo is changed only after every event has been described, so a JSONException or other failure
     * inside describePackage leaves jo without the new entry.
     */
    @Override
    public final void a(JSONObject jo) throws JSONException {
        byte[] header = new byte[4];
        int seed = ((~PackageInventory.class.getName().length() | 0x366a379) & 0xe51b428)
                + (PackageInventory.class.getName().length() & 0x2c1f1410 | 0x200e0214);
        // 778024508 is ~0xd1a049c3, and 2(s & C) + ~C - s simplifies to ~(s ^ C). The index is
        // therefore ~(seed ^ 0xd1a049c3) and must be in 0..3.
        header[(seed & 0xd1a049c3) * 2 + (778024508 - seed)] = -88;
        header[1] = -57;
        header[2] = -103;
        header[3] = 33;
        decodeInPlace(header, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(header, charset).intern();
        JSONArray packages = new JSONArray();
        // Events are described in list order, so the JSON array keeps that order; an empty list
        // still yields an empty array.
        for (SuspiciousAppEvent item : (ArrayList<SuspiciousAppEvent>) targets) {
            packages.put(describePackage(item));
        }
        byte[] keyName = {};
        decodeInPlace(keyName, new byte[]{});
        Charset keyCharset = StandardCharsets.UTF_8;
        // put replaces any value already stored in jo under the decoded name.
        jo.put(new String(keyName, keyCharset).intern(), packages);
    }

}
