/*
 * Protobuf parser that reads a Mixin message from a CodedInputStream by merging it into a new
 * builder. It returns buildPartial(), which skips the required-field check.
 */
package app.support;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Mixin;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class MessageParser3 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extReg) throws InvalidProtocolBufferException {
        Mixin.Builder builder = Mixin.newBuilder();
        try {
            builder.mergeFrom(input, extReg);
        } catch (InvalidProtocolBufferException e) {
            // Every failure path attaches builder.buildPartial() as the unfinished message before rethrowing.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // Converted to InvalidProtocolBufferException so the method only throws its declared
            // exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Any other IOException from the stream is wrapped in the same way.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
