/*
 * Orders protobuf messages by their field named key. The constructor keeps a Message value and
 * looks up key in the field's message type. compareTo reads key from both sides and compares
 * booleans, longs, ints or strings by their natural order. A missing key sorts first, and two
 * missing keys compare as equal.
 */
package app.support;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;

public final class FieldComparator implements Comparable<FieldComparator> {
    public final Descriptors.FieldDescriptor fieldDescriptor;
    public Message message;
    public Object value;

    public FieldComparator(Descriptors.FieldDescriptor field, Object value) {
        // A non-Message value goes into value, but compareTo reads only message. Such an instance
        // therefore counts as having no key.
        if (value instanceof Message) {
            this.message = (Message) value;
        } else {
            this.value = value;
        }
        // getMessageType needs a message-typed field. findFieldByName returns null when no key
        // field exists, and compareTo treats that as no key.
        this.fieldDescriptor = field.getMessageType().findFieldByName("key");
    }

    @Override // java.lang.Comparable
    public int compareTo(FieldComparator fieldComparator) {
        Object field;
        Descriptors.FieldDescriptor descriptor = this.fieldDescriptor;
        MessageOrBuilder messageOrBuilder = this.message;
        Object otherField = null;
        if (messageOrBuilder == null || descriptor == null) {
            field = null;
        } else {
            field = messageOrBuilder.getField(descriptor);
        }
        MessageOrBuilder otherMessage = fieldComparator.message;
        if (otherMessage != null) {
            Descriptors.FieldDescriptor otherDescriptor = fieldComparator.fieldDescriptor;
            if (otherDescriptor != null) {
                otherField = otherMessage.getField(otherDescriptor);
            }
        }
        // Example: a missing key against "b" gives -1, "a" against a missing key gives 1, and "a"
        // against "b" gives String's negative result.
        if (!(field == null && otherField == null)) {
            if (field == null) {
                return -1;
            }
            if (otherField == null) {
                return 1;
            }
            // The type comes from this side's descriptor only. Key types other than the four
            // listed, such as double or enum, compare as 0.
            switch (descriptor.getJavaType()) {
                case BOOLEAN:
                    return ((Boolean) field).compareTo((Boolean) otherField);
                case LONG:
                    return ((Long) field).compareTo((Long) otherField);
                case INT:
                    return ((Integer) field).compareTo((Integer) otherField);
                case STRING:
                    return ((String) field).compareTo((String) otherField);
                default:
                    break;
            }
        }
        return 0;
    }
}
