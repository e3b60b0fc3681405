/*
 * Compose MeasureResult that forwards getHeight and d() to the measure result of the object in
 * field s of layoutState's lookahead delegate. Its e() passes that same object to
 * PlacementScopeHolder.place with zero arguments. The alignment-line map is fixed at construction.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public final class NodeMeasureResult implements MeasureResult {
    public final LayoutStateHolder layoutState;
    public final Map alignmentLines;

    @Override
    public final int d() {
        androidx.compose.ui.node.k lookaheadDelegate = this.layoutState.layoutDelegate.lookaheadDelegate;
        // Throws when there is no lookahead delegate, and the next check throws when its s field
        // is null; both getters and e() share these preconditions.
        Intrinsics.checkNotNull(lookaheadDelegate);
        LayoutCoordinator nodeCoordinator = lookaheadDelegate.s;
        Intrinsics.checkNotNull(nodeCoordinator);
        return nodeCoordinator.getMeasureResult().d();
    }

    @Override
    public final Map c() {
        return this.alignmentLines;
    }

    @Override
    public final int getHeight() {
        androidx.compose.ui.node.k lookaheadDelegate = this.layoutState.layoutDelegate.lookaheadDelegate;
        Intrinsics.checkNotNull(lookaheadDelegate);
        LayoutCoordinator nodeCoordinator = lookaheadDelegate.s;
        Intrinsics.checkNotNull(nodeCoordinator);
        return nodeCoordinator.getMeasureResult().getHeight();
    }

    public NodeMeasureResult(LayoutStateHolder layoutState) {
        this.layoutState = layoutState;
        this.alignmentLines = kotlin.collections.a.q0();
    }

    @Override
    public final void e() {
        PlacementContext placementContext = PlacementScopeHolder.current;
        androidx.compose.ui.node.k nodeCoordinator = this.layoutState.layoutDelegate.lookaheadDelegate;
        Intrinsics.checkNotNull(nodeCoordinator);
        LayoutCoordinator nodeCoordinator2 = nodeCoordinator.s;
        Intrinsics.checkNotNull(nodeCoordinator2);
        // Uses the same two null checks as the getters before placing.
        PlacementScopeHolder.place(nodeCoordinator2, 0, 0, 0.0f);
    }
}
