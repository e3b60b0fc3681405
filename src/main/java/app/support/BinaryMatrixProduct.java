/*
 * Reads one precomputed curve point out of a flat table by visiting every row and XOR-accumulating
 * only the requested one, so the memory touched does not depend on the index. Each row holds
 * wordsPerRow words of x followed by wordsPerRow words of y. The accumulated words become the
 * binary-field coordinates of a new point on the same curve.
 */
package app.support;

public final class BinaryMatrixProduct extends IntCalc {
    public final BinaryCurve table;
    public final long[] data;
    public final int[] indexMap;
    public final int rowCount;
    public final int wordsPerRow;

    public BinaryMatrixProduct(BinaryCurve binaryCurve, int rowCount, int wordsPerRow, long[] data, int[] indexMap) {
        this.table = binaryCurve;
        this.rowCount = rowCount;
        this.wordsPerRow = wordsPerRow;
        this.data = data;
        this.indexMap = indexMap;
    }

    @Override
    public final ECPoint multiply(int index) {
        long[] xWords = new long[this.wordsPerRow];
        long[] yWords = new long[this.wordsPerRow];
        int offset = 0;
        for (int row = 0; row < this.rowCount; row++) {
            // all ones only for the requested row, so every row is read the same way
            long mask = ((row ^ index) - 1) >> 31;
            for (int word = 0; word < this.wordsPerRow; word++) {
                // The int mask widens to a long with sign extension, so -1 keeps all 64 bits of
                // each word.
                xWords[word] = xWords[word] ^ (this.data[offset + word] & mask);
                yWords[word] = yWords[word] ^ (this.data[(this.wordsPerRow + offset) + word] & mask);
            }
            // Skips past both the x and the y words of the row.
            offset += this.wordsPerRow * 2;
        }
        return new CurvePoint(this.table, new BinaryField(this.table.degree, this.indexMap, new BinaryPolynomial(xWords)), new BinaryField(this.table.degree, this.indexMap, new BinaryPolynomial(yWords)), 0);
    }

    @Override
    public final int getRowCount() {
        return this.rowCount;
    }
}
