package unnamed;

/** A screen that hosts pull-to-refresh pages: a page tells it whether refreshing is allowed now. */
public interface RefreshStateListener {
    void onRefreshStateChanged(boolean enable);
}
