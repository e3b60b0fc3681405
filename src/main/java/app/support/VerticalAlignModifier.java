/*
 * A layout parent-data modifier that stamps a fixed default vertical alignment onto a child's
 * parent data. C reuses the parent data passed in, or creates a new holder, and sets its vertical
 * alignment. Equality and hashing depend only on that alignment.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class VerticalAlignModifier extends InspectableBase implements ParentDataModifier {
    public final VerticalAlignment alignment;

    public VerticalAlignModifier(Function1 function) {
        // The inspector function only goes to the base class and plays no part in equality, so two
        // instances with different functions are still equal.
        super(function);
        NullChecks.checkParameterNotNull(function, "inspectorInfo");
        this.alignment = SecurityHelper.DEFAULT_ALIGNMENT;
    }

    @Override
    public final Object C(Density density, Object obj) {
        VerticalAlignModifier verticalAlignModifier = this;
        Density receiverDensity = density;
        NullChecks.checkParameterNotNull(receiverDensity, "<this>");
        boolean isHolder = obj instanceof ParentDataHolder;
        // Anything other than a ParentDataHolder, including null, is ignored and a fresh holder is
        // made.
        ParentDataHolder parentDataHolder = isHolder ? (ParentDataHolder) obj : null;
        ParentDataHolder holder = parentDataHolder != null ? parentDataHolder : new ParentDataHolder();
        VerticalAlignment vertical = verticalAlignModifier.alignment;
        NullChecks.checkParameterNotNull(vertical, "vertical");
        // Overwrites any alignment an earlier modifier set on a reused holder.
        holder.verticalAlignment = new VerticalAlignmentData(vertical);
        return holder;
    }

    @Override
    public final boolean equals(Object obj) {
        VerticalAlignModifier verticalAlignModifier;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalAlignModifier)) {
            verticalAlignModifier = null;
        } else {
            VerticalAlignModifier other = (VerticalAlignModifier) obj;
            verticalAlignModifier = other;
        }
        if (verticalAlignModifier == null) {
            return false;
        }
        return Intrinsics.areEqual(this.alignment, verticalAlignModifier.alignment);
    }

    @Override
    public final int hashCode() {
        // Hashes the alignment's bias alone.
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "VerticalAlignModifier(vertical=" + this.alignment + ")";
    }
}
