/*
 * Encodes a MessagingEventWrapper by writing its clientEvent as one field, messagingClientEvent,
 * through a Firebase ObjectEncoderContext. The shared INSTANCE and the field descriptor are both
 * built once, in the static initializer.
 */
package app.support;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final MessagingClientEventEncoder INSTANCE;
    public static final FieldDescriptor descriptor;

    static {
        MessagingClientEventEncoder messagingClientEventEncoder = new MessagingClientEventEncoder();
        INSTANCE = messagingClientEventEncoder;

        com.google.firebase.encoders.proto.b protobufBuilder = com.google.firebase.encoders.proto.b.b();
        protobufBuilder.a = 1;
        // The descriptor's properties map holds the built Protobuf annotation value, keyed by
        // Protobuf.class, and is made unmodifiable before the descriptor is created.
        HashMap properties = ReflectUtil.mapOf(Protobuf.class, protobufBuilder.a());
        descriptor = new FieldDescriptor("messagingClientEvent", ReflectUtil.toUnmodifiable(properties));
    }

    /**
     * Casts the value to MessagingEventWrapper and the context to ObjectEncoderContext; any other
     * argument types throw ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(descriptor, ((MessagingEventWrapper) obj).clientEvent);
    }
}
