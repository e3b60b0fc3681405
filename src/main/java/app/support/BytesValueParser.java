package app.support;

import com.google.protobuf.BytesValue;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class BytesValueParser
        extends AbstractMessageParser {
    @Override
    public Object parsePartialFrom(com.google.protobuf.v input, ExtensionRegistry2 extensionRegistry
    ) throws InvalidProtocolBufferException {
        // Builder is created before parsing so every failure path can attach what was read so far.
        com.google.protobuf.q builder = BytesValue.newBuilder();

        try {
            builder.C(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Parse errors keep the partial message for callers.
            throw e
                    .setUnfinishedMessage(builder.e());
        } catch (UninitializedMessageException e) {
            // Missing required fields are turned into the same exception type, so callers handle
            // one kind of failure.
            throw e
                    .asInvalidProtocolBufferException()
                    .setUnfinishedMessage(builder.e());
        } catch (IOException e) {
            // Plain I/O errors are wrapped likewise.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.e());
        }
        return builder.e();
    }
}
