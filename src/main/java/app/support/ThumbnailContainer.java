/*
 * View group that takes no space and positions nothing: onMeasure always reports 0 by 0, and
 * onLayout is empty.
 */
package app.support;

import android.content.Context;
import android.view.ViewGroup;

import com.torvolin.android.R;

import java.util.ArrayList;

public final class ThumbnailContainer extends ViewGroup {

    public final int count = 5;
    public final ArrayList items;
    public final ArrayList<ThumbnailView> visibleItems;
    public final UploadLauncher pool;
    public int state;

    /**
     * Starts with one ThumbnailView, added as a child and recorded in both lists. state is set to
     * 1, children are left unclipped, and the view is tagged true under
     * R.id.hide_in_inspector_tag.
     */
    public ThumbnailContainer(Context context) {
        super(context);
        this.items = new ArrayList();
        this.visibleItems = new ArrayList();
        this.pool = new UploadLauncher(7);
        this.setClipChildren(false);

        ThumbnailView thumbnailView = new ThumbnailView(context);
        addView(thumbnailView);
        this.items.add(thumbnailView);
        this.visibleItems.add(thumbnailView);
        this.state = 1;

        setTag(R.id.hide_in_inspector_tag, true);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

}
