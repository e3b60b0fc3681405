/*
 * Supplies the annotations for one serialized declaration when invoked, so the loading can wait
 * until the value is first needed. The constructor captures the context, proto message and
 * callable kind. invoke resolves a descriptor reference from the declaration in the context's
 * holder, then asks the holder's resolver loader for the annotations. When that reference is null,
 * or the loader returns null, the result is the empty list.
 */
package app.support;

import app.support.k94;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class AnnotationsComputation implements Function0 {

    public AnnotationsComputation(k94 deserializationContext, MessageLite messageLite, AnnotatedCallableKind annotatedCallableKind, int i) {
        this.kind = i;
        this.context = deserializationContext;
        this.proto = messageLite;
        this.callableKind = annotatedCallableKind;
    }

    /**
     * Selects the loader call. 0 uses loadAnnotations and passes its result through
     * CollectionHelpers.toList. Any other value, for example 1, uses loadAnnotationList and
     * returns its list as given.
     */
    public final int kind;
    public final k94 context;
    public final MessageLite proto;
    public final AnnotatedCallableKind callableKind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                k94 deserializationContext = this.context;
                ContextHolder contextHolder = deserializationContext.a_2;
                ClassDescriptorRef descriptorRef = deserializationContext.a((DeclarationDescriptor) contextHolder.declaration);
                // The loadAnnotations result is cast to Iterable before conversion, so that call
                // must return something iterable.
                List annotations = descriptorRef != null ? CollectionHelpers.toList((Iterable) ((ProtoResolver) contextHolder.resolver).loader.loadAnnotations(descriptorRef, this.proto, this.callableKind)) : null;
                return annotations == null ? EmptyList.INSTANCE : annotations;

            default:
                k94 deserializationContext2 = this.context;
                ContextHolder contextHolder2 = deserializationContext2.a_2;
                ClassDescriptorRef descriptorRef2 = deserializationContext2.a((DeclarationDescriptor) contextHolder2.declaration);
                List annotationList = descriptorRef2 != null ? ((ProtoResolver) contextHolder2.resolver).loader.loadAnnotationList(descriptorRef2, this.proto, this.callableKind) : null;
                return annotationList == null ? EmptyList.INSTANCE : annotationList;
        }
    }
}
