/*
 * Holds count polynomials of 256 int coefficients and processes them one polynomial at a time. ntt
 * and inverseNtt run butterfly passes driven by BitmapUtils.multipliers and swap in a new values
 * array. addQ, reduce and power2Round rewrite the existing arrays in place. Every loop assumes
 * each Notifier's values is an int[] of at least 256 entries.
 */
package app.support;

public final class PolyVector {
    public final int kind;
    public final Notifier[] polys;
    public final int count;

    /**
     * Kind 1 sizes the vector by params.secondLength and any other kind by params.firstLength;
     * kind is also kept for toString.
     */
    public PolyVector(MatrixParams params, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.count = params.secondLength;
                this.polys = new Notifier[this.count];
                for (int j = 0; j < this.count; j++) {
                    this.polys[j] = new Notifier(params);
                }
                return;
            default:
                this.count = params.firstLength;
                this.polys = new Notifier[this.count];
                for (int j = 0; j < this.count; j++) {
                    this.polys[j] = new Notifier(params);
                }
                return;
        }
    }

    /**
     * v >> 31 is all ones for a negative v and zero otherwise, so the mask adds 8380417 or 0. For
     * example, -5 becomes 8380412 and 7 stays 7.
     */
    public void addQ() {
        for (int i = 0; i < this.count; i++) {
            Notifier poly = this.polys[i];
            for (int j = 0; j < 256; j++) {
                int[] values = (int[]) poly.values;
                values[j] = values[j] + (values[j] >> 31 & 8380417);
            }
        }
    }

    /**
     * Writes this vector's coefficients into the argument's existing arrays, so the argument is
     * the destination and needs at least count polynomials.
     */
    public void copyFrom(PolyVector polyVector) {
        for (int i = 0; i < this.count; i++) {
            for (int j = 0; j < 256; j++) {
                ((int[]) polyVector.polys[i].values)[j] = ((int[]) this.polys[i].values)[j];
            }
        }
    }

    /**
     * Runs the levels of ntt in opposite order: len doubles from 1 to 128, and index walks
     * multipliers from 255 down to 1, negating each entry. Each pair keeps the sum low and puts
     * the reduced factor-times-difference high. A final pass scales every coefficient by 41978
     * through reduceToInt.
     */
    public void inverseNtt() {
        for (int i = 0; i < this.count; i++) {
            Notifier poly = this.polys[i];
            int[] source = (int[]) poly.values;
            int[] result = new int[AbstractKey.rangeSize(0, source.length)];
            System.arraycopy(source, 0, result, 0, Math.min(source.length, result.length));
            int index = 256;
            for (int len = 1; len < 256; len *= 2) {
                int start = 0;
                while (start < 256) {
                    int blockStart = start;
                    int nextIndex = index - 1;
                    int factor = BitmapUtils.multipliers[nextIndex] * -1;
                    for (int j = blockStart; j < blockStart + len; j++) {
                        int value = result[j];
                        result[j] = value + result[j + len];
                        result[j + len] = DigitParser.reduceToInt((long) factor * (value - result[j + len]));
                    }
                    start += len * 2;
                    index = nextIndex;
                }
            }
            for (int j = 0; j < 256; j++) {
                result[j] = DigitParser.reduceToInt(((long) result[j]) * 41978);
            }
            poly.values = result;
        }
    }

    /**
     * len halves from 128 to 1, and each block of 2 * len entries takes the next multipliers
     * entry. index covers 1 through 255 because it is incremented before use. Each pair has the
     * reduced product of the factor and the high entry subtracted and added.
     */
    public void ntt() {
        for (int i = 0; i < this.count; i++) {
            Notifier poly = this.polys[i];
            int[] source = (int[]) poly.values;
            int[] result = new int[AbstractKey.rangeSize(0, source.length)];
            System.arraycopy(source, 0, result, 0, Math.min(source.length, result.length));
            int index = 0;
            for (int len = 128; len > 0; len >>>= 1) {
                int start = 0;
                while (start < 256) {
                    int blockStart = start;
                    index++;
                    int factor = BitmapUtils.multipliers[index];
                    for (int j = blockStart; j < blockStart + len; j++) {
                        int product = DigitParser.reduceToInt((long) factor * result[j + len]);
                        result[j + len] = result[j] - product;
                        result[j] = result[j] + product;
                    }
                    start = blockStart + (len * 2);
                }
            }
            poly.values = result;
        }
    }

    /**
     * Splits each v into high = (v + 4095) >> 13, kept here, and low = v - high * 8192, stored in
     * the argument, so low falls in -4095..4096. For example, 12288 gives 1 and 4096, while 12289
     * gives 2 and -4095.
     */
    public void power2Round(PolyVector polyVector) {
        for (int i = 0; i < this.count; i++) {
            Notifier poly = this.polys[i];
            Notifier low = polyVector.polys[i];
            for (int j = 0; j < 256; j++) {
                int[] parts = new int[2];
                int[] values = (int[]) poly.values;
                int value = values[j];
                int high = (value + 4095) >> 13;
                parts[0] = high;
                parts[1] = value - (high << 13);
                values[j] = parts[0];
                ((int[]) low.values)[j] = parts[1];
            }
        }
    }

    /**
     * Subtracts 8380417 times ((v + 4194304) >> 23). For example, 8380417 gives offset 12574721,
     * shift 1 and result 0, while 1000 gives shift 0 and is unchanged.
     */
    public void reduce() {
        for (int i = 0; i < this.count; i++) {
            Notifier poly = this.polys[i];
            for (int j = 0; j < 256; j++) {
                int[] values = (int[]) poly.values;
                int offset = values[j] + 4194304;
                values[j] = values[j] - ((offset >> 23) * 8380417);
            }
        }
    }

    @Override
    public final String toString() {
        // Kind 0 labels entries by index only, while other kinds open with a newline and label
        // each Inner Matrix. No separator follows the last entry.
        switch (this.kind) {
            default:
                String str2 = "\n[";
                for (int i = 0; i < this.count; i++) {
                    str2 = str2 + "Inner Matrix " + i + " " + this.polys[i].toString();
                    if (i != this.count - 1) {
                        str2 = ReflectUtil.concat(str2, ",\n");
                    }
                }
                return ReflectUtil.concat(str2, "]");
            case 0:
                String str = "[";
                for (int i2 = 0; i2 < this.count; i2++) {
                    str = str + i2 + " " + this.polys[i2].toString();
                    if (i2 != this.count - 1) {
                        str = ReflectUtil.concat(str, ",\n");
                    }
                }
                return ReflectUtil.concat(str, "]");
        }
    }
}
