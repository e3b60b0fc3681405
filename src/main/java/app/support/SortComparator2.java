/*
 * Comparator whose ordering is picked by sortKey, covering signatures, annotated fields, ranked
 * entries, files, byte arrays, pairs, sizes, keyed entries and attributes. Each case casts both
 * arguments to the type it expects, so elements must match the key or a ClassCastException
 * follows. Keys 0 to 11 have their own case, and any other key falls to the attribute comparison.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.util.Size;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

public final class SortComparator2 implements Comparator {

    public final int sortKey;

    public SortComparator2(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortKey) {
            case 0: {
                SignatureBase left = (SignatureBase) first;
                SignatureBase right = (SignatureBase) second;
                // Ascending by algorithm id; Integer.compare avoids the overflow a subtraction
                // could hit.
                return Integer.compare(left.algorithm.getId(), right.algorithm.getId());
            }
            case 1: {
                com.android.apksig.internal.asn1.a left = (com.android.apksig.internal.asn1.a) first;
                com.android.apksig.internal.asn1.a right = (com.android.apksig.internal.asn1.a) second;
                return left.b_2.index() - right.b_2.index();
            }
            case 2: {
                AnnotatedField left = (AnnotatedField) first;
                AnnotatedField right = (AnnotatedField) second;
                return left.annotation.index() - right.annotation.index();
            }
            case 3: {
                RankedEntry left = (RankedEntry) first;
                RankedEntry right = (RankedEntry) second;
                return Intrinsics.compare(left.rank, right.rank);
            }
            case 4: {
                // Newest first.
                File file = (File) first;
                // Arguments are swapped, so a file modified at 200 sorts before one modified at
                // 100.
                return Long.compare(((File) second).lastModified(), file.lastModified());
            }
            case 5: {
                // Reverse name order.
                File file = (File) first;
                return ((File) second).getName().compareTo(file.getName());
            }
            case 6: {
                File file = (File) first;
                File file1 = (File) second;
                String name = file.getName();
                // Only the first prefixLength characters are compared, so files sharing that
                // prefix compare equal; a shorter name makes substring throw
                // StringIndexOutOfBoundsException.
                int f = FileNameFormat.prefixLength;
                return name.substring(0, f).compareTo(file1.getName().substring(0, f));
            }
            case 7: {
                byte[] bs = (byte[]) first;
                byte[] bs1 = (byte[]) second;
                int i;
                // A shorter array sorts first whatever its content. Equal lengths compare byte by
                // byte as signed values, so 0x80 (-128) sorts before 0x01.
                if (bs.length == bs1.length) {
                    i = 0;
                    for (int i1 = 0; i1 < bs.length; i1++) {
                        byte b = bs[i1];
                        byte b1 = bs1[i1];
                        if (b != b1) {
                            return b - b1;
                        }
                    }
                    // Reached only when every byte matched, giving 0.
                    return i;
                }
                i = bs.length - bs1.length;
                return i;
            }
            case 8: {
                Pair pair = (Pair) first;
                Pair pair1 = (Pair) second;
                // Ascending by span, second minus first: pair (5,8) with span 3 sorts before (2,9)
                // with span 7.
                return ((Number) pair.getSecond()).intValue() - ((Number) pair.getFirst()).intValue() - (((Number) pair1.getSecond()).intValue() - ((Number) pair1.getFirst()).intValue());
            }
            case 9: {
                androidx.compose.ui.node.h holder1 = (androidx.compose.ui.node.h) first;
                androidx.compose.ui.node.h holder2 = (androidx.compose.ui.node.h) second;
                float f = holder1.V;
                float f1 = holder2.V;
                // Ordered by V, with x breaking ties only when V values are exactly equal.
                return f == f1 ? Intrinsics.compare(holder1.x, holder2.x) : Float.compare(f, f1);
            }
            case 10: {
                Size size = (Size) first;
                Size size1 = (Size) second;
                // Areas are multiplied as long so large width-times-height products cannot
                // overflow int. signum reduces the difference to -1, 0 or 1, e.g. 1920x1080
                // against 1280x720 gives 1.
                return Long.signum((((long) size.getWidth()) * size.getHeight()) - (((long) size1.getWidth()) * size1.getHeight()));
            }
            case 11: {
                KeyedEntry left = (KeyedEntry) first;
                KeyedEntry right = (KeyedEntry) second;
                return left.key.compareTo(right.key);
            }
            default: {
                Attribute attribute = (Attribute) first;
                Attribute attribute1 = (Attribute) second;
                // Both Attributes must be CustomAttribute instances, or the cast throws.
                return ((CustomAttribute) attribute).key.compareTo(((CustomAttribute) attribute1).key);
            }
        }
    }
}
