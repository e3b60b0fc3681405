package app.support;

import java.lang.annotation.Annotation;

public abstract class GraalNativeImageUtil {
    /**
     * Read once at class load. The property is present both while a native image is built and when
     * it runs.
     */
    public static final boolean IS_NATIVE_IMAGE = System.getProperty("org.graalvm.nativeimage.imagecode") != null;

    // Only at native-image run time: true when the class exposes no methods or constructors,
    // and has either no fields or the R8 record base class.
    public static boolean isRecordClass(Class<?> clz) {
        if (!IS_NATIVE_IMAGE) {
            return false;
        }
        // At build time the property is not "runtime", so the result there is false.
        if ("runtime".equals(System.getProperty("org.graalvm.nativeimage.imagecode"))) {
            if (clz.getDeclaredFields().length != 0) {
                Annotation[] emptyAnnotations = ArrayTypeCheck.EMPTY_ANNOTATIONS;
                Class<?> superclass = clz.getSuperclass();
                if (superclass == null || !"com.android.tools.r8.RecordTag".equals(superclass.getName())) {
                    return false;
                }
            }
            if (clz.getDeclaredMethods().length == 0 && clz.getDeclaredConstructors().length == 0) {
                return true;
            }
            return false;
        }
        return false;
    }
}
