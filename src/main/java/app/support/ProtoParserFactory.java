/*
 * Parser whose kind selects which Kotlin metadata message parsePartialFrom builds from a
 * CodedInputStream. Codes 0 to 3 give the JVM field, method and property signatures and the string
 * table types. Codes 4 to 23 give the core ProtoBuf messages in alphabetical order of name. Every
 * other value, including 24 and negatives, gives VersionRequirementTable. Each branch calls that
 * message's stream constructor with the same input and extension registry, so reading starts at
 * the stream's current position. kind is fixed at construction, so one instance always yields one
 * message type.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.CompilerPluginData;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Contract;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Expression;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.StringTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeAlias;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmFieldSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.StringTableTypes;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoParserFactory extends a6 {
    /**
     * Fixed at construction. Values 0 to 23 select a specific message, and anything else selects
     * the default branch.
     */
    public final int kind;

    public ProtoParserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object parsePartialFrom(kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Example: kind 12 builds a ProtoBuf.Function, and kind 24 or -1 builds a
        // VersionRequirementTable.
        switch (this.kind) {
            case 0:
                // All 25 branches pass the input, the registry and a trailing null in the same
                // order; only the message class differs.
                return new JvmProtoBuf.JvmFieldSignature(input, extensionRegistryLite, null);
            case 1:
                return new JvmProtoBuf.JvmMethodSignature(input, extensionRegistryLite, null);
            case 2:
                return new JvmProtoBuf.JvmPropertySignature(input, extensionRegistryLite, null);
            case 3:
                return new JvmProtoBuf.StringTableTypes(input, extensionRegistryLite, null);
            // The core ProtoBuf messages start here, with Annotation as code 4.
            case 4:
                return new ProtoBuf.Annotation(input, extensionRegistryLite, null);
            case 5:
                return new ProtoBuf.Class(input, extensionRegistryLite, null);
            case 6:
                return new ProtoBuf.CompilerPluginData(input, extensionRegistryLite, null);
            case 7:
                return new ProtoBuf.Constructor(input, extensionRegistryLite, null);
            case 8:
                return new ProtoBuf.Contract(input, extensionRegistryLite, null);
            case 9:
                return new ProtoBuf.Effect(input, extensionRegistryLite, null);
            case 10:
                return new ProtoBuf.EnumEntry(input, extensionRegistryLite, null);
            case 11:
                return new ProtoBuf.Expression(input, extensionRegistryLite, null);
            case 12:
                return new ProtoBuf.Function(input, extensionRegistryLite, null);
            case 13:
                return new ProtoBuf.Package(input, extensionRegistryLite, null);
            case 14:
                return new ProtoBuf.PackageFragment(input, extensionRegistryLite, null);
            case 15:
                return new ProtoBuf.Property(input, extensionRegistryLite, null);
            case 16:
                // Codes 16 and 17 build the two name tables; 3 builds their JVM-specific types
                // table.
                return new ProtoBuf.QualifiedNameTable(input, extensionRegistryLite, null);
            case 17:
                return new ProtoBuf.StringTable(input, extensionRegistryLite, null);
            case 18:
                return new ProtoBuf.Type(input, extensionRegistryLite, null);
            case 19:
                return new ProtoBuf.TypeAlias(input, extensionRegistryLite, null);
            case 20:
                return new ProtoBuf.TypeParameter(input, extensionRegistryLite, null);
            case 21:
                return new ProtoBuf.TypeTable(input, extensionRegistryLite, null);
            case 22:
                return new ProtoBuf.ValueParameter(input, extensionRegistryLite, null);
            case 23:
                return new ProtoBuf.VersionRequirement(input, extensionRegistryLite, null);
            // No kind value makes this method fail for being out of range; any value outside 0 to
            // 23 still parses the input as a VersionRequirementTable.
            default:
                return new ProtoBuf.VersionRequirementTable(input, extensionRegistryLite, null);
        }
    }
}
