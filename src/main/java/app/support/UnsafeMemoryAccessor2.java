/*
 * MemoryAccessor that forwards every override directly to sun.misc.Unsafe. It reorders arguments
 * where needed, since these methods take the offset before the object while Unsafe takes the
 * object first. No bounds or null checks are made, so callers must pass valid addresses and
 * offsets.
 */
package app.support;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void copyMemory(long j, byte[] bArr, long j2) {
        // Copies j2 bytes from raw address j into bArr, starting at the offset held in zp6.g. A
        // null source object makes j an absolute address.
        this.unsafe.copyMemory(null, j, bArr, zp6.g, j2);
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        return this.unsafe.getBoolean(obj, j);
    }

    @Override
    public final byte getByte(long j) {
        // The single-argument overloads read from absolute memory addresses, not object fields.
        return this.unsafe.getByte(j);
    }

    @Override
    public final byte getByte(long j, Object obj) {
        return this.unsafe.getByte(obj, j);
    }

    @Override
    public final double getDouble(long j, Object obj) {
        return this.unsafe.getDouble(obj, j);
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return this.unsafe.getFloat(obj, j);
    }

    @Override
    public final long getLong(long j) {
        return this.unsafe.getLong(j);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        this.unsafe.putBoolean(obj, j, z);
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        this.unsafe.putByte(obj, j, b);
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putDouble(obj, j, d);
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putFloat(obj, j, f);
    }
}
