/*
 * Writes a binary-image record into a Firebase ObjectEncoderContext as four named fields: base
 * address, size, name and UUID. The shared INSTANCE and the static keys are reused on every call,
 * so one encoder serves all records.
 */
package app.support;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BinaryImageEncoder implements ObjectEncoder {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();

    public static final FieldDescriptor BASE_ADDRESS_KEY = FieldDescriptor.c("baseAddress");
    public static final FieldDescriptor SIZE_KEY = FieldDescriptor.c("size");
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.c("name");
    public static final FieldDescriptor UUID_KEY = FieldDescriptor.c("uuid");

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        ImageInfo imageInfo = (ImageInfo)obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext)objectEncoderContext;
        // The ImageInfo must really be a BinaryImage; any other subtype fails here with a
        // ClassCastException.
        BinaryImage binaryImage = (BinaryImage)imageInfo;
        long j = binaryImage.baseAddress;
        objectEncoderContext2.add(BASE_ADDRESS_KEY, j);
        objectEncoderContext2.add(SIZE_KEY, binaryImage.size);
        objectEncoderContext2.add(NAME_KEY, binaryImage.name);
        String uuid = binaryImage.uuid;
        // A null uuid is written as a null field, not as empty bytes.
        byte[] uuidBytes = uuid != null ? uuid.getBytes(Jvm.UTF8) : null;
        objectEncoderContext2.add(UUID_KEY, uuidBytes);
    }
}
