/*
 * Gathers the fields of a ProtoBuf.Class message by merging existing messages or parsing input,
 * then turns them into a message through buildPartial or build. mergeFrom overwrites scalar fields
 * the source has set, appends list fields, and merges nested TypeTable, VersionRequirementTable
 * and inlineClassUnderlyingType values into any already present. bitField carries two meanings:
 * for scalars and nested messages a bit marks the field as set, while for a list it marks that
 * this builder owns a private mutable ArrayList. buildPartial freezes the lists it owns and clears
 * their bits, so a built message and this builder can share a list without either seeing the
 * other's later appends.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ClassOrBuilder;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for ProtoBuf.Class. Scalar and nested-message fields hold plain values, and their
 * presence is tracked in bitField. A list field may point at a shared list until this builder
 * needs to append to it, at which point it takes a private ArrayList.
 */
public final class ProtoClassBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.e implements ProtoBuf.ClassOrBuilder {
    /**
     * Presence bits are 1 flags, 2 fqName, 4 companionObjectName, 32768
     * inlineClassUnderlyingPropertyName, 65536 inlineClassUnderlyingType, 131072
     * inlineClassUnderlyingTypeId, 4194304 typeTable and 16777216 versionRequirementTable. List
     * ownership bits double from 8 (typeParameter) to 16384 (sealedSubclassFqName), then run
     * 262144 to 2097152 for the multi-field lists and annotation, with 8388608 for
     * versionRequirement and 33554432 for compilerPluginData.
     */
    public int bitField;
    /**
     * create sets this to 6 without setting bit 1, so a message built without any merge carries
     * flags_ 6 with bit 1 of bitField0_ clear.
     */
    public int flags;
    public int fqName;
    public int companionObjectName;
    /**
     * Every list starts as the shared Collections.EMPTY_LIST and may later point at a list adopted
     * from a merged message or frozen by buildPartial; none of these may be mutated here, which is
     * why appends first copy into an owned ArrayList.
     */
    public List typeParameter;
    public List supertype;
    public List supertypeId;
    public List nestedClassName;
    public List contextReceiverType;
    public List contextReceiverTypeId;
    public List constructor;
    public List function;
    public List property;
    public List typeAlias;
    public List enumEntry;
    public List sealedSubclassFqName;
    public int inlineClassUnderlyingPropertyName;
    /**
     * Starts as the default Type instance; mergeFrom treats that instance as empty and replaces it
     * instead of merging into it.
     */
    public ProtoBuf.Type inlineClassUnderlyingType;
    public int inlineClassUnderlyingTypeId;
    public List multiFieldValueClassUnderlyingName;
    public List multiFieldValueClassUnderlyingType;
    public List multiFieldValueClassUnderlyingTypeId;
    public List annotation;
    /**
     * typeTable and versionRequirementTable follow the same default-instance rule as
     * inlineClassUnderlyingType.
     */
    public ProtoBuf.TypeTable typeTable;
    public List versionRequirement;
    public ProtoBuf.VersionRequirementTable versionRequirementTable;
    public List compilerPluginData;

    /**
     * Sets every list to the immutable empty list, every nested message to its default instance
     * and bitField to 0, so no field reads as set until a merge; clone relies on this as a blank
     * starting point.
     */
    public static ProtoClassBuilder create() {
        ProtoClassBuilder builder = new ProtoClassBuilder();
        builder.flags = 6;
        List list = Collections.EMPTY_LIST;
        builder.typeParameter = list;
        builder.supertype = list;
        builder.supertypeId = list;
        builder.nestedClassName = list;
        builder.contextReceiverType = list;
        builder.contextReceiverTypeId = list;
        builder.constructor = list;
        builder.function = list;
        builder.property = list;
        builder.typeAlias = list;
        builder.enumEntry = list;
        builder.sealedSubclassFqName = list;
        builder.inlineClassUnderlyingType = ProtoBuf.Type.getDefaultInstance();
        builder.multiFieldValueClassUnderlyingName = list;
        builder.multiFieldValueClassUnderlyingType = list;
        builder.multiFieldValueClassUnderlyingTypeId = list;
        builder.annotation = list;
        builder.typeTable = ProtoBuf.TypeTable.getDefaultInstance();
        builder.versionRequirement = list;
        builder.versionRequirementTable = ProtoBuf.VersionRequirementTable.getDefaultInstance();
        builder.compilerPluginData = list;
        return builder;
    }

