/*
 * Shows a list of Record objects as horizontally scrolled cards, each with an organization image
 * and name, and opens a detail screen when a card is tapped. onCreateViewHolder inflates the card
 * layout and sets a minimum size from the parent's measured size, RecordsHolder looks up the child
 * views once, and onBindViewHolder fills them from the record at that position. The category id
 * given to the constructor changes both the card layout and which screen a tap opens. All cards
 * share one last-click timestamp, so a tap on any card blocks taps on every card for one second.
 */
package com.torvolin.android.ui.activity.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.dashboard.activity.DashboardInnerContentActivity;
import com.torvolin.android.ui.activity.dashboard.activity.PreviewMPopDocsActivity;
import com.torvolin.android.ui.activity.dashboard.datamapper.PartnerDataMapper;
import com.torvolin.android.ui.activity.dashboard.models.DocType;
import com.torvolin.android.ui.activity.dashboard.models.Record;
import com.torvolin.android.ui.activity.dashboard.models.RecordInnerContentModel;

import java.util.List;

import unnamed.CommonUtils;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class HorizontalDashboardRecordAdapter extends RecyclerView.Adapter<HorizontalDashboardRecordAdapter.RecordsHolder> {

    /**
     * Kept as the list reference the caller passed in; item count and binding both read it
     * directly on each call.
     */
    private final List<Record> categoryWiseIssuerRecords;
    private final Context mContext;
    /**
     * Shared by every card's click listener. Starting at 0 lets the first tap through once a
     * second has passed since boot.
     */
    private long mLastClickTime = 0;
    /**
     * Used in onBindViewHolder to pick the card layout, and in the click listener to pick the
     * destination screen and the extras it gets.
     */
    private final int catId;
    private final String account;
    private final String username;
    /**
     * Username and password are only checked for being non-null and non-empty, to choose the
     * screen for category 100. Neither is put into the Intent.
     */
    private final String password;
    private final String isBrowse;
    private final String displayname;
    private final String mobileNo;

    public HorizontalDashboardRecordAdapter(Context mContext, List<Record> records,
                                            int id, String account, String username, String password, String isBrowse, String displayname, String mobileNo) {
        this.mContext = mContext;
        this.categoryWiseIssuerRecords = records;
        this.catId = id;
        this.account = account;
        this.username = username;
        this.password = password;
        this.isBrowse = isBrowse;
        this.displayname = displayname;
        this.mobileNo = mobileNo;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0, so no holders are created; for example, 5 records gives 5.
        return categoryWiseIssuerRecords != null && categoryWiseIssuerRecords.size() > 0 ? categoryWiseIssuerRecords.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecordsHolder holder, int position) {
        try {
            if (categoryWiseIssuerRecords != null) {
                // Recycled holders may still have these views hidden from an earlier category-100
                // bind, so each bind makes them visible again before the switch below decides.
                holder.imageViewRelativeLayout.setVisibility(View.VISIBLE);
                holder.tv_issuer_organization_name.setVisibility(View.VISIBLE);
                holder.tv_issuer_state.setVisibility(View.VISIBLE);
                // An out-of-range position throws here. The outer catch swallows it, so the card
                // keeps whatever a previous bind left in it.
                Record categoryWiseRecord = categoryWiseIssuerRecords.get(position);

                /// Models ////
                List<Record> listInnerRecords = categoryWiseRecord.getRecordListInSideRecord();
                List<DocType> listInnerDocType = categoryWiseRecord.getDocTypes();

                /// InnerModels /////
                RecordInnerContentModel recordDataModel = new RecordInnerContentModel();
                recordDataModel.setListInnerRecords(listInnerRecords);
                recordDataModel.setListInnerDocType(listInnerDocType);

                /// data bindings ///
                String orgName = categoryWiseRecord.getOrgName();
                String issuerDescription = categoryWiseRecord.getDescription();
                String orgState = categoryWiseRecord.getOrgState();
                holder.tv_issuer_organization_name.setText(orgName);

                try {
                    // A null or empty link shows the placeholder directly and starts no Glide
                    // request.
                    if (categoryWiseRecord.getLink() == null || "".equals(categoryWiseRecord.getLink())) {
                        holder.iv_issuer_org_image.setImageResource(R.drawable.loading_image);
                    } else {
                        RequestBuilder<Drawable> imageRequest = Glide.with(mContext).load(categoryWiseRecord.getLink());
                        // The image is decoded at 1080 by 600 and then center-cropped. The load
                        // itself runs asynchronously, so a failed download shows the error
                        // drawable rather than reaching this catch.
                        imageRequest.override(1080, 600);
                        imageRequest.centerCrop();
                        imageRequest.error(mContext.getDrawable(R.drawable.loading_image));
                        imageRequest.into(holder.iv_issuer_org_image);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.iv_issuer_org_image.setImageResource(R.drawable.loading_image);
                } finally {
                    // Runs whether or not the image step threw.
                    System.gc();
                }

                // Category 100 reshapes the image and hides both texts; category 4 builds an
                // issuer-count text; every other category sets the organization state text.
                switch (catId) {
                    case 100:
                        // m scheme Category (we show it as in different way)
                        holder.llImageLayout.setPadding(0, 0, 0, 0);
                        holder.iv_issuer_org_image.setAdjustViewBounds(true);
                        holder.iv_issuer_org_image.setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.imageCardView.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        // A fixed 490 by 300 pixel image inside a card that now wraps its content,
                        // so the card takes the image's size.
                        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(490, 300);
                        holder.iv_issuer_org_image.setLayoutParams(imageViewParams);
                        holder.iv_issuer_org_image.getAdjustViewBounds();
                        holder.tv_issuer_organization_name.setVisibility(View.GONE); // No title should display
                        holder.tv_issuer_state.setVisibility(View.GONE); // no sub title should be shown
                        break;
                    case 4:
                        // count of issuers
                        int issuerCount = recordDataModel.getListInnerRecords().size();
                        holder.tv_issuer_state.setVisibility(View.VISIBLE);
                        // For example, 3 gives "3" followed by the plural string, while 0 or 1
                        // uses the singular string.
                        if (issuerCount > 1) {
                            // Multiple Issuer Count
                            holder.tv_issuer_state.setText(issuerCount + mContext.getResources().getString(R.string.issuers_count));
                        } else {
                            // Single Issuer Count
                            holder.tv_issuer_state.setText(issuerCount + mContext.getResources().getString(R.string.issuer_count));
                        }
                        holder.tv_issuer_state.setVisibility(View.GONE);
                        break;
                    default:
                        /// States ///
                        holder.tv_issuer_state.setVisibility(View.GONE);
                        holder.tv_issuer_state.setText(orgState);
                        break;
                }

                // Elevation and maximum elevation get the same value, so the shadow space CardView
                // reserves matches the shadow it draws.
                holder.imageCardView.setCardElevation(20);
                holder.imageCardView.setMaxCardElevation(20);
                // The outline shadow color setters exist only from API 28 onward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.imageCardView.setOutlineSpotShadowColor(Color.GRAY);
                    holder.imageCardView.setOutlineAmbientShadowColor(Color.GRAY);
                }
                holder.imageCardView.setCardBackgroundColor(Color.WHITE);
                holder.imageCardView.setOnClickListener(v -> {
                    Intent intent;
                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (catId == 100) {
                        // post login
                        if (username != null && !"".equals(username) && password != null && !"".equals(password)) {
                            intent = new Intent(mContext, DashboardInnerContentActivity.class);
                        } else {
                            // pre login
                             intent = new Intent(mContext, PreviewMPopDocsActivity.class);
                        }
                        // If the target activity is already in the task, the activities above it
                        // are finished instead of stacking a new copy on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra(PartnerDataMapper.CATEGORY_ID, catId);
                        intent.putExtra(PartnerDataMapper.ACCOUNT, account);
                        intent.putExtra(PartnerDataMapper.INNER_RECORD_LIST, recordDataModel);
                        intent.putExtra(PartnerDataMapper.ORGNAME, orgName);
                        // Uses a literal key rather than a PartnerDataMapper constant, so the
                        // receiving screen must read this exact string.
                        intent.putExtra("issuerDescription", issuerDescription);
                        mContext.startActivity(intent);
                    } else {
                        // to show the desired data corresponding to the click event ///
                        intent = new Intent(mContext, DashboardInnerContentActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra(PartnerDataMapper.CATEGORY_ID, catId);
                        intent.putExtra(PartnerDataMapper.ACCOUNT, account);
                        intent.putExtra(PartnerDataMapper.INNER_RECORD_LIST, recordDataModel);
                        intent.putExtra(PartnerDataMapper.ORGNAME, orgName);
                        intent.putExtra("issuerDescription", issuerDescription);
                        // Only this branch adds clickFrom, so DashboardInnerContentActivity gets
                        // that extra for non-100 categories and not for category 100.
                        intent.putExtra("clickFrom", "horizontal");
                        mContext.startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            // Any failure during binding is printed and swallowed, which can leave the holder
            // partly updated.
            e.printStackTrace();
        } finally {
            System.gc();
        }
    }


    @Override
    public RecordsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflate(parent, R.layout.horizontal_dashboard_record, parent, false);
        // One quarter of the parent's measured size sets the minimum: a 1080 by 400 parent gives a
        // minimum width of 270 and height of 100. If the parent is not yet measured, both are 0
        // and set no minimum.
        int desiredHeight = parent.getMeasuredHeight() / 4;
        int desiredWidth = parent.getMeasuredWidth() / 4;
        view.setMinimumWidth(desiredWidth);
        view.setMinimumHeight(desiredHeight);
        return new RecordsHolder(view);
    }


    /**
     * Looks up the six views once when the holder is created, so each bind reuses the references
     * instead of calling findViewById again.
     */
    public static class RecordsHolder extends RecyclerView.ViewHolder {

        private final CardView imageCardView;
        private final RelativeLayout imageViewRelativeLayout;
        private final ImageView iv_issuer_org_image;
        private final TextView tv_issuer_organization_name;
        private final TextView tv_issuer_state;
        private final LinearLayout llImageLayout;

        public RecordsHolder(View view) {
            super(view);
            imageCardView = view.findViewById(R.id.imageCardView);
            imageViewRelativeLayout = view.findViewById(R.id.image_view_relative_layout);
            iv_issuer_org_image = view.findViewById(R.id.iv_issuer_org_image);
            tv_issuer_organization_name = view.findViewById(R.id.tv_issuer_organization_name);
            tv_issuer_state = view.findViewById(R.id.tv_issuer_state);
            llImageLayout = view.findViewById(R.id.ll_image_layout);
        }
    }
}
