/*
 * Flow collector that keeps a snapshot list of interactions that have started but not yet ended,
 * so observers of the list see the current states. Kinds 0 and 1 handle hover, focus and press the
 * same way, while kind 2 and every other value handle press and drag. A start event is added to
 * the list, and its matching end or cancel event removes the start it carries. Each emit returns
 * DefaultSentinel.INSTANCE and never suspends.
 */
package app.support;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final /* synthetic */ class InteractionCollector implements FlowCollector {
    /**
     * 0 and 1 track hover, focus and press; 2 and any other value track press and drag.
     */
    public final /* synthetic */ int kind;
    /**
     * Shared with the caller, which reads it; emit is the only place here that changes it.
     */
    public final /* synthetic */ SnapshotStateList list;

    public /* synthetic */ InteractionCollector(SnapshotStateList snapshotStateList, int i) {
        this.kind = i;
        this.list = snapshotStateList;
    }

    /**
     * Each value is cast to Interaction, so a value of another type throws ClassCastException;
     * null and unknown subtypes match no check and leave the list unchanged.
     */
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Interaction interaction = (Interaction) obj;
                SnapshotStateList list = this.list;
                // The start object itself is stored, so the end event that refers to it later can
                // remove it: hover enter A, press P, then release of P turns the list into [A],
                // [A, P], [A].
                if (interaction instanceof HoverEnterInteraction) {
                    list.add(interaction);
                } else if (interaction instanceof HoverExitInteraction) {
                    // If the referenced enter was never added or was already removed, remove finds
                    // nothing and the list stays the same.
                    list.remove(((HoverExitInteraction) interaction).enter);
                } else if (interaction instanceof FocusGainInteraction) {
                    list.add(interaction);
                } else if (interaction instanceof FocusLossInteraction) {
                    list.remove(((FocusLossInteraction) interaction).focus);
                } else if (interaction instanceof PressStartInteraction) {
                    list.add(interaction);
                } else if (interaction instanceof PressReleaseInteraction) {
                    // Release and cancel both end a press, so either one removes the press it
                    // refers to.
                    list.remove(((PressReleaseInteraction) interaction).press);
                } else if (interaction instanceof PressCancelInteraction) {
                    list.remove(((PressCancelInteraction) interaction).press);
                }
                // The same value is returned for every interaction, whether or not the list
                // changed.
                return DefaultSentinel.INSTANCE;
            }
            case 1: {
                Interaction interaction = (Interaction) obj;
                SnapshotStateList list = this.list;
                if (interaction instanceof HoverEnterInteraction) {
                    list.add(interaction);
                } else if (interaction instanceof HoverExitInteraction) {
                    list.remove(((HoverExitInteraction) interaction).enter);
                } else if (interaction instanceof FocusGainInteraction) {
                    list.add(interaction);
                } else if (interaction instanceof FocusLossInteraction) {
                    list.remove(((FocusLossInteraction) interaction).focus);
                } else if (interaction instanceof PressStartInteraction) {
                    list.add(interaction);
                } else if (interaction instanceof PressReleaseInteraction) {
                    list.remove(((PressReleaseInteraction) interaction).press);
                } else if (interaction instanceof PressCancelInteraction) {
                    list.remove(((PressCancelInteraction) interaction).press);
                }
                return DefaultSentinel.INSTANCE;
            }
            case 2: {
                Interaction interaction = (Interaction) obj;
                SnapshotStateList list = this.list;
                // Hover and focus events are ignored in this branch.
                if (interaction instanceof PressStartInteraction) {
                    list.add(interaction);
                } else if (interaction instanceof PressReleaseInteraction) {
                    list.remove(((PressReleaseInteraction) interaction).press);
                } else if (interaction instanceof PressCancelInteraction) {
                    list.remove(((PressCancelInteraction) interaction).press);
                } else if (interaction instanceof DragStartInteraction) {
                    list.add(interaction);
                } else if (interaction instanceof DragStopInteraction) {
                    // Stop and cancel both remove the drag start they refer to.
                    list.remove(((DragStopInteraction) interaction).start);
                } else if (interaction instanceof DragCancelInteraction) {
                    list.remove(((DragCancelInteraction) interaction).start);
                }
                return DefaultSentinel.INSTANCE;
            }
            // Reached by every kind other than 0, 1 and 2; it repeats the press and drag handling
            // of kind 2.
            default: {
                Interaction interaction = (Interaction) obj;
                SnapshotStateList list = this.list;
                if (interaction instanceof PressStartInteraction) {
                    list.add(interaction);
                } else if (interaction instanceof PressReleaseInteraction) {
                    list.remove(((PressReleaseInteraction) interaction).press);
                } else if (interaction instanceof PressCancelInteraction) {
                    list.remove(((PressCancelInteraction) interaction).press);
                } else if (interaction instanceof DragStartInteraction) {
                    list.add(interaction);
                } else if (interaction instanceof DragStopInteraction) {
                    list.remove(((DragStopInteraction) interaction).start);
                } else if (interaction instanceof DragCancelInteraction) {
                    list.remove(((DragCancelInteraction) interaction).start);
                }
                return DefaultSentinel.INSTANCE;
            }
        }
    }
}
