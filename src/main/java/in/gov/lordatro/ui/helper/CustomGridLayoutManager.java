/*
 * Lays out RecyclerView items as a one-span grid and records the RecyclerView's width and height
 * in lastWidth and lastHeight on each layout pass.
 */
package in.gov.lordatro.ui.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomGridLayoutManager extends GridLayoutManager {
    public int lastWidth;
    public int lastHeight;

    protected CustomGridLayoutManager() {
        super(null, 1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        int height = getHeight();

        // The fields change only when the size differs from the last pass, and the normal grid
        // layout then runs either way.
        if(width != lastWidth || height != lastHeight ) {
            lastWidth  = width;
            lastHeight = height;
        }
        super.onLayoutChildren(recycler, state);
    }
}
