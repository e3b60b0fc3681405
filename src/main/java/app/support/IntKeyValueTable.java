/*
 * Two parallel int arrays, one for keys and one for values, each given 16 slots by the no-argument
 * constructor.
 */
package app.support;

public final class IntKeyValueTable {
    public int[] keys;
    public int[] values;

    public IntKeyValueTable() {
        keys = new int[16];
        values = new int[16];
    }

    // Leaves both arrays unallocated
    public IntKeyValueTable(int i) {
    }
}
