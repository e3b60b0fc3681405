package app.support

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.gov.torvolin.views.browse.StateListActivity
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.categories.RecordsContainerActivity
import `in`.gov.torvolin.views.sachet.RssFeedActivity

/**
 * type selects the target's class: 0 DocTypeContainerActivity, 1 FastScroller, 2
 * RecordsContainerActivity, 3 RssFeedActivity, anything else StateListActivity. A mismatched
 * target makes the cast throw.
 */
class RecyclerScrollListener(@JvmField val target: Any, @JvmField val type: Int) : RecyclerView.OnScrollListener() {

    /**
     * Only a user drag sets pendingFlag; types 1 and 3 ignore state changes.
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
                act.firstVisibleItem = act.linearLayoutManager.childCount
                act.itemCount = act.linearLayoutManager.itemCount
                act.lastVisibleItem = act.linearLayoutManager.findFirstVisibleItemPosition()
                // Hides the search bar only after a drag, when scrolling downward past item 4 with
                // no search active.
                if (act.pendingFlag && act.firstVisibleItem > 4 && dy > 0 && act.isSearching.not()) {
                    if (act.docTypeContainerViewBinding.doctypeSearchViewContainer.visibility == View.VISIBLE) {
                        act.docTypeContainerViewBinding.doctypeSearchViewContainer.visibility = View.GONE
                    }
                }
                // Clears pendingFlag once firstVisibleItem plus lastVisibleItem equals itemCount,
                // so hiding again needs a new drag.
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
                val update = scroller.javaClass.getDeclaredMethod("updateScrollPosition", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                update.isAccessible = true
                update.invoke(scroller, horizontalScrollOffset, verticalScrollOffset)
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
                act.firstVisibleItem = act.linearLayoutManager.childCount
                act.itemCount = act.linearLayoutManager.itemCount
                act.lastVisibleItem = act.linearLayoutManager.findFirstVisibleItemPosition()
                // Hides the search bar only after a drag, when scrolling downward past item 4 with
                // no search active.
                if (act.pendingFlag && act.firstVisibleItem > 4 && dy > 0 && act.isSearching.not()) {
                    if (act.docTypeContainerViewBinding.doctypeSearchViewContainer.visibility == View.VISIBLE) {
                        act.docTypeContainerViewBinding.doctypeSearchViewContainer.visibility = View.GONE
                    }
                }
                // Clears pendingFlag once firstVisibleItem plus lastVisibleItem equals itemCount,
                // so hiding again needs a new drag.
                if (act.pendingFlag && (act.firstVisibleItem + act.lastVisibleItem == act.itemCount)) {
                    act.pendingFlag = false
                }
            }
            1 -> { // FastScroller
                val scroller = target as FastScroller
                val horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                val minimumRange = scroller.a
                val verticalScrollRange = scroller.s.computeVerticalScrollRange()
                val height = scroller.r
                // An axis qualifies only if its content exceeds the view and the view is at least
                // minimumRange long.
                scroller.t = verticalScrollRange - height > 0 && height >= minimumRange
                val horizontalScrollRange = scroller.s.computeHorizontalScrollRange()
                val width = scroller.q
                val needHorizontal = horizontalScrollRange - width > 0 && width >= minimumRange
                scroller.u = needHorizontal
                val needVertical = scroller.t
                if (!needVertical && !needHorizontal) {
                    if (scroller.v != 0) {
                        scroller.i(0)
                    }
                } else {
                    // Recompute thumb position and size for each visible scrollbar
                    if (needVertical) {
                        val heightF = height.toFloat()
                        // With height 1000, range 4000 and offset 2000: l = (500 + 2000) * 1000 /
                        // 4000 = 625.
                        scroller.l = ((heightF / 2.0f + verticalScrollOffset) * heightF / verticalScrollRange).toInt()
                        // Same numbers: k = min(1000, 1000 * 1000 / 4000) = 250; integer division
                        // truncates.
                        scroller.k = Math.min(height, height * height / verticalScrollRange)
                    }
                    if (scroller.u) {
                        val widthF = width.toFloat()
                        scroller.o = ((widthF / 2.0f + horizontalScrollOffset) * widthF / horizontalScrollRange).toInt()
                        scroller.n = Math.min(width, width * width / horizontalScrollRange)
                    }
                    val state = scroller.v
                    // Only states 0 and 1 move to 1; any other state is left unchanged.
                    if (state == 0 || state == 1) {
                        scroller.i(1)
                    }
                }
            }
            2 -> { // RecordsContainerActivity
                val act = target as RecordsContainerActivity
                act.pageIndex = act.gridLayoutManager.childCount
                act.pageSize = act.gridLayoutManager.itemCount
                act.lastPosition = act.gridLayoutManager.findFirstVisibleItemPosition()
                if (act.pendingFlag && act.pageIndex > 4 && dy > 0 && act.isSearching.not()) {
                    if (act.recordsContainerViewBinding.recordsSearchViewContainer.visibility == View.VISIBLE) {
                        act.recordsContainerViewBinding.recordsSearchViewContainer.visibility = View.GONE
                    }
                }
                if (act.pendingFlag && (act.pageIndex + act.lastPosition == act.pageSize)) {
                    act.pendingFlag = false
                }
            }
            3 -> { // RssFeedActivity
                val lmn = recyclerView.layoutManager as LinearLayoutManager
                val lastPos = lmn.findLastVisibleItemPosition()
                // With 20 items, loading starts once lastPos reaches 18.
                if (lastPos >= (target as RssFeedActivity).adapter.itemCount - 2) {
                    // Posting runs the load after this scroll callback returns, not inside it.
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
