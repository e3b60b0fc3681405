/*
 * Reads and writes primitive values inside an object at a raw offset, on an Unsafe instance handed
 * to the superclass. Bytes and booleans go through UnsafeMemory's big- or little-endian helpers,
 * picked by UnsafeMemory.isBigEndian. Floats and doubles are stored as their int or long bit
 * patterns through the inherited getInt, putInt, getLong and putLong. Every method switches on
 * kind, but both branches run the same code, so results don't depend on kind. Absolute-address
 * reads and bulk copies from a byte array throw instead of running.
 */
package app.support;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor2 {
    /**
     * Set once at construction; every switch in this class tests it against 0.
     */
    public final int kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, int kind) {
        super(unsafe);
        this.kind = kind;
    }


    @Override
    public byte getByte(long offset, Object target) {
        switch (kind) {
            case 0:
                if (UnsafeMemory.isBigEndian) {
                    return UnsafeMemory.getByteBigEndian(offset, target);
                } else {
                    return UnsafeMemory.getByteLittleEndian(offset, target);
                }
            default:
                if (UnsafeMemory.isBigEndian) {
                    return UnsafeMemory.getByteBigEndian(offset, target);
                } else {
                    return UnsafeMemory.getByteLittleEndian(offset, target);
                }
        }
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        switch (this.kind) {
            case 0:
                if (UnsafeMemory.isBigEndian) {
                    UnsafeMemory.putByteBigEndian(target, offset, value);
                } else {
                    UnsafeMemory.putByteLittleEndian(target, offset, value);
                }
                return;
            default:
                if (UnsafeMemory.isBigEndian) {
                    UnsafeMemory.putByteBigEndian(target, offset, value);
                } else {
                    UnsafeMemory.putByteLittleEndian(target, offset, value);
                }
                return;
        }
    }

    @Override
    public boolean getBoolean(long offset, Object target) {
        switch (kind) {
            case 0:
                // Any nonzero stored byte reads as true, not only 1.
                return UnsafeMemory.isBigEndian ? UnsafeMemory.getByteBigEndian(offset, target) != 0 : UnsafeMemory.getByteLittleEndian(offset, target) != 0;
            default:
                return UnsafeMemory.isBigEndian ? UnsafeMemory.getByteBigEndian(offset, target) != 0 : UnsafeMemory.getByteLittleEndian(offset, target) != 0;
        }
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        switch (kind) {
            case 0:
                if (UnsafeMemory.isBigEndian) {
                    // true is written as byte 1 and false as 0, so getBoolean reads back the same
                    // value.
                    UnsafeMemory.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
                } else {
                    UnsafeMemory.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
                }
                return;
            default:
                if (UnsafeMemory.isBigEndian) {
                    UnsafeMemory.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
                } else {
                    UnsafeMemory.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
                }
                return;
        }
    }

    @Override
    public float getFloat(long offset, Object target) {
        switch (kind) {
            case 0:
                // The float's 32 bits are read as an int and reinterpreted exactly; for example,
                // bits 0x3F800000 give 1.0f.
                return Float.intBitsToFloat(getInt(offset, target));
            default:
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }


    @Override
    public void putFloat(Object target, long offset, float value) {
        switch (kind) {
            case 0:
                // floatToIntBits maps every NaN to a single canonical pattern, so a NaN payload is
                // not kept on store.
                putInt(target, offset, Float.floatToIntBits(value));
                return;
            default:
                putInt(target, offset, Float.floatToIntBits(value));
                return;
        }
    }

    @Override
    public double getDouble(long offset, Object target) {
        switch (kind) {
            case 0:
                return Double.longBitsToDouble(getLong(offset, target));
            default:
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }


    @Override
    public void putDouble(Object target, long offset, double value) {
        switch (kind) {
            case 0:
                // doubleToLongBits likewise collapses every NaN to one canonical 64-bit pattern
                // before storing.
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public boolean supportsUnaligned() {
        switch (kind) {
            case 0:
                // Reports no unaligned access, whatever kind holds.
                return false;
            default:
                return false;
        }
    }

    @Override
    public void copyMemory(byte[] src, long srcIndex, long targetOffset, long length) {
        switch (kind) {
            case 0:
                // copyMemory, getLongAbsolute and getByteAbsolute all throw
                // UnsupportedOperationException, so raw-address or bulk work must not be routed
                // through this accessor.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public long getLongAbsolute(long address) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public byte getByteAbsolute(long address) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
