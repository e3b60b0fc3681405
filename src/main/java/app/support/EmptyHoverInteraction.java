/*
 * A hover interaction marker with no state or behaviour of its own.
 */
package app.support;

import androidx.compose.foundation.interaction.HoverInteraction;

public final class EmptyHoverInteraction implements HoverInteraction {
}
