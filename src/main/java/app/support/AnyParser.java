package app.support;

import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parses an Any message. Every failure is rethrown as InvalidProtocolBufferException carrying the
 * partly built message.
 */
public final class AnyParser extends AbstractMessageParser {
    @Override
    public final Object parsePartialFrom(com.google.protobuf.v input, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException {
        com.google.protobuf.e newBuilder = Any.newBuilder();
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            newBuilder.D(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.e());
        } catch (UninitializedMessageException e2) {
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.e());
        } catch (IOException e3) {
            // Plain I/O errors are wrapped so callers only need to handle one exception type.
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.e());
        }
        return newBuilder.e();
    }
}
