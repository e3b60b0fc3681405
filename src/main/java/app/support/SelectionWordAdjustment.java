/*
 * Adjusts a packed selection range for Compose text selection. Only mode 0 changes anything: a
 * collapsed range is expanded from its start offset to a boundary in the layout's text. Any other
 * range or mode is returned unchanged, and offset is never used.
 */
package app.support;

import androidx.compose.foundation.text.selection.SelectionAdjustment;

public final class SelectionWordAdjustment implements SelectionAdjustment {
    public final int mode;

    public SelectionWordAdjustment(int mode) {
        this.mode = mode;
    }

    @Override  // androidx.compose.foundation.text.selection.SelectionAdjustment
    public long a(TextLayoutInfo layout, long range, int offset, boolean startHandle, TextSpan previous) {
        boolean reversed;
        switch(this.mode) {
            case 0: {
                if(TextSpan.isCollapsed(range)) {
                    // With no previous selection the direction counts as not reversed; otherwise
                    // the previous packed span decides it.
                    if(previous == null) {
                        reversed = false;
                    }
                    else {
                        reversed = TextSpan.isReversed(previous.packed);
                    }
                    // range >> 32 takes the high 32 bits of the packed range as the start offset
                    // handed to expand.
                    range = BitMixer.expand(((int)(range >> 0x20)), StringUtils.boundaryOf(layout.input.text), startHandle, reversed);
                }
                break;
            }
        }
        return range;
    }
}
