/*
 * Parses a protobuf FieldMask from a coded stream and turns every failure into an
 * InvalidProtocolBufferException that carries whatever was read before it.
 */
package app.support;

import com.google.protobuf.FieldMask;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class FieldMaskParser extends AbstractParser
{
  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    FieldMask.Builder builder = FieldMask.newBuilder();
    try
    {
      builder.mergeFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaching the partial message lets callers inspect the fields merged before the error.
      throw e.setUnfinishedMessage(builder.buildPartial());
    }
    catch (UninitializedMessageException e)
    {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
    }
    // buildPartial skips the initialization check, which matches the partial-parse contract.
    return builder.buildPartial();
  }
}
