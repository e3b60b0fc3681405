/*
 * Feeds a vertical RecyclerView dashboard in which each row is a category holding a horizontal
 * list of issuer records. Row 0 can be an extra row: a welcome panel when username and password
 * are both non-empty, or otherwise an auto-scrolling banner slider with a get-started button.
 * getItemCount and getItemViewType decide from hideHeader and isBrowse whether that extra row
 * exists, onCreateViewHolder picks its layout, and onBindViewHolder maps each category row's
 * position to a categoryList index before handing it to loadData. The filter searches a copy taken
 * at construction, swaps the matching categories into categoryList and rebinds every row.
 */
package com.torvolin.android.ui.activity.dashboard.adapter;

import app.support.LoggerFactory;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.ProfileActivity;
import com.torvolin.android.ui.activity.dashboard.activity.DashboardInnerContentActivity;
import com.torvolin.android.ui.activity.dashboard.datamapper.PartnerDataMapper;
import com.torvolin.android.ui.activity.dashboard.models.Category;
import com.torvolin.android.ui.activity.dashboard.models.DocType;
import com.torvolin.android.ui.activity.dashboard.models.Record;
import com.torvolin.android.ui.activity.dashboard.models.RecordInnerContentModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import unnamed.AadhaarCache;
import unnamed.CommonUtils;

/**
 * Adapter for the outer list; category rows each get their own HorizontalDashboardRecordAdapter at
 * bind time, and header or welcome rows are bound in place.
 */
