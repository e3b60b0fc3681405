/*
 * Compose modifier that tags a layout child with a string id, exposed as its layout id and its
 * parent data. C ignores the density and returns the modifier itself, while c0 returns the id.
 * Equality, hashing and toString all use only the id, so two instances with equal ids count as the
 * same modifier.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutIdParentData;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class IdParentDataModifier extends InspectableModifier implements ParentDataModifier, LayoutIdParentData {

    public final String id;

    /**
     * The inspector info goes to the base class and is checked for null, while the id is stored
     * without a check.
     */
    public IdParentDataModifier(String str, Function1 function1) {
        super(function1);
        Intrinsics.checkNotNullParameter(function1, "inspectorInfo");
        this.id = str;
    }

    @Override
    public final Object C(Density density, Object obj) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        return this;
    }

    @Override
    public final Object c0() {
        return this.id;
    }

    /**
     * Any object that is not an IdParentDataModifier, including null, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        IdParentDataModifier other = obj instanceof IdParentDataModifier ? (IdParentDataModifier) obj : null;
        if (other == null) {
            return false;
        }
        return Intrinsics.areEqual(this.id, other.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutId(id=" + this.id + ')';
    }
}
