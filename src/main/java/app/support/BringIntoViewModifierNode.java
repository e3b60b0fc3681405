/*
 * Holds what a bring-into-view request needs: the parent read from modifier locals, the layout
 * coordinates from placement, and a fixed spec. Compose fills parent when modifier locals change
 * and coordinates when the node is placed, so each stays null until its callback has run.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnPlacedModifier;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalReadScope;

public abstract class BringIntoViewModifierNode implements ModifierLocalConsumer, OnPlacedModifier {
    /**
     * Replaced on each modifier-local update, and null before the first one.
     */
    public BringIntoViewParent parent;
    public LayoutCoordinates coordinates;
    public final ViewBringIntoViewParent spec;

    public BringIntoViewModifierNode(ViewBringIntoViewParent viewBringIntoViewParent) {
        this.spec = viewBringIntoViewParent;
    }

    @Override
    public final void onPlaced(LayoutCoordinates layoutCoordinates) {
        Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
        this.coordinates = layoutCoordinates;
    }

    @Override
    public final void onModifierLocalsUpdated(ModifierLocalReadScope modifierLocalReadScope) {
        Intrinsics.checkNotNullParameter(modifierLocalReadScope, "scope");
        this.parent = (BringIntoViewParent) modifierLocalReadScope.b(androidx.compose.foundation.relocation.a.a);
    }
}
