/*
 * Creates a face detector for the vision library. It reads the context from the injected provider,
 * builds a logger, and chooses one of two detector classes from the face module and Play services
 * versions. The chosen detector is then wrapped in class b together with a second, freshly built
 * logger.
 */
package app.support;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_face.zzoc;
import com.google.android.gms.internal.mlkit_vision_face.zzon;
import com.google.mlkit.vision.face.internal.zzb;

public final class MlKitFaceDetectorProvider extends InstanceFactory {
    public final ContextProvider androidLibraryLoader;

    public MlKitFaceDetectorProvider(ContextProvider provider) {
        this.androidLibraryLoader = provider;
    }

    @Override
    public final Object create(Object obj) {
        // Only a null argument is accepted; any other object raises ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
        zzb detector;
        Context context = this.androidLibraryLoader.getContext();
        zzoc logger = zzon.zzb(VisionLoggingOptions.create());
        // Pick the detector implementation from the dynamite module and Play services versions.
        int moduleVersion = com.google.android.gms.dynamite.a.a(context, "com.google.mlkit.dynamite.face");
        if (moduleVersion <= 0) {
            PlayServicesAvailability.INSTANCE.getClass();
        }
        // Class c is used only when the face module is absent (version 0 or less) and Play
        // services reports below 204500000; otherwise class a is used. Example: module version 0
        // with Play services 204000000 picks c, while module version 1 picks a without the Play
        // services version being read.
        if (moduleVersion <= 0 && PlayServicesAvailability.getVersion(context) < 204500000) {
            detector = new com.google.mlkit.vision.face.internal.c(context, logger);
        } else {
            detector = new com.google.mlkit.vision.face.internal.a(context, logger);
        }
        return new com.google.mlkit.vision.face.internal.b(zzon.zzb(VisionLoggingOptions.create()), detector);
    }
}
