package app.support;

/**
 * The SQL of a query and its arguments by 1-based index: types[i] says which array holds argument i
 * (1 double, 2 long, 3 string, 4 blob, 5 null); MultiRoleAdapter binds them as a SupportSQLiteQuery.
 */
public final class BindArgs {
    public String label;
    public int[] types;
    public double[] doubles;
    public long[] longs;
    public String[] strings;
    public byte[][] blobs;

    public BindArgs(String label, int capacity) {
        this.label = label;
        this.types = new int[capacity + 1];
        this.doubles = new double[capacity + 1];
        this.longs = new long[capacity + 1];
        this.strings = new String[capacity + 1];
        this.blobs = new byte[capacity + 1][];
    }
}
