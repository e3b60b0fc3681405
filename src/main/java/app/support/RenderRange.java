/*
 * Holds a page number plus grid cells for the grid size and the top-left and bottom-right corners
 * of a range, with a readable toString.
 */
package app.support;

public final class RenderRange
{
    public int page;
    public GridCell gridSize;
    public GridCell leftTop;
    public GridCell rightBottom;

    public final String toString() {
        return "RenderRange{page=" + this.page + ", gridSize=" + this.gridSize + ", leftTop=" + this.leftTop + ", rightBottom=" + this.rightBottom + '}';
    }
}
