/*
 * Stores a start and end offset and applies them to a p42 buffer. If buffer.d is not -1, both d
 * and e are first reset to -1. Each offset then goes through ByteWriter.clamp with 0 and text.d(),
 * and buffer.e receives the smaller value first. Equality and hashing use the raw stored offsets.
 */
package app.support;

import androidx.compose.ui.text.input.EditCommand;

import kotlin.jvm.internal.Intrinsics;

public final class SetComposingRegionCommand implements EditCommand {
    public final int a;
    public final int b;

    public SetComposingRegionCommand(int start, int end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public final void applyTo(p42 buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        g54 text = (g54) buffer.f;
        if (buffer.d != -1) {
            buffer.d = -1;
            buffer.e = -1;
        }
        int start = ByteWriter.clamp(this.a, 0, text.d());
        int end = ByteWriter.clamp(this.b, 0, text.d());
        // Equal results lead to no further call. Reversed ones are swapped, so start 7 and end 3
        // reach buffer.e as (3, 7).
        if (start != end) {
            if (start < end) {
                buffer.e(start, end);
            } else {
                buffer.e(end, start);
            }
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean z = other instanceof SetComposingRegionCommand;
        if (!z) {
            return false;
        }
        SetComposingRegionCommand that = (SetComposingRegionCommand) other;
        return this.a == that.a && this.b == that.b;
    }

    public final int hashCode() {
        // For start 2 and end 5, this gives 5 + 2*31 = 67.
        return this.b + (this.a * 31);
    }

    public final String toString() {
        return "SetComposingRegionCommand(start=" + this.a + ", end=" + this.b + ')';
    }
}
