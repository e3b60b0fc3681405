/*
 * Empty abstract base that subclasses use to take on Compose's TransformableState interface.
 */
package app.support;

import androidx.compose.foundation.gestures.TransformableState;

public abstract class AbstractTransformableState implements TransformableState
{
}
