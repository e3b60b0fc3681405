/*
 * Immutable value holding a text direction, an offset and a selectable id, with equality, hashing
 * and a readable string all built from those three fields.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        // A null direction is rejected here, so equals and hashCode can use it without null
        // checks.
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    public final int hashCode() {
        // The direction's hash times 31 and the offset go through HashHelpers.combine, then
        // Long.hashCode of the id is added, so objects equal in all three fields hash alike.
        int hash = HashHelpers.combine(this.offset, this.direction.hashCode() * 31, 31);
        long j = this.selectableId;
        return Long.hashCode(j) + hash;
    }

    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
