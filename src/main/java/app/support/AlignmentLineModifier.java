/*
 * Holds a packed width-and-height size plus an integer kind, and reports an alignment-line
 * position. The constructor packs the size with BitOps2.pack and stores it through the inherited
 * setSize, and it keeps the kind for later calls.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AlignmentLineModifier extends PlaceableSize {
    public final int kind;

    public AlignmentLineModifier(int width, int height, int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1:
                setSize(BitOps2.pack(width, height));
                break;
            case 2:
                setSize(BitOps2.pack(width, height));
                break;
            default:
                setSize(BitOps2.pack(width, height));
                break;
        }
    }

    private final void onMeasureLine(long j, float f, Function1 function1) {
    }

    private final void onPlaceLine(long j, float f, Function1 function1) {
    }

    private final void onDrawLine(long j, float f, Function1 function1) {
    }

    @Override
    public final void onApply(long j, float f, Function1 function1) {
        int i = this.kind;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(alignmentLine, "alignmentLine");
                // Every kind reaches this default branch, so after the null check the result is
                // Integer.MIN_VALUE whatever line is asked for.
                return Integer.MIN_VALUE;
        }
    }
}
