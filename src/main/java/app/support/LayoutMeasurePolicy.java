/*
 * MeasurePolicy that copies layout direction, density and font scale from the incoming
 * MeasureScope into the layout node's scope object. It then runs the stored measure block with
 * that scope and the constraints. The result is wrapped together with the node and the value of
 * d_2 read after the block.
 */
package app.support;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutMeasurePolicy extends ErrorMeasurePolicy {
    public final androidx.compose.ui.layout.e node;
    public final Function2 measureBlock;

    public LayoutMeasurePolicy(androidx.compose.ui.layout.e layoutState, Function2 function2, String str) {
        super(str);
        this.node = layoutState;
        this.measureBlock = function2;
    }

    @Override
    public final MeasureResult a(MeasureScope measureScope, List list, long j) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        Intrinsics.checkNotNullParameter(list, "measurables");
        androidx.compose.ui.layout.e layoutState = this.node;
        MeasureScopeState scope = layoutState.g;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        scope.getClass();
        Intrinsics.checkNotNullParameter(layoutDirection, "<set-?>");
        // The scope must be refreshed before the block runs, because the block receives this scope
        // rather than measureScope.
        scope.layoutDirection = layoutDirection;
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.m1();
        // Reset to zero before the block, so the value read afterwards starts from zero for this
        // call.
        layoutState.d_2 = 0;

        // Constraints arrive as the single packed long j and are wrapped in PackedConstraints for
        // the block.
        MeasureResult measureResult = (MeasureResult) this.measureBlock.invoke(scope, new PackedConstraints(j));

        int i = layoutState.d_2;
        return new TrackedMeasureResult(measureResult, layoutState, i);
    }
}
