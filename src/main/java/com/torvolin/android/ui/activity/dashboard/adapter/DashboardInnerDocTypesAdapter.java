/*
 * Shows document types in a RecyclerView below one header row, where the header shows the
 * organisation name and issue description when present. The constructor sorts the caller's list in
 * place by state name. Each item row, at adapter position minus one, shows a Glide-loaded image, a
 * title and a state line. Item holders carry the account, username and password and hand a tap,
 * with the list element, to the OnDocumentListner. Position 0 is always the header, so the count
 * is the list size plus one, even for an empty list.
 */
package com.torvolin.android.ui.activity.dashboard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.dashboard.models.DocType;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.CommonUtils;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class DashboardInnerDocTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes: HEADER only for position 0, ITEMS for every later position.
     */
    private static final int HEADER = 0;
    private static final int ITEMS = 1;
    private final List<DocType> innerDocTypes;
    private final OnDocumentListner onDocumentListner;
    private final String account;
    private final String username;
    private final String password;
    private final String mIssueDescriptions;
    private final String orgName;
    private final int catId;
    private Context mContext;

    public DashboardInnerDocTypesAdapter(Context mContext, OnDocumentListner onDocumentListener, String orgName, List<DocType> listInnerDocType, String account, String username, String password, int catId, String mIssueDescriptions) {
        this.mContext = mContext;
        // Sorts the passed list itself, so the caller's list order changes too; null state names
        // sort as empty strings, ahead of every named state.
        Collections.sort(listInnerDocType, new SortByStateName());
        this.innerDocTypes = listInnerDocType;
        this.onDocumentListner = onDocumentListener;
        this.account = account;
        this.username = username;
        this.password = password;
        this.mIssueDescriptions = mIssueDescriptions;
        this.orgName = orgName;
        this.catId = catId;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header; an empty list still yields a single header row.
        return innerDocTypes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? HEADER : ITEMS;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            // Header texts are hidden with GONE when null or empty so they take no space.
            if (orgName != null && !"".equals(orgName)) {
                ((HeaderViewHolder) holder).docNameIssuerTextView.setText(orgName);
                ((HeaderViewHolder) holder).docNameIssuerTextView.setVisibility(View.VISIBLE);
            } else {
                ((HeaderViewHolder) holder).docNameIssuerTextView.setVisibility(View.GONE);
            }
            if (mIssueDescriptions != null && !"".equals(mIssueDescriptions)) {
                ((HeaderViewHolder) holder).docDesTextView.setText(mIssueDescriptions);
                ((HeaderViewHolder) holder).docDesTextView.setVisibility(View.VISIBLE);
            } else {
                ((HeaderViewHolder) holder).docDesTextView.setVisibility(View.GONE);
            }
        }
        if (holder instanceof InnerContentViewHolder) {

            // Shifts past the header: position 1 maps to list index 0.
            final DocType docType = innerDocTypes.get(position - 1);

            // Title prefers the organisation name and falls back to the description when the name
            // is null or empty.
            String docTypeName = docType.getOrgName() != null && !"".equals(docType.getOrgName()) ? docType.getOrgName() : docType.getDocDescription();

            // Stays empty for a null or empty state name, otherwise holds the name itself.
            String state = "";
            if (docType.getStateName() != null) {
                state = !"".equals(docType.getStateName()) ? docType.getStateName() : "";
            }


            RequestBuilder<Drawable> request = Glide.with(mContext)
                    .load(docType.getLink());
                request.centerCrop();
                // Shown in place of the image if the load fails; no placeholder is set while
                // loading.
                request.error(mContext.getDrawable(R.drawable.loading_image));
                request.into(((InnerContentViewHolder) holder).innerContentImageView);

            ((InnerContentViewHolder) holder).innerContentTextView.setText(docTypeName);
            // Category 4 rows show no state text; since holders are reused, the text is cleared
            // explicitly rather than left over from an earlier row.
            if (catId == 4) {
                ((InnerContentViewHolder) holder).innerIssuerStateTextView.setText("");
            } else {
                ((InnerContentViewHolder) holder).innerIssuerStateTextView.setText(state);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEMS) {
            View view = CommonUtils.inflate(parent, R.layout.vertical_dashboard_inner_records_item, parent, false);
            return new InnerContentViewHolder(view, account, username, password, onDocumentListner);
        } else {
            View view = CommonUtils.inflate(parent, R.layout.vertical_dashboard_inner_record, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Receives the adapter position (header included), the credentials given to the adapter and
     * the tapped DocType.
     */
    public interface OnDocumentListner {
        void onDocumentItemClick(int position, String account, String username, String password, DocType docType);
    }

    /**
     * Non-static so onClick can read the adapter's list; the listener and credentials are copied
     * into each holder when it is created.
     */
    public class InnerContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView innerContentImageView;
        private final TextView innerContentTextView;
        private final TextView innerIssuerStateTextView;
        private final String account;
        private final String username;
        private final String password;
        private final OnDocumentListner onDocumentListner;

        public InnerContentViewHolder(View itemView, String account, String username, String password, OnDocumentListner onDocumentListner) {
            super(itemView);
            innerContentImageView = itemView.findViewById(R.id.iv_inner_content);
            innerContentTextView = itemView.findViewById(R.id.tv_inner_content);
            innerIssuerStateTextView = itemView.findViewById(R.id.tv_inner_issuer_state);
            this.account = account;
            this.username = username;
            this.password = password;
            this.onDocumentListner = onDocumentListner;
            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Subtracting one gives the list index, while the listener gets the unadjusted
            // position, so position 1 arrives with the first DocType.
            DocType docType = innerDocTypes.get(getAdapterPosition() - 1);
            onDocumentListner.onDocumentItemClick(getAdapterPosition(), account, username, password, docType);
        }
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView docNameIssuerTextView, docDesTextView;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            docNameIssuerTextView = itemView.findViewById(R.id.doc_name_issuer_text_view);
            docDesTextView = itemView.findViewById(R.id.doc_des_text_view);

        }


    }


    /**
     * Uses String.compareTo, so ordering is case-sensitive: "Texas" sorts before "alabama" because
     * 'T' (84) is less than 'a' (97).
     */
    public static class SortByStateName implements Comparator<DocType> {
        @Override
        public int compare(DocType first, DocType second) {
            String firstState = first.getStateName() == null ? "" : first.getStateName();
            String secondState = second.getStateName() == null ? "" : second.getStateName();
            return (firstState.compareTo(secondState));
        }

    }


}
