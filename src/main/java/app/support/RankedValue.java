package app.support;

/** A value ordered by its rank (SwitchComparator kind 5). */
public class RankedValue {
    public int rank;

    public RankedValue(int rank) {
        this.rank = rank;
    }
}
