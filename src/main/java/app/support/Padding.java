package app.support;

/** Padding on the four sides, in the order start, top, end, bottom (LayoutDefaults). */
public class Padding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public Padding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
