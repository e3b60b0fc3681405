package in.gov.torvolin.ui.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomGridLayoutManager extends GridLayoutManager {

    public int lastQ;
    public int lastP;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Copies the width and height before the superclass pass runs, so lastP and lastQ keep the
        // values from before it.
        lastP = getWidth();
        lastQ = getHeight();
        super.onLayoutChildren(recycler, state);
    }

    protected CustomGridLayoutManager() {
        super(null, 1);
    }
}
