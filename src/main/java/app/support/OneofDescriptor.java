/*
 * Describes one oneof group of a protobuf message. The constructor takes the group's proto, file,
 * owner descriptor and index, and it stores a full name derived from the file, the owner and the
 * proto's name. The getters expose the file, full name, name and proto.
 */
package app.support;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.DescriptorProtos.OneofDescriptorProto;
import com.google.protobuf.Message;

public final class OneofDescriptor extends DescriptorBase {
    public final com.google.protobuf.n2 containingType;
    public final int index;
    /**
     * The constructor does not assign this, so it stays null, with fieldCount at 0, until other
     * code fills it in.
     */
    public com.google.protobuf.r2[] fields;
    public int fieldCount;
    public final com.google.protobuf.s2 file;
    public final String fullName;
    public final DescriptorProtos.OneofDescriptorProto proto;

    public OneofDescriptor(DescriptorProtos.OneofDescriptorProto protoDescriptor, com.google.protobuf.s2 fileDescriptor, com.google.protobuf.n2 ownerDescriptor, int index) {
        // owner and containingType are both set to the same ownerDescriptor object.
        this.owner = ownerDescriptor;
        this.proto = protoDescriptor;
        this.fullName = com.google.protobuf.t2.a(fileDescriptor, ownerDescriptor, protoDescriptor.getName());
        this.file = fileDescriptor;
        this.index = index;
        this.containingType = ownerDescriptor;
        this.fieldCount = 0;
    }

    @Override
    public final com.google.protobuf.s2 getFile() {
        return this.file;
    }

    @Override
    public final String getFullName() {
        return this.fullName;
    }

    @Override
    public final String getName() {
        // The name is read from the proto on every call rather than being stored.
        return this.proto.getName();
    }

    @Override
    public final Message getProto() {
        return this.proto;
    }
}