   /**
    * Parses a whole ProtoBuf.Class from input with Class.PARSER and merges it into this builder.
    * When parsing fails with InvalidProtocolBufferException, the message read so far is taken from
    * the exception and merged before the exception is rethrown, so fields read before the error
    * stay in the builder. Any other throwable is rethrown without a merge, because partial is
    * still null.
    */
   @Override
    public final MessageLite.Builder T0(kotlin.reflect.jvm.internal.impl.protobuf.b input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        ProtoBuf.Class partial = null;
        ProtoBuf.Class parsed;
        try {
            try {
                parsed = (ProtoBuf.Class) ProtoBuf.Class.PARSER.a(input, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                ProtoBuf.Class unfinishedMessage = (ProtoBuf.Class) e.getUnfinishedMessage();
                // partial is assigned before the rethrow so that the outer catch can see it.
                partial = unfinishedMessage;
                throw e;
            }
        } catch (Throwable throwable) {
            if (partial != null) {
                this.mergeFrom(partial);
            }
            throw throwable;
        }
        // The success merge sits outside the try, so an exception thrown by mergeFrom itself does
        // not reach the partial-merge handler.
        this.mergeFrom(parsed);
        return this;
    }

   /**
    * Generic merge entry point; the argument must be a ProtoBuf.Class or the cast throws
    * ClassCastException.
    */
   @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.d a(GeneratedMessageLite generatedMessageLite) {
        return this.mergeFrom((ProtoBuf.Class) generatedMessageLite);
    }

    /**
     * Unlike buildPartial, this rejects a message that fails isInitialized by throwing
     * UninitializedMessageException, which carries the partial message.
     */
    @Override
    public final MessageLite build() {
        ProtoBuf.Class buildPartial = this.buildPartial();
        if (!buildPartial.isInitialized()) {
            throw new UninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    /**
     * Copies by building a partial message from this builder and merging it into a fresh one.
     * buildPartial freezes this builder's owned lists, so afterwards both builders share those
     * lists, and each copies a list before its next append, so appends to one do not reach the
     * other.
     */
    @Override
    public final Object clone() {
        ProtoClassBuilder copy = create();
        // buildPartial is used rather than build, so a copy is made even when required fields are
        // missing.
        copy.mergeFrom(this.buildPartial());
        return copy;
    }

    /**
     * Builds without checking required fields. Presence bits are packed into the message's denser
     * layout: 1, 2 and 4 keep their values, while 32768 becomes 8, 65536 becomes 16, 131072
     * becomes 32, 4194304 becomes 64 and 16777216 becomes 128. A builder with bitField
     * 1|32768|4194304 therefore gives bitField0_ 1|8|64 = 73.
     */
    public final ProtoBuf.Class buildPartial() {
        ProtoBuf.Class result = new ProtoBuf.Class(this, null);
        // Presence checks read this snapshot, and the list steps read and clear this.bitField
        // directly; those steps clear only ownership bits, so the two agree on presence.
        int sourceBits = this.bitField;
        int resultBits = (sourceBits & 1) != 1 ? 0 : 1;
        result.flags_ = this.flags;
        if ((sourceBits & 2) == 2) {
            resultBits |= 2;
        }
        result.fqName_ = this.fqName;
        if ((sourceBits & 4) == 4) {
            resultBits |= 4;
        }
        result.companionObjectName_ = this.companionObjectName;
        // An owned ArrayList is wrapped as unmodifiable and its ownership bit is cleared before
        // the list goes to the message, so a later append from this builder copies it first
        // instead of changing the built message's list. After merging [p1] and then [p2],
        // typeParameter is an owned list with bit 8 set; buildPartial freezes it and clears bit 8,
        // and a third merge copies it into a new ArrayList.
        if ((this.bitField & 8) == 8) {
            this.typeParameter = Collections.unmodifiableList(this.typeParameter);
            this.bitField &= -9;
        }
        result.typeParameter_ = this.typeParameter;
        if ((this.bitField & 16) == 16) {
            this.supertype = Collections.unmodifiableList(this.supertype);
            this.bitField &= -17;
        }
        result.supertype_ = this.supertype;
        if ((this.bitField & 32) == 32) {
            this.supertypeId = Collections.unmodifiableList(this.supertypeId);
            this.bitField &= -33;
        }
        result.supertypeId_ = this.supertypeId;
        if ((this.bitField & 64) == 64) {
            this.nestedClassName = Collections.unmodifiableList(this.nestedClassName);
            this.bitField &= -65;
        }
        result.nestedClassName_ = this.nestedClassName;
        if ((this.bitField & 128) == 128) {
            this.contextReceiverType = Collections.unmodifiableList(this.contextReceiverType);
            this.bitField &= -129;
        }
        result.contextReceiverType_ = this.contextReceiverType;
        if ((this.bitField & 256) == 256) {
            this.contextReceiverTypeId = Collections.unmodifiableList(this.contextReceiverTypeId);
            this.bitField &= -257;
        }
        result.contextReceiverTypeId_ = this.contextReceiverTypeId;
        if ((this.bitField & 512) == 512) {
            this.constructor = Collections.unmodifiableList(this.constructor);
            this.bitField &= -513;
        }
        result.constructor_ = this.constructor;
        if ((this.bitField & 1024) == 1024) {
            this.function = Collections.unmodifiableList(this.function);
            this.bitField &= -1025;
        }
        result.function_ = this.function;
        if ((this.bitField & 2048) == 2048) {
            this.property = Collections.unmodifiableList(this.property);
            this.bitField &= -2049;
        }
        result.property_ = this.property;
        if ((this.bitField & 4096) == 4096) {
            this.typeAlias = Collections.unmodifiableList(this.typeAlias);
            this.bitField &= -4097;
        }
        result.typeAlias_ = this.typeAlias;
        if ((this.bitField & 8192) == 8192) {
            this.enumEntry = Collections.unmodifiableList(this.enumEntry);
            this.bitField &= -8193;
        }
        result.enumEntry_ = this.enumEntry;
        if ((this.bitField & 16384) == 16384) {
            this.sealedSubclassFqName = Collections.unmodifiableList(this.sealedSubclassFqName);
            this.bitField &= -16385;
        }
        result.sealedSubclassFqName_ = this.sealedSubclassFqName;
        // Builder bits 8 to 16384 are list ownership bits, so presence for the inline class fields
        // starts at 32768 here and is packed down to 8.
        if ((sourceBits & 32768) == 32768) {
            resultBits |= 8;
        }
        result.inlineClassUnderlyingPropertyName_ = this.inlineClassUnderlyingPropertyName;
        if ((sourceBits & 65536) == 65536) {
            resultBits |= 16;
        }
        // Nested message values are handed over by reference without a freezing step, since built
        // protobuf messages are not changed in place.
        result.inlineClassUnderlyingType_ = this.inlineClassUnderlyingType;
        if ((sourceBits & 131072) == 131072) {
            resultBits |= 32;
        }
        result.inlineClassUnderlyingTypeId_ = this.inlineClassUnderlyingTypeId;
        if ((this.bitField & 262144) == 262144) {
            this.multiFieldValueClassUnderlyingName = Collections.unmodifiableList(this.multiFieldValueClassUnderlyingName);
            this.bitField &= -262145;
        }
        result.multiFieldValueClassUnderlyingName_ = this.multiFieldValueClassUnderlyingName;
        if ((this.bitField & 524288) == 524288) {
            this.multiFieldValueClassUnderlyingType = Collections.unmodifiableList(this.multiFieldValueClassUnderlyingType);
            this.bitField &= -524289;
        }
        result.multiFieldValueClassUnderlyingType_ = this.multiFieldValueClassUnderlyingType;
        if ((this.bitField & 1048576) == 1048576) {
            this.multiFieldValueClassUnderlyingTypeId = Collections.unmodifiableList(this.multiFieldValueClassUnderlyingTypeId);
            this.bitField &= -1048577;
        }
        result.multiFieldValueClassUnderlyingTypeId_ = this.multiFieldValueClassUnderlyingTypeId;
        if ((this.bitField & 2097152) == 2097152) {
            this.annotation = Collections.unmodifiableList(this.annotation);
            this.bitField &= -2097153;
        }
        result.annotation_ = this.annotation;
        if ((4194304 & sourceBits) == 4194304) {
            resultBits |= 0x40;
        }
        result.typeTable_ = this.typeTable;
        if ((this.bitField & 8388608) == 8388608) {
            this.versionRequirement = Collections.unmodifiableList(this.versionRequirement);
            this.bitField &= -8388609;
        }
        result.versionRequirement_ = this.versionRequirement;
        if ((sourceBits & 16777216) == 16777216) {
            resultBits |= 0x80;
        }
        result.versionRequirementTable_ = this.versionRequirementTable;
        if ((this.bitField & 33554432) == 33554432) {
            this.compilerPluginData = Collections.unmodifiableList(this.compilerPluginData);
            this.bitField &= -33554433;
        }
        result.compilerPluginData_ = this.compilerPluginData;
        // Lists carry no presence bits in the message, so only the eight presence bits reach
        // bitField0_.
        result.bitField0_ = resultBits;
        return result;
    }

    /**
     * Merges another ProtoBuf.Class into this builder and returns this so calls can be chained.
     */
    public final ProtoClassBuilder mergeFrom(ProtoBuf.Class moduleFragmentClass) {
        // The default instance has nothing set, so merging it would change nothing; the comparison
        // is by identity.
        if (moduleFragmentClass == ProtoBuf.Class.getDefaultInstance()) {
            return this;
        }
        // A scalar set in the source overwrites this builder's value and sets the matching
        // presence bit; an unset one leaves the builder as it was.
        if (moduleFragmentClass.hasFlags()) {
            int flags = moduleFragmentClass.getFlags();
            this.bitField |= 1;
            this.flags = flags;
        }
        if (moduleFragmentClass.hasFqName()) {
            int fqName = moduleFragmentClass.getFqName();
            this.bitField |= 2;
            this.fqName = fqName;
        }
        if (moduleFragmentClass.hasCompanionObjectName()) {
            int companionObjectName = moduleFragmentClass.getCompanionObjectName();
            this.bitField |= 4;
            this.companionObjectName = companionObjectName;
        }
        // The same list merge repeats for each list field. If this list is empty, the source list
        // is adopted by reference and the ownership bit is cleared, which avoids a copy; otherwise
        // the builder makes sure it owns an ArrayList before addAll. With typeParameter empty,
        // merging A with [p1] shares A's list; merging B with [p2] then copies to an owned [p1],
        // sets bit 8 and appends to give [p1, p2], leaving A's list untouched.
        if (!moduleFragmentClass.typeParameter_.isEmpty()) {
            if (this.typeParameter.isEmpty()) {
                this.typeParameter = moduleFragmentClass.typeParameter_;
                this.bitField &= -9;
            } else {
                // Without this copy, addAll would change, or fail on, a list that is shared with a
                // message.
                if ((this.bitField & 8) != 8) {
                    this.typeParameter = new ArrayList<>(this.typeParameter);
                    this.bitField |= 8;
                }
                this.typeParameter.addAll(moduleFragmentClass.typeParameter_);
            }
        }
        if (!moduleFragmentClass.supertype_.isEmpty()) {
            if (this.supertype.isEmpty()) {
                this.supertype = moduleFragmentClass.supertype_;
                this.bitField &= -17;
            } else {
                if ((this.bitField & 16) != 16) {
                    this.supertype = new ArrayList<>(this.supertype);
                    this.bitField |= 16;
                }
                this.supertype.addAll(moduleFragmentClass.supertype_);
            }
        }
        if (!moduleFragmentClass.supertypeId_.isEmpty()) {
            if (this.supertypeId.isEmpty()) {
                this.supertypeId = moduleFragmentClass.supertypeId_;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.supertypeId = new ArrayList<>(this.supertypeId);
                    this.bitField |= 32;
                }
                this.supertypeId.addAll(moduleFragmentClass.supertypeId_);
            }
        }
        if (!moduleFragmentClass.nestedClassName_.isEmpty()) {
            if (this.nestedClassName.isEmpty()) {
                this.nestedClassName = moduleFragmentClass.nestedClassName_;
                this.bitField &= -65;
            } else {
                if ((this.bitField & 64) != 64) {
                    this.nestedClassName = new ArrayList<>(this.nestedClassName);
                    this.bitField |= 64;
                }
                this.nestedClassName.addAll(moduleFragmentClass.nestedClassName_);
            }
        }
        if (!moduleFragmentClass.contextReceiverType_.isEmpty()) {
            if (this.contextReceiverType.isEmpty()) {
                this.contextReceiverType = moduleFragmentClass.contextReceiverType_;
                this.bitField &= -129;
            } else {
                if ((this.bitField & 128) != 128) {
                    this.contextReceiverType = new ArrayList<>(this.contextReceiverType);
                    this.bitField |= 128;
                }
                this.contextReceiverType.addAll(moduleFragmentClass.contextReceiverType_);
            }
        }
        if (!moduleFragmentClass.contextReceiverTypeId_.isEmpty()) {
            if (this.contextReceiverTypeId.isEmpty()) {
                this.contextReceiverTypeId = moduleFragmentClass.contextReceiverTypeId_;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.contextReceiverTypeId = new ArrayList<>(this.contextReceiverTypeId);
                    this.bitField |= 256;
                }
                this.contextReceiverTypeId.addAll(moduleFragmentClass.contextReceiverTypeId_);
            }
        }
        if (!moduleFragmentClass.constructor_.isEmpty()) {
            if (this.constructor.isEmpty()) {
                this.constructor = moduleFragmentClass.constructor_;
                this.bitField &= -513;
            } else {
                if ((this.bitField & 512) != 512) {
                    this.constructor = new ArrayList<>(this.constructor);
                    this.bitField |= 512;
                }
                this.constructor.addAll(moduleFragmentClass.constructor_);
            }
        }
        if (!moduleFragmentClass.function_.isEmpty()) {
            if (this.function.isEmpty()) {
                this.function = moduleFragmentClass.function_;
                this.bitField &= -1025;
            } else {
                if ((this.bitField & 1024) != 1024) {
                    this.function = new ArrayList<>(this.function);
                    this.bitField |= 1024;
                }
                this.function.addAll(moduleFragmentClass.function_);
            }
        }
        if (!moduleFragmentClass.property_.isEmpty()) {
            if (this.property.isEmpty()) {
                this.property = moduleFragmentClass.property_;
                this.bitField &= -2049;
            } else {
                if ((this.bitField & 2048) != 2048) {
                    this.property = new ArrayList<>(this.property);
                    this.bitField |= 2048;
                }
                this.property.addAll(moduleFragmentClass.property_);
            }
        }
        if (!moduleFragmentClass.typeAlias_.isEmpty()) {
            if (this.typeAlias.isEmpty()) {
                this.typeAlias = moduleFragmentClass.typeAlias_;
                this.bitField &= -4097;
            } else {
                if ((this.bitField & 4096) != 4096) {
                    this.typeAlias = new ArrayList<>(this.typeAlias);
                    this.bitField |= 4096;
                }
                this.typeAlias.addAll(moduleFragmentClass.typeAlias_);
            }
        }
        if (!moduleFragmentClass.enumEntry_.isEmpty()) {
            if (this.enumEntry.isEmpty()) {
                this.enumEntry = moduleFragmentClass.enumEntry_;
                this.bitField &= -8193;
            } else {
                if ((this.bitField & 8192) != 8192) {
                    this.enumEntry = new ArrayList<>(this.enumEntry);
                    this.bitField |= 8192;
                }
                this.enumEntry.addAll(moduleFragmentClass.enumEntry_);
            }
        }
        if (!moduleFragmentClass.sealedSubclassFqName_.isEmpty()) {
            if (this.sealedSubclassFqName.isEmpty()) {
                this.sealedSubclassFqName = moduleFragmentClass.sealedSubclassFqName_;
                this.bitField &= -16385;
            } else {
                if ((this.bitField & 16384) != 16384) {
                    this.sealedSubclassFqName = new ArrayList<>(this.sealedSubclassFqName);
                    this.bitField |= 16384;
                }
                this.sealedSubclassFqName.addAll(moduleFragmentClass.sealedSubclassFqName_);
            }
        }
        if (moduleFragmentClass.hasInlineClassUnderlyingPropertyName()) {
            int inlineClassUnderlyingPropertyName = moduleFragmentClass.getInlineClassUnderlyingPropertyName();
            this.bitField |= 32768;
            this.inlineClassUnderlyingPropertyName = inlineClassUnderlyingPropertyName;
        }
        if (moduleFragmentClass.hasInlineClassUnderlyingType()) {
            ProtoBuf.Type inlineClassUnderlyingType = moduleFragmentClass.getInlineClassUnderlyingType();
            // The source value replaces the field when the field is unset or still the default
            // instance; otherwise the existing value seeds a new Type builder that is given the
            // source value, and that builder's result becomes the field.
            if ((this.bitField & 65536) != 65536 || this.inlineClassUnderlyingType == ProtoBuf.Type.getDefaultInstance()) {
                this.inlineClassUnderlyingType = inlineClassUnderlyingType;
            } else {
                kotlin.reflect.jvm.internal.impl.metadata.t builder = ProtoBuf.Type.newBuilder(this.inlineClassUnderlyingType);
                builder.g(inlineClassUnderlyingType);
                this.inlineClassUnderlyingType = builder.d();
            }
            // The presence bit is set only after the merge, so the check above sees the state from
            // before this call.
            this.bitField |= 65536;
        }
        if (moduleFragmentClass.hasInlineClassUnderlyingTypeId()) {
            int inlineClassUnderlyingTypeId = moduleFragmentClass.getInlineClassUnderlyingTypeId();
            this.bitField |= 131072;
            this.inlineClassUnderlyingTypeId = inlineClassUnderlyingTypeId;
        }
        if (!moduleFragmentClass.multiFieldValueClassUnderlyingName_.isEmpty()) {
            if (this.multiFieldValueClassUnderlyingName.isEmpty()) {
                this.multiFieldValueClassUnderlyingName = moduleFragmentClass.multiFieldValueClassUnderlyingName_;
                this.bitField &= -262145;
            } else {
                if ((this.bitField & 262144) != 262144) {
                    this.multiFieldValueClassUnderlyingName = new ArrayList<>(this.multiFieldValueClassUnderlyingName);
                    this.bitField |= 262144;
                }
                this.multiFieldValueClassUnderlyingName.addAll(moduleFragmentClass.multiFieldValueClassUnderlyingName_);
            }
        }
        if (!moduleFragmentClass.multiFieldValueClassUnderlyingType_.isEmpty()) {
            if (this.multiFieldValueClassUnderlyingType.isEmpty()) {
                this.multiFieldValueClassUnderlyingType = moduleFragmentClass.multiFieldValueClassUnderlyingType_;
                this.bitField &= -524289;
            } else {
                if ((this.bitField & 524288) != 524288) {
                    this.multiFieldValueClassUnderlyingType = new ArrayList<>(this.multiFieldValueClassUnderlyingType);
                    this.bitField |= 524288;
                }
                this.multiFieldValueClassUnderlyingType.addAll(moduleFragmentClass.multiFieldValueClassUnderlyingType_);
            }
        }
        if (!moduleFragmentClass.multiFieldValueClassUnderlyingTypeId_.isEmpty()) {
            if (this.multiFieldValueClassUnderlyingTypeId.isEmpty()) {
                this.multiFieldValueClassUnderlyingTypeId = moduleFragmentClass.multiFieldValueClassUnderlyingTypeId_;
                this.bitField &= -1048577;
            } else {
                if ((this.bitField & 1048576) != 1048576) {
                    this.multiFieldValueClassUnderlyingTypeId = new ArrayList<>(this.multiFieldValueClassUnderlyingTypeId);
                    this.bitField |= 1048576;
                }
                this.multiFieldValueClassUnderlyingTypeId.addAll(moduleFragmentClass.multiFieldValueClassUnderlyingTypeId_);
            }
        }
        if (!moduleFragmentClass.annotation_.isEmpty()) {
            if (this.annotation.isEmpty()) {
                this.annotation = moduleFragmentClass.annotation_;
                this.bitField &= -2097153;
            } else {
                if ((this.bitField & 2097152) != 2097152) {
                    this.annotation = new ArrayList<>(this.annotation);
                    this.bitField |= 2097152;
                }
                this.annotation.addAll(moduleFragmentClass.annotation_);
            }
        }
        if (moduleFragmentClass.hasTypeTable()) {
            ProtoBuf.TypeTable typeTable = moduleFragmentClass.getTypeTable();
            // Uses the same replace-or-merge rule, but the merge goes through
            // TypeTableBuilder.mergeFrom and buildPartial, so the merged table is not checked for
            // required fields.
            if ((this.bitField & 4194304) != 4194304 || this.typeTable == ProtoBuf.TypeTable.getDefaultInstance()) {
                this.typeTable = typeTable;
            } else {
                TypeTableBuilder newBuilder = ProtoBuf.TypeTable.newBuilder(this.typeTable);
                newBuilder.mergeFrom(typeTable);
                this.typeTable = newBuilder.buildPartial();
            }
            this.bitField |= 4194304;
        }
        if (!moduleFragmentClass.versionRequirement_.isEmpty()) {
            if (this.versionRequirement.isEmpty()) {
                this.versionRequirement = moduleFragmentClass.versionRequirement_;
                this.bitField &= -8388609;
            } else {
                if ((this.bitField & 8388608) != 8388608) {
                    this.versionRequirement = new ArrayList<>(this.versionRequirement);
                    this.bitField |= 8388608;
                }
                this.versionRequirement.addAll(moduleFragmentClass.versionRequirement_);
            }
        }
        if (moduleFragmentClass.hasVersionRequirementTable()) {
            ProtoBuf.VersionRequirementTable versionRequirementTable = moduleFragmentClass.getVersionRequirementTable();
            // versionRequirementTable uses the same replace-or-merge rule and is also built
            // partially.
            if ((this.bitField & 16777216) != 16777216 || this.versionRequirementTable == ProtoBuf.VersionRequirementTable.getDefaultInstance()) {
                this.versionRequirementTable = versionRequirementTable;
            } else {
                VersionRequirementTableBuilder versionTableBuilder = ProtoBuf.VersionRequirementTable.newBuilder(this.versionRequirementTable);
                versionTableBuilder.mergeFrom(versionRequirementTable);
                this.versionRequirementTable = versionTableBuilder.buildPartial();
            }
            this.bitField |= 16777216;
        }
        if (!moduleFragmentClass.compilerPluginData_.isEmpty()) {
            if (this.compilerPluginData.isEmpty()) {
                this.compilerPluginData = moduleFragmentClass.compilerPluginData_;
                this.bitField &= -33554433;
            } else {
                if ((this.bitField & 33554432) != 33554432) {
                    this.compilerPluginData = new ArrayList<>(this.compilerPluginData);
                    this.bitField |= 33554432;
                }
                this.compilerPluginData.addAll(moduleFragmentClass.compilerPluginData_);
            }
        }
        b(moduleFragmentClass);
        this.a = this.a.c(moduleFragmentClass.unknownFields);
        return this;
    }
}
