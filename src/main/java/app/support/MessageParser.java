/*
 * Parses protobuf input by creating an x2 builder from the parser's field a, merging the input and
 * extension registry into it through g_3, and returning builder.e(). If parsing fails, it throws
 * InvalidProtocolBufferException with builder.e() attached as the unfinished message. A plain
 * IOException is first wrapped in a new InvalidProtocolBufferException.
 */
package app.support;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class MessageParser extends AbstractMessageParser {
    public final com.google.protobuf.y2 parser;

    public MessageParser(com.google.protobuf.y2 parser) {
        this.parser = parser;
    }

    @Override
    public final Object parseFrom(com.google.protobuf.v input, ExtensionRegistry2 extensionRegistry2) throws InvalidProtocolBufferException {
        com.google.protobuf.n2 defaultInstance = this.parser.a;
        com.google.protobuf.x2 builder = new com.google.protobuf.x2(defaultInstance);
        try {
            builder.g_3(input, extensionRegistry2);
            return builder.e();
        } catch (InvalidProtocolBufferException e) {
            // The result of builder.e() at the point of failure is attached, so callers can read
            // it through getUnfinishedMessage.
            throw e.setUnfinishedMessage(builder.e());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.e());
        }
    }
}
