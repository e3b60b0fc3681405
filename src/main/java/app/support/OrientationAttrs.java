package app.support;

public abstract class OrientationAttrs {
    /**
     * This is a single-entry styleable array, so index 0 of the obtained attributes reads
     * android:orientation.
     */
    public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}
