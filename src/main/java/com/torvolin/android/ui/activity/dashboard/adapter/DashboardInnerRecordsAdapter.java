/*
 * Lists records under a header row whose two texts are always hidden. Each item binds one Record:
 * its image link loads through Glide, its organisation name becomes the title, and a subtitle
 * shows either an issuer count (category 4) or the organisation state. Tapping a card wraps the
 * record's nested records and doc types into a RecordInnerContentModel and starts
 * DashboardInnerContentActivity with the account, organisation name and description as extras. A
 * null or empty list yields zero rows, header included.
 */
package com.torvolin.android.ui.activity.dashboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.dashboard.activity.DashboardInnerContentActivity;
import com.torvolin.android.ui.activity.dashboard.datamapper.PartnerDataMapper;
import com.torvolin.android.ui.activity.dashboard.models.DocType;
import com.torvolin.android.ui.activity.dashboard.models.Record;
import com.torvolin.android.ui.activity.dashboard.models.RecordInnerContentModel;

import java.util.List;

import unnamed.CommonUtils;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class DashboardInnerRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 0;
    private static final int ITEMS = 1;
    private List<Record> recordInnerContent;
    private String account;
    private Context mContext;
    /**
     * Elapsed-realtime timestamp of the last accepted card tap, shared by all rows, so taps on
     * different cards within a second are also dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Category code; 4 switches the subtitle to an issuer count.
     */
    private int catId;

    public DashboardInnerRecordsAdapter(Context mContext, List<Record> innerContentList, String account, int catId) {
        this.mContext = mContext;
        this.recordInnerContent = innerContentList;
        this.account = account;
        this.catId = catId;
    }

    @Override
    public int getItemCount() {
     // No header for a null or empty list; otherwise one header plus one row per record, e.g. 3
     // records give 4 rows.
     return recordInnerContent != null && recordInnerContent.size() > 0 ? recordInnerContent.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? HEADER : ITEMS;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).docNameIssuerTextView.setVisibility(View.GONE);
            ((HeaderViewHolder) holder).docDesTextView.setVisibility(View.GONE);
        } else {

            // Position 1 maps to index 0, skipping the header.
            Record recordLink = recordInnerContent.get(position - 1);
            List<Record> listInnerRecords = recordLink.getRecordListInSideRecord();
            List<DocType> listInnerDocType = recordLink.getDocTypes();
            // Built on each bind and captured by the click lambda so the tap carries this row's
            // own nested lists.
            final RecordInnerContentModel recordInnerContentModel = new RecordInnerContentModel();
            recordInnerContentModel.setListInnerRecords(listInnerRecords);
            recordInnerContentModel.setListInnerDocType(listInnerDocType);
            final String orgName = recordLink.getOrgName();
            final String orgState = recordLink.getOrgState();
            final String description = recordLink.getDescription();

            // A load starts only for a non-null, non-empty link.
            if (recordLink.getLink() != null && !"".equals(recordLink.getLink())) {
                try {
                    RequestBuilder<Drawable> request = Glide.with(mContext)
                            .load(recordLink.getLink());
                    request.centerCrop();
                    request.error(mContext.getDrawable(R.drawable.loading_image));
                    request.into(((InnerContentViewHolder) holder).innerContentImageView);
                } catch (Exception e) {

                }
            } else {
                // Without a link, any pending Glide load for this reused view is cancelled and the
                // image cleared, so an earlier row's picture does not remain.
                Glide.with(mContext).clear(((InnerContentViewHolder) holder).innerContentImageView);
                ((InnerContentViewHolder) holder).innerContentImageView.setImageDrawable(null);
            }

            // A single-word name gets one line and longer names get two, both truncated at the
            // end; e.g. "  Acme  " trims to one word, while "Acme Labs" splits into two.
            if (orgName.trim().split(" ").length == 1) {
                ((InnerContentViewHolder)holder).innerContentTextView.setLines(1);
                ((InnerContentViewHolder)holder).innerContentTextView.setEllipsize(TextUtils.TruncateAt.END);
                ((InnerContentViewHolder)holder).innerContentTextView.setText(orgName);
            } else {
                ((InnerContentViewHolder)holder).innerContentTextView.setLines(2);
                ((InnerContentViewHolder)holder).innerContentTextView.setEllipsize(TextUtils.TruncateAt.END);
                ((InnerContentViewHolder)holder).innerContentTextView.setText(orgName);
            }
            // For category 4 the subtitle counts nested records: 3 gives "3 Issuers", 1 gives "1"
            // followed by the issuer_count string, and 0 leaves it empty.
            if (catId == 4) {
                int count = recordInnerContentModel.getListInnerRecords().size();

                if (count > 0) {
                    if (count > 1) {
                        ((InnerContentViewHolder) holder).innerIssuerStateTextView.setText(count+" Issuers");
                    } else {
                        ((InnerContentViewHolder) holder).innerIssuerStateTextView.setText(count+mContext.getResources().getString(R.string.issuer_count));
                    }

                } else {
                    ((InnerContentViewHolder)holder).innerIssuerStateTextView.setText("");
                }
            } else {
                ((InnerContentViewHolder)holder).innerIssuerStateTextView.setText(orgState);
            }

            ((InnerContentViewHolder)holder).innerContentCardView.setOnClickListener(v -> {

                // Ignores taps within 1000 ms of the previous accepted one, e.g. a second tap 400
                // ms later, so the activity is not started twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent ic = new Intent(mContext, DashboardInnerContentActivity.class);
                ic.putExtra(PartnerDataMapper.ACCOUNT, account);
                ic.putExtra(PartnerDataMapper.INNER_RECORD_LIST, recordInnerContentModel);
                ic.putExtra(PartnerDataMapper.ORGNAME, orgName);
                // Unlike the other extras, this key is a literal string, which the receiving
                // activity has to read with the same text.
                ic.putExtra("issuerDescription", description);
                mContext.startActivity(ic);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEMS) {
            View view = CommonUtils.inflate(parent, R.layout.vertical_dashboard_inner_records_item, parent, false);
            return new InnerContentViewHolder(view);
        } else {
            View view = CommonUtils.inflate(parent, R.layout.vertical_dashboard_inner_record, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }


    /**
     * Binding, including the card's click listener, happens in onBindViewHolder, so a reused
     * holder gets a fresh listener on each bind.
     */
    public static class InnerContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView innerContentImageView;
        private TextView innerContentTextView;
        private TextView innerIssuerStateTextView;
        private CardView innerContentCardView;

        public InnerContentViewHolder(View itemView) {

            super(itemView);
            innerContentCardView = itemView.findViewById(R.id.cv_inner_content);
            innerContentImageView = itemView.findViewById(R.id.iv_inner_content);
            innerContentTextView = itemView.findViewById(R.id.tv_inner_content);
            innerIssuerStateTextView = itemView.findViewById(R.id.tv_inner_issuer_state);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView docNameIssuerTextView, docDesTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            docNameIssuerTextView = itemView.findViewById(R.id.doc_name_issuer_text_view);
            docDesTextView = itemView.findViewById(R.id.doc_des_text_view);
        }
    }
}
