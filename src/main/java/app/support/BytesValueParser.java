/*
 * Protobuf parser that builds BytesValue messages from a coded input stream. It merges into a
 * fresh builder. Every failure leaves as InvalidProtocolBufferException carrying the partly merged
 * message as its unfinished message, so a caller can still inspect what was read.
 */
package app.support;

import com.google.protobuf.BytesValue;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class BytesValueParser
        extends AbstractParser {
    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        BytesValue.Builder builder = BytesValue.newBuilder();

        try {
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e
                    .setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // A missing required field is turned into the parse exception type, so the method
            // throws only that one checked type.
            throw e
                    .asInvalidProtocolBufferException()
                    .setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Other I/O failures are wrapped the same way and keep the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the required-field check; the parse helpers in AbstractParser that
        // call this method run that check afterwards.
        return builder.buildPartial();
    }
}
