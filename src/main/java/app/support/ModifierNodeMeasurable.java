/*
 * Measures a layout modifier node during lookahead. Each measure and intrinsic call reads the
 * modifier node V from layoutNode and the lookahead placeable of the wrapped coordinator h, and
 * checks that both are non-null. It then delegates to one method of the node, with this as the
 * scope and that placeable as the child. measure also records the constraints before delegating
 * and stores the node's result on this placeable.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutModifierNode;

public final class ModifierNodeMeasurable extends LookaheadPlaceable {
   public final androidx.compose.ui.node.g layoutNode;

   public ModifierNodeMeasurable(androidx.compose.ui.node.g layoutNode, LookaheadScopeRef scope) {
      super(layoutNode, scope);
      NullChecks.checkParameterNotNull(scope, "scope");
      this.layoutNode = layoutNode;
   }

   @Override
   public final int calculateAlignmentLine(AlignmentKey alignmentLine) {
      NullChecks.checkParameterNotNull(alignmentLine, "alignmentLine");
      // The computed position is cached per alignment line in alignmentLineCache, overwriting any
      // earlier entry, before it is returned.
      int position = Localizer.alignmentLinePosition(this, alignmentLine);
      Integer boxed = position;
      this.alignmentLineCache.put(alignmentLine, boxed);
      return position;
   }

   @Override
   public final int measureMinIntrinsicWidth(int height) {
      androidx.compose.ui.node.g coordinator = this.layoutNode;
      LayoutModifierNode node = coordinator.V;
      androidx.compose.ui.node.k wrapped = coordinator.h;
      // Throws if there is no wrapped coordinator or if it has no lookahead placeable yet, so
      // these calls fail until the inner chain is set up.
      Intrinsics.checkNotNull(wrapped);
      LookaheadPlaceable lookahead = wrapped.s;
      Intrinsics.checkNotNull(lookahead);
      return node.i(this, lookahead, height);
   }

   @Override
   public final int measureMinIntrinsicHeight(int width) {
      androidx.compose.ui.node.g coordinator = this.layoutNode;
      LayoutModifierNode node = coordinator.V;
      androidx.compose.ui.node.k wrapped = coordinator.h;
      Intrinsics.checkNotNull(wrapped);
      LookaheadPlaceable lookahead = wrapped.s;
      Intrinsics.checkNotNull(lookahead);
      return node.g(this, lookahead, width);
   }

   @Override
   public final int measureMaxIntrinsicWidth(int height) {
      androidx.compose.ui.node.g coordinator = this.layoutNode;
      LayoutModifierNode node = coordinator.V;
      androidx.compose.ui.node.k wrapped = coordinator.h;
      Intrinsics.checkNotNull(wrapped);
      LookaheadPlaceable lookahead = wrapped.s;
      Intrinsics.checkNotNull(lookahead);
      return node.f(this, lookahead, height);
   }

   @Override
   public final PlaceableSize measure(long constraints) {
      // The constraints are stored first so they are in place when the node's measure runs.
      this.setMeasurementConstraints(constraints);
      androidx.compose.ui.node.g coordinator = this.layoutNode;
      LayoutModifierNode node = coordinator.V;
      androidx.compose.ui.node.k wrapped = coordinator.h;
      Intrinsics.checkNotNull(wrapped);
      LookaheadPlaceable lookahead = wrapped.s;
      Intrinsics.checkNotNull(lookahead);
      // The node's result becomes this placeable's measure result, and this is returned as the
      // measured placeable.
      LookaheadPlaceable.setMeasureResult(this, node.k(this, lookahead, constraints));
      return this;
   }

   @Override
   public final int measureMaxIntrinsicHeight(int width) {
      androidx.compose.ui.node.g coordinator = this.layoutNode;
      LayoutModifierNode node = coordinator.V;
      androidx.compose.ui.node.k wrapped = coordinator.h;
      Intrinsics.checkNotNull(wrapped);
      LookaheadPlaceable lookahead = wrapped.s;
      Intrinsics.checkNotNull(lookahead);
      return node.l(this, lookahead, width);
   }
}
