/*
 * Holds a label and an optional array of tags as a value type whose equals, hashCode and toString
 * are defined over both fields. Several pieces of text are built at run time: the message for the
 * constructor's null check, the message for the null check in equals, and the parts that toString
 * places around the fields. For each, a byte array is filled (some entries from literals, some
 * from expressions over the class-name length), rewritten in place by the static decode routine,
 * then read as UTF-8 and interned. decode first walks the data in full four-byte groups, then its
 * trailing bytes, and in each step pairs a data byte with the key byte at the same position.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Instances compare by label and by tags element by element. The class is final and equals
 * requires an exact class match, so only two NamedTags objects can ever be equal.
 */
public final class NamedTags {
   /**
    * Kotlin's checkNotNullParameter throws NullPointerException when label is null, so the label
    * field is never null. tags is accepted as null and stored as the same array reference rather
    * than a copy, so later writes by the caller to its elements show through equals, hashCode and
    * toString.
    */
   public NamedTags(String label, String[] tags) {
      // The text for the null check comes from passing this byte array through decode. decode
      // rewrites the array in place, so the call must come before the String is built from it.
      byte[] message = {};
      decode(message, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      // The interned text only feeds the exception message. The check itself tests label alone
      // against null.
      Intrinsics.checkNotNullParameter(label, new String(message, charset).intern());
      this.label = label;
      this.tags = tags;
   }

   // Transforms data in place using key; key is modified as well.
   public static void decode(byte[] data, byte[] key) {
      // dataRef is the caller's data array, and work is later set to it and keyRef to key. Every
      // read and write in the cases below therefore hits the caller's arrays, not copies.
      byte[] dataRef = data;
      byte[] keyRef = null;
      // state drives a loop-and-switch machine. Each pass mixes state into a case selector, one
      // case runs and assigns the next state, and the loop repeats. Apart from an exception such
      // as an out-of-range index, the method ends only through the case that returns.
      int state = -1003175592;
      // tail first holds work.length % 4 and then counts down as trailing bytes are handled.
      // tailIndex is the copy of it that addresses the current trailing byte.
      int tail = 0;
      int tailIndex = 0;
      // offset marks the start of the current four-byte group. It starts at 0 and the word case
      // adds 4 each time, so it is always a multiple of 4 there.
      int offset = 0;
      byte[] work = null;
      while (true) {
         // flipped equals state << 24. When bit 24 of state is set, the first product is (state |
         // 0x1000000) times 2^24 and the second is zero. When bit 24 is clear, only the second
         // product remains, and it has the same low byte. Either way only the low byte of state
         // survives, moved to the top.
         int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         // shifted (state >>> 8) and flipped (state << 24) are the two halves of an 8-bit rotation
         // of state. mixed and folded then combine them with fixed constants into the selector.
         // Changing any constant here, or any state value assigned in the cases, changes which
         // case runs next.
         int shifted = state >>> 8;
         int mixed = ~((~shifted | 0xbeb383ec | flipped) - (shifted & 0xbeb383ec | flipped));
         int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
         // A selector that matches none of the labels reaches default. Its break leads to the
         // assignment of 935800592 after the switch.
         switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
            // Runs with tail already set. It reads one key byte at a position computed by
            // IndexMath.combine and BitOps.blend from the array length and -tail, then copies tail
            // into tailIndex for the trailing-byte cases.
            case -1922532006: {
               int length = work.length;
               int negTail = 0 - tail;
               double probe = (byte) keyRef[IndexMath.combine(length & 2 | BitOps.blend(negTail, length), negTail * 3)];
               // Any comparison with NaN, including ==, is false, so the ternary yields 1, and 1
               // <= -1 is false. This branch therefore always assigns 935800592, whatever the key
               // byte holds.
               if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                  state = -1671996003;
               } else {
                  state = 935800592;
               }
               tailIndex = tail;
               continue;
            }
            // Setup step. It decides whether data holds at least one complete four-byte group and
            // binds work, keyRef and offset before the word or trailing-byte cases use them.
            case -1486048729: {
               int length = data.length;
               // remainder is data.length % 4; the double negation leaves it unchanged. For a
               // length of 10 it is 2.
               int remainder = 0 - (0 - data.length % 4);
               int hasWords;
               // (a & ~b) - (~a & b) equals a - b, so this tests length - remainder <= 0, which
               // holds only when fewer than four bytes exist. For length 10 the difference is 8,
               // so hasWords becomes 1. For length 3 the difference is 0, so hasWords stays 0.
               if ((length & ~remainder) - (~length & remainder) <= 0) {
                  hasWords = 0;
               } else {
                  hasWords = 1;
               }
               // With at least one full group the next state is -1515449616. Without one, the
               // assignment of -10521562 below replaces it, so arrays shorter than four bytes,
               // including empty ones, never enter the group loop.
               state = hasWords != 0 ? -1515449616 : 935800592;
               if (hasWords == 0) {
                  state = -10521562;
               }
               keyRef = key;
               work = dataRef;
               offset = 0;
               continue;
            }
            // Updates one key byte at position work.length - tailIndex. keyPos uses 2(a | b) - (a
            // ^ b), which equals a + b, with a = length and b = -tailIndex. The subscript for
            // paired reduces to the same sum, because (a | b) - (C & ~a & b) + ((a | C) & b)
            // equals (a | b) + (a & b). So current and paired are the same byte.
            case -497756741: {
               int length = work.length;
               int negIndex = 0 - tailIndex;
               int keyPos = (length | negIndex) * 2 - (length ^ negIndex);
               byte current = keyRef[keyPos];
               int otherLength = work.length;
               byte paired = keyRef[(negIndex | otherLength) - (0x45569591 & ~negIndex & otherLength)
                     + ((negIndex | 0x45569591) & otherLength)];
               // Since paired equals current, paired ^ ~current is -1 and 2(paired | current) is 2
               // * current, so the stored byte is (byte)(2 * current). For example, key byte 3
               // becomes 6, and 100 becomes 200, which wraps to -56. The caller's key array is
               // overwritten, and the break leads to the state assignment after the switch.
               keyRef[keyPos] = (byte) ((byte) ((byte) (paired ^ ~current) + (byte) ((byte) 2 * (byte) (paired | current))) + (byte) 1);
               break;
            }
            // Transforms one four-byte group of work starting at offset, using the key bytes at
            // the same four positions. It only reads keyRef here, so a key shorter than the data
            // would be indexed past its end. Byte offset is the lowest part of each assembled word
            // and byte offset + 3 the highest.
            case 256719606: {
               // Because offset is a multiple of 4, offset | 0xfffffffc is -4, so pos3 is offset +
               // 3. Likewise pos2 is offset + 2 - 0, and pos1 is offset + 2 + (-1), because
               // ~offset is odd and OR with 0xfffffffe gives -1. For offset 8 the positions are
               // 11, 10 and 9.
               int pos3 = offset - 1 - (offset | 0xfffffffc);
               byte keyByte3 = (byte) keyRef[pos3];
               // keyPart3 uses the same product trick as flipped and equals keyByte3 << 24. The
               // sign bits of the byte are shifted out, so only its eight bits land in the top
               // byte.
               int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
               int offsetPlus2 = offset + 2;
               int pos2 = offsetPlus2 - (offset & 2);
               int keyByte2 = keyRef[pos2] & 0xff;
               // A byte masked with 0xff is below 2^16, so ~keyByte2 & 0x10000 is always 0x10000
               // and the product is keyByte2 << 16. keyPart1 below is keyByte1 << 8 in the same
               // way.
               int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
               // ByteMerge.merge receives the second and top key parts, the constant 1 and a value
               // built from their complements. Its result is the upper half of the packed key
               // word.
               int keyHigh = ByteMerge.merge(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
               int pos1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
               int keyByte1 = keyRef[pos1] & 0xff;
               int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
               // a - 1 - (~b | a) reduces to a + (b & ~a), which is a | b, so keyUpper is keyPart1
               // combined with the bits in keyHigh.
               int keyUpper = keyPart1 - 1 - (~keyHigh | keyPart1);
               int keyByte0 = keyRef[offset] & 0xff;
               // keyWord folds keyByte0 into keyUpper through a fixed-mask expression. It is the
               // only place the lowest key byte of the group enters.
               int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
               byte dataByte3 = (byte) work[pos3];
               // The data bytes at the same four positions are split into parts exactly as the key
               // bytes were: the top byte shifted by 24, the next two by 16 and 8, and the lowest
               // masked to 0xff.
               int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
               int dataByte2 = work[pos2] & 0xff;
               int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
               int dataByte1 = work[pos1] & 0xff;
               int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
               int dataByte0 = work[offset] & 0xff;
               double keyProbe = keyWord;
               // As in the key-byte case, every comparison with NaN is false, so the ternary gives
               // 1 and 1 >>> 31 is 0. The shift count is therefore zero, and keyShifted equals
               // keyWord.
               int keyShifted = keyWord << ((keyProbe < Double.NaN ? -1 : keyProbe == Double.NaN ? 0 : 1) >>> 31);
               int dataStep1 = -659933419 - (1983400305 - dataPart3 | dataPart3 & 2);
               // dataStep2 is dataStep1 + dataPart2, because (a ^ ~b) + 2(a | b) + 1 equals a + b.
               // dataStep3 adds dataByte0 by the identity (a ^ b) + 2(a & b) = a + b. dataWord
               // adds dataPart1, because the two terms with 0x8249843b combine to (a & b), giving
               // (a | b) + (a & b).
               int dataStep2 = (dataStep1 ^ ~dataPart2) + (dataStep1 | dataPart2) * 2 + 1;
               int dataStep3 = (dataStep2 ^ dataByte0) + (dataStep2 & dataByte0) * 2;
               int dataWord = (dataStep3 | dataPart1) - (0x8249843b & ~dataPart1 & dataStep3) + ((dataPart1 | 0x8249843b) & dataStep3);
               // WordMerge.merge receives the OR of the two words, then the key word and the data
               // word. Its int result replaces the whole group.
               int result = WordMerge.merge(keyShifted | dataWord, keyShifted, dataWord);
               // The result is written back with its low byte at offset and its top byte at offset
               // + 3, matching the order in which the group was read.
               work[offset] = (byte) result;
               work[pos1] = (byte) (result >>> 8);
               work[pos2] = (byte) (result >>> 16);
               work[pos3] = (byte) (result >>> 24);
               // (a ^ 4) + 2(a & 4) equals a + 4, so offset moves to the next group, for example
               // from 8 to 12.
               offset = (offset ^ 4) + (offset & 4) * 2;
               int length = work.length;
               int negRemainder = 0 - work.length % 4;
               long current = offset;
               // limit is length + (-(length % 4)) by the identity 2(a | b) - (a ^ b) = a + b,
               // which marks the end of the last complete group. For length 10 it is 8, so groups
               // start at 0 and 4, and bytes 8 and 9 are left for the trailing-byte cases.
               long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
               // Both values are widened to long and the ternary's sign bit is taken, so more is 1
               // exactly when offset < limit.
               int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
               // While groups remain, the state returns to -1515449616 for another pass. Otherwise
               // the assignment of -10521562 replaces it, the same value the setup assigns when no
               // full group exists, so both paths continue from the same state.
               if (more != 0) {
                  state = -1515449616;
               } else {
                  state = 935800592;
               }
               if (more != 0) {
                  continue;
               }
               state = -10521562;
               continue;
            }
            // Starts the trailing-byte phase. tail is work.length % 4, which lies from 0 to 3
            // since lengths are never negative; for length 10 it is 2.
            case 1429728656: {
               tail = work.length % 4;
               long tailLong = tail;
               long one = 1;
               // done is 1 exactly when tail < 1, that is, when the length is a multiple of 4 and
               // no trailing byte exists. That case moves to -1216566512; otherwise the assignment
               // of -1058029970 below replaces 935800592.
               int done = 1 & (tailLong < one ? -1 : tailLong == one ? 0 : 1) >>> 31;
               if (done != 0) {
                  state = -1216566512;
               } else {
                  state = 935800592;
               }
               if (done != 0) {
                  continue;
               }
               state = -1058029970;
               continue;
            }
            // The only return statement. By the time it runs, data and key have already been
            // rewritten in place.
            case 1870596681:
               return;
            // Transforms the trailing byte at work.length - tailIndex with the key byte at the
            // same position, which must exist in keyRef.
            case 1879000533: {
               int length = work.length;
               int negIndex = 0 - tailIndex;
               // index equals tailIndex. All three subscripts reduce to length - index. The data
               // subscript uses (i ^ L) - 2(i & ~L) = L - i. The write subscript uses (i | L) + (i
               // & L) - 2i = L - i. The key subscript is L + (-i). For length 10 and tailIndex 2,
               // all three are 8.
               int index = 0 - negIndex;
               int indexOrLength = index | length;
               int lengthForData = work.length;
               byte dataByte = work[(index ^ lengthForData) - (~lengthForData & index) * 2];
               int lengthForKey = work.length;
               byte keyByte = keyRef[(negIndex | lengthForKey) * 2 - (lengthForKey ^ negIndex)];
               // ~k + 2(k | 1) equals k ^ 1: an odd k gives k - 1 and an even k gives k + 1. With
               // the final ^ 1, the stored byte is keyByte ^ dataByte, and the byte cast keeps the
               // low 8 bits. For example, key 5 and data 3 store 6.
               work[indexOrLength - index * 2 + (length ^ index ^ indexOrLength)] = (byte) ((byte) ~keyByte
                     + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
               // ~t + 2t is t - 1, so tail counts down by one. done is 1 when the index just
               // handled was below 2, meaning the byte at length - 1 has been processed; that
               // selects -1216566512, and otherwise -1058029970 leads toward the next trailing
               // byte.
               tail = ~tailIndex + tailIndex * 2;
               long indexLong = tailIndex;
               long two = 2;
               int done = 1 & (indexLong < two ? -1 : indexLong == two ? 0 : 1) >>> 31;
               if (done != 0) {
                  state = -1216566512;
               } else {
                  state = 935800592;
               }
               if (done != 0) {
                  continue;
               }
               state = -1058029970;
               continue;
            }
            default:
               break;
         }
         state = 935800592;
      }
   }

   /**
    * The identity check comes first. Then the classes must match exactly; a null other gives a
    * null class, fails the match and returns false without building any message bytes.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class<?> otherClass = other != null ? other.getClass() : null;
         if (Intrinsics.areEqual(NamedTags.class, otherClass)) {
            // Both 93-byte arrays are rebuilt on every call that passes the class test. data is
            // filled from literals and from expressions over the class-name length, then decode
            // turns it into the text for the checkNotNull call below.
            byte[] data = new byte[93];
            data[0] = -69;
            data[1] = -27;
            data[2] = -45;
            data[3] = -52;
            data[4] = 27;
            data[5] = 107;
            data[6] = 53;
            data[7] = 50;
            data[8] = -44;
            data[9] = -64;
            data[10] = 14;
            data[11] = 75;
            data[12] = -37;
            data[13] = -106;
            data[14] = -116;
            data[15] = 22;
            data[16] = -12;
            data[17] = 6;
            data[18] = -9;
            data[19] = 108;
            data[20] = 94;
            data[21] = 9;
            data[22] = -5;
            data[23] = -77;
            data[24] = -35;
            data[25] = -46;
            data[26] = 11;
            data[27] = 54;
            data[28] = 49;
            data[29] = 86;
            data[30] = 70;
            data[31] = -7;
            data[32] = -20;
            data[33] = 79;
            data[34] = 42;
            // The subscript is computed from the class-name length and fixed masks instead of a
            // literal. Whatever it evaluates to must lie from 0 to 92, or an
            // ArrayIndexOutOfBoundsException is thrown.
            data[((~NamedTags.class.getName().length() | 0xc90efcc3) & 0x4160cca0)
                  + (NamedTags.class.getName().length() & 0x10702024 | 0x1c103005) ^ 0x5d70fc86] = 60;
            data[36] = 121;
            data[37] = 71;
            data[38] = 103;
            data[39] = 63;
            data[40] = -109;
            data[41] = -22;
            data[42] = 10;
            data[43] = 34;
            data[44] = -114;
            data[45] = 12;
            data[46] = -63;
            data[47] = 79;
            data[48] = 73;
            data[((~NamedTags.class.getName().length() | 0x3ccec11f) & 0x40c84125)
                  + (NamedTags.class.getName().length() & 0x420000b0 | 0x1b020090) ^ 0x5bca4184] = 50;
            data[50] = (byte) (((~NamedTags.class.getName().length() | 0xffe3a70a) & 0x48a18204)
                  + (NamedTags.class.getName().length() & 0x20400404 | 0xb0400448) ^ 0x71e7995);
            data[51] = -42;
            data[52] = 100;
            data[53] = -75;
            data[54] = 14;
            data[55] = -84;
            data[56] = 1;
            data[57] = 9;
            data[58] = 91;
            data[59] = 22;
            data[60] = 92;
            data[61] = 81;
            int mask62 = (~NamedTags.class.getName().length() | 0x507deb81) & 0x3901a222;
            int bits62 = NamedTags.class.getName().length() & 0x29000462;
            int value62 = bits62 + 69213249 + (-bits62 - 1 | 0xfbdfe3bf) + mask62;
            data[62] = (byte) ((value62 | 0x3d21be74) - (value62 & 0x3d21be74));
            data[63] = -112;
            data[64] = -11;
            data[65] = 48;
            data[66] = 60;
            // base67 and bits67 mask the class-name length with fixed constants. bits67 becomes
            // the second operand of the bit-spread sum, and base67 is added to the subscript
            // rebuilt from it.
            int base67 = (~NamedTags.class.getName().length() | 0xeb9222c7) & 0x281c200c;
            int bits67 = NamedTags.class.getName().length() & 0xc00e004a;
            long seed67 = -1073610686;
            long operand67 = bits67;
            // Each byte of a 32-bit value is multiplied by one constant, masked, multiplied by a
            // second constant and shifted right by 49. This places its eight bits on the even
            // positions of a 16-bit field, and four such fields make a 64-bit spread word.
            // SpreadMath.combine receives the spread seed in two pieces, the spread operand and a
            // constant with every even bit set.
            long sum67 = SpreadMath.combine((((seed67 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48,
                  ((((seed67 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 32) + (((((seed67 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed67 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                  (((operand67 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48 | ((((operand67 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operand67 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((operand67 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                  6148914691236517205L);
            // Masking with 0xaaaa keeps the odd bits of each 16-bit field. The shifts by 1 and 2
            // and the masks 0x33333333, 0x0f0f0f0f and 0x00ff00ff move them back to eight adjacent
            // bits per field, and the last step rebuilds a 32-bit value.
            long hi67 = sum67 >>> 48 & 0xaaaaL;
            long hiPairs67 = (hi67 >>> 2 | hi67 >>> 1) & 0x33333333L;
            long hiNibbles67 = (hiPairs67 >>> 2 | hiPairs67) & 0xf0f0f0fL;
            long midHi67 = sum67 >>> 32 & 0xaaaaL;
            long midHiPairs67 = (midHi67 >>> 2 | midHi67 >>> 1) & 0x33333333L;
            long midHiNibbles67 = (midHiPairs67 >>> 2 | midHiPairs67) & 0xf0f0f0fL;
            long midLo67 = sum67 >>> 16 & 0xaaaaL;
            long midLoPairs67 = (midLo67 >>> 2 | midLo67 >>> 1) & 0x33333333L;
            long midLoNibbles67 = (midLoPairs67 >>> 2 | midLoPairs67) & 0xf0f0f0fL;
            long lo67 = sum67 & 0xaaaaL;
            long loPairs67 = (lo67 >>> 2 | lo67 >>> 1) & 0x33333333L;
            long loNibbles67 = (loPairs67 >>> 2 | loPairs67) & 0xf0f0f0fL;
            // The rebuilt value is added to base67 and XORed with a constant. The result must be a
            // valid subscript from 0 to 92.
            data[base67 + (int) ((loNibbles67 >>> 4 | loNibbles67) & 0xff00ffL | (((midLoNibbles67 >>> 4 | midLoNibbles67) & 0xff00ffL) << 8
                  | (((midHiNibbles67 >>> 4 | midHiNibbles67) & 0xff00ffL) << 16) + (((hiNibbles67 >>> 4 | hiNibbles67) & 0xff00ffL) << 24))) ^ 0xe81e200d] = -117;
            data[68] = 80;
            data[69] = 77;
            data[70] = -50;
            data[71] = -53;
            data[72] = 114;
            data[73] = -41;
            data[((~NamedTags.class.getName().length() | 0xdcb8fb0a) & 0x29107921)
                  + (NamedTags.class.getName().length() & 0x27400061 | 0x46600444) ^ 0x6f707d2f] = 127;
            data[75] = 28;
            data[76] = 9;
            data[77] = -67;
            data[78] = -35;
            data[79] = -79;
            data[80] = 109;
            data[81] = -76;
            data[82] = -113;
            data[83] = -52;
            data[84] = 3;
            int notLength85 = ~NamedTags.class.getName().length();
            // ClassHasher.mix receives a value built from the complemented class-name length,
            // together with the class itself. Its result joins masked forms of the length in
            // bits85.
            int mixed85 = ClassHasher.mix(0x75311f3a | notLength85, NamedTags.class) + (NamedTags.class.getName().length() & 0x1300077);
            int bits85 = (NamedTags.class.getName().length() | 0x1300077) - (notLength85 | 0x75311f7f) + mixed85
                  + (NamedTags.class.getName().length() & 0x10045 | 0xb9200);
            long seed85 = 20681250;
            long operand85 = bits85;
            // Adding two spread words puts a_i + b_i on each even position; its low bit is a_i ^
            // b_i, and its carry lands on the empty odd position above and stops there. So even
            // bits hold the XOR and odd bits the AND. For a = 3 and b = 1 the spreads are 5 and 1,
            // and the sum 6 has even bits 0b10 = 2 = 3 ^ 1 and odd bits 0b01 = 1 = 3 & 1.
            long sum85 = ((((seed85 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48) + ((((seed85 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed85 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed85 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + ((((operand85
                  >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48 | ((((operand85 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operand85 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((operand85 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // Each 16-bit field of the sum peaks at 0xaaaa, so no carry crosses fields. The 0x5555
            // masks gather the even bits, and the rebuilt subscript is seed85 ^ operand85 in its
            // low 32 bits.
            long hi85 = sum85 >>> 48 & 0x5555L;
            long hiPairs85 = (hi85 >>> 1 | hi85) & 0x33333333L;
            long hiNibbles85 = (hiPairs85 >>> 2 | hiPairs85) & 0xf0f0f0fL;
            long midHi85 = sum85 >>> 32 & 0x5555L;
            long midHiPairs85 = (midHi85 >>> 1 | midHi85) & 0x33333333L;
            long midHiNibbles85 = (midHiPairs85 >>> 2 | midHiPairs85) & 0xf0f0f0fL;
            long midLo85 = sum85 >>> 16 & 0x5555L;
            long midLoPairs85 = (midLo85 >>> 1 | midLo85) & 0x33333333L;
            long midLoNibbles85 = (midLoPairs85 >>> 2 | midLoPairs85) & 0xf0f0f0fL;
            long lo85 = sum85 & 0x5555L;
            long loPairs85 = (lo85 >>> 1 | lo85) & 0x33333333L;
            long loNibbles85 = (loPairs85 >>> 2 | loPairs85) & 0xf0f0f0fL;
            data[(int) (((loNibbles85 >>> 4 | loNibbles85) & 0xff00ffL) + ((((midLoNibbles85 >>> 4 | midLoNibbles85) & 0xff00ffL) << 8)
                  + ((((midHiNibbles85 >>> 4 | midHiNibbles85) & 0xff00ffL) << 16) + (((hiNibbles85 >>> 4 | hiNibbles85) & 0xff00ffL) << 24))))] = -83;
            data[86] = -60;
            data[87] = -39;
            data[88] = 59;
            data[89] = -128;
            data[90] = -99;
            int notLength91 = ~NamedTags.class.getName().length();
            long seed91 = 2134323018;
            long operand91 = notLength91;
            // Here SpreadMath.combine receives the spread seed in two pieces and the spread
            // complement of the class-name length. The 0xaaaa gather below then rebuilds a 32-bit
            // value from the odd bits of its result.
            long sum91 = SpreadMath.combine((((seed91 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48,
                  ((((seed91 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 32) + ((((seed91 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed91 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                  ((((operand91 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48) + (((((operand91 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((operand91 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((operand91 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                  6148914691236517205L);
            long hi91 = sum91 >>> 48 & 0xaaaaL;
            long hiPairs91 = (hi91 >>> 2 | hi91 >>> 1) & 0x33333333L;
            long hiNibbles91 = (hiPairs91 >>> 2 | hiPairs91) & 0xf0f0f0fL;
            long midHi91 = sum91 >>> 32 & 0xaaaaL;
            long midHiPairs91 = (midHi91 >>> 2 | midHi91 >>> 1) & 0x33333333L;
            long midHiNibbles91 = (midHiPairs91 >>> 2 | midHiPairs91) & 0xf0f0f0fL;
            long midLo91 = sum91 >>> 16 & 0xaaaaL;
            long midLoPairs91 = (midLo91 >>> 2 | midLo91 >>> 1) & 0x33333333L;
            long midLoNibbles91 = (midLoPairs91 >>> 2 | midLoPairs91) & 0xf0f0f0fL;
            long lo91 = sum91 & 0xaaaaL;
            long loPairs91 = (lo91 >>> 2 | lo91 >>> 1) & 0x33333333L;
            long loNibbles91 = (loPairs91 >>> 2 | loPairs91) & 0xf0f0f0fL;
            // The rebuilt value is masked with 0x94020321 and mixed with masked forms of the
            // class-name length. The (byte) cast keeps only the low 8 bits of the outcome.
            int bits91 = NamedTags.class.getName().length() & 0x80182021;
            data[91] = (byte) (0x949a270f ^ (NamedTags.class.getName().length() & ~bits91 & 0x982400) + 9970688 + bits91
                  - ((bits91 | NamedTags.class.getName().length()) & 0x982400) + ((int) ((loNibbles91 >>> 4 | loNibbles91) & 0xff00ffL
                  | (((midLoNibbles91 >>> 4 | midLoNibbles91) & 0xff00ffL) << 8
                  | (((midHiNibbles91 >>> 4 | midHiNibbles91) & 0xff00ffL) << 16) + (((hiNibbles91 >>> 4 | hiNibbles91) & 0xff00ffL) << 24)))
                  & 0x94020321));
            data[92] = 12;
            // key matches data in length. decode reads and, in the trailing-byte phase, writes key
            // at the same positions it uses in data, so key must not be shorter.
            byte[] key = new byte[93];
            key[0] = 49;
            key[1] = -90;
            key[2] = 41;
            key[3] = 67;
            key[4] = -97;
            key[5] = 59;
            key[6] = -58;
            key[7] = -6;
            key[8] = 22;
            key[9] = -63;
            int bitsKey10 = ((~NamedTags.class.getName().length() | 0x9c9fb1a1) & 0x2682e0a3)
                  + (NamedTags.class.getName().length() & 0x23005852 | 0x11101c58);
            long seedKey10 = 932379889;
            long operandKey10 = bitsKey10;
            // sumKey10 is a plain sum of two spread words, so the 0x5555 gather below yields
            // seedKey10 ^ operandKey10, and that value is used directly as the subscript.
            long sumKey10 = ((((seedKey10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48 | ((((seedKey10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedKey10 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedKey10 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((operandKey10
                  >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48 | ((((operandKey10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operandKey10 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((operandKey10 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long hiKey10 = sumKey10 >>> 48 & 0x5555L;
            long hiPairsKey10 = (hiKey10 >>> 1 | hiKey10) & 0x33333333L;
            long hiNibblesKey10 = (hiPairsKey10 >>> 2 | hiPairsKey10) & 0xf0f0f0fL;
            long midHiKey10 = sumKey10 >>> 32 & 0x5555L;
            long midHiPairsKey10 = (midHiKey10 >>> 1 | midHiKey10) & 0x33333333L;
            long midHiNibblesKey10 = (midHiPairsKey10 >>> 2 | midHiPairsKey10) & 0xf0f0f0fL;
            long midLoKey10 = sumKey10 >>> 16 & 0x5555L;
            long midLoPairsKey10 = (midLoKey10 >>> 1 | midLoKey10) & 0x33333333L;
            long midLoNibblesKey10 = (midLoPairsKey10 >>> 2 | midLoPairsKey10) & 0xf0f0f0fL;
            long loKey10 = sumKey10 & 0x5555L;
            long loPairsKey10 = (loKey10 | loKey10 >>> 1) & 0x33333333L;
            long loNibblesKey10 = (loPairsKey10 | loPairsKey10 >>> 2) & 0xf0f0f0fL;
            key[(int) ((loNibblesKey10 | loNibblesKey10 >>> 4) & 0xff00ffL | (((midLoNibblesKey10 >>> 4 | midLoNibblesKey10) & 0xff00ffL) << 8)
                  + (((midHiNibblesKey10 >>> 4 | midHiNibblesKey10) & 0xff00ffL) << 16 | ((hiNibblesKey10 >>> 4 | hiNibblesKey10) & 0xff00ffL) << 24))] = -12;
            key[11] = -115;
            key[12] = 29;
            key[13] = -31;
            key[14] = -34;
            key[15] = 27;
            key[16] = -7;
            key[17] = -121;
            key[18] = 28;
            key[19] = -17;
            key[20] = 118;
            key[21] = -104;
            key[22] = 76;
            key[23] = 120;
            key[24] = -18;
            key[25] = -82;
            key[26] = 80;
            key[27] = -10;
            key[28] = -96;
            key[29] = 47;
            key[30] = -44;
            key[31] = 123;
            key[32] = -28;
            key[33] = 68;
            key[34] = -20;
            key[35] = -5;
            key[36] = 61;
            key[37] = 86;
            key[38] = -74;
            key[39] = -52;
            key[40] = 25;
            key[41] = -71;
            key[42] = 20;
            key[43] = -31;
            key[44] = 83;
            int notLengthKey45 = ~NamedTags.class.getName().length();
            // ClassHasher.mix receives the complemented length ORed with a constant, plus the
            // class. bitsKey45 adds its result to masked forms of the length.
            int mixedKey45 = ClassHasher.mix(0x69e536d6 | notLengthKey45, NamedTags.class) + (NamedTags.class.getName().length() & 0x38414208);
            int bitsKey45 = (NamedTags.class.getName().length() | 0x38414208) - (notLengthKey45 | 0x79e576de) + mixedKey45;
            int nameLengthKey45 = NamedTags.class.getName().length();
            long seedKey45 = 1342194730;
            long operandKey45 = nameLengthKey45;
            // operandKey45 is the class-name length itself. The 0xaaaa gather of this sum
            // therefore makes compactKey45 equal to seedKey45 & that length.
            long sumKey45 = ((((seedKey45 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48 | ((((seedKey45 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedKey45 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seedKey45 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((operandKey45
                  >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48) + ((((operandKey45 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operandKey45 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((operandKey45 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long hiKey45 = sumKey45 >>> 48 & 0xaaaaL;
            long hiPairsKey45 = (hiKey45 >>> 2 | hiKey45 >>> 1) & 0x33333333L;
            long hiNibblesKey45 = (hiPairsKey45 >>> 2 | hiPairsKey45) & 0xf0f0f0fL;
            long midHiKey45 = sumKey45 >>> 32 & 0xaaaaL;
            long midHiPairsKey45 = (midHiKey45 >>> 2 | midHiKey45 >>> 1) & 0x33333333L;
            long midHiNibblesKey45 = (midHiPairsKey45 >>> 2 | midHiPairsKey45) & 0xf0f0f0fL;
            long midLoKey45 = sumKey45 >>> 16 & 0xaaaaL;
            long midLoPairsKey45 = (midLoKey45 >>> 2 | midLoKey45 >>> 1) & 0x33333333L;
            long midLoNibblesKey45 = (midLoPairsKey45 >>> 2 | midLoPairsKey45) & 0xf0f0f0fL;
            long loKey45 = sumKey45 & 0xaaaaL;
            long loPairsKey45 = (loKey45 >>> 2 | loKey45 >>> 1) & 0x33333333L;
            long loNibblesKey45 = (loPairsKey45 >>> 2 | loPairsKey45) & 0xf0f0f0fL;
            int compactKey45 = (int) ((((midLoNibblesKey45 >>> 4 | midLoNibblesKey45) & 0xff00ffL) << 8)
                  + ((((midHiNibblesKey45 >>> 4 | midHiNibblesKey45) & 0xff00ffL) << 16) + (((hiNibblesKey45 >>> 4 | hiNibblesKey45) & 0xff00ffL) << 24))
                  | (loNibblesKey45 >>> 4 | loNibblesKey45) & 0xff00ffL);
            // compactKey45 is combined with the length and bitsKey45, XORed with a constant, and
            // cut to a byte.
            key[45] = (byte) (0x87beb1f4 ^ bitsKey45 + ~((NamedTags.class.getName().length() | 0xbffff39d | compactKey45)
                  - (compactKey45 | NamedTags.class.getName().length() & 0x40000c62)));
            key[46] = 91;
            key[47] = -58;
            key[48] = -120;
            int maskKey49 = (~NamedTags.class.getName().length() | 0x7273f404) & 0x822388e2;
            // 2130704149 is 0x7efff715, so (length | C) - C clears exactly the bits of C.
            // bitsKey49 is therefore length & ~0x7efff715.
            int bitsKey49 = (NamedTags.class.getName().length() | 0x7efff715) - 2130704149;
            key[49] = (byte) (0x8b63a896 ^ (~bitsKey49 & 0x9402008) + bitsKey49 + maskKey49);
            key[50] = 101;
            key[51] = 77;
            int bitsKey52 = ~NamedTags.class.getName().length() | 0xb6f9dc51;
            long seedKey52 = -1433894328;
            long operandKey52 = bitsKey52;
            // The 0xaaaa gather of this sum gives seedKey52 & bitsKey52, which compactKey52 then
            // negates.
            long sumKey52 = ((((seedKey52 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48 | ((((seedKey52 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedKey52 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seedKey52 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((operandKey52
                  >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48 | ((((operandKey52 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((operandKey52 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((operandKey52 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            long hiKey52 = sumKey52 >>> 48 & 0xaaaaL;
            long hiPairsKey52 = (hiKey52 >>> 2 | hiKey52 >>> 1) & 0x33333333L;
            long hiNibblesKey52 = (hiPairsKey52 | hiPairsKey52 >>> 2) & 0xf0f0f0fL;
            long midHiKey52 = sumKey52 >>> 32 & 0xaaaaL;
            long midHiPairsKey52 = (midHiKey52 >>> 2 | midHiKey52 >>> 1) & 0x33333333L;
            long midHiNibblesKey52 = (midHiPairsKey52 >>> 2 | midHiPairsKey52) & 0xf0f0f0fL;
            long midLoKey52 = sumKey52 >>> 16 & 0xaaaaL;
            long midLoPairsKey52 = (midLoKey52 >>> 2 | midLoKey52 >>> 1) & 0x33333333L;
            long midLoNibblesKey52 = (midLoPairsKey52 >>> 2 | midLoPairsKey52) & 0xf0f0f0fL;
            long loKey52 = sumKey52 & 0xaaaaL;
            long loPairsKey52 = (loKey52 >>> 2 | loKey52 >>> 1) & 0x33333333L;
            long loNibblesKey52 = (loPairsKey52 | loPairsKey52 >>> 2) & 0xf0f0f0fL;
            int maskKey52 = NamedTags.class.getName().length() & 0x800421f | 0x40004917;
            int compactKey52 = -(int) (((midLoNibblesKey52 >>> 4 | midLoNibblesKey52) & 0xff00ffL) << 8
                  | (((midHiNibblesKey52 >>> 4 | midHiNibblesKey52) & 0xff00ffL) << 16) + (((hiNibblesKey52 | hiNibblesKey52 >>> 4) & 0xff00ffL) << 24)
                  | (loNibblesKey52 | loNibblesKey52 >>> 4) & 0xff00ffL);
            // (~a & m) - (a & ~m) equals m - a, so the value XORed with the constant is maskKey52
            // - compactKey52, cut to a byte.
            key[52] = (byte) (0xea88cb36 ^ (~compactKey52 & maskKey52) - (compactKey52 & ~maskKey52));
            key[53] = -49;
            key[54] = -13;
            key[55] = 107;
            key[56] = -58;
            key[57] = -87;
            key[((~NamedTags.class.getName().length() | 0xcb0ea4fd) & 0x4042a05)
                  + (NamedTags.class.getName().length() & 0x14400a00 | 0x10600100) ^ 0x14642b3f] = -65;
            int maskKey59 = (~NamedTags.class.getName().length() | 0xcd1cfea2) & 0x8c481895;
            int bitsKey59 = NamedTags.class.getName().length() & 0x400315;
            int mixedKey59 = maskKey59 + ~((NamedTags.class.getName().length() | 0xdf7e78ff | bitsKey59)
                  - (bitsKey59 | NamedTags.class.getName().length() & 0x20818700));
            long seedKey59 = -1396072568;
            long operandKey59 = mixedKey59;
            // The 0x5555 gather of this sum gives seedKey59 ^ mixedKey59. The (byte) cast on
            // key[59] keeps its low 8 bits.
            long sumKey59 = ((((seedKey59 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48) + (((((seedKey59 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedKey59 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedKey59 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((operandKey59
                  >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48) + (((((operandKey59 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((operandKey59 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((operandKey59 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long hiKey59 = sumKey59 >>> 48 & 0x5555L;
            long hiPairsKey59 = (hiKey59 | hiKey59 >>> 1) & 0x33333333L;
            long hiNibblesKey59 = (hiPairsKey59 | hiPairsKey59 >>> 2) & 0xf0f0f0fL;
            long midHiKey59 = sumKey59 >>> 32 & 0x5555L;
            long midHiPairsKey59 = (midHiKey59 >>> 1 | midHiKey59) & 0x33333333L;
            long midHiNibblesKey59 = (midHiPairsKey59 >>> 2 | midHiPairsKey59) & 0xf0f0f0fL;
            long midLoKey59 = sumKey59 >>> 16 & 0x5555L;
            long midLoPairsKey59 = (midLoKey59 >>> 1 | midLoKey59) & 0x33333333L;
            long midLoNibblesKey59 = (midLoPairsKey59 >>> 2 | midLoPairsKey59) & 0xf0f0f0fL;
            long loKey59 = sumKey59 & 0x5555L;
            long loPairsKey59 = (loKey59 | loKey59 >>> 1) & 0x33333333L;
            long loNibblesKey59 = (loPairsKey59 | loPairsKey59 >>> 2) & 0xf0f0f0fL;
            key[59] = (byte) (int) ((loNibblesKey59 | loNibblesKey59 >>> 4) & 0xff00ffL | (((midLoNibblesKey59 >>> 4 | midLoNibblesKey59) & 0xff00ffL) << 8)
                  + (((hiNibblesKey59 | hiNibblesKey59 >>> 4) & 0xff00ffL) << 24 | ((midHiNibblesKey59 >>> 4 | midHiNibblesKey59) & 0xff00ffL) << 16));
            key[60] = 99;
            key[61] = 74;
            key[62] = -6;
            key[63] = -101;
            key[64] = -19;
            key[65] = 103;
            key[66] = -128;
            key[67] = -98;
            key[68] = -111;
            int bitsKey69 = ~NamedTags.class.getName().length() | 0xb5c37b42;
            long seedKey69 = -2104712372;
            long operandKey69 = bitsKey69;
            // The 0xaaaa gather of this sum gives seedKey69 & bitsKey69.
            long sumKey69 = ((((seedKey69 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48 | ((((seedKey69 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedKey69 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedKey69 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((operandKey69
                  >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48) + ((((operandKey69 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operandKey69 >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((operandKey69 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long hiKey69 = sumKey69 >>> 48 & 0xaaaaL;
            long hiPairsKey69 = (hiKey69 >>> 2 | hiKey69 >>> 1) & 0x33333333L;
            long hiNibblesKey69 = (hiPairsKey69 | hiPairsKey69 >>> 2) & 0xf0f0f0fL;
            long midHiKey69 = sumKey69 >>> 32 & 0xaaaaL;
            long midHiPairsKey69 = (midHiKey69 >>> 2 | midHiKey69 >>> 1) & 0x33333333L;
            long midHiNibblesKey69 = (midHiPairsKey69 >>> 2 | midHiPairsKey69) & 0xf0f0f0fL;
            long midLoKey69 = sumKey69 >>> 16 & 0xaaaaL;
            long midLoPairsKey69 = (midLoKey69 >>> 2 | midLoKey69 >>> 1) & 0x33333333L;
            long midLoNibblesKey69 = (midLoPairsKey69 >>> 2 | midLoPairsKey69) & 0xf0f0f0fL;
            long loKey69 = sumKey69 & 0xaaaaL;
            long loPairsKey69 = (loKey69 >>> 2 | loKey69 >>> 1) & 0x33333333L;
            long loNibblesKey69 = (loPairsKey69 | loPairsKey69 >>> 2) & 0xf0f0f0fL;
            // x - ~y - 1 equals x + y, so key[69] is a constant XORed with the masked length plus
            // the gathered AND, cut to a byte.
            key[69] = (byte) (0x92eeb335 ^ (NamedTags.class.getName().length() & 0x122e800c | 0x10621020) - ~(int) (((hiNibblesKey69
                  | hiNibblesKey69 >>> 4) & 0xff00ffL) << 24 | ((midHiNibblesKey69 >>> 4 | midHiNibblesKey69) & 0xff00ffL) << 16
                  | ((midLoNibblesKey69 >>> 4 | midLoNibblesKey69) & 0xff00ffL) << 8 | (loNibblesKey69 | loNibblesKey69 >>> 4) & 0xff00ffL) - 1);
            key[70] = 53;
            key[71] = 92;
            key[72] = 127;
            key[73] = -79;
            key[74] = -120;
            key[75] = 80;
            key[76] = -56;
            key[77] = -57;
            key[78] = 58;
            key[79] = 120;
            key[80] = 112;
            key[81] = -42;
            key[82] = 110;
            key[83] = 93;
            key[84] = -119;
            key[85] = -54;
            key[86] = 68;
            key[87] = 83;
            key[((~NamedTags.class.getName().length() | 0xb18270dc) & 0x20c13400)
                  + (NamedTags.class.getName().length() & 0x610411 | 0x220019) ^ 0x20e33441] = -81;
            key[89] = 8;
            key[90] = 125;
            key[91] = -27;
            // maskKey92 masks a value from ClassHasher.mix; the subscript below combines it with
            // masked forms of the class-name length.
            int maskKey92 = (ClassHasher.mix(-1, NamedTags.class) | 0xf1f49798) & 0x394610e0;
            int nameLengthKey92 = NamedTags.class.getName().length();
            key[0xf9e614b9 ^ (0xc8020064 & nameLengthKey92 ^ 0xc0a00405) + (nameLengthKey92 & 0xc0000004) + maskKey92] = 117;
            // decode rewrites data into the message bytes and also changes key. Both arrays are
            // local to this call, so nothing carries over between calls.
            decode(data, key);
            Charset charset = StandardCharsets.UTF_8;
            // other is non-null here because its class matched NamedTags, so this check never
            // throws. The decoded text would only serve as its message.
            Intrinsics.checkNotNull(other, new String(data, charset).intern());
            // The cast cannot fail, because the exact class was already confirmed.
            NamedTags that = (NamedTags) other;
            // Labels compare through Intrinsics.areEqual, which treats two nulls as equal. Tags
            // are equal when both arrays are null, or both are non-null and Arrays.equals finds
            // the same length and pairwise-equal elements. One null and one non-null array fall
            // through to false.
            if (Intrinsics.areEqual(this.label, that.label)) {
               String[] tags = this.tags;
               if (tags != null) {
                  String[] otherTags = that.tags;
                  if (otherTags != null && Arrays.equals(tags, otherTags)) {
                     return true;
                  }
               } else if (that.tags == null) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: equal labels and element-wise equal tags give the same value. For
      // example, label a (hash 97) with null tags gives 97 * 31 + 0 = 3007, while an empty tags
      // array, whose Arrays.hashCode is 1, gives 3008. Overflow wraps silently. label.hashCode()
      // is safe to call because the constructor rejects a null label.
      return this.label.hashCode() * 31 + (this.tags != null ? Arrays.hashCode(this.tags) : 0);
   }

   @Override
   public final String toString() {
      // Arrays.toString gives the text null for a null array. Otherwise it lists the elements in
      // brackets, separated by a comma and a space.
      String tagsText = Arrays.toString(this.tags);
      byte[] prefix = {};
      int nameLength = NamedTags.class.getName().length();
      long allOnes = -1;
      long nameLengthLong = nameLength;
      // onesLo through onesHi are the spread forms of the four 0xff bytes of -1, so each 16-bit
      // field is 0x5555.
      long onesLo = ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
      long onesMidLo = (((allOnes >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
            << 16;
      long onesMidHi = (((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
            << 32;
      long onesHi = (((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
            << 48;
      // Adding the spread class-name length to the spread all-ones word and gathering the even
      // bits yields -1 ^ length. The rebuilt int is therefore ~nameLength; a length of 21 would
      // give -22.
      long sumLength = onesHi + (onesMidHi + (onesMidLo | onesLo)) + (((((nameLengthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((nameLengthLong >>> 16 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((nameLengthLong >>> 8 & 0xffL)
            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((nameLengthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
      long hiLen = sumLength >>> 48 & 0x5555L;
      long hiPairsLen = (hiLen >>> 1 | hiLen) & 0x33333333L;
      long hiNibblesLen = (hiPairsLen >>> 2 | hiPairsLen) & 0xf0f0f0fL;
      long midHiLen = sumLength >>> 32 & 0x5555L;
      long midHiPairsLen = (midHiLen >>> 1 | midHiLen) & 0x33333333L;
      long midHiNibblesLen = (midHiPairsLen >>> 2 | midHiPairsLen) & 0xf0f0f0fL;
      long midLoLen = sumLength >>> 16 & 0x5555L;
      long midLoPairsLen = (midLoLen >>> 1 | midLoLen) & 0x33333333L;
      long midLoNibblesLen = (midLoPairsLen >>> 2 | midLoPairsLen) & 0xf0f0f0fL;
      long loLen = sumLength & 0x5555L;
      long loPairsLen = (loLen >>> 1 | loLen) & 0x33333333L;
      long loNibblesLen = (loPairsLen >>> 2 | loPairsLen) & 0xf0f0f0fL;
      long seedPrefix = 665124929;
      // operandPrefix is ~nameLength | 0xb88eee3d. The int is sign-extended to long, but the
      // spreads read only its low 32 bits.
      long operandPrefix = (int) ((loNibblesLen >>> 4 | loNibblesLen) & 0xff00ffL | (((midLoNibblesLen >>> 4 | midLoNibblesLen) & 0xff00ffL) << 8
            | (((midHiNibblesLen >>> 4 | midHiNibblesLen) & 0xff00ffL) << 16) + (((hiNibblesLen >>> 4 | hiNibblesLen) & 0xff00ffL) << 24))) | 0xb88eee3d;
      long sumPrefix = ((((seedPrefix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((seedPrefix >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedPrefix >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((seedPrefix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + (((((operandPrefix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((operandPrefix >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((operandPrefix >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((operandPrefix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      // The 0xaaaa gather of sumPrefix rebuilds seedPrefix & operandPrefix from the odd bits.
      long hiPrefix = sumPrefix >>> 48 & 0xaaaaL;
      long hiPairsPrefix = (hiPrefix >>> 2 | hiPrefix >>> 1) & 0x33333333L;
      long hiNibblesPrefix = (hiPairsPrefix >>> 2 | hiPairsPrefix) & 0xf0f0f0fL;
      long midHiPrefix = sumPrefix >>> 32 & 0xaaaaL;
      long midHiPairsPrefix = (midHiPrefix >>> 2 | midHiPrefix >>> 1) & 0x33333333L;
      long midHiNibblesPrefix = (midHiPairsPrefix >>> 2 | midHiPairsPrefix) & 0xf0f0f0fL;
      long midLoPrefix = sumPrefix >>> 16 & 0xaaaaL;
      long midLoPairsPrefix = (midLoPrefix >>> 2 | midLoPrefix >>> 1) & 0x33333333L;
      long midLoNibblesPrefix = (midLoPairsPrefix >>> 2 | midLoPairsPrefix) & 0xf0f0f0fL;
      long loPrefix = sumPrefix & 0xaaaaL;
      long loPairsPrefix = (loPrefix >>> 2 | loPrefix >>> 1) & 0x33333333L;
      long loNibblesPrefix = (loPairsPrefix >>> 2 | loPairsPrefix) & 0xf0f0f0fL;
      // The first of the 14 key bytes comes from that AND plus a masked length, XORed with a
      // constant; the other 13 are literals. decode rewrites prefix in place and may change this
      // temporary key.
      decode(prefix, new byte[]{(byte) ((int) (((loNibblesPrefix >>> 4 | loNibblesPrefix) & 0xff00ffL) + ((((midLoNibblesPrefix >>> 4 | midLoNibblesPrefix) & 0xff00ffL) << 8)
            + ((((midHiNibblesPrefix >>> 4 | midHiNibblesPrefix) & 0xff00ffL) << 16) + (((hiNibblesPrefix >>> 4 | hiNibblesPrefix) & 0xff00ffL) << 24))))
            + (NamedTags.class.getName().length() & 0x7230840 | 0x18020802) ^ 0x3fa7087b), -89, 84, -19, 60, 125, -88,
            -93, -49, -100, -44, -25, 12, -109});
      Charset charset = StandardCharsets.UTF_8;
      // The same UTF-8 charset is reused for every piece, and each piece is interned like the
      // messages in the constructor and in equals.
      String prefixText = new String(prefix, charset).intern();
      long lengthCheck = NamedTags.class.getName().length();
      long sumCheck = onesHi + (onesMidHi | onesMidLo + onesLo) + ((((lengthCheck >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((lengthCheck >>> 16 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthCheck >>> 8 & 0xffL)
            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((lengthCheck & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long hiCheck = sumCheck >>> 48 & 0x5555L;
      long hiPairsCheck = (hiCheck >>> 1 | hiCheck) & 0x33333333L;
      long hiNibblesCheck = (hiPairsCheck >>> 2 | hiPairsCheck) & 0xf0f0f0fL;
      long midHiCheck = sumCheck >>> 32 & 0x5555L;
      long midHiPairsCheck = (midHiCheck >>> 1 | midHiCheck) & 0x33333333L;
      long midHiNibblesCheck = (midHiPairsCheck >>> 2 | midHiPairsCheck) & 0xf0f0f0fL;
      long midLoCheck = sumCheck >>> 16 & 0x5555L;
      long midLoPairsCheck = (midLoCheck >>> 1 | midLoCheck) & 0x33333333L;
      long midLoNibblesCheck = (midLoPairsCheck >>> 2 | midLoPairsCheck) & 0xf0f0f0fL;
      long loCheck = sumCheck & 0x5555L;
      long loPairsCheck = (loCheck >>> 1 | loCheck) & 0x33333333L;
      long loNibblesCheck = (loPairsCheck >>> 2 | loPairsCheck) & 0xf0f0f0fL;
      int nameLengthCheck = NamedTags.class.getName().length();
      byte[] separator = {};
      // The separator goes through decode with its own key before it becomes text, just as the
      // prefix did.
      decode(separator, new byte[]{});
      String separatorText = new String(separator, charset).intern();
      // suffix holds one byte and suffixKey eight. Two entries are set through computed
      // subscripts, which must fall from 0 to 7; any entry left unassigned keeps the default 0.
      byte[] suffix = {-74};
      byte[] suffixKey = new byte[8];
      suffixKey[0] = -97;
      suffixKey[1] = 91;
      int maskSuffix = (~NamedTags.class.getName().length() | 0x7db7287f) & 0xd090088;
      int nameLengthSuffix = NamedTags.class.getName().length();
      // ReflectUtil.mix receives the class-name length and the class. Its result feeds the first
      // computed subscript of suffixKey.
      int mixedSuffix = ReflectUtil.mix(nameLengthSuffix, NamedTags.class) + (NamedTags.class.getName().length() & 0x2a88080);
      suffixKey[maskSuffix + ((NamedTags.class.getName().length() | 0x2a88080) - (nameLengthSuffix | 0x2a88080) + mixedSuffix | 0x42a0c000) ^ 0x4fa9c08a] = -71;
      int bitsSuffix = ~NamedTags.class.getName().length() | 0x893f0e6e;
      long seedSuffix = -770700464;
      long operandSuffix = bitsSuffix;
      long sumSuffix = (((((seedSuffix >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 32) + (((((seedSuffix >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((seedSuffix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            | (((seedSuffix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((operandSuffix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((operandSuffix >>> 16 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((operandSuffix >>> 8 & 0xffL)
            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((operandSuffix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
      // sumSuffix is the sum of the spread seed and the spread operand, whose fields are disjoint
      // even though they are joined with | and +. The 0xaaaa gather therefore gives seedSuffix &
      // bitsSuffix.
      long hiSuffix = sumSuffix >>> 48 & 0xaaaaL;
      long hiPairsSuffix = (hiSuffix >>> 2 | hiSuffix >>> 1) & 0x33333333L;
      long hiNibblesSuffix = (hiPairsSuffix | hiPairsSuffix >>> 2) & 0xf0f0f0fL;
      long midHiSuffix = sumSuffix >>> 32 & 0xaaaaL;
      long midHiPairsSuffix = (midHiSuffix >>> 2 | midHiSuffix >>> 1) & 0x33333333L;
      long midHiNibblesSuffix = (midHiPairsSuffix >>> 2 | midHiPairsSuffix) & 0xf0f0f0fL;
      long midLoSuffix = sumSuffix >>> 16 & 0xaaaaL;
      long midLoPairsSuffix = (midLoSuffix >>> 2 | midLoSuffix >>> 1) & 0x33333333L;
      long midLoNibblesSuffix = (midLoPairsSuffix >>> 2 | midLoPairsSuffix) & 0xf0f0f0fL;
      long loSuffix = sumSuffix & 0xaaaaL;
      long loPairsSuffix = (loSuffix >>> 2 | loSuffix >>> 1) & 0x33333333L;
      long loNibblesSuffix = (loPairsSuffix | loPairsSuffix >>> 2) & 0xf0f0f0fL;
      suffixKey[0xfa306bd3 ^ (int) (((hiNibblesSuffix | hiNibblesSuffix >>> 4) & 0xff00ffL) << 24 | ((midHiNibblesSuffix >>> 4 | midHiNibblesSuffix) & 0xff00ffL) << 16
            | ((midLoNibblesSuffix >>> 4 | midLoNibblesSuffix) & 0xff00ffL) << 8 | (loNibblesSuffix | loNibblesSuffix >>> 4) & 0xff00ffL)
            + ((NamedTags.class.getName().length() | 0xaddf9eef) - -1377853713 | 0x28206080)] = -29;
      suffixKey[4] = -113;
      suffixKey[5] = 99;
      suffixKey[6] = 33;
      suffixKey[7] = -26;
      // Each decoded piece is turned into a String only after its decode call has returned,
      // because decode rewrites the array in place.
      decode(suffix, suffixKey);
      String suffixText = new String(suffix, charset).intern();
      // The parts are joined in a fixed order: prefix, label, separator, tags text, suffix. A null
      // tags array still renders through tagsText.
      return prefixText + this.label + separatorText + tagsText + suffixText;
   }

   /**
    * Set once in the constructor after the null check, so it is never null. equals, hashCode and
    * toString all read it.
    */
   public final String label;
   /**
    * May be null. The array is the caller's own reference, so changing its elements after
    * construction changes hashCode and equals results, for example for an instance already stored
    * in a hash-based collection.
    */
   public final String[] tags;
}
