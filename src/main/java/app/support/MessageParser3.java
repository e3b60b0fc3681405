package app.support;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Mixin;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class MessageParser3 extends ProtoParser {
    @Override
    public final Object parsePartialFrom(com.google.protobuf.v input, ExtensionRegistry extReg) throws InvalidProtocolBufferException {
        com.google.protobuf.o5 builder = Mixin.newBuilder();
        try {
            builder.C(input, extReg);
        } catch (InvalidProtocolBufferException e) {
            // Every failure path attaches builder.e() as the unfinished message before rethrowing.
            throw e.setUnfinishedMessage(builder.e());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.e());
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.e());
        }
        return builder.e();
    }
}
