/*
 * A RecyclerView adapter that shows a feed as one list: a header at position 0, the pinned items,
 * then, once any page is loaded, a second header followed by the paged items. The screen refills
 * allItems through getItemList, which also resets paging, and loadNextPage then copies the next
 * slice of up to pageSize items into pagedItems. Binding an item row shows its title and link,
 * applies a default severity look, and uses the severity style cached under the link if there is
 * one. A detail fetch through the view model starts only when the cache has no key for that link.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.card.MaterialCardView;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.sachet.RssFeedActivity;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.text.StringsKt;

public final class RssFeedAdapter extends RecyclerView.Adapter {
    /**
     * Count of allItems already copied into pagedItems, which is also the start index of the next
     * page.
     */
    public int loadedCount;
    public final RssFeedActivity activity;
    public final RssFeedActivity owner;
    public final WelcomeViewModel viewModel;
    public final boolean isNationwide;
    /**
     * Shown at positions 1 to pinnedItems.size(), between the two headers.
     */
    public final ArrayList pinnedItems;
    public final ArrayList allItems;
    /**
     * The loaded prefix of allItems, in the same order.
     */
    public final ArrayList pagedItems;
    public final int pageSize;
    /**
     * Severity styles keyed by item link; a key that is present stops further fetches for that
     * link, even when its value is null.
     */
    public final LinkedHashMap severityStyles;

    public RssFeedAdapter(RssFeedActivity activity, RssFeedActivity owner, WelcomeViewModel viewModel, boolean isNationwide) {
        super();
        this.activity = activity;
        this.owner = owner;
        this.viewModel = viewModel;
        this.isNationwide = isNationwide;
        this.pinnedItems = new ArrayList();
        this.allItems = new ArrayList();
        this.pagedItems = new ArrayList();
        this.pageSize = 10;
        this.severityStyles = new LinkedHashMap();
    }

    /**
     * The feed items the screen hands over (it clears and refills this list): paging starts again
     * from the first page, which loadNextPage shows.
     */
    public final ArrayList getItemList() {
        // Dropping the loaded rows and zeroing the count makes the next loadNextPage start again
        // at index 0 of the refilled list.
        this.pagedItems.clear();
        this.loadedCount = 0;
        return this.allItems;
    }

    public final void loadNextPage() {
        int end = this.loadedCount;
        int pageSize = this.pageSize;
        // With loadedCount 20 and 25 items, newEnd is 30 and is clamped to 25, so the last page
        // holds 5 items.
        int newEnd = end + pageSize;
        ArrayList allItems = this.allItems;
        if (newEnd > allItems.size()) {
            newEnd = allItems.size();
        }
        // Once everything is loaded, newEnd equals loadedCount and nothing is added or notified.
        if (loadedCount < newEnd) {
            List subList = allItems.subList(this.loadedCount, newEnd);
            Intrinsics.checkNotNullExpressionValue(subList, "subList(...)");
            // The range starts after the first header, the pinned items and the items already
            // paged.
            int insertPosition = 1 + pinnedItems.size() + pagedItems.size();
            pagedItems.addAll((Collection)subList);
            notifyItemRangeInserted(insertPosition, subList.size());
            // This moves only after the insert, so a page is never skipped or added twice.
            loadedCount = newEnd;
        }
    }

    @Override
    public int getItemCount() {
        int count = this.pinnedItems.size() + this.pagedItems.size();
        // The second header is counted only when paged items exist; for example, 2 pinned and no
        // paged gives 3, and 2 pinned with 10 paged gives 14.
        return pagedItems.isEmpty() ? count + 1 : count + 2;
    }

    // 0: first header, 1: pinned item, 2: "All India" header, 3: paged item
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (1 <= position ? position <= this.pinnedItems.size() : false) {
            return 1;
        } else {
            // With 2 pinned items, position 3 is the second header and positions from 4 on are
            // paged items.
            return position == pinnedItems.size() + 1 ? 2 : 3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof RssItemViewHolder) {
            RssFeedItem item = null;
            if (1 <= position ? position <= this.pinnedItems.size() : false) {
                item = (RssFeedItem)this.pinnedItems.get(position - 1);
            } else {
                // The 2 skips both headers; with 2 pinned items, position 4 maps to pagedItems
                // index 0.
                int index = position - this.pinnedItems.size() - 2;
                item = (RssFeedItem)this.pagedItems.get(index);
            }

            Intrinsics.checkNotNull(item);
            RssItemViewHolder itemHolder = (RssItemViewHolder)holder;
            MaterialCardView card = itemHolder.card;
            RssFeedAdapter adapter = itemHolder.adapter;
            LinkedHashMap styles = adapter.severityStyles;
            // Clearing the holder before filling it stops a reused row from showing the previous
            // item's state.
            itemHolder.reset();
            itemHolder.titleView.setText(item.title);
            String link = item.link;
            itemHolder.link = link;
            itemHolder.category = link;
            // The default look is applied first, so a row whose link has no cached style or no
            // link shows no leftover style.
            itemHolder.updateSeverity(R.color.low_severity, R.drawable.default_weather, "", "");
            if (link != null && !StringsKt.isBlank(link)) {
                card.setClickable(true);
                SeverityStyle style = (SeverityStyle)styles.get(link);
                if (style != null) {
                    itemHolder.updateSeverity(style.colorRes, style.iconRes, style.headline, style.summary);
                }
                // Fetch the style for this link only once
                if (!styles.containsKey(link)) {
                    support.SingletonHolder preferences = DLPreferenceManager.holder;
                    ((DLPreferenceManager)preferences.get()).getString("JWT_TOKEN", "");
                    ((DLPreferenceManager)preferences.get()).getString("JWT_TOKEN", "");
                    ((DLPreferenceManager)preferences.get()).getString("DEVICE_ID", "");
                    ((DLPreferenceManager)preferences.get()).getString("ENC_USERNAME", "");
                    // The request headers are a form content type plus a stored preference value,
                    // with a browser User-Agent added.
                    HashMap headers = HeaderMaps.withPreference((DLPreferenceManager)preferences.get(), "ENC_PASSWORD", "", "content-type",
                            "application/x-www-form-urlencoded");
                    headers.put("User-Agent", "Mozilla/5.0");
                    LiveData result = itemHolder.pendingResult = adapter.viewModel.fetchDetail(headers, link);
                    IssuedDocsObserver observer = new IssuedDocsObserver(itemHolder, link, adapter, 2);
                    // The holder keeps both the pending LiveData and its observer.
                    itemHolder.pendingObserver = observer;
                    // The observer is tied to the owner's lifecycle, so it receives results only
                    // while the owner is active.
                    result.observe(adapter.owner, observer);
                }
            } else {
                // A null or blank link leaves the card not clickable and starts no fetch.
                card.setClickable(false);
            }
            card.setOnClickListener(new ActionClickListener2(19, itemHolder, adapter));
        } else if (holder instanceof RssHeaderViewHolder) {
            // The first header reads "My Location" unless the feed is nationwide; the second
            // header always reads "All India".
            String title = position == 0 && !this.isNationwide ? "My Location" : "All India";
            ((RssHeaderViewHolder)holder).titleView.setText(title);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater;
        int initMarker;
        DataBinderMapperImpl mapper;
        // View types 0 and 2 share the header layout, and 1 and 3 share the item layout; any other
        // type throws.
        switch (viewType) {
            case 0:
            case 2:
                inflater = LayoutInflater.from(this.activity);
                initMarker = RssFeedHeaderBinding.initMarker;
                mapper = BindingHolder.mapper;

                // attachToParent is false because the RecyclerView adds the row itself.
                RssFeedHeaderBinding headerBinding = (RssFeedHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_rss_feed_header, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
                return new RssHeaderViewHolder(headerBinding);
            case 1:
            case 3:
                inflater = LayoutInflater.from(this.activity);
                initMarker = RssFeedItemBinding.initMarker;
                mapper = BindingHolder.mapper;
                RssFeedItemBinding binding = (RssFeedItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_rss_feed_item, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new RssItemViewHolder(this, binding);
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Item rows are reset when they leave the screen, and header rows need no cleanup.
        if (holder instanceof RssItemViewHolder) {
            ((RssItemViewHolder)holder).reset();
        }

        super.onViewRecycled(holder);
    }

}
