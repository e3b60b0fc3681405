/*
 * Declares a final class implementing the camera Operation interface, adding no members.
 */
package app.support;

import androidx.camera.core.processing.Operation;

public final class NoOpOperation
        implements Operation {
}
