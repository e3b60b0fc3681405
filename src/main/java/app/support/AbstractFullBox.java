/*
 * Holds the one-byte version and 24-bit flags that lead the content of a full box, reading them
 * from and writing them to a ByteBuffer in that order. The getters parse lazily through
 * parseDetails while parsed is false. The setters first report the call to
 * ComposeState.beforeJoinPoint, using a join point built once in the static block, and only then
 * store the value.
 */
package app.support;

import com.coremedia.iso.boxes.FullBox;

import java.nio.ByteBuffer;

public abstract class AbstractFullBox extends AbstractMp4Box implements FullBox {
    public static final JoinPoint setVersionJoinPoint;
    public static final JoinPoint setFlagsJoinPoint;

    static {
        JoinPointFactory factory = new JoinPointFactory(AbstractFullBox.class, "AbstractFullBox.java");
        setVersionJoinPoint  = factory.staticPart(factory.methodSignature("setVersion", "aobf.n4", "int", "version", "void"));
        setFlagsJoinPoint  = factory.staticPart(factory.methodSignature("setFlags", "aobf.n4", "int", "flags", "void"));
    }

    public int version;
    public int flags;

    public AbstractFullBox(String str) {
        super(str);
    }

    public final void parseFields(ByteBuffer byteBuffer) {
        // Reads one unsigned byte and then three bytes of flags, so the buffer advances by four;
        // writeFields must keep the same order and widths.
        this.version = CipherUtil.toUnsignedInt(byteBuffer.get());
        this.flags = CipherUtil.readUInt24(byteBuffer);
    }

    @Override
    public void parseContent(ByteBuffer byteBuffer) {
        parseFields(byteBuffer);
    }

    public final void writeFields(ByteBuffer byteBuffer) {
        ByteWriter.writeUInt8(byteBuffer, this.version);
        ByteWriter.writeUInt24(byteBuffer, this.flags);
    }

    @Override
    public void writeContent(ByteBuffer byteBuffer) {
        writeFields(byteBuffer);
    }

    public final int getFlags() {
        // Until parsed is set the fields may still hold their defaults, so the getter parses
        // first.
        if (!this.parsed) {
            parseDetails();
        }
        return this.flags;
    }

    public final int getVersion() {
        if (!this.parsed) {
            parseDetails();
        }
        return this.version;
    }

    public final void setFlags(int flags) {
        Integer num = new Integer(flags);
        ComposeState.beforeJoinPoint(JoinPointFactory.makeJoinPoint(setFlagsJoinPoint, this, this, num));
        this.flags = flags;
    }

    public final void setVersion(int version) {
        Integer num = new Integer(version);
        ComposeState.beforeJoinPoint(JoinPointFactory.makeJoinPoint(setVersionJoinPoint, this, this, num));
        this.version = version;
    }
}
