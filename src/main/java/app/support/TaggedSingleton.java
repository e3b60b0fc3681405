/*
 * Implements many unrelated framework callback interfaces in one final class. Each instance
 * carries only an int tag, and in the code shown only toString reads it, so every instance runs
 * the same method bodies. The static helpers fall into two independent groups. transformBytes
 * rewrites a byte array in place against a key of equal length, and currentTimestamp passes
 * constant byte tables through it to build a date pattern and a message before formatting the
 * current moment. fromDescriptor and toDescriptor convert between JVM type descriptor strings and
 * JavaTypeRef trees. No state is shared between calls beyond the arrays a caller passes in.
 */
package app.support;

import androidx.camera.core.processing.Operation;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.viewmodel.CreationExtras$Key;

import app.support.pp3;
import app.support.vf2;
import app.support.wd5;

import com.bumptech.glide.Glide$RequestOptionsFactory;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.fingerprintjs.android.fingerprint.FingerprintResult;
import com.google.crypto.tink.shaded.protobuf.Internal$EnumLiteMap;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactory;
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal$EnumLite;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer;
import kotlin.reflect.jvm.internal.impl.utils.DFS$Neighbors;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedSingleton implements FlexibleTypeDeserializer, JvmTypeFactory, PackagePartProvider, ComponentFactory, Arrangement$Vertical, ModifierLocalReadScope, Shape, NativeSessionFileProvider, DFS$Neighbors, Internal$EnumLiteMap, EngineWrapper, FactoryPools$Factory, FingerprintResult, Glide$RequestOptionsFactory, Operation, RequestManagerTreeNode, androidx.datastore.preferences.protobuf.Internal$EnumLiteMap, kotlin.reflect.jvm.internal.impl.protobuf.Internal$EnumLiteMap, CreationExtras$Key, SourceElement {
    /**
     * Shared instances created once when the class loads. Their tags are 1, 2, 3, 5, 6, 7 and 8;
     * no constant has tag 4. None of these tags matches a named case in toString, so each prints
     * the default Object form.
     */
    public static final TaggedSingleton kindOne = new TaggedSingleton(1);
    public static final TaggedSingleton kindTwo = new TaggedSingleton(2);
    public static final TaggedSingleton kindThree = new TaggedSingleton(3);
    public static final TaggedSingleton kindFive = new TaggedSingleton(5);
    public static final TaggedSingleton kindSix = new TaggedSingleton(6);
    public static final TaggedSingleton kindSeven = new TaggedSingleton(7);
    public static final TaggedSingleton kindEight = new TaggedSingleton(8);
    /**
     * Set once by a constructor and never changed afterwards. Within this class it is read only by
     * toString, which gives fixed names to tags 9 and 28.
     */
    public final int tag;

    /**
     * Any int is accepted without a range check, so an instance may repeat a static constant's tag
     * and still be a distinct object by reference.
     */
    public TaggedSingleton(int i) {
        this.tag = i;
    }

    // Mixes the key into src in place.
    public static void transformBytes(byte[] src, byte[] key) {
        // Runs as a state machine. Each pass turns state into a switch label, and each case moves
        // on by assigning a new state. One case binds the arrays and checks for full 4-byte words,
        // one rewrites a word at a time, one counts the 0 to 3 trailing bytes, and one rewrites a
        // trailing byte. The data index and key index are the same in every rewrite, so key needs
        // at least src.length bytes. If it is shorter, an ArrayIndexOutOfBoundsException stops the
        // call with src already partly rewritten.
        byte[] input = src;
        byte[] keyBytes = null;
        // Starting state. The loop head turns it into the first switch label, and the return case
        // is the only normal way out of the loop.
        int state = -1003175592;
        // remainder first holds the count of bytes past the last full word and later the next
        // trailing position. tailIndex counts back from the end of the array to the byte being
        // rewritten. offset is the start of the current 4-byte word.
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] data = null;
        while (true) {
            // Whichever way bit 24 of state lies, one of the two products is zero and the other is
            // state times 0x1000000, so masked equals state << 24. masked and state >>> 8 then
            // feed the fold that produces the switch selector.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | masked) - (shifted & 0xbeb383ec | masked));
            int mixed = -1171264002 - (folded & 2 | -130029571 - folded);
            // The selector is recomputed from state on every pass, so a case changes direction
            // only by assigning state. A selector that matches no label falls to default, and the
            // assignment after the switch then resets state to 935800592.
            switch (0xbdd888e4 ^ ~mixed + (mixed | 1) * 2) {
                case -1922532006:
                    {
                        // The key byte read here is used only in a comparison with Double.NaN. In
                        // Java every comparison with NaN is false, so the ternary yields 1, the
                        // test is false, and the next state is always 935800592. The lasting
                        // effect is tailIndex = remainder, which sets the position of the next
                        // trailing byte.
                        int length = data.length;
                        int negIndex = 0 - remainder;
                        double value = (byte) keyBytes[IndexMath.offset(length & 2 | BitMath.merge(negIndex, length), negIndex * 3)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // Setup case. (length & ~padding) - (~length & padding) equals length -
                        // length % 4, the number of bytes held in full words. A 3-byte array gives
                        // 0 and moves to state -10521562. A 26-byte array gives 24 and moves to
                        // state -1515449616, the same state the word case re-enters while words
                        // remain.
                        int length = src.length;
                        int padding = 0 - (0 - src.length % 4);
                        int hasWords;
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // The other working cases read data and keyBytes, which start as null, so
                        // this binding has to happen before any of them runs, or they fail with
                        // NullPointerException.
                        keyBytes = key;
                        data = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // Both index expressions reduce to data.length - tailIndex, so current and
                        // other are the same key byte x. x ^ ~x is -1, and -1 + 2x + 1 leaves 2x,
                        // so that key byte is doubled modulo 256 in place; 3 becomes 6. This
                        // writes into the caller's key array. The break then leads to state
                        // 935800592.
                        int length = data.length;
                        int negIndex = 0 - tailIndex;
                        int target = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[target];
                        int length1 = data.length;
                        byte other = keyBytes[(negIndex | length1) - (0x45569591 & ~negIndex & length1) + ((negIndex | 0x45569591) & length1)];
                        keyBytes[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so
                        // index3 is offset + 3. In the same way index2 is offset + 2 and index1 is
                        // offset + 1. With offset 8, this pass reads and writes bytes 8 to 11 of
                        // both arrays.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // This is the same identity as at the loop head, so the value is keyTop <<
                        // 24. The sign-extended upper bits of the byte shift out of the int.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2Base = offset + 2;
                        int index2 = index2Base - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 0xff, so ~keyByte2 always has bit 16 set and the
                        // product is keyByte2 << 16. The same holds for the << 8 products of byte
                        // 1 below.
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = MaskMath.blend(keyByte2Shifted, keyTopShifted, 1, -1 - keyByte2Shifted | -1 - keyTopShifted);
                        int index1 = index2Base + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        // -1 - y is ~y, so this reduces to keyByte1Shifted + (keyHigh &
                        // ~keyByte1Shifted), which is keyByte1Shifted | keyHigh. The byte 1 lane
                        // joins the upper lanes without disturbing them.
                        int keyUpper = keyByte1Shifted - 1 - (~keyHigh | keyByte1Shifted);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) data[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = data[index2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = data[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = data[offset] & 0xff;
                        // The NaN comparison always gives 1, and 1 >>> 31 is 0, so rotatedKey
                        // equals keyWord with no shift.
                        double keyValue = keyWord;
                        int rotatedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataMix = -659933419 - (1983400305 - dataTopShifted | dataTopShifted & 2);
                        int dataUpper = (dataMix ^ ~dataByte2Shifted) + (dataMix | dataByte2Shifted) * 2 + 1;
                        // (a ^ b) + (a & b) * 2 is ordinary addition, so dataLow is dataUpper +
                        // dataByte0.
                        int dataLow = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        // The OR, minus the masked bits, plus the re-masked bits, sums to dataLow
                        // + dataByte1Shifted whatever the constant is. This puts the byte 1 lane
                        // into the data word.
                        int dataWord = (dataLow | dataByte1Shifted) - (0x8249843b & ~dataByte1Shifted & dataLow) + ((dataByte1Shifted | 0x8249843b) & dataLow);
                        // WordMath.combine receives the key word, the data word and their OR. Its
                        // 32-bit result replaces the same four data bytes, lowest byte first at
                        // offset and highest at index3.
                        int result = WordMath.combine(rotatedKey | dataWord, rotatedKey, dataWord);
                        data[offset] = (byte) result;
                        data[index1] = (byte) (result >>> 8);
                        data[index2] = (byte) (result >>> 16);
                        data[index3] = (byte) (result >>> 24);
                        // XOR plus twice the shared bits is addition, so offset advances by
                        // exactly 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long current = offset;
                        // (a | b) * 2 - (a ^ b) is a + b, so limit is length - length % 4, the end
                        // of the last full word. For 26 bytes the limit is 24, so words start at
                        // 0, 4, 8, 12, 16 and 20, and six words are rewritten before the loop
                        // leaves.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // The three-way compare gives -1 only when current < limit, and >>> 31 & 1
                        // turns that into a 0 or 1 flag. The same trick appears in the other
                        // cases.
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // Leaves the word loop through state -10521562, the same state setup picks
                        // when the array is shorter than four bytes.
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // For any array length, remainder is 0 to 3; a 26-byte array gives 2. A
                        // remainder of 0 takes state -1216566512, the same state the tail case
                        // takes after its last byte. Any other remainder takes -1058029970, the
                        // state the tail case uses while bytes remain.
                        remainder = data.length % 4;
                        long current = remainder;
                        long one = 1;
                        int below = 1 & (current < one ? -1 : current == one ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    // The only normal exit. Any other way out of the loop is an exception from a
                    // bad index or a null array.
                    return;
                case 1879000533:
                    {
                        // The data read, the key read and the write all reduce to position
                        // data.length - tailIndex. ~k + 2 * (k | 1) is k ^ 1 for every byte k, and
                        // the trailing ^ 1 cancels that, so the byte becomes data[i] ^ key[i].
                        // With 26 bytes and remainder 2, index 24 is rewritten first, then index
                        // 25.
                        int length = data.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int length1 = data.length;
                        byte current = data[(index ^ length1) - (~length1 & index) * 2];
                        int length2 = data.length;
                        byte keyByte = keyBytes[(negIndex | length2) * 2 - (length2 ^ negIndex)];
                        data[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~t + 2t is t - 1, so remainder now names the next trailing position, one
                        // step nearer the end of the array.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        long two = 2;
                        // When tailIndex is below 2, the byte just rewritten was the last one in
                        // the array, and state -1216566512 ends the tail. Otherwise -1058029970
                        // continues with the next byte.
                        int below = 1 & (position < two ? -1 : position == two ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after the break in the key-doubling case or from default. 935800592 is also
            // the fallback several cases choose when their test fails.
            state = 935800592;
        }
    }

    // Formats the current date and time with an encoded pattern.
    public static String currentTimestamp() {
        // Assembles a 26-byte pattern table and an 11-byte message table. Most bytes are literals,
        // and the rest are computed from the class name length and ReflectUtil.seedFor. Both
        // tables go through transformBytes, and the pattern then formats the current moment. The
        // state loop starts at 622476649, moves to -1619395955, runs the java.time branch once,
        // sets 382024772, and returns on the next pass. Several table bytes and array indices
        // depend on getName().length(), which includes the package, so renaming or moving this
        // class changes the tables.
        String formatted = null;
        while (true) {
            // Reset on each pass of the outer loop. The inner loop breaks back here only for a
            // state that none of its tests match, and the method then starts again from 622476649.
            int state = 622476649;
            while (true) {
                if (state != -1619395955) {
                    if (state == 382024772) {
                        return formatted;
                    }
                    if (state != 557113541) {
                        if (state != 622476649) {
                            break;
                        }
                        state = -1619395955;
                        continue;
                    }
                    Calendar calendar = Calendar.getInstance();
                    byte[] pattern = new byte[26];
                    pattern[0] = 98;
                    pattern[1] = 111;
                    int seed = (ReflectUtil.seedFor(-1, TaggedSingleton.class) | 0x45ad3d68) & 0x5e06201c;
                    int nameBits = TaggedSingleton.class.getName().length() & 0x1a420054;
                    long left = 20972224;
                    long right = nameBits;
                    long sum = ((((left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((left >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((left & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + ((((right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((right >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((right & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 6148914691236517205L;
                    long part48 = sum >>> 48 & 0xaaaaL;
                    long pairs48 = (part48 >>> 2 | part48 >>> 1) & 0x33333333L;
                    long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                    long part32 = sum >>> 32 & 0xaaaaL;
                    long pairs32 = (part32 >>> 2 | part32 >>> 1) & 0x33333333L;
                    long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                    long part16 = sum >>> 16 & 0xaaaaL;
                    long pairs16 = (part16 >>> 2 | part16 >>> 1) & 0x33333333L;
                    long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                    long part0 = sum & 0xaaaaL;
                    long pairs0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                    int patternIndex = seed + (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8
                            | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)));
                    pattern[(patternIndex & 0xa0b9dd21) * 2 + (1598431966 - patternIndex)] = -52;
                    pattern[3] = -6;
                    pattern[4] = -43;
                    pattern[5] = -50;
                    pattern[6] = 126;
                    pattern[7] = 52;
                    pattern[8] = 3;
                    pattern[9] = -104;
                    pattern[10] = -83;
                    pattern[11] = -119;
                    pattern[12] = 81;
                    pattern[13] = 22;
                    pattern[14] = -107;
                    int length = TaggedSingleton.class.getName().length();
                    long allOnes = -1;
                    long nameLength = length;
                    long ones0 = ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L;
                    long ones16 = (((allOnes >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16;
                    long ones32 = (((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long ones48 = (((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    long lengthSum = (ones48 | ones32 + (ones16 | ones0)) + (((((nameLength >>> 24 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((nameLength >>> 16
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 32 | ((((nameLength >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((nameLength & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long lengthPart48 = lengthSum >>> 48 & 0x5555L;
                    long lengthPairs48 = (lengthPart48 >>> 1 | lengthPart48) & 0x33333333L;
                    long lengthNibbles48 = (lengthPairs48 >>> 2 | lengthPairs48) & 0xf0f0f0fL;
                    long lengthPart32 = lengthSum >>> 32 & 0x5555L;
                    long lengthPairs32 = (lengthPart32 >>> 1 | lengthPart32) & 0x33333333L;
                    long lengthNibbles32 = (lengthPairs32 >>> 2 | lengthPairs32) & 0xf0f0f0fL;
                    long lengthPart16 = lengthSum >>> 16 & 0x5555L;
                    long lengthPairs16 = (lengthPart16 >>> 1 | lengthPart16) & 0x33333333L;
                    long lengthNibbles16 = (lengthPairs16 >>> 2 | lengthPairs16) & 0xf0f0f0fL;
                    long lengthPart0 = lengthSum & 0x5555L;
                    long lengthPairs0 = (lengthPart0 >>> 1 | lengthPart0) & 0x33333333L;
                    long lengthNibbles0 = (lengthPairs0 >>> 2 | lengthPairs0) & 0xf0f0f0fL;
                    int nameMask = TaggedSingleton.class.getName().length() & 0x922;
                    int nameFold = ~((TaggedSingleton.class.getName().length() | 0xffffe46e | nameMask)
                            - (nameMask | TaggedSingleton.class.getName().length() & 0x1b91));
                    int negSpread = -(((int) ((lengthNibbles0 >>> 4 | lengthNibbles0) & 0xff00ffL | (((lengthNibbles16 >>> 4 | lengthNibbles16) & 0xff00ffL) << 8
                            | (((lengthNibbles32 >>> 4 | lengthNibbles32) & 0xff00ffL) << 16) + (((lengthNibbles48 >>> 4 | lengthNibbles48) & 0xff00ffL) << 24)))
                            | 0xe6d46a1d) & 0x26502022);
                    int byteSeed = (nameFold ^ negSpread) - (negSpread & ~nameFold) * 2;
                    pattern[15] = (byte) (-642792413 - byteSeed - (0xd9afc423 | ~byteSeed) * 2 - 2);
                    int lowBits = (~TaggedSingleton.class.getName().length() | 0xefbe881a) & 0x68a0001b;
                    int highBits = TaggedSingleton.class.getName().length() & 0x820180a1 | 0x8201c8a0;
                    pattern[16] = (byte) ((lowBits & highBits) * 2 + (highBits ^ lowBits) ^ 0xeaa1c8d0);
                    pattern[17] = -109;
                    pattern[18] = 116;
                    pattern[19] = -34;
                    pattern[20] = -59;
                    pattern[21] = -7;
                    pattern[22] = 56;
                    pattern[23] = 116;
                    pattern[24] = 99;
                    pattern[25] = -70;
                    byte[] patternKey = new byte[26];
                    patternKey[0] = 127;
                    patternKey[1] = 36;
                    patternKey[2] = 71;
                    patternKey[3] = 36;
                    patternKey[4] = 84;
                    patternKey[5] = -15;
                    patternKey[6] = -67;
                    patternKey[7] = -69;
                    patternKey[8] = -61;
                    patternKey[9] = -31;
                    patternKey[10] = 56;
                    patternKey[11] = -72;
                    patternKey[12] = -46;
                    patternKey[13] = 75;
                    patternKey[14] = 79;
                    patternKey[15] = -55;
                    patternKey[16] = 98;
                    long classLength = TaggedSingleton.class.getName().length();
                    long classSum = ones48 + (ones32 | ones16 + ones0) + (((((classLength >>> 24 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((classLength >>> 16
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 32 | ((((classLength >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((classLength & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long classPart48 = classSum >>> 48 & 0x5555L;
                    long classPairs48 = (classPart48 >>> 1 | classPart48) & 0x33333333L;
                    long classNibbles48 = (classPairs48 >>> 2 | classPairs48) & 0xf0f0f0fL;
                    long classPart32 = classSum >>> 32 & 0x5555L;
                    long classPairs32 = (classPart32 >>> 1 | classPart32) & 0x33333333L;
                    long classNibbles32 = (classPairs32 >>> 2 | classPairs32) & 0xf0f0f0fL;
                    long classPart16 = classSum >>> 16 & 0x5555L;
                    long classPairs16 = (classPart16 >>> 1 | classPart16) & 0x33333333L;
                    long classNibbles16 = (classPairs16 >>> 2 | classPairs16) & 0xf0f0f0fL;
                    long classPart0 = classSum & 0x5555L;
                    long classPairs0 = (classPart0 >>> 1 | classPart0) & 0x33333333L;
                    long classNibbles0 = (classPairs0 >>> 2 | classPairs0) & 0xf0f0f0fL;
                    int spreadLength = (int) ((classNibbles0 >>> 4 | classNibbles0) & 0xff00ffL | (((classNibbles16 >>> 4 | classNibbles16) & 0xff00ffL) << 8
                            | (((classNibbles32 >>> 4 | classNibbles32) & 0xff00ffL) << 16) + (((classNibbles48 >>> 4 | classNibbles48) & 0xff00ffL) << 24)));
                    int keyIndex = (0x58a2a8b1 & (TaggedSingleton.class.getName().length() & ~spreadLength & 0x5a83084a) + 1518536778 + spreadLength
                            - ((spreadLength | TaggedSingleton.class.getName().length()) & 0x5a83084a))
                            + (TaggedSingleton.class.getName().length() & 0x20a4f1 | 0x1080446);
                    patternKey[1504357606 - keyIndex - (~keyIndex | 0x59aaace6) * 2 - 2] = -20;
                    patternKey[18] = -36;
                    patternKey[19] = 51;
                    patternKey[20] = 26;
                    int invertedMask = ~TaggedSingleton.class.getName().length() | 0x1abf4dbf;
                    long baseValue = 275189764;
                    long maskValue = invertedMask;
                    long maskSum = ((((baseValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((baseValue >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((baseValue >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16) + (((baseValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L))) + (((((maskValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((maskValue >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + (((((maskValue >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16) + (((maskValue & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L))));
                    long maskPart48 = maskSum >>> 48 & 0xaaaaL;
                    long maskPairs48 = (maskPart48 >>> 2 | maskPart48 >>> 1) & 0x33333333L;
                    long maskNibbles48 = (maskPairs48 | maskPairs48 >>> 2) & 0xf0f0f0fL;
                    long maskPart32 = maskSum >>> 32 & 0xaaaaL;
                    long maskPairs32 = (maskPart32 >>> 2 | maskPart32 >>> 1) & 0x33333333L;
                    long maskNibbles32 = (maskPairs32 >>> 2 | maskPairs32) & 0xf0f0f0fL;
                    long maskPart16 = maskSum >>> 16 & 0xaaaaL;
                    long maskPairs16 = (maskPart16 >>> 2 | maskPart16 >>> 1) & 0x33333333L;
                    long maskNibbles16 = (maskPairs16 >>> 2 | maskPairs16) & 0xf0f0f0fL;
                    long maskPart0 = maskSum & 0xaaaaL;
                    long maskPairs0 = (maskPart0 >>> 2 | maskPart0 >>> 1) & 0x33333333L;
                    long maskNibbles0 = (maskPairs0 | maskPairs0 >>> 2) & 0xf0f0f0fL;
                    int lengthBits = TaggedSingleton.class.getName().length() & 0x6501009;
                    patternKey[21] = (byte) (0xe9886dc4 ^ (TaggedSingleton.class.getName().length() & ~lengthBits & 0x6108209) + 101745161 + lengthBits
                            - ((lengthBits | TaggedSingleton.class.getName().length()) & 0x6108209) + (int) (((maskNibbles0 | maskNibbles0 >>> 4) & 0xff00ffL)
                            + (((maskNibbles48 | maskNibbles48 >>> 4) & 0xff00ffL) << 24 | ((maskNibbles32 >>> 4 | maskNibbles32) & 0xff00ffL) << 16
                            | ((maskNibbles16 >>> 4 | maskNibbles16) & 0xff00ffL) << 8)));
                    patternKey[22] = -7;
                    patternKey[23] = -123;
                    patternKey[24] = 48;
                    patternKey[25] = -32;
                    transformBytes(pattern, patternKey);
                    Charset charset = StandardCharsets.UTF_8;
                    String formatPattern = new String(pattern, charset).intern();
                    Locale locale = Locale.ENGLISH;
                    formatted = new SimpleDateFormat(formatPattern, locale).format(calendar.getTime());
                    byte[] label = {-36, -122, -28, -97, -20, 13, 13, -114, 63, 115, 2};
                    byte[] labelKey = new byte[11];
                    labelKey[0] = -26;
                    labelKey[1] = 27;
                    labelKey[2] = 36;
                    labelKey[3] = 111;
                    labelKey[4] = -15;
                    int lowMask = (~TaggedSingleton.class.getName().length() | 0x9f829905) & 0x381c788;
                    int highMask = TaggedSingleton.class.getName().length() & 0x60454688 | 0x64440002;
                    int negLow = -lowMask;
                    labelKey[0x67c5c78f ^ (~negLow & highMask) - (negLow & ~highMask)] = -113;
                    labelKey[6] = 86;
                    labelKey[7] = -34;
                    labelKey[8] = 17;
                    labelKey[9] = 93;
                    labelKey[10] = 43;
                    transformBytes(label, labelKey);
                    Intrinsics.checkNotNullExpressionValue(formatted, new String(label, charset).intern());
                } else {
                    // The literal stores cover every index except 5, 10, 13 and 20. Those four
                    // slots are left to the stores with computed indices, so a different seed or
                    // class name length can move those writes and change the resulting pattern.
                    byte[] pattern = new byte[26];
                    pattern[0] = 125;
                    pattern[1] = -75;
                    pattern[2] = -1;
                    pattern[3] = 6;
                    pattern[4] = 39;
                    // seedFor's result and the class name length together decide where one pattern
                    // byte lands.
                    int seed = ReflectUtil.seedFor(-1, TaggedSingleton.class);
                    long left = 1733425122;
                    long right = seed;
                    // Each step multiplies a byte by 0x0101010101010101, masks with
                    // 0x8040201008040201, multiplies by 0x0102040810204081, shifts right by 49 and
                    // masks with 0x5555. This spreads the byte's eight bits into the even bits of
                    // a 16-bit lane. Each operand is spread byte by byte into four lanes, and the
                    // two are added together with 0x5555555555555555. Mixing | and + between lanes
                    // changes nothing, because the lanes never overlap.
                    long sum = ((((left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((left >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((left & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + ((((right
                            >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 48 | ((((right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((right >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((right & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 6148914691236517205L;
                    // & 0xaaaa keeps the odd bits of each 16-bit lane. The shift-and-mask ladder
                    // moves them down in pairs and then in nibbles, and packs them into one byte
                    // per lane.
                    long part48 = sum >>> 48 & 0xaaaaL;
                    long pairs48 = (part48 >>> 2 | part48 >>> 1) & 0x33333333L;
                    long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                    long part32 = sum >>> 32 & 0xaaaaL;
                    long pairs32 = (part32 >>> 2 | part32 >>> 1) & 0x33333333L;
                    long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                    long part16 = sum >>> 16 & 0xaaaaL;
                    long pairs16 = (part16 >>> 2 | part16 >>> 1) & 0x33333333L;
                    long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                    long part0 = sum & 0xaaaaL;
                    long pairs0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                    // The four packed bytes are stacked at shifts 0, 8, 16 and 24 into one int. It
                    // is masked with 0x6210e201 and then offset by bits of the class name length
                    // to give the array index.
                    int patternIndex = ((int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8
                            | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24))) & 0x6210e201)
                            + (TaggedSingleton.class.getName().length() & 0x1010041 | 0x19610440);
                    // (x | c) - (x & c) is x ^ c, so the store lands at patternIndex ^ 0x7b71e644.
                    // An index outside 0 to 25 would throw ArrayIndexOutOfBoundsException.
                    pattern[(patternIndex | 0x7b71e644) - (patternIndex & 0x7b71e644)] = -23;
                    pattern[6] = -21;
                    pattern[7] = -5;
                    pattern[8] = -3;
                    pattern[9] = -38;
                    int secondSeed = ReflectUtil.seedFor(-1, TaggedSingleton.class);
                    long secondLeft = 194314281;
                    // s ^ c and s & c share no bits, so their sum is s | c. secondRight is
                    // therefore secondSeed | 0x97846959, widened to long.
                    long secondRight = (secondSeed ^ 0x97846959) + (secondSeed & 0x97846959);
                    long secondSum = ((((secondLeft >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((secondLeft >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondLeft >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((secondLeft & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + (((((secondRight >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((secondRight >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondRight >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((secondRight & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)));
                    long secondPart48 = secondSum >>> 48 & 0xaaaaL;
                    long secondPairs48 = (secondPart48 >>> 2 | secondPart48 >>> 1) & 0x33333333L;
                    long secondNibbles48 = (secondPairs48 >>> 2 | secondPairs48) & 0xf0f0f0fL;
                    long secondPart32 = secondSum >>> 32 & 0xaaaaL;
                    long secondPairs32 = (secondPart32 >>> 2 | secondPart32 >>> 1) & 0x33333333L;
                    long secondNibbles32 = (secondPairs32 >>> 2 | secondPairs32) & 0xf0f0f0fL;
                    long secondPart16 = secondSum >>> 16 & 0xaaaaL;
                    long secondPairs16 = (secondPart16 >>> 2 | secondPart16 >>> 1) & 0x33333333L;
                    long secondNibbles16 = (secondPairs16 >>> 2 | secondPairs16) & 0xf0f0f0fL;
                    long secondPart0 = secondSum & 0xaaaaL;
                    long secondPairs0 = (secondPart0 >>> 2 | secondPart0 >>> 1) & 0x33333333L;
                    long secondNibbles0 = (secondPairs0 >>> 2 | secondPairs0) & 0xf0f0f0fL;
                    // The second computed index comes from the same spread, add and gather steps
                    // applied to 194314281 and secondRight. The class name length bits are added,
                    // and the total is XORed with 0xdfb50163.
                    pattern[(int) (((secondNibbles0 >>> 4 | secondNibbles0) & 0xff00ffL) + ((((secondNibbles16 >>> 4 | secondNibbles16) & 0xff00ffL) << 8)
                            + ((((secondNibbles32 >>> 4 | secondNibbles32) & 0xff00ffL) << 16) + (((secondNibbles48 >>> 4 | secondNibbles48) & 0xff00ffL) << 24))))
                            + (TaggedSingleton.class.getName().length() & 0xc310060 | 0xd4200140) ^ 0xdfb50163] = 35;
                    pattern[11] = -58;
                    pattern[12] = 8;
                    // This index uses only the class name length and fixed masks, so it stays the
                    // same as long as the name does not change.
                    pattern[((~TaggedSingleton.class.getName().length() | 0xe22ffe11) & 0x82a7020)
                            + (TaggedSingleton.class.getName().length() & 0xa000160 | 0x22010144) ^ 0x2a2b7169] = -99;
                    pattern[14] = 55;
                    pattern[15] = 83;
                    pattern[16] = 29;
                    pattern[17] = 122;
                    pattern[18] = 82;
                    pattern[19] = 8;
                    pattern[((~TaggedSingleton.class.getName().length() | 0x7f1e6a79) & 0x180c2161)
                            + (TaggedSingleton.class.getName().length() & 0x2808110 | 0x7a28010) ^ 0x1faea165] = 100;
                    pattern[21] = -113;
                    pattern[22] = 21;
                    pattern[23] = 14;
                    pattern[24] = -113;
                    pattern[25] = -101;
                    // length and lengthBits feed the single computed entry, at position 11, of the
                    // 26-byte key passed inline below.
                    int length = TaggedSingleton.class.getName().length();
                    int lengthBits = TaggedSingleton.class.getName().length() & 0x11e00058;
                    // The inline key has 26 entries, the same as the pattern, which transformBytes
                    // needs because it reads the key at every index it rewrites. Inside the
                    // computed entry, ~length - length + length is just ~length.
                    transformBytes(pattern, new byte[]{88, -38, 8, 16, -26, -101, 16, 115, -59, -84, -78,
                            (byte) ((0xfe1fffb7 | ~length - length + length) + 132194377 + ~((TaggedSingleton.class.getName()
                            .length() | 0xefff77ef | lengthBits) - (lengthBits | TaggedSingleton.class.getName().length() & 0x10008810))
                            ^ 0x17e1a824), -117, -62, -31, -113, -84, 10, -2, 25, 123, 83, -44, 35, -36, -63});
                    Charset charset = StandardCharsets.UTF_8;
                    // The rewritten bytes are read as UTF-8, interned, and used as a
                    // DateTimeFormatter pattern, which throws IllegalArgumentException if it is
                    // invalid. withZone is needed because an Instant carries no zone, and
                    // formatting date or time-of-day fields from it would otherwise throw. The
                    // output therefore follows the device's default zone.
                    formatted = DateTimeFormatter.ofPattern(new String(pattern, charset).intern()).withLocale(Locale.ENGLISH)
                            .withZone(ZoneId.systemDefault()).format(Instant.now());
                    // A second table, run through transformBytes in the same way, supplies only
                    // the message text for the null check below.
                    byte[] label = {-123, -115, 31, 40, 17, -32, 4, 113, -7, 38, -9};
                    byte[] labelKey = new byte[11];
                    labelKey[0] = 79;
                    labelKey[1] = 20;
                    labelKey[2] = -29;
                    labelKey[3] = -25;
                    labelKey[4] = -44;
                    labelKey[5] = -71;
                    labelKey[6] = 94;
                    // labelKey[7] combines the class name length with a value from
                    // ReflectUtil.seedFor, called here with a first argument built from the
                    // inverted length.
                    int inverted = ~TaggedSingleton.class.getName().length();
                    int mixedSeed = ReflectUtil.seedFor(0xa201aa0d | inverted, TaggedSingleton.class) + (TaggedSingleton.class.getName().length() & 0x20142289);
                    labelKey[7] = (byte) (0x9bcbd544 ^ (TaggedSingleton.class.getName().length() | 0x20142289) - (inverted | 0xa215aa8d) + mixedSeed
                            + (TaggedSingleton.class.getName().length() & 0x441400b0 | 0x44200830));
                    labelKey[8] = -41;
                    labelKey[9] = 8;
                    int invertedLength = ~TaggedSingleton.class.getName().length();
                    long thirdLeft = -448442096;
                    // As with secondRight, (x ^ c) + (x & c) is x | c, here ~nameLength |
                    // 0xe77ceaf6.
                    long thirdRight = (invertedLength ^ 0xe77ceaf6) + (invertedLength & 0xe77ceaf6);
                    long thirdSum = ((((thirdLeft >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((thirdLeft >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdLeft >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((thirdLeft & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + ((((thirdRight >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((thirdRight >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdRight >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((thirdRight & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long thirdPart48 = thirdSum >>> 48 & 0xaaaaL;
                    long thirdPairs48 = (thirdPart48 >>> 2 | thirdPart48 >>> 1) & 0x33333333L;
                    long thirdNibbles48 = (thirdPairs48 | thirdPairs48 >>> 2) & 0xf0f0f0fL;
                    long thirdPart32 = thirdSum >>> 32 & 0xaaaaL;
                    long thirdPairs32 = (thirdPart32 >>> 2 | thirdPart32 >>> 1) & 0x33333333L;
                    long thirdNibbles32 = (thirdPairs32 | thirdPairs32 >>> 2) & 0xf0f0f0fL;
                    long thirdPart16 = thirdSum >>> 16 & 0xaaaaL;
                    long thirdPairs16 = (thirdPart16 >>> 2 | thirdPart16 >>> 1) & 0x33333333L;
                    long thirdNibbles16 = (thirdPairs16 | thirdPairs16 >>> 2) & 0xf0f0f0fL;
                    long thirdPart0 = thirdSum & 0xaaaaL;
                    long thirdPairs0 = (thirdPart0 >>> 2 | thirdPart0 >>> 1) & 0x33333333L;
                    long thirdNibbles0 = (thirdPairs0 | thirdPairs0 >>> 2) & 0xf0f0f0fL;
                    int spread = (int) (((thirdNibbles0 | thirdNibbles0 >>> 4) & 0xff00ffL) + ((((thirdNibbles16 | thirdNibbles16 >>> 4) & 0xff00ffL) << 8)
                            + ((((thirdNibbles32 | thirdNibbles32 >>> 4) & 0xff00ffL) << 16) + (((thirdNibbles48 | thirdNibbles48 >>> 4) & 0xff00ffL) << 24))));
                    int lengthMask = TaggedSingleton.class.getName().length() & 0x2031103 | 0x212828b;
                    // (a | b) * 2 - (a ^ b) is a + b, so the index is 0xe757d391 ^ (spread +
                    // lengthMask). The other stores fill labelKey slots 0 to 9, so slot 10 is
                    // written only if this index lands there.
                    labelKey[0xe757d391 ^ (lengthMask | spread) * 2 - (spread ^ lengthMask)] = -34;
                    transformBytes(label, labelKey);
                    // Whatever Intrinsics.checkNotNullExpressionValue does, the value returned is formatted.
                    Intrinsics.checkNotNullExpressionValue(formatted, new String(label, charset).intern());
                }
                // The branch ends here. The next inner pass sees 382024772 and returns formatted.
                state = 382024772;
            }
        }
    }

    // Parses a JVM type descriptor.
    public static JavaTypeRef fromDescriptor(String representation) {
        Intrinsics.checkNotNullParameter(representation, "representation");
        char firstChar = representation.charAt(0);
        JvmPrimitiveType jvmPrimitiveType = null;
        // Only the first character of each primitive's descriptor is compared, and the scan stops
        // at the first match in values() order.
        for (JvmPrimitiveType candidate : JvmPrimitiveType.values()) {
            if (candidate.getDesc().charAt(0) == firstChar) {
                jvmPrimitiveType = candidate;
                break;
            }
        }
        if (jvmPrimitiveType != null) {
            return new PrimitiveTypeRef(jvmPrimitiveType);
        }
        // void is a PrimitiveTypeRef holding null, and toDescriptor turns that back into "V".
        if (firstChar == 'V') {
            return new PrimitiveTypeRef(null);
        }
        if (firstChar == '[') {
            // Only the leading [ is removed, so nested arrays unwrap one level per recursive call.
            String elementDescriptor = representation.substring(1);
            Intrinsics.checkNotNullExpressionValue(elementDescriptor, "substring(...)");
            return new ArrayTypeRef(fromDescriptor(elementDescriptor));
        }
        if (firstChar == 'L') {
            StringUtils.endsWith(representation, ';');
        }
        // Any other first character reaches here and the string loses its first and last
        // characters. A one-character input calls substring(1, 0), which throws
        // StringIndexOutOfBoundsException.
        String internalName = representation.substring(1, representation.length() - 1);
        Intrinsics.checkNotNullExpressionValue(internalName, "substring(...)");
        return new ClassTypeRef(internalName);
    }

    /**
     * Works in the other direction from fromDescriptor. Arrays prefix "[" to the element's
     * descriptor recursively, and class names go through ReflectUtil.appendClosing with "L" and
     * ';'. Any JavaTypeRef subtype other than the three handled ends in
     * NoWhenBranchMatchedException.
     */
    public static String toDescriptor(JavaTypeRef type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (type instanceof ArrayTypeRef) {
            return "[" + toDescriptor(((ArrayTypeRef) type).elementType);
        }
        if (type instanceof PrimitiveTypeRef) {
            JvmPrimitiveType jvmPrimitiveType = ((PrimitiveTypeRef) type).primitiveType;
            // A null primitive maps to "V", matching the PrimitiveTypeRef(null) that
            // fromDescriptor builds for void.
            String desc = jvmPrimitiveType != null ? jvmPrimitiveType.getDesc() : null;
            return desc == null ? "V" : desc;
        }
        if (type instanceof ClassTypeRef) {
            return ReflectUtil.appendClosing(new StringBuilder("L"), ((ClassTypeRef) type).internalName, ';');
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns whatever the key's factory produces on this call. Nothing is cached here, so each
     * read runs the factory again.
     */
    @Override
    public Object b(LocalKey key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return key.factory.invoke();
    }

    @Override
    public wd5 build() {
        return new wd5();
    }

    @Override
    public Iterable c(Object node) {
        Collection overridden;
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) node;
        return (callableMemberDescriptor == null || (overridden = callableMemberDescriptor.w()) == null) ? EmptyList.INSTANCE : overridden;
    }

    @Override
    public EmptyList d(String packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        return EmptyList.INSTANCE;
    }

    @Override
    public Object f(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public pp3 i(ProtoBuf$Type proto, String flexibleId, BoundType lowerBound, BoundType upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public Object j() {
        return new ArrayList<>();
    }

    @Override
    public AbstractKey k(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        float inset = density.Z1(TrianglePathKt.CutCornerSize);
        return new RectOutline(new IoContextHolder(-inset, 0.0f, SizeUtils.width(size) + inset, SizeUtils.height(size)));
    }

    @Override
    public Internal$EnumLite l(int number) {
        return ProtoBuf$Modality.valueOf(number);
    }

    @Override
    public void q0(Density density, int totalSize, int[] sizes, int[] outPositions) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        androidx.compose.foundation.layout.b.c(totalSize, sizes, outPositions, false);
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 9:
                return "Arrangement#Bottom";
            case 28:
                return "NO_SOURCE";
            default:
                return super.toString();
        }
    }

    @Override
    public Object z0(vf2 container) {
        Set registered = container.f(ArrayIterators.class);
        ComponentInstance instance = new ComponentInstance();
        new HashMap();
        new HashMap();
        Iterator iterator = registered.iterator();
        if (iterator.hasNext()) {
            throw CodeUtils.errorFor(iterator);
        }
        return instance;
    }

    /**
     * Both arguments are ignored. Every instance built this way has tag 21, which toString prints
     * in the default Object form.
     */
    public TaggedSingleton(SettingsStore settingsStore, androidx.fragment.app.g host) {
        this.tag = 21;
    }
}
