package app.support;

/** An item ordered by its position (SwitchComparator kind 9). */
public class PositionedItem {
    public int position;

    public PositionedItem(int position) {
        this.position = position;
    }
}
