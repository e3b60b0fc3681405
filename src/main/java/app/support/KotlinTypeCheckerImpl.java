/*
 * Answers Kotlin type equality and subtyping questions. Each call builds a fresh SubtypeCheckState
 * with BitMixer.createState and hands ActionHandler the values that s() returns for the two types.
 * Both checks use the typeChecker taken from TypeCheckerDefaults.DEFAULT. Method a returns the
 * resolveCache built in the constructor, and c returns CheckerComponentDefaults.DEFAULT.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinTypeCheckerImpl implements NewKotlinTypeChecker {
    public final kotlin.reflect.jvm.internal.impl.types.checker.a typeChecker;
    public final kotlin.reflect.jvm.internal.impl.resolve.b resolveCache;

    public KotlinTypeCheckerImpl() {
        kotlin.reflect.jvm.internal.impl.types.checker.a type3 = TypeCheckerDefaults.DEFAULT;

        this.typeChecker = type3;
        // Built once per instance, so every call to a returns the same object.
        this.resolveCache = new kotlin.reflect.jvm.internal.impl.resolve.b(kotlin.reflect.jvm.internal.impl.resolve.b.d);
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.resolve.b a() {
        return this.resolveCache;
    }

    @Override
    public final boolean b(pp3 kotlinType, pp3 kotlinType2) {
        Intrinsics.checkNotNullParameter(kotlinType, "");
        Intrinsics.checkNotNullParameter(kotlinType2, "");
        kotlin.reflect.jvm.internal.impl.types.checker.a typeConstructorEquality = this.typeChecker;
        // The first argument is false here and true in isSubtype; the null and 6 arguments are the
        // same in both.
        SubtypeCheckState context = BitMixer.createState(false, null, typeConstructorEquality, 6);

        UploadOptionsBuilder constructor1 = kotlinType.s();
        UploadOptionsBuilder constructor2 = kotlinType2.s();

        return ActionHandler.equalTypes(context, constructor1, constructor2);
    }

    @Override
    public final CheckerComponent c() {
        return CheckerComponentDefaults.DEFAULT;
    }

    public final boolean isSubtype(pp3 kotlinType, pp3 kotlinType2) {
        Intrinsics.checkNotNullParameter(kotlinType, "subtype");
        Intrinsics.checkNotNullParameter(kotlinType2, "supertype");

        kotlin.reflect.jvm.internal.impl.types.checker.a typeChecker = this.typeChecker;
        SubtypeCheckState context = BitMixer.createState(true, null, typeChecker, 6);

        UploadOptionsBuilder subtypeConstructor = kotlinType.s();
        UploadOptionsBuilder supertypeConstructor = kotlinType2.s();

        // Identical references return true without asking ActionHandler, though the state has
        // already been created.
        return subtypeConstructor == supertypeConstructor || ActionHandler.isSubtypeOf(context, subtypeConstructor, supertypeConstructor);
    }
}
