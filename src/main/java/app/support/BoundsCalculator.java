package app.support;

import android.graphics.Rect;

/** Computes a score and bounds for a pair of {@link ViewNode}s. */
public abstract class BoundsCalculator {
    public abstract float computeScore(ViewNode node, ViewNode parent);

    public abstract Rect computeBounds(ViewNode node, ViewNode parent);


}
