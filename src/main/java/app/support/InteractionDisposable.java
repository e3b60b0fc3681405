/*
 * Cleanup that runs when a Compose DisposableEffect leaves composition. If the MutableState still
 * holds a start interaction, the matching end interaction is sent through the source's b method
 * and the state is cleared to null. kind picks the start and end types. Kind 0 and any value other
 * than 1 or 2 both use InteractionStart and InteractionEnd.
 */
package app.support;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class InteractionDisposable implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;
    public final MutableInteractionSource source;

    public InteractionDisposable(MutableState mutableState, MutableInteractionSource mutableInteractionSource, int n) {
        this.kind = n;
        this.state = mutableState;
        this.source = mutableInteractionSource;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        // Each branch casts the state value to its own start type, so the state must hold that
        // type or null.
        switch (this.kind) {
            case 0:
                InteractionStart interactionStart = (InteractionStart) this.state.getValue();
                if (interactionStart != null) {
                    this.source.b(new InteractionEnd(interactionStart));
                    this.state.setValue(null);
                    return;
                }
                return;
            case 1:
                SecondaryInteractionStart secondaryStart = (SecondaryInteractionStart) this.state.getValue();
                if (secondaryStart != null) {
                    // With no source, the end event is skipped but the state is still cleared, so
                    // a later dispose does nothing.
                    if (this.source != null) {
                        this.source.b(new SecondaryInteractionEnd(secondaryStart));
                    }
                    this.state.setValue(null);
                    return;
                }
                return;
            case 2:
                DragStart dragStart = (DragStart) this.state.getValue();
                if (dragStart != null) {
                    DragEnd dragEnd = new DragEnd(dragStart);
                    if (this.source != null) {
                        this.source.b(dragEnd);
                    }
                    this.state.setValue(null);
                    return;
                }
                return;
            default:
                InteractionStart interactionStart3 = (InteractionStart) this.state.getValue();
                if (interactionStart3 != null) {
                    InteractionEnd interactionEnd = new InteractionEnd(interactionStart3);
                    if (this.source != null) {
                        this.source.b(interactionEnd);
                    }
                    this.state.setValue(null);
                    return;
                }
                return;
        }
    }
}
