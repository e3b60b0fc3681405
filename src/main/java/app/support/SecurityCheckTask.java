/*
 * Bundles one deferred action into a Function0: a constructor stores a kind code and three untyped
 * objects, and invoke() picks one of five branches by kind and casts the objects to the types that
 * branch needs. Kinds 0 and 2 pass them to static helpers that take a CertificatePinner. Kind 1
 * runs controller.applyChanges with the scope frame and controller state swapped, then restores
 * them. Kind 3 joins a keyed trace read from a group reader with a parent trace. Any other kind
 * runs a package scan step and returns a CheckResult.
 */
package app.support;

import android.content.Context;

import androidx.compose.runtime.changelist.OperationErrorContext;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

public final class SecurityCheckTask implements Function0 {
    // Selects which deferred action invoke() runs.
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind: (CertificatePinner, List, String)
     * for 0; (Controller, Frame, PatternTokenEncoding) for 1; (CertificatePinner, Handshake,
     * Address) for 2; (GroupAnchor, GroupReader, OperationErrorContext) for 3; and
     * (SuspiciousAppScanner, Context, LinkedHashSet) otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds a kind 1 task that stores the controller, frame and composition for invoke();
     * the Task3 argument is not stored in any field.
     */
    public SecurityCheckTask(Controller controller, Frame frame, PatternTokenEncoding composition, Task3 task) {
        kind = 1;
        this.first = controller;
        this.second = frame;
        this.third = composition;
    }

