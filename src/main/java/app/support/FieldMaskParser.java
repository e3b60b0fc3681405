package app.support;

import com.google.protobuf.FieldMask;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class FieldMaskParser extends AbstractMessageParser
{
  @Override
  public final Object parsePartialFrom(com.google.protobuf.v input, ExtensionRegistry2 extensionRegistry)
      throws InvalidProtocolBufferException
  {
    com.google.protobuf.j3 builder = FieldMask.newBuilder();
    // Every failure is rethrown as InvalidProtocolBufferException carrying the partly built
    // message, so callers can see what was read before the error.
    try
    {
      builder.C(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      throw e.setUnfinishedMessage(builder.e());
    }
    catch (UninitializedMessageException e)
    {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.e());
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.e());
    }
    return builder.e();
  }
}