public class VerticalDashboardDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private final Context mContext;
    private final OnGetStartedBtnClickListner onGetStartedBtnClickListner;
    /**
     * Copy of the constructor's categories that filtering always searches, so a wider query after
     * a narrow one can bring rows back even though categoryList itself has been replaced.
     */
    private final List<Category> categoryListFull;
    /**
     * isBrowse is compared to "Y" exactly and hideHeader to "YES" ignoring case, both without null
     * checks, so callers must pass non-null values for these two.
     */
    private final String account, username, password, hideHeader, isBrowse, displayname, mobileNo;
    private static final int HEADER = 0;
    private static final int ITEMS = 1;
    /**
     * Banner image URLs that init builds, each one the base URL joined with one file name from the
     * banner config.
     */
    private final ArrayList<String> imageStringArray = new ArrayList<>();
    /**
     * Page count reported by the banner adapter; it sizes the dots array and bounds the
     * page-change loop.
     */
    private int dotscount;
    /**
     * Scratch values that each loadData call overwrites; the click listener works from copies
     * taken at bind time.
     */
    private int orgCount;
    private String mIssuerabout;
    private ImageView[] dots;
    /**
     * Number of init calls; the banner is set up only while it is 0, so only the first header bind
     * builds the slider.
     */
    private int count;
    /**
     * Shared by the edit-profile and count-text listeners, so a tap accepted on either one blocks
     * taps on both for 1000 ms.
     */
    private long mLastClickTime = 0;

    /**
     * Static hand-over slot: each constructor resets it to an empty model, and a tap on a category
     * with id 4 stores that row's contents here instead of putting them in the intent.
     */
    public static RecordInnerContentModel RECORD_INNER_CONTENTS;
    private List<Category> categoryList;

    public VerticalDashboardDataAdapter(Context mContext, OnGetStartedBtnClickListner onGetStartedBtnClickListner, List<Category> categoryList, String account, String userName, String password, String hideHeader, String isBrowse, String displayname, String mobileNo) {
        this.mContext = mContext;
        this.onGetStartedBtnClickListner = onGetStartedBtnClickListner;
        // The caller's list object is kept as the live row source, while the next two lines take a
        // separate copy for filtering.
        this.categoryList = categoryList;
        categoryListFull = new ArrayList<>();
        categoryListFull.addAll(categoryList);
        this.account = account;
        this.username = userName;
        this.password = password;
        this.hideHeader = hideHeader;
        this.count = 0;
        this.orgCount = 0;
        this.isBrowse = isBrowse;
        this.displayname = displayname;
        this.mobileNo = mobileNo;
        RECORD_INNER_CONTENTS = new RecordInnerContentModel();
    }

    /**
     * Holds the banner views and forwards taps on the get-started button to the listener passed in
     * by the adapter.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout imageSliderRelativeLayout;
        private final ViewPager mViwViewPager;
        private final Button mGetStartedBtn;
        private final LinearLayout sliderDotsLinearLayout;
        private final AppBarLayout mAppBarLayout;

        private final OnGetStartedBtnClickListner onGetStartedBtnClickListner;

        public HeaderViewHolder(View itemView, OnGetStartedBtnClickListner onGetStartedBtnClickListner, String account) {
            super(itemView);

            imageSliderRelativeLayout = itemView.findViewById(R.id.image_slider_relative_layout);
            mViwViewPager = itemView.findViewById(R.id.image_slider_view_pager);
            mGetStartedBtn = itemView.findViewById(R.id.btn_get_started);
            sliderDotsLinearLayout = itemView.findViewById(R.id.sliding_dots_linear_layout);
            mAppBarLayout = itemView.findViewById(R.id.home_appbar_layout);
            this.onGetStartedBtnClickListner = onGetStartedBtnClickListner;
            mGetStartedBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
                // The listener always receives an empty string as the button text.
                onGetStartedBtnClickListner.onGetStartedButtonClick("");
        }
    }

    public static class CategoryWiseItemViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout categoryItemRelativeLayout;
        public LinearLayout categoryHeaderRelativeLayout;
        public TextView tv_category_title;
        public TextView tv_issuer_org_count;
        public RecyclerView rv_horizontal_list_for_issuer_org;

        public CategoryWiseItemViewHolder(View itemView) {
            super(itemView);

            categoryItemRelativeLayout = itemView.findViewById(R.id.category_item_relative_layout);
            categoryHeaderRelativeLayout = itemView.findViewById(R.id.category_header_relative_layout);
            tv_category_title = itemView.findViewById(R.id.tv_category_title);
            tv_issuer_org_count = itemView.findViewById(R.id.tv_issuer_org_count);
            rv_horizontal_list_for_issuer_org = itemView.findViewById(R.id.rv_horizontal_list_for_issuer_org);
        }
    }

    // On Create View Holder
    // Job: On Create View Holder used to hold the each items view's reference
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only row 0 can have a view type other than ITEMS, so everything below concerns that
        // first row.
        if(viewType == ITEMS) {

            View categoryItemView = CommonUtils.inflate(parent, R.layout.vetical_dashboard_record_item, parent, false);
            return new CategoryWiseItemViewHolder(categoryItemView);
        }
        else {

            // In browse mode a HEADER view type still receives the category layout, so neither the
            // banner nor the welcome panel is created.
            if(isBrowse.equals("Y")){
                View categoryItemView = CommonUtils.inflate(parent, R.layout.vetical_dashboard_record_item, parent, false);
                return new CategoryWiseItemViewHolder(categoryItemView);
            }else {

                // A logged-in user is one with both username and password non-empty; that user
                // sees the welcome panel instead of the banner.
                if (username != null && !"".equals(username) && password != null && !"".equals(password)) {

                    View welcomeDataView = CommonUtils.inflate(parent, R.layout.welcome_data, parent, false);
                    return new WelcomeDataViewHolder(welcomeDataView);
                } else {
                    //Inflate the layout, initialize the View Holder
                    View headerItemView = CommonUtils.inflate(parent, R.layout.vetical_dashboard_record_header, parent, false);
                    return new HeaderViewHolder(headerItemView, onGetStartedBtnClickListner, account);
                }
            }
        }
    }

    // On Bind View Holder
    // Job: On Bind View Holder inject the data value into appropriate resources
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // In browse mode getItemCount adds no extra row, so the adapter position is already the
        // categoryList index.
        if (isBrowse.equals("Y")) {

            loadData(holder, position);
        } else {
            if (holder instanceof HeaderViewHolder) {

                // init runs once per adapter because it increments count; a recycled or rebound
                // header keeps the pager it was given on the first bind.
                if (count == 0) {

                    HeaderViewHolder header = (HeaderViewHolder) holder;
                    init(header.itemView, header.mViwViewPager, header.sliderDotsLinearLayout);
                }

                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.mAppBarLayout.setElevation(0);

            } else if (holder instanceof WelcomeDataViewHolder) {


                WelcomeDataViewHolder welcomeDataViewHolder = (WelcomeDataViewHolder) holder;

                String welcome = "Welcome ";
                // A display name X produces the text "Welcome X,".
                welcomeDataViewHolder.displayNameTV.setText(CommonUtils.newStringBuilder(welcome).append(displayname).append(",").toString());

                String disContent = "TorvoLin 'Issued Documents' are at par with original Documents as per IT ACT, 2000";
                welcomeDataViewHolder.displayContentTV.setText(disContent);

                // The edit-profile prompt appears only when no mobile number is known; otherwise
                // it is hidden so a recycled view does not keep showing it.
                if(null == mobileNo || "".equalsIgnoreCase(mobileNo)){
                    welcomeDataViewHolder.editProfileRL.setVisibility(View.VISIBLE);
                    welcomeDataViewHolder.editProfilrBtn.setOnClickListener(view -> {

                        // Taps less than 1000 ms after the last accepted tap are ignored, which
                        // stops the profile screen from being opened twice.
                        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
                            mLastClickTime = SystemClock.elapsedRealtime();
                            Intent intent = new Intent(mContext, ProfileActivity.class);
                            // Stores "N" under VERIFY_MOBILE_ACTION in the encrypted preferences
                            // before ProfileActivity starts.
                            CryptoPrefrenceManager.getInstance().put("VERIFY_MOBILE_ACTION", "N");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(intent);
                        }

                    });
                }else {
                    welcomeDataViewHolder.editProfileRL.setVisibility(View.GONE);
                }

            } else {
                // Row 0 is the header unless hideHeader is "YES", so category rows are shifted down
                // by one: adapter position 3 binds categoryList entry 2.
                loadData(holder, hideHeader.equalsIgnoreCase("YES") ? position : position - 1);
            }
        }
    }

    /**
     * Binds one category row: sets the title and the count text, attaches a fresh horizontal
     * adapter with the category's records, and arms the count text to open the inner-content
     * screen. position must already be a categoryList index; an out-of-range index or a cast
     * failure is caught below and only logged.
     */
    private void loadData(RecyclerView.ViewHolder holder, int position) {

        // With a null or empty list nothing is bound, so the recycled view keeps whatever it
        // showed before.
        if (categoryList != null && categoryList.size() > 0) {

            try {

                CategoryWiseItemViewHolder categoryWiseItemViewHolder = (CategoryWiseItemViewHolder) holder;
                categoryWiseItemViewHolder.categoryItemRelativeLayout.setVisibility(View.VISIBLE);

                List<Record> innerRecords = categoryList.get(position).getParsedRecords();

                // Wraps this row's records for the inner screen; the doc-type list is left null.
                RecordInnerContentModel innerContents = new RecordInnerContentModel();
                innerContents.setListInnerRecords(innerRecords);
                innerContents.setListInnerDocType(null);

                // -1 marks a missing or empty catId. A non-numeric catId makes parseInt throw,
                // which the outer catch logs, leaving the row partly bound.
                int categoryId = -1;
                if (categoryList.get(position).getCatId() != null && !"".equals(categoryList.get(position).getCatId())) {

                    categoryId = Integer.parseInt(categoryList.get(position).getCatId());
                }

                String orgBroadCategory = categoryList.get(position).getCatDescription();
                orgCount = categoryList.get(position).getParsedRecords().size();

                // Issuer description comes from the first record; with no records get(0) throws
                // and the description becomes an empty string.
                try {
                    mIssuerabout = categoryList.get(position).getParsedRecords().get(0).getDescription();
                } catch (Exception e) {
                    mIssuerabout = "";
                }

                // The header and the inner list are shown only when the id was parsed and the
                // category has records. Otherwise both are hidden or cleared, so a recycled view
                // does not display another category's issuers.
                if (categoryId != -1 && orgCount != 0) {

                    // The count text is the start string, then the number, then the end string; 5
                    // records give start + "5" + end.
                    String textIssuerOrgCount = mContext.getResources().getString(R.string.issuer_count_start) + orgCount + mContext.getResources().getString(R.string.issuer_count_end);

                    categoryWiseItemViewHolder.categoryHeaderRelativeLayout.setVisibility(View.VISIBLE);
                    categoryWiseItemViewHolder.tv_category_title.setText(orgBroadCategory);
                    // Category id 100 hides the count text, and since that text is the tap target,
                    // such rows offer no way into the inner screen.
                    if (categoryId != 100) {
                        categoryWiseItemViewHolder.tv_issuer_org_count.setVisibility(View.VISIBLE);
                        categoryWiseItemViewHolder.tv_issuer_org_count.setText(textIssuerOrgCount);
                    } else categoryWiseItemViewHolder.tv_issuer_org_count.setVisibility(View.GONE);

                    // A new nested adapter is built on every bind, using this row's records and
                    // id, with an empty string for its eighth argument.
                    HorizontalDashboardRecordAdapter mHorizontalAdapter = new HorizontalDashboardRecordAdapter(mContext, innerRecords, categoryId, account, username, password, isBrowse, "", mobileNo);
                    categoryWiseItemViewHolder.rv_horizontal_list_for_issuer_org.setHasFixedSize(true);
                    categoryWiseItemViewHolder.rv_horizontal_list_for_issuer_org.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    categoryWiseItemViewHolder.rv_horizontal_list_for_issuer_org.setAdapter(mHorizontalAdapter);

                } else {
                    categoryWiseItemViewHolder.categoryHeaderRelativeLayout.setVisibility(View.GONE);
                    categoryWiseItemViewHolder.rv_horizontal_list_for_issuer_org.setAdapter(null);
                }


                // Final copies are needed for the lambda, and they pin the values of this bind
                // because the fields change with every later row.
                final int finalCategoryId = categoryId;
                final String finalOrgBroadCategory = orgBroadCategory;
                final int finalOrgCount = orgCount;
                final String finalIssuerAbout = mIssuerabout;
                // This listener uses the orgCount and mIssuerabout values captured when this row
                // was bound.
                categoryWiseItemViewHolder.tv_issuer_org_count.setOnClickListener(v -> {
                    try {
                        // A row whose category had no records ignores taps.
                        if (finalOrgCount != 0) {
                            // preventing double click, using threshold of 1000 ms
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            Intent intent = new Intent(mContext, DashboardInnerContentActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra(PartnerDataMapper.CATEGORY_ID, finalCategoryId);
                            intent.putExtra(PartnerDataMapper.ACCOUNT, account);
                            // Every id except 4 sends the contents as an intent extra; for id 4
                            // they go through the static RECORD_INNER_CONTENTS field.
                            if (finalCategoryId != 4) {
                                intent.putExtra(PartnerDataMapper.INNER_RECORD_LIST, innerContents);
                            } else {
                                RECORD_INNER_CONTENTS = innerContents;
                            }
                            intent.putExtra(PartnerDataMapper.ORGNAME, finalOrgBroadCategory);
                            intent.putExtra("issuerDescription", finalIssuerAbout);
                            mContext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            } catch (Exception e) {
                // Any failure in binding is logged with its message only, and the row keeps
                // whatever it had already been given.
                LoggerFactory.tag("Vertical Dashboard").log("%s", e.getMessage());
            } finally {
                // Requests a garbage collection after every bind attempt, whether it succeeded or
                // not.
                System.gc();
            }
        }

    }

    /**
     * With 3 categories and the header shown outside browse mode this returns 4; with hideHeader
     * "YES" or isBrowse "Y" it returns 3; with a null or empty list it returns 0 and no header is
     * shown either.
     */
    @Override
    public int getItemCount() {
        if (categoryList != null && categoryList.size() > 0) {
            if (hideHeader.equalsIgnoreCase("YES")) {
                return categoryList.size();
            } else {
                if (isBrowse.equals("Y")) {
                    return categoryList.size();
                }
                return categoryList.size() + 1;
            }
        } else {
            return 0;
        }

    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports HEADER unless hideHeader is "YES", even in browse mode. onCreateViewHolder and
        // onBindViewHolder treat that row as an ordinary category row when isBrowse is "Y".
        return isPositionHeader(position) && !hideHeader.equalsIgnoreCase("YES") ? HEADER : ITEMS;
    }

    //Page Image Slider
    private void init(View view, ViewPager mPager, LinearLayout sliderDotsLinearLayout) {

        // Incrementing first makes the count == 0 check in onBindViewHolder skip init on every
        // later header bind.
        count++;

        String imageBaseUrl = AadhaarCache.getImageBaseUrl();
        // Uses the cached image base URL unless it is an empty string, in which case the built-in
        // banner path is used.
        String imgBaseUrl = !("".equalsIgnoreCase(imageBaseUrl)) ? imageBaseUrl : "https://img1.lorbenix.gov.in/assets/img/banner/";

        JSONObject inJson = new JSONObject();
        try {
            // Default config with one entry, used only when the cached banner config is an empty
            // string.
            inJson.put("", "academia-new-1.jpg");
            String imageConfigURL = AadhaarCache.getBannerConfig();
            inJson = (!"".equalsIgnoreCase(imageConfigURL))?new JSONObject(imageConfigURL) : new JSONObject(inJson.toString());
            // Each value becomes one URL in key iteration order; with base "B/" and {"a":"x.jpg"}
            // the list gains "B/x.jpg".
            Iterator<String> keys = inJson.keys();

            while (keys.hasNext()) {
                // A value that is not a String throws a ClassCastException here; URLs already
                // added are kept and the catch appends the default image.
                String value = (String)inJson.get(keys.next());
                imageStringArray.add(imgBaseUrl.concat(value));
            }
        }catch (Exception e){
            // On any parse or cast failure the default image is used, so a bad config still yields
            // a page.
            String img = imgBaseUrl.concat("academia-new-1.jpg");
            imageStringArray.add(img);
        }

        BannerImageSlidingAdapter mAdapter = new BannerImageSlidingAdapter(mContext, imageStringArray);
        mPager.setAdapter(mAdapter);

        // The adapter is built from imageStringArray, so it reports one page per URL.
        dotscount = mAdapter.getCount();

        dots = new ImageView[dotscount];

        // Adds one dot per page with 8-pixel side margins; all start inactive.
        for (int i = 0; i < dotscount; i++) {

            dots[i] = new ImageView(mContext);
            dots[i].setImageDrawable(view.getContext().getDrawable(R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);

            sliderDotsLinearLayout.addView(dots[i], params);

        }

        // Marks page 0 as current, which needs at least one page.
        dots[0].setImageDrawable(view.getContext().getDrawable(R.drawable.active_dot));

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot and then highlights the selected one, so only one dot is ever
                // active.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(view.getContext().getDrawable(R.drawable.non_active_dot));
                }
                dots[position].setImageDrawable(view.getContext().getDrawable(R.drawable.active_dot));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Auto start of viewpager
        final Handler handler = new Handler();
        // A one-element array lets the lambda change the page index, which a plain local variable
        // would not allow.
        final int[] currentPage = {0};
        final ViewPager finalViewPager = mPager;
        final Runnable Update = () -> {

            // The page counter wraps to 0 once it reaches the last image; otherwise it
            // advances by one.
            if (currentPage[0] >= imageStringArray.size() - 1) {
                currentPage[0] = 0;
            } else {
                currentPage[0] = currentPage[0] + 1;
            }

            // Animates to the page, and the pager's onPageSelected callback then moves the active
            // dot.
            finalViewPager.setCurrentItem(currentPage[0], true);
        };

        Timer swipeTimer = new Timer();
        // The first tick comes after 2500 ms and later ticks every 4500 ms. Ticks run on the timer
        // thread, so the page change is posted to the handler's thread. The first tick after the
        // screen is destroyed cancels the timer, so it no longer holds the pager and the context.
        swipeTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
                    swipeTimer.cancel();
                } else {
                    handler.post(Update);
                }
            }

        }, 2500, 4500);
    }


    /**
     * Holds the welcome panel views; onBindViewHolder fills the name and notice text and shows or
     * hides the edit-profile block.
     */
    public static class WelcomeDataViewHolder extends RecyclerView.ViewHolder{

        public RelativeLayout welcomDataMaonRL, editProfileRL;

        public ImageView infoImageViewIcon;

        public TextView editProfileTV, displayNameTV, displayContentTV;

        public Button editProfilrBtn;

        public WelcomeDataViewHolder(View itemView) {
            super(itemView);

            welcomDataMaonRL = itemView.findViewById(R.id.welcome_text_relative_layout);
            editProfileRL = itemView.findViewById(R.id.edit_profile_rl);

            infoImageViewIcon = itemView.findViewById(R.id.info_image_view_icon);

            editProfileTV = itemView.findViewById(R.id.edit_profile_text_view);
            displayNameTV = itemView.findViewById(R.id.display_name_text_view);
            displayContentTV = itemView.findViewById(R.id.display_content_text_view);
            editProfilrBtn = itemView.findViewById(R.id.edit_profile_btn);

        }
    }

    @Override
    public Filter getFilter() {
        // Returns the same Filter instance on every call, so all filter requests share it.
        return filteredList;
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread; only
     * publishResults touches categoryList.
     */
    private final Filter filteredList = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            try {
                ArrayList<Category> filteredListArray = new ArrayList<>();

                // A null or empty query restores every category from the snapshot.
                if (constraint == null || constraint.length() == 0) {
                    // No filter implemented we return all the list
                    filteredListArray.addAll(categoryListFull);
                } else {
                    // We perform filtering operation
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (Category item : categoryListFull) {
                        List<Record> listRecords = item.getParsedRecords();
                        Set<Record> filteredDocuments = new HashSet<>();
                        for (Record record2 : listRecords) {
                            List<DocType> listDocType = record2.getDocTypes();
                            // A record with no doc types matches on its org name or description.
                            if (listDocType.isEmpty() && (record2.getOrgName().toLowerCase().contains(filterPattern) || record2.getDescription().toLowerCase().contains(filterPattern))) {
                                filteredDocuments.add(record2);
                            }
                            // A record with doc types matches if any doc type's keywords contain
                            // the query, or its name or description does; the set keeps each
                            // record once however many doc types match.
                            for (DocType docType : listDocType) {
                                String metaKeywords = docType.getMetaKeywords();
                                if (metaKeywords != null && !"".equals(metaKeywords) && metaKeywords.toLowerCase().contains(filterPattern)) {
                                    filteredDocuments.add(record2);
                                } else if (record2.getOrgName().toLowerCase().contains(filterPattern) || record2.getDescription().toLowerCase().contains(filterPattern) || record2.getDescription().toLowerCase().contains(filterPattern)) {
                                    filteredDocuments.add(record2);
                                }
                            }
                        }
                        // Categories with no matches are dropped; each remaining category is
                        // rebuilt with only its matching records, so the snapshot's Category
                        // objects are left unchanged. The ArrayList copied from the HashSet does
                        // not keep the records' original order.
                        if (filteredDocuments.size() > 0) {
                            List<Record> filteredRecords = new ArrayList<>(filteredDocuments);
                            if (filteredRecords.size() > 0) {
                                Category category = new Category();
                                category.setCatId(item.getCatId());
                                category.setId(item.getId());
                                category.setCatDescription(item.getCatDescription());
                                category.setPriority(item.getPriority());
                                category.setOrgDescription(item.getOrgDescription());
                                category.setParsedRecords(filteredRecords);
                                filteredListArray.add(category);
                            }
                        }
                    }
                }
                results.values = filteredListArray;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values == null) return;
            // Empties the current list object, points categoryList at a new list holding the
            // results, then rebinds every row.
            categoryList.clear();
            categoryList = new ArrayList<>();
            categoryList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Receives taps on the banner's get-started button.
     */
    public interface OnGetStartedBtnClickListner {
        void onGetStartedButtonClick(String txtBtn);
    }

}
