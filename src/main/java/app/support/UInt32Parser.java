/*
 * Parses a protobuf UInt32Value from a coded stream and returns the message built from whatever
 * fields were read.
 */
package app.support;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class UInt32Parser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        UInt32Value.Builder builder = UInt32Value.newBuilder();

        // Each failure path attaches the fields read so far through setUnfinishedMessage and
        // reports the error as an InvalidProtocolBufferException. A plain I/O error is wrapped
        // into one.
        try {
            builder.mergeFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
        }

        // buildPartial returns the message without checking that required fields are set.
        return builder.buildPartial();
    }
}
