/*
 * Builds one static CameraX use-case configuration for still capture when the class loads. It sets
 * the STILL_CAPTURE stream use case and an OutputSpec made from TaggedSingleton.kindOne and
 * SizeRotation.EMPTY, together with several numeric options and WorkRequestHolder.defaultInput. It
 * then wraps the builder's options through androidx.camera.core.impl.m.j into the CameraConfig
 * that the provider exposes.
 */
package app.support;

import androidx.camera.core.impl.ConfigProvider;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.UseCaseConfig;

public final class StillCaptureConfigProvider implements ConfigProvider {
    public static final CameraConfig config;

    static {
        StreamUseCase streamUseCase = StreamUseCase.STILL_CAPTURE;
        OutputSpec outputSpec = new OutputSpec(TaggedSingleton.kindOne, SizeRotation.EMPTY, null);
        CaptureConfigBuilder builder = new CaptureConfigBuilder();
        androidx.camera.core.impl.l options = builder.mutableConfig;
        options.r(UseCaseConfig.h0, 4);
        options.r(UseCaseConfig.s0, streamUseCase);
        options.r(ImageOutputConfig.K, 0);
        options.r(ImageOutputConfig.b0, outputSpec);
        options.r(CameraConfig.OPTION_OUTPUT_FORMAT, 0);
        options.r(ImageInputConfig.J, WorkRequestHolder.defaultInput);
        config = new CameraConfig(androidx.camera.core.impl.m.j(options));
    }
}
