/*
 * Lazy factory for the built-ins registry: kind 0 yields the list of four built-in package views,
 * any other kind builds lookup tables between each primitive type, its class type and its array
 * type.
 */
package app.support;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;

public final class PrimitiveMapFactory implements Function0 {
    public final int kind;
    public final BuiltInsRegistry owner;

    public PrimitiveMapFactory(BuiltInsRegistry builtIns, int i) {
        this.kind = i;
        this.owner = builtIns;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The packages are fetched from the owner's module in a fixed order: kotlin,
                // collections, ranges, annotation.
                return Arrays.asList(new PackageViewDescriptor[]{
                        this.owner.getModule().getPackage(BuiltInPackageNames.KOTLIN_PACKAGE),
                        this.owner.getModule().getPackage(BuiltInPackageNames.COLLECTIONS_PACKAGE),
                        this.owner.getModule().getPackage(BuiltInPackageNames.RANGES_PACKAGE),
                        this.owner.getModule().getPackage(BuiltInPackageNames.ANNOTATION_PACKAGE)});
            default:
                BuiltInsRegistry builtIns = this.owner;
                EnumMap enumMap = new EnumMap(PrimitiveType.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                // For each PrimitiveType, the type name and array type name are resolved to
                // built-in classes and their default types; the three maps then gain primitive to
                // array type, type to array type and array type back to type.
                for (PrimitiveType primitiveType : PrimitiveType.values()) {
                    String typeName = primitiveType.getTypeName().b();
                    // A null name triggers reportNull with code 47 and a null default type code
                    // 48; throw null only ends the path should reportNull return.
                    if (typeName == null) {
                        BuiltInsRegistry.reportNull(47);
                        throw null;
                    }
                    ClassType type = builtIns.getBuiltInClass(typeName).getDefaultType();
                    if (type == null) {
                        BuiltInsRegistry.reportNull(48);
                        throw null;
                    }
                    String arrayTypeName = primitiveType.getArrayTypeName().b();
                    if (arrayTypeName == null) {
                        BuiltInsRegistry.reportNull(47);
                        throw null;
                    }
                    ClassType arrayType = builtIns.getBuiltInClass(arrayTypeName).getDefaultType();
                    if (arrayType == null) {
                        BuiltInsRegistry.reportNull(48);
                        throw null;
                    }
                    enumMap.put(primitiveType, arrayType);
                    hashMap.put(type, arrayType);
                    hashMap2.put(arrayType, type);
                }
                return new PrimitiveTypeMaps(enumMap, hashMap, hashMap2);
        }
    }
}
