/*
 * Abstract base that adds nothing to FlingBehavior; subclasses supply the fling.
 */
package app.support;

import androidx.compose.foundation.gestures.FlingBehavior;

public abstract class FlingBehaviorBase implements FlingBehavior {
}
