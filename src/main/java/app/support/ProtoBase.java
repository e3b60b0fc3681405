/*
 * Abstract base that extends com.google.protobuf.c4 and passes null for both of its constructor
 * arguments.
 */
package app.support;

public abstract class ProtoBase extends com.google.protobuf.c4 {

    protected ProtoBase() {
        super(null, null);
    }
}
