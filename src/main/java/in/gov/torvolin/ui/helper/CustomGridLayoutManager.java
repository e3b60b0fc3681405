package in.gov.torvolin.ui.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomGridLayoutManager extends GridLayoutManager {

    public int lastQ;
    public int lastP;

    @Override
    public void v0(RecyclerView.v recycler, RecyclerView.a0 state) {
        // Copies p and q before the superclass pass runs, so lastP and lastQ keep the values from
        // before it.
        lastP = p;
        lastQ = q;
        super.v0(recycler, state);
    }

    protected CustomGridLayoutManager() {
        super(null, 0);
    }
}
