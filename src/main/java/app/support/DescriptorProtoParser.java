/*
 * Parses a DescriptorProto by passing the data and extensions to a fresh builder's M, then returns
 * builder.e(). Every failure in that step reaches the caller as an InvalidProtocolBufferException
 * carrying builder.e() as the unfinished message. This covers invalid data, missing required
 * fields and plain I/O errors.
 */
package app.support;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for DescriptorProto messages.
 */
public final class DescriptorProtoParser extends ProtoParser {

  @Override
  public final Object parsePartialFrom(com.google.protobuf.v data, lc2 extensions)
     throws InvalidProtocolBufferException {
    com.google.protobuf.b0 builder = DescriptorProtos.DescriptorProto.newBuilder();
    try {
      builder.M(data, extensions);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.e());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.e());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.e());
    }

    return builder.e();
  }
}
