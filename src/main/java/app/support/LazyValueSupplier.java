/*
 * Function0 that does one of two jobs, chosen by the id given at construction. Id 0 returns the
 * list held lazily by a LazyValueParameterDescriptor target. Any other id returns an error type of
 * kind CANNOT_COMPUTE_ERASED_BOUND, described by the target's toString. The target must match the
 * id or the cast fails.
 */
package app.support;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class LazyValueSupplier implements Function0 {

    public final int $r8$classId;
    public final Object f$0;

    public LazyValueSupplier(Object target, int classId) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        Object target = this.f$0;
        switch (classId) {
            case 0:
                return (List) ((LazyValueParameterDescriptor) target).lazyDefault.getValue();
            default: {
                String[] args = new String[1];
                UploadLauncher uploadLauncher = (UploadLauncher) target;
                ErrorTypeKind errorTypeKind = ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND;
                args[0] = uploadLauncher.toString();
                return ErrorTypeDescriptors.createErrorType(errorTypeKind, args);
            }
        }
    }
}
