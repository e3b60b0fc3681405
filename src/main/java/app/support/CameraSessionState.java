/*
 * Abstract holder of mutable session state in public fields: an insertion-ordered surface set, a
 * helper object, a camera handle, an input configuration, three use-case lists and a state id that
 * starts at zero.
 */
package app.support;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CameraSessionState {

    public final LinkedHashSet surfaceSet = new LinkedHashSet();
    public final androidx.camera.core.impl.j configHelper = new androidx.camera.core.impl.j();

    public CameraImplHandle cameraImpl;

    public InputConfiguration inputConfig;

    public final ArrayList attachedUseCases = new ArrayList();

    public final ArrayList pendingUseCases = new ArrayList();

    public final ArrayList removedUseCases = new ArrayList();

    public SessionConfig sessionConfig;

    public int stateId = 0;
}
