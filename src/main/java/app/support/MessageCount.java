/*
 * Immutable pair of a protobuf Message and an int count, extending com.google.protobuf.p3.
 */
package app.support;

import com.google.protobuf.Message;

public final class MessageCount extends com.google.protobuf.p3 {
    public final Message message;
    public final int count;
    public MessageCount(Message message, int count) {
        this.message = message;
        this.count = count;
    }
    }
