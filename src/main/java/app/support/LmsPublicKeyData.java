/*
 * Value type made of a version number, OTS signature data, an LMS parameter object and an array of
 * byte rows, read from and written to a big-endian binary form. parse accepts an existing
 * instance, a DataInputStream, a byte array or any InputStream, and funnels them all into the
 * DataInputStream reader; getEncoded writes the fields back in the same order.
 */
package app.support;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import org.bouncycastle.util.Encodable;

public final class LmsPublicKeyData implements Encodable {
    public final org.bouncycastle.pqc.crypto.lms.b lmsParams;
    public final OtsSignatureData otsParamsC;
    public final byte[][] path;
    public final int version;

    public LmsPublicKeyData(int version, OtsSignatureData otsParamsC, org.bouncycastle.pqc.crypto.lms.b lmsParams, byte[][] path) {
        this.version = version;
        this.otsParamsC = otsParamsC;
        this.lmsParams = lmsParams;
        this.path = path;
    }

    public static LmsPublicKeyData parse(Object obj) throws IOException {
        if (obj instanceof LmsPublicKeyData) {
            return (LmsPublicKeyData) obj;
        }
        if (obj instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) obj;
            int readInt = dataInputStream.readInt();
            OtsSignatureData otsSignature = OtsSignatureData.parse(dataInputStream);
            // The second int is a key into the static map y; an unknown key yields null, and
            // reading c on the next line then throws NullPointerException.
            int readInt2 = dataInputStream.readInt();
            Map map = org.bouncycastle.pqc.crypto.lms.b.y;
            org.bouncycastle.pqc.crypto.lms.b lmsParams = (org.bouncycastle.pqc.crypto.lms.b) map.get(Integer.valueOf(readInt2));
            // The loop reads c rows of b bytes each, and readFully throws EOFException if the
            // stream ends early; with c = 5 and b = 32, 160 bytes follow the OTS data.
            int i = lmsParams.c;
            byte[][] path = new byte[i][];
            for (int i2 = 0; i2 < i; i2++) {
                byte[] row = new byte[lmsParams.b];
                path[i2] = row;
                dataInputStream.readFully(row);
            }
            return new LmsPublicKeyData(readInt, otsSignature, lmsParams, path);
        } else if (obj instanceof byte[]) {
            DataInputStream dataInputStream = null;
            try {
                // The array is wrapped in a fresh stream that the finally block closes, even when
                // parsing fails.
                dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                return parse(dataInputStream);
            } finally {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
            }
        } else if (!(obj instanceof InputStream)) {
            throw new IllegalArgumentException(PathUtils.prefixed(obj, "cannot parse "));
        } else {
            // Any other InputStream goes through ArrayLengthHelper.wrapStream and the result is
            // parsed again by this method.
            return parse(ArrayLengthHelper.wrapStream((InputStream) obj));
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the exact same class, then compares version, the OTS data and the
        // parameters with null-aware equals, and the rows by content with deepEquals.
        if (obj != null && LmsPublicKeyData.class == obj.getClass()) {
            LmsPublicKeyData other = (LmsPublicKeyData) obj;
            org.bouncycastle.pqc.crypto.lms.b otherLmsParams = other.lmsParams;
            OtsSignatureData otherOtsParamsC = other.otsParamsC;
            if (this.version != other.version) {
                return false;
            }
            OtsSignatureData otsSignature = this.otsParamsC;
            if (otsSignature != null ? !otsSignature.equals(otherOtsParamsC) : otherOtsParamsC != null) {
                return false;
            }
            org.bouncycastle.pqc.crypto.lms.b lmsParams = this.lmsParams;
            if (lmsParams != null ? !lmsParams.equals(otherLmsParams) : otherLmsParams != null) {
                return false;
            }
            return Arrays.deepEquals(this.path, other.path);
        }
        return false;
    }

    @Override // org.bouncycastle.util.Encodable
    public final byte[] getEncoded() {
        int i = this.lmsParams.a;
        byte[][] rows = this.path;
        // The writer's state is its backing ByteArrayOutputStream; version, the OTS encoding and
        // parameter field a go through the writer, then the rows are appended raw to that same
        // stream with no length prefix.
        MultiAdapter writer = new MultiAdapter(4);
        ByteArrayOutputStream outputStream = (ByteArrayOutputStream) writer.state;
        writer.writeInt(this.version);
        writer.writeBytes(this.otsParamsC.getEncoded());
        writer.writeInt(i);
        try {
            for (byte[] row : rows) {
                outputStream.write(row);
            }
            return outputStream.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public final int hashCode() {
        // Hash is ((version*31 + ots)*31 + params)*31 + deepHashCode(path), with null fields
        // counted as 0; version 1 with both objects null gives 29791 plus the rows' hash.
        int i = this.version * 31;
        OtsSignatureData otsSignature = this.otsParamsC;
        int hashCode = (i + (otsSignature != null ? otsSignature.hashCode() : 0)) * 31;
        org.bouncycastle.pqc.crypto.lms.b lmsParams = this.lmsParams;
        return Arrays.deepHashCode(this.path) + ((hashCode + (lmsParams != null ? lmsParams.hashCode() : 0)) * 31);
    }
}
