/*
 * Adapts an EmptyHoverInteraction into a Compose HoverInteraction by holding it in a final field,
 * adding no behaviour.
 */
package app.support;

import androidx.compose.foundation.interaction.HoverInteraction;

public final class HoverInteractionWrapper implements HoverInteraction {
    public final EmptyHoverInteraction interaction;

    public HoverInteractionWrapper(EmptyHoverInteraction interaction) {
        this.interaction = interaction;
    }
}
