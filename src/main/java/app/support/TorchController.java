/*
 * Tracks a camera's torch state and works out the highest torch strength level it can use. The
 * constructor decides whether the torch is supported and reads the strength limit on API 35 and
 * later. It then seeds two value holders with 0 and that level, and registers a capture listener
 * on the camera. setTorchLevel later updates the torch state holder from whichever thread calls
 * it.
 */
package app.support;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public final class TorchController {
    public androidx.concurrent.futures.b completer;
    public boolean cancelled;
    public final androidx.camera.camera2.internal.b camera;
    public final androidx.camera.core.impl.utils.executor.b executor;
    public final int maxTorchLevel;
    public final ValueHolder3 maxLevelState;
    public boolean torchRequested;
    public final ValueHolder3 torchState;
    public final boolean torchSupported;

    public TorchController(androidx.camera.camera2.internal.b camera, CameraCharacteristicsHolder characteristics, androidx.camera.core.impl.utils.executor.b executor) {
        this.camera = camera;
        this.executor = executor;
        this.torchSupported = Checks.checkCondition(new CallbackRouter(characteristics, 11));
        boolean strengthSupported = false;
        if (characteristics.isFlashAvailable()) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 35) {
                Integer maxStrength;
                if (characteristics.isFlashAvailable() && sdkInt >= 35) {
                    maxStrength = (Integer) characteristics.get(CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL);
                } else {
                    maxStrength = null;
                }
                // A missing limit counts as 1, and only a limit above 1 enables strength levels.
                // Example: a limit of 1 gives a maxTorchLevel of 0.
                strengthSupported = (maxStrength == null ? 1 : maxStrength.intValue()) > 1;
            }
        }
        this.maxTorchLevel = (this.torchSupported && strengthSupported) ? characteristics.getMaxTorchStrengthLevel() : 0;
        this.torchState = new ValueHolder3(Integer.valueOf(0));
        this.maxLevelState = new ValueHolder3(Integer.valueOf(this.maxTorchLevel));
        camera.i(new FlashModeCaptureListener(this));
    }

    public final void setTorchLevel(int i) {
        Integer valueOf;
        // Only 1 maps to 1; every other argument, such as 5, stores 0.
        if (i != 1) {
            valueOf = 0;
        } else {
            valueOf = 1;
        }
        // On the main thread the value is set at once; on any other thread it is posted.
        if (HashMixer.isMainThread()) {
            this.torchState.setValue(valueOf);
        } else {
            this.torchState.postValue(valueOf);
        }
    }
}