    /**
     * Every branch runs inside one try block, so any Throwable a branch raises, including a
     * ClassCastException from a mismatched constructor argument, reaches the caller unchanged
     * through sneakyThrow.
     */
    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            // Branch bodies read the copied locals rather than the fields; the fields are final,
            // so each call to invoke() sees the same inputs.
            switch (kind) {
                case 0:
                    // Returns whatever CertificatePinner.a gives for the pinner, list and string
                    // stored at construction.
                    return CertificatePinner.a((CertificatePinner) first, (List) second, (String) third);
                case 1:
                    {
                        Controller controller = (Controller) first;
                        Frame frame = (Frame) second;
                        PatternTokenEncoding composition = (PatternTokenEncoding) third;
                        // The scope belongs to the controller, so the frame swap below is visible
                        // to everything else that reads this scope during applyChanges.
                        Scope scope = controller.scope;
                        Frame previousFrame = scope.frame;
                        try {
                            // The previous frame is captured before this assignment so that the
                            // outermost finally can put it back even if applyChanges throws.
                            scope.frame = frame;
                            PatternTokenEncoding previousComposition = controller.composition;
                            int[] previousChangeList = controller.changeList;
                            AnchorSet previousAnchors = controller.anchors;
                            // changeList and anchors are nulled for the call and saved first, so
                            // the finally block can put back the controller's own arrays
                            // afterwards.
                            controller.changeList = null;
                            controller.anchors = null;
                            try {
                                controller.composition = composition;
                                boolean previousBusy = scope.busy;
                                try {
                                    // busy is forced to false only for the applyChanges call; the
                                    // inner finally restores the earlier flag before any other
                                    // field is restored.
                                    scope.busy = false;
                                    // Runs with the swapped frame, composition and nulled change
                                    // list and anchors; both arguments are null.
                                    controller.applyChanges(null, null);
                                } finally {
                                    scope.busy = previousBusy;
                                }
                            } finally {
                                // Restores composition, changeList and anchors whether
                                // applyChanges returned or threw, so a failure cannot leave the
                                // controller pointing at the temporary composition.
                                controller.composition = previousComposition;
                                controller.changeList = previousChangeList;
                                controller.anchors = previousAnchors;
                            }
                        } finally {
                            // Restored last, in reverse order of the swaps, so the frame is back
                            // in place only after the controller state has been put back.
                            scope.frame = previousFrame;
                        }
                        // The action has no value of its own, so the branch returns the shared
                        // unit instance.
                        return UnitValue.INSTANCE;
                    }
                case 2:
                    // Same shape as kind 0, but the stored objects are passed to ConnectPlan.a as
                    // pinner, handshake and address.
                    return ConnectPlan.a((CertificatePinner) first, (Handshake) second, (Address) third);
                case 3:
                    {
                        GroupAnchor anchor = (GroupAnchor) first;
                        GroupReader reader = (GroupReader) second;
                        OperationErrorContext context = (OperationErrorContext) third;
                        // A null anchor leaves the reader where it is; otherwise moveTo receives a
                        // relative step, the anchor's index minus the current position, e.g. index
                        // 12 at position 5 moves forward 7.
                        if (anchor != null) {
                            reader.moveTo(reader.indexOf(anchor) - reader.position);
                        }
                        // Builds the trace from the reader's current position, so after the move
                        // above it starts at the anchor's group.
                        List trace = TraceBuilder.build(reader, null, reader.position, null);
                        // Only the last entry's key is needed; an empty trace leaves currentKey
                        // null.
                        KeyedEntry lastEntry = (KeyedEntry) CollectionExtensions.lastOrNull(trace);
                        Integer currentKey;
                        if (lastEntry != null) {
                            currentKey = lastEntry.key;
                        } else {
                            currentKey = null;
                        }
                        // The context supplies a parent trace for the key found here, or for null
                        // when the local trace was empty.
                        List parentTrace = context.d(currentKey);
                        // With a key and a non-empty parent trace, the parent's first entry is
                        // replaced by a keyless entry carrying currentKey; e.g. trace [A, B with
                        // key 5] and parent [P, Q] give [A, B, (null, 5), Q].
                        if (currentKey != null && !parentTrace.isEmpty()) {
                            KeyedEntry head = (KeyedEntry) CollectionExtensions.first(parentTrace);
                            List rest = CollectionExtensions.dropFirst((Iterable) parentTrace);
                            // Throws a NullPointerException if the parent trace starts with a null
                            // entry; head is not used after this.
                            head.getClass();
                            parentTrace = CollectionExtensions.plus((Collection) ListFactory.listOf(new KeyedEntry(null, currentKey)), (Iterable) rest);
                        }
                        // The local trace always comes first in the combined list, followed by the
                        // possibly rewritten parent trace.
                        return CollectionExtensions.plus((Collection) trace, (Iterable) parentTrace);
                    }
                default:
                    {
                        // Runs for every kind other than 0 to 3, so a constructor call with an
                        // unexpected kind code lands here and fails on these casts unless the
                        // objects match.
                        SuspiciousAppScanner scanner = (SuspiciousAppScanner) first;
                        Context context = (Context) second;
                        Set installedPackages = (LinkedHashSet) third;
                        // Array sizes and indices below are hidden behind bit-interleaving arithmetic.
                        int nameComplement = ~SuspiciousAppScanner.class.getName().length();
                        // sizeOperand depends only on the length of SuspiciousAppScanner's class
                        // name, so the array size below is fixed for a given build.
                        int sizeOperand = (0xc9170020 & nameComplement - 103983375 - (nameComplement & 0xf9cd56f1))
                                + (SuspiciousAppScanner.class.getName().length() & 0x41240c3 | 0x60044c3);
                        long sizeSeed = -820558619;
                        long sizeOperandBits = sizeOperand;
                        // Each of the four low bytes of sizeSeed and of sizeOperand has its bits
                        // spread to the even positions of a 16-bit lane; the two spread values are
                        // added, and since a lane can hold at most 0xAAAA, no carry crosses into
                        // the next lane.
                        long sizeSpread = ((((sizeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((sizeSeed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sizeSeed >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((sizeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L))) + ((((sizeOperandBits >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((sizeOperandBits >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((sizeOperandBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sizeOperandBits & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        // Masking even bits keeps the low bit of each per-position sum, which is
                        // the XOR of the two input bits; the pair and nibble steps then pack the
                        // eight surviving bits of a lane back together.
                        long sizeLane3 = sizeSpread >>> 48 & 0x5555L;
                        long sizeLane3Pairs = (sizeLane3 >>> 1 | sizeLane3) & 0x33333333L;
                        long sizeLane3Nibbles = (sizeLane3Pairs >>> 2 | sizeLane3Pairs) & 0xf0f0f0fL;
                        long sizeLane2 = sizeSpread >>> 32 & 0x5555L;
                        long sizeLane2Pairs = (sizeLane2 >>> 1 | sizeLane2) & 0x33333333L;
                        long sizeLane2Nibbles = (sizeLane2Pairs >>> 2 | sizeLane2Pairs) & 0xf0f0f0fL;
                        long sizeLane1 = sizeSpread >>> 16 & 0x5555L;
                        long sizeLane1Pairs = (sizeLane1 >>> 1 | sizeLane1) & 0x33333333L;
                        long sizeLane1Nibbles = (sizeLane1Pairs >>> 2 | sizeLane1Pairs) & 0xf0f0f0fL;
                        long sizeLane0 = sizeSpread & 0x5555L;
                        long sizeLane0Pairs = (sizeLane0 >>> 1 | sizeLane0) & 0x33333333L;
                        long sizeLane0Nibbles = (sizeLane0Pairs >>> 2 | sizeLane0Pairs) & 0xf0f0f0fL;
                        // The four packed lanes are rejoined at 0, 8, 16 and 24, so the array
                        // length equals the low 32 bits of sizeSeed XOR sizeOperand.
                        byte[] tagBytes = new byte[(int) ((sizeLane0Nibbles >>> 4 | sizeLane0Nibbles) & 0xff00ffL | (((sizeLane1Nibbles >>> 4 | sizeLane1Nibbles) & 0xff00ffL)
                                << 8 | (((sizeLane2Nibbles >>> 4 | sizeLane2Nibbles) & 0xff00ffL) << 16) + (((sizeLane3Nibbles >>> 4 | sizeLane3Nibbles) & 0xff00ffL) << 24)))];
                        tagBytes[0] = -111;
                        tagBytes[1] = -22;
                        tagBytes[2] = -10;
                        tagBytes[3] = 53;
                        // This element is computed from the class-name length at run time instead
                        // of being a literal like its neighbours.
                        tagBytes[4] = (byte) (((~SuspiciousAppScanner.class.getName().length() | 0x76f261a6) & 0x154041e0)
                                + (SuspiciousAppScanner.class.getName().length() & 0x41021046 | 0x42821016) ^ 0x57c251fc);
                        tagBytes[5] = 63;
                        // tagBytes is passed to decrypt2 and the resulting bytes are then read as
                        // UTF-8 and interned.
                        SuspiciousAppScanner.decrypt2(tagBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        new String(tagBytes, charset).intern();
                        // Seven positions are literals; the eighth assignment below has a run-time
                        // index.
                        byte[] storeKeyBytes = new byte[8];
                        storeKeyBytes[0] = 40;
                        storeKeyBytes[1] = 112;
                        storeKeyBytes[2] = 92;
                        storeKeyBytes[3] = -61;
                        int indexOperand = ~SuspiciousAppScanner.class.getName().length() | 0xc1d11cbb;
                        long indexSeed = 1094812193;
                        long indexOperandBits = indexOperand;
                        // Same lane spreading as for the size, applied to indexSeed and
                        // indexOperand.
                        long indexSpread = ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((indexSeed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((indexSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((indexSeed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + (((((indexOperandBits >>> 24 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                + ((((indexOperandBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexOperandBits >>> 8 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                | ((indexOperandBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L)));
                        // These lanes keep the odd bits, the carries of each per-position sum, so
                        // indexBase becomes the AND of indexSeed and indexOperand.
                        long indexLane3 = indexSpread >>> 48 & 0xaaaaL;
                        long indexLane3Pairs = (indexLane3 >>> 2 | indexLane3 >>> 1) & 0x33333333L;
                        long indexLane3Nibbles = (indexLane3Pairs >>> 2 | indexLane3Pairs) & 0xf0f0f0fL;
                        long indexLane2 = indexSpread >>> 32 & 0xaaaaL;
                        long indexLane2Pairs = (indexLane2 >>> 2 | indexLane2 >>> 1) & 0x33333333L;
                        long indexLane2Nibbles = (indexLane2Pairs >>> 2 | indexLane2Pairs) & 0xf0f0f0fL;
                        long indexLane1 = indexSpread >>> 16 & 0xaaaaL;
                        long indexLane1Pairs = (indexLane1 >>> 2 | indexLane1 >>> 1) & 0x33333333L;
                        long indexLane1Nibbles = (indexLane1Pairs >>> 2 | indexLane1Pairs) & 0xf0f0f0fL;
                        long indexLane0 = indexSpread & 0xaaaaL;
                        long indexLane0Pairs = (indexLane0 >>> 2 | indexLane0 >>> 1) & 0x33333333L;
                        long indexLane0Nibbles = (indexLane0Pairs >>> 2 | indexLane0Pairs) & 0xf0f0f0fL;
                        int indexBase = (int) ((indexLane0Nibbles >>> 4 | indexLane0Nibbles) & 0xff00ffL | (((indexLane1Nibbles >>> 4 | indexLane1Nibbles) & 0xff00ffL) << 8
                                | (((indexLane2Nibbles >>> 4 | indexLane2Nibbles) & 0xff00ffL) << 16 | ((indexLane3Nibbles >>> 4 | indexLane3Nibbles) & 0xff00ffL) << 24)));
                        // The offset term combines offsetSeed with the raw class-name length by
                        // the same AND construction.
                        int nameLength = SuspiciousAppScanner.class.getName().length();
                        long offsetSeed = -1877966332;
                        long offsetOperandBits = nameLength;
                        long offsetSpread = ((((offsetSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((offsetSeed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((offsetSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((offsetSeed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + (((((offsetOperandBits >>> 24 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                + (((((offsetOperandBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((offsetOperandBits >>> 8 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                | ((offsetOperandBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L)));
                        long offsetLane3 = offsetSpread >>> 48 & 0xaaaaL;
                        long offsetLane3Pairs = (offsetLane3 >>> 2 | offsetLane3 >>> 1) & 0x33333333L;
                        long offsetLane3Nibbles = (offsetLane3Pairs >>> 2 | offsetLane3Pairs) & 0xf0f0f0fL;
                        long offsetLane2 = offsetSpread >>> 32 & 0xaaaaL;
                        long offsetLane2Pairs = (offsetLane2 >>> 2 | offsetLane2 >>> 1) & 0x33333333L;
                        long offsetLane2Nibbles = (offsetLane2Pairs >>> 2 | offsetLane2Pairs) & 0xf0f0f0fL;
                        long offsetLane1 = offsetSpread >>> 16 & 0xaaaaL;
                        long offsetLane1Pairs = (offsetLane1 >>> 2 | offsetLane1 >>> 1) & 0x33333333L;
                        long offsetLane1Nibbles = (offsetLane1Pairs >>> 2 | offsetLane1Pairs) & 0xf0f0f0fL;
                        long offsetLane0 = offsetSpread & 0xaaaaL;
                        long offsetLane0Pairs = (offsetLane0 >>> 2 | offsetLane0 >>> 1) & 0x33333333L;
                        long offsetLane0Nibbles = (offsetLane0Pairs >>> 2 | offsetLane0Pairs) & 0xf0f0f0fL;
                        // The target index adds indexBase to the offset after OR and XOR with
                        // constants; an index outside 0 to 7 would throw
                        // ArrayIndexOutOfBoundsException here, and the catch rethrows it
                        // unchanged.
                        storeKeyBytes[indexBase + ((int) (((offsetLane0Nibbles >>> 4 | offsetLane0Nibbles) & 0xff00ffL) + (((offsetLane1Nibbles >>> 4 | offsetLane1Nibbles) & 0xff00ffL) << 8
                                | (((offsetLane2Nibbles >>> 4 | offsetLane2Nibbles) & 0xff00ffL) << 16 | ((offsetLane3Nibbles >>> 4 | offsetLane3Nibbles) & 0xff00ffL) << 24)))
                                | 0xbc100004) ^ 0xfd518221] = -94;
                        storeKeyBytes[5] = 86;
                        storeKeyBytes[6] = -11;
                        storeKeyBytes[7] = -15;
                        SuspiciousAppScanner.decrypt2(storeKeyBytes, new byte[]{});
                        // The string read from storeKeyBytes is the key under which
                        // ContextStore.store records this context, so it has to be complete before
                        // this call.
                        ContextStore.store(context, new String(storeKeyBytes, charset).intern());
                        // labelBytes and labelKey are both 15 long and are passed together to
                        // decrypt2.
                        byte[] labelBytes = new byte[15];
                        labelBytes[0] = 126;
                        labelBytes[1] = -9;
                        labelBytes[2] = -57;
                        labelBytes[3] = -31;
                        labelBytes[4] = -87;
                        labelBytes[5] = 96;
                        labelBytes[6] = -43;
                        labelBytes[7] = -37;
                        // labelMask folds in ClassKeys.keyFor(-1, SuspiciousAppScanner.class), so
                        // this index also depends on that call's result.
                        int labelMask = (ClassKeys.keyFor(-1, SuspiciousAppScanner.class) | 0x11c4d70d) & 0xb0471100;
                        int labelNameLength = SuspiciousAppScanner.class.getName().length();
                        long labelSeed = -1576843264;
                        long labelOperandBits = labelNameLength;
                        // Same AND construction, here between labelSeed and the class-name length.
                        long labelSpread = ((((labelSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((labelSeed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((labelSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((labelSeed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((labelOperandBits >>> 24 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                                | ((((labelOperandBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((labelOperandBits >>> 8 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                + (((labelOperandBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L)));
                        long labelLane3 = labelSpread >>> 48 & 0xaaaaL;
                        long labelLane3Pairs = (labelLane3 >>> 2 | labelLane3 >>> 1) & 0x33333333L;
                        long labelLane3Nibbles = (labelLane3Pairs >>> 2 | labelLane3Pairs) & 0xf0f0f0fL;
                        long labelLane2 = labelSpread >>> 32 & 0xaaaaL;
                        long labelLane2Pairs = (labelLane2 >>> 2 | labelLane2 >>> 1) & 0x33333333L;
                        long labelLane2Nibbles = (labelLane2Pairs >>> 2 | labelLane2Pairs) & 0xf0f0f0fL;
                        long labelLane1 = labelSpread >>> 16 & 0xaaaaL;
                        long labelLane1Pairs = (labelLane1 >>> 2 | labelLane1 >>> 1) & 0x33333333L;
                        long labelLane1Nibbles = (labelLane1Pairs >>> 2 | labelLane1Pairs) & 0xf0f0f0fL;
                        long labelLane0 = labelSpread & 0xaaaaL;
                        long labelLane0Pairs = (labelLane0 >>> 2 | labelLane0 >>> 1) & 0x33333333L;
                        long labelLane0Nibbles = (labelLane0Pairs >>> 2 | labelLane0Pairs) & 0xf0f0f0fL;
                        // This store's index combines a constant XOR with labelMask plus the AND
                        // result ORed with a constant; positions 0 to 7 and 9 to 14 are literals.
                        labelBytes[0xba475920 ^ labelMask + ((int) ((labelLane0Nibbles >>> 4 | labelLane0Nibbles) & 0xff00ffL | (((labelLane1Nibbles >>> 4 | labelLane1Nibbles) & 0xff00ffL)
                                << 8 | (((labelLane2Nibbles >>> 4 | labelLane2Nibbles) & 0xff00ffL) << 16) + (((labelLane3Nibbles >>> 4 | labelLane3Nibbles) & 0xff00ffL) << 24)))
                                | 0xa004828)] = -11;
                        labelBytes[9] = 32;
                        labelBytes[10] = 116;
                        labelBytes[11] = 47;
                        labelBytes[12] = -68;
                        labelBytes[13] = -53;
                        labelBytes[14] = -8;
                        byte[] labelKey = new byte[15];
                        labelKey[0] = 6;
                        labelKey[1] = -106;
                        labelKey[2] = 76;
                        labelKey[3] = 55;
                        labelKey[4] = 61;
                        labelKey[5] = 39;
                        // Two of labelKey's elements and one index are derived from the class-name
                        // length rather than written as literals.
                        labelKey[6] = (byte) (((~SuspiciousAppScanner.class.getName().length() | 0xeb4bc8c5) & 0x42015081)
                                + (SuspiciousAppScanner.class.getName().length() & 0x4403040 | 0x24c02050) ^ 0x66c170f5);
                        labelKey[7] = 87;
                        labelKey[8] = -10;
                        labelKey[((~SuspiciousAppScanner.class.getName().length() | 0x89eeded5) & 0x80c24407)
                                + (SuspiciousAppScanner.class.getName().length() & 0x15002022 | 0x15003070) ^ 0x95c2747e] = 123;
                        labelKey[10] = -107;
                        int keyMask = (~SuspiciousAppScanner.class.getName().length() | 0x9177bfc4) & 0x5b081048;
                        int keyNameLength = SuspiciousAppScanner.class.getName().length();
                        // The index is built by XOR with a constant on top of sums involving
                        // masked parts of the name length and keyMask; index 11 is otherwise left
                        // unassigned.
                        labelKey[0x5b883342 ^ (0x4a080208 & keyNameLength) + 8397569 - (keyNameLength & 0x200) + keyMask] = -48;
                        labelKey[12] = -52;
                        labelKey[13] = -69;
                        labelKey[14] = -117;
                        // Both arrays are handed to decrypt2, and labelBytes is then read as UTF-8
                        // and interned.
                        SuspiciousAppScanner.decrypt2(labelBytes, labelKey);
                        new String(labelBytes, charset).intern();
                        // Stays empty unless strict mode runs the integrity check, so in
                        // non-strict mode the third CheckResult flag is always true.
                        List foundViaIntegrity = ListFactory.emptyList();
                        if (scanner.strictMode) {
                            // The integrity check runs only in strict mode; its list is kept both
                            // to decide the result flag and to build the finding.
                            ArrayList integrityResults = scanner.verifyPackageIntegrity(context);
                            foundViaIntegrity = integrityResults;
                            // A finding is recorded only when the check returned at least one
                            // entry.
                            if (!integrityResults.isEmpty()) {
                                // Sixteen of the 17 positions are literals; index 14 is left to
                                // the computed store below, whose index comes from the x class's
                                // name length.
                                byte[] findingBytes = new byte[17];
                                findingBytes[0] = -90;
                                findingBytes[1] = -35;
                                findingBytes[2] = 66;
                                findingBytes[3] = 46;
                                findingBytes[4] = -62;
                                findingBytes[5] = 97;
                                findingBytes[6] = 105;
                                findingBytes[7] = -14;
                                findingBytes[8] = -27;
                                findingBytes[9] = 92;
                                findingBytes[10] = -109;
                                findingBytes[11] = 22;
                                findingBytes[12] = 11;
                                findingBytes[13] = -48;
                                findingBytes[((~com.zallador.talsec.security.x.class.getName().length() | 0x9f49a58d)
                                        & 0x50080e09) + (com.zallador.talsec.security.x.class.getName().length()
                                        & 0x40010a90 | 0x4110094) ^ 0x54190e93] = 60;
                                findingBytes[15] = -54;
                                findingBytes[16] = 65;
                                // findingKey matches findingBytes in length; elements 4 and 11
                                // come from run-time expressions.
                                byte[] findingKey = new byte[17];
                                findingKey[0] = -73;
                                findingKey[1] = -110;
                                findingKey[2] = -100;
                                findingKey[3] = -9;
                                int findingMask = (~com.zallador.talsec.security.x.class.getName().length() | 0x40dcf540)
                                        & 0xfa01a14a;
                                // findingMask enters through ~-findingMask + 1, which in two's
                                // complement equals findingMask itself.
                                findingKey[4] = (byte) (0x50e5a9d ^ (com.zallador.talsec.security.x.class.getName().length()
                                        & 0xba81040a | 0xf00410) + ~-findingMask + 1);
                                findingKey[5] = 1;
                                findingKey[6] = -66;
                                findingKey[7] = 87;
                                findingKey[8] = -32;
                                findingKey[9] = 62;
                                findingKey[10] = 68;
                                int findingOperand = ~com.zallador.talsec.security.x.class.getName().length() | 0x309e88a7;
                                long findingSeed = -397342690;
                                long findingOperandBits = findingOperand;
                                // Same AND construction, between findingSeed and findingOperand.
                                long findingSpread = ((((findingSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((findingSeed >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32) + ((((findingSeed >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((findingSeed
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)) + ((((findingOperandBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((findingOperandBits >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((findingOperandBits >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((findingOperandBits
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)));
                                long findingLane3 = findingSpread >>> 48 & 0xaaaaL;
                                long findingLane3Pairs = (findingLane3 >>> 2 | findingLane3 >>> 1) & 0x33333333L;
                                long findingLane3Nibbles = (findingLane3Pairs >>> 2 | findingLane3Pairs) & 0xf0f0f0fL;
                                long findingLane2 = findingSpread >>> 32 & 0xaaaaL;
                                long findingLane2Pairs = (findingLane2 >>> 2 | findingLane2 >>> 1) & 0x33333333L;
                                long findingLane2Nibbles = (findingLane2Pairs >>> 2 | findingLane2Pairs) & 0xf0f0f0fL;
                                long findingLane1 = findingSpread >>> 16 & 0xaaaaL;
                                long findingLane1Pairs = (findingLane1 >>> 2 | findingLane1 >>> 1) & 0x33333333L;
                                long findingLane1Nibbles = (findingLane1Pairs >>> 2 | findingLane1Pairs) & 0xf0f0f0fL;
                                long findingLane0 = findingSpread & 0xaaaaL;
                                long findingLane0Pairs = (findingLane0 >>> 2 | findingLane0 >>> 1) & 0x33333333L;
                                long findingLane0Nibbles = (findingLane0Pairs | findingLane0Pairs >>> 2) & 0xf0f0f0fL;
                                // The index is the AND result plus a masked name-length term, then
                                // XORed with a constant.
                                findingKey[(int) (((findingLane0Nibbles | findingLane0Nibbles >>> 4) & 0xff00ffL) + ((((findingLane1Nibbles >>> 4 | findingLane1Nibbles) & 0xff00ffL) << 8)
                                        + ((((findingLane2Nibbles >>> 4 | findingLane2Nibbles) & 0xff00ffL) << 16)
                                        + (((findingLane3Nibbles >>> 4 | findingLane3Nibbles) & 0xff00ffL) << 24))))
                                        + (com.zallador.talsec.security.x.class.getName().length() & 0xc8c11038
                                        | 0x5841020) ^ 0xedd51835] = -33;
                                findingKey[12] = 24;
                                findingKey[13] = -80;
                                findingKey[14] = -25;
                                findingKey[15] = 13;
                                findingKey[16] = 50;
                                // Both arrays go to x.i before findingBytes is read as UTF-8 and
                                // interned.
                                com.zallador.talsec.security.x.i(findingBytes, findingKey);
                                Charset findingCharset = StandardCharsets.UTF_8;
                                new String(findingBytes, findingCharset).intern();
                                // The full integrity list is wrapped in one IntegrityFinding and
                                // appended to the scanner's shared findings collection, so
                                // repeated strict-mode runs add one entry per run with results.
                                scanner.findings.add(new IntegrityFinding(integrityResults));
                            }
                        }
                        // The installed-package set is only tested for emptiness here; its
                        // contents are not read in this branch.
                        boolean noPackages = installedPackages.isEmpty();
                        boolean noIntegrityIssues = foundViaIntegrity.isEmpty();
                        // The second flag is always true; the first is true for an empty package
                        // set and the third for no integrity results.
                        return new CheckResult(noPackages, true, noIntegrityIssues);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, and the throw statement only lets the compiler
            // accept that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor for every kind; the caller must pass first, second and third in the
     * types listed for that kind, since invoke() casts them without checks.
     */
    public SecurityCheckTask(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable is thrown as is,
     * even when checked, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
