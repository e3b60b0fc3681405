/*
 * Scroll listener shared by several screens, where type chooses how target is cast and handled.
 * For types 0, 2 and 4, a drag sets the target's pendingFlag, and scroll callbacks copy
 * layout-manager counts into target fields, hide the search container while scrolling down, and
 * clear the flag once the end of the list is laid out. Type 1 forwards scroll offsets to a
 * decoration's update method, and type 3 asks an RSS screen to load more near the end.
 */
package app.support

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.gov.torvolin.views.browse.StateListActivity
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.categories.RecordsContainerActivity
import `in`.gov.torvolin.views.sachet.RssFeedActivity

/**
 * type 0 is DocTypeContainerActivity, 1 a scroll-bar ItemDecoration, 2 RecordsContainerActivity, 3
 * RssFeedActivity, and 4 or any other value StateListActivity.
 */
class RecyclerScrollListener(@JvmField val target: Any, @JvmField val type: Int) : RecyclerView.OnScrollListener() {

    /**
     * Only the start of a drag matters here; types 1 and 3 ignore state changes.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (type) {
            0 -> { // DocTypeContainerActivity
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    (target as DocTypeContainerActivity).pendingFlag = true
                }
            }
            2 -> { // RecordsContainerActivity
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    (target as RecordsContainerActivity).pendingFlag = true
                }
            }
            4 -> { // StateListActivity
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    (target as StateListActivity).pendingFlag = true
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> { // DocTypeContainerActivity
                val act = target as DocTypeContainerActivity
                // firstVisibleItem receives the count of attached children, and lastVisibleItem
                // receives the first visible position.
                act.firstVisibleItem = act.linearLayoutManager.childCount
                act.itemCount = act.linearLayoutManager.itemCount
                act.lastVisibleItem = act.linearLayoutManager.findFirstVisibleItemPosition()
                // Hides the search bar only after a drag, with more than 4 children laid out, on
                // downward motion, while no search is running.
                if (act.pendingFlag && act.firstVisibleItem > 4 && dy > 0 && act.isSearching.not()) {
                    if (act.docTypeContainerViewBinding.searchViewContainer.visibility == View.VISIBLE) {
                        act.docTypeContainerViewBinding.searchViewContainer.visibility = View.GONE
                    }
                }
                // Example: 8 children, first visible position 42 and 50 items give 8 + 42 = 50, so
                // the last item is on screen and the flag is cleared.
                if (act.pendingFlag && (act.firstVisibleItem + act.lastVisibleItem == act.itemCount)) {
                    act.pendingFlag = false
                }
            }
            1 -> { // FastScroller
                // FastScroller's own listener: it moves the scroll bars to the new offsets
                // (updateScrollPosition is package-private in RecyclerView, so it is reached by name).
                val scroller = target as RecyclerView.ItemDecoration
                val horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                // getDeclaredMethod looks only at the decoration's own runtime class and throws
                // NoSuchMethodException if the method is not declared there; the lookup runs again
                // on every scroll event.
                val update = scroller.javaClass.getDeclaredMethod("updateScrollPosition", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                update.isAccessible = true
                update.invoke(scroller, horizontalScrollOffset, verticalScrollOffset)
            }
            2 -> { // RecordsContainerActivity
                val act = target as RecordsContainerActivity
                // Throws a NullPointerException if the grid layout manager is not set.
                val grid = act.gridLayoutManager!!
                act.pageIndex = grid.childCount
                act.pageSize = grid.itemCount
                // Same fields and checks as type 0, with pageIndex, pageSize and lastPosition
                // taking the places of the child count, item count and first visible position.
                act.lastPosition = grid.findFirstVisibleItemPosition()
                if (act.pendingFlag && act.pageIndex > 4 && dy > 0 && act.isSearching.not()) {
                    if (act.recordsContainerViewBinding.searchLayout.visibility == View.VISIBLE) {
                        act.recordsContainerViewBinding.searchLayout.visibility = View.GONE
                    }
                }
                if (act.pendingFlag && (act.pageIndex + act.lastPosition == act.pageSize)) {
                    act.pendingFlag = false
                }
            }
            3 -> { // RssFeedActivity
                val lmn = recyclerView.layoutManager as LinearLayoutManager
                val lastPos = lmn.findLastVisibleItemPosition()
                // Example: with 20 items, a last visible position of 18 or more triggers loading;
                // post runs it after the current scroll pass.
                if (lastPos >= (target as RssFeedActivity).adapter.itemCount - 2) {
                    recyclerView.post(target::taskLoadMoreRecycler)
                }
            }
            else -> { // StateListActivity
                val act = target as StateListActivity
                act.firstVisibleItem = act.gridLayoutManager.childCount
                act.itemCount = act.gridLayoutManager.itemCount
                act.lastVisibleItem = act.gridLayoutManager.findFirstVisibleItemPosition()
                if (act.pendingFlag && act.firstVisibleItem > 4 && dy > 0 && act.isSearching.not()) {
                    if (act._binding.stateSearchViewContainer.visibility == View.VISIBLE) {
                        act._binding.stateSearchViewContainer.visibility = View.GONE
                    }
                }
                if (act.pendingFlag && (act.firstVisibleItem + act.lastVisibleItem == act.itemCount)) {
                    act.pendingFlag = false
                }
            }
        }
    }

}
