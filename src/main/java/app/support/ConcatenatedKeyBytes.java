/*
 * Joins five byte arrays into one array held in combined, in order k0 to k4, after passing true
 * and the algorithm to the base class.
 */
package app.support;

public final class ConcatenatedKeyBytes extends AbstractKeyParameters {
    public final byte[] combined;

    public ConcatenatedKeyBytes(KeyAlgorithmParameters algorithm, byte[] k0, byte[] k1, byte[] k2, byte[] k3, byte[] k4) {
        super(true, algorithm);
        // Each offset step adds the previous array's length; for example, lengths 32, 16, 0, 8 and
        // 4 give 60 bytes, with k4 starting at offset 56. A null array throws NullPointerException
        // here.
        combined = new byte[k0.length + k1.length + k2.length + k3.length + k4.length];
        int offset = 0;
        System.arraycopy(k0, 0, combined, offset, k0.length);
        offset += k0.length;
        System.arraycopy(k1, 0, combined, offset, k1.length);
        offset += k1.length;
        System.arraycopy(k2, 0, combined, offset, k2.length);
        offset += k2.length;
        System.arraycopy(k3, 0, combined, offset, k3.length);
        offset += k3.length;
        System.arraycopy(k4, 0, combined, offset, k4.length);
    }
}
