/*
 * Parses a FieldDescriptorProto from a stream by merging the input into a builder through D with
 * the given extension registry. Every failure type is turned into an
 * InvalidProtocolBufferException carrying the message built so far via e(). Callers therefore get
 * the partial result alongside the error.
 */
package app.support;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class FieldDescriptorProtoParser extends b6 {
    @Override
    public final Object d(com.google.protobuf.v input, lc2 extensionRegistry) throws InvalidProtocolBufferException {
        com.google.protobuf.e1 builder = DescriptorProtos.FieldDescriptorProto.newBuilder();
        try {
            builder.D(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.e());
        } catch (UninitializedMessageException e2) {
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.e());
        } catch (IOException e3) {
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.e());
        }
        return builder.e();
    }
}
