/*
 * Base for camera features whose feature type is computed lazily on first access through a Lazy
 * built from SwitchTask(this, 8). By default isSupported accepts any non-null camera info. Loading
 * the class constructs one instance each of four subclasses.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature$StabilizationMode;
import androidx.camera.core.impl.CameraInfoInternal;

import kotlin.Lazy;

public abstract class CameraFeature {
    public final Lazy featureTypeLazy = kotlin.a.b(new SwitchTask(this, 8));

    static {
        new PresetFeature();
        new BaselineFeature();
        new StabilizationFeature(VideoStabilizationFeature$StabilizationMode.PREVIEW);
        new FallbackFeature();
    }

    public boolean isSupported(CameraInfoInternal cameraInfoInternal, FeatureConfig config) {
        // A null cameraInfoInternal throws here; config is never inspected by this default.
        Intrinsics.checkNotNullParameter(cameraInfoInternal, "cameraInfoInternal");
        return true;
    }

    public abstract FeatureTypeInternal getFeatureType();
}
