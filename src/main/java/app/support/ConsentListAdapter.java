/*
 * Feeds a RecyclerView of consent records that mixes three row kinds, chosen from each Consent's
 * view type: full consent rows, a loading row and a retry row. Binding the last row while more
 * pages remain sets loadingMore and posts the host activity's loadConsents to the list, so
 * scrolling drives paging. Consent rows show status colours, update and revoke buttons, and a
 * nested list of granted permissions built from the consent's granted scopes. The public items
 * list and the hasMore and loadingMore flags are shared state; this class only ever sets
 * loadingMore to true and never changes hasMore after construction.
 */
package app.support;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvolin.android.R;

import in.gov.torvolin.databinding.ActivityMyConsentBinding;
import in.gov.torvolin.databinding.AdapterMyConsentBinding;
import in.gov.torvolin.databinding.CustomLoaderItemBinding;
import in.gov.torvolin.databinding.CustomRetryItemBinding;
import in.gov.torvolin.views.consent.adapter.ConsentGivenRecyclerAdapter;

import in.gov.torvolin.views.consent.MyConsentActivity;
import in.gov.torvolin.views.consent.model.ActivePermissions;
import in.gov.torvolin.views.consent.model.Consent;
import in.gov.torvolin.views.consent.model.ConsentGiven;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConsentListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    /**
     * Context for Glide image loads, colour lookups and the nested permission adapters.
     */
    public final MyConsentActivity activity;
    /**
     * Holds Consent objects, placeholder rows included; a row's view type string decides how it is
     * drawn, so loading and retry entries live in the same list as real consents.
     */
    public ArrayList items;
    /**
     * Starts true so the first bind of the last row requests a page; only code outside this class
     * can set it false to stop paging.
     */
    public boolean hasMore;
    /**
     * Guards against posting a second load while one is pending; once set here it blocks further
     * page requests until something outside this class resets it.
     */
    public boolean loadingMore;
    /**
     * Supplies the list binding used to post the next load, and the loadConsents method called by
     * paging and by the retry button.
     */
    public final MyConsentActivity host;

    public ConsentListAdapter(MyConsentActivity myConsentActivity, MyConsentActivity hostActivity) {
        this.activity = myConsentActivity;
        this.host = hostActivity;
        this.items = new ArrayList();
        this.hasMore = true;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // 'retry' maps to 903 and 'loading' to 901; every other value, null included, gives the
        // consent row type 902. onCreateViewHolder and onBindViewHolder switch on these same
        // numbers.
        return Intrinsics.areEqual((Object) ((Consent) this.items.get(i)).getViewType(), (Object) "retry") ? 903 : Intrinsics.areEqual((Object) ((Consent) this.items.get(i)).getViewType(), (Object) "loading") ? 901 : 902;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Fires when the last position is bound: with 5 items, binding position 4 while hasMore is
        // true and loadingMore is false requests the next page once.
        if (i >= this.items.size() - 1 && this.hasMore && !this.loadingMore) {
            this.loadingMore = true;
            MyConsentActivity host = this.host;
            ActivityMyConsentBinding consentActivityBinding = host.binding;
            // If the host's binding was never assigned, this throws an uninitialized-property
            // error naming binding instead of a plain null dereference.
            if (consentActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Posting defers loadConsents until after the current layout pass, since RecyclerView
            // rejects adapter changes made while it is binding rows.
            consentActivityBinding.consentList.post(host::loadConsents);
        }
        // Each branch casts holder to the class onCreateViewHolder built for the same type, so the
        // type numbers in both methods must stay in step.
        if (getItemViewType(i) == 902) {
            AdapterMyConsentBinding binding = ((AdapterViewHolder) holder).adapter;
            TextView updateText = binding.labelUpdate;
            View detailsLayout = binding.llUpdateRevoke;
            RecyclerView permissionsList = binding.rvConsentGiven;
            View actionsLayout = binding.llApp;
            View updateButton = binding.llUpdate;
            View revokeButton = binding.llRevoke;
            TextView modifiedOnLabel = binding.labelModifiedDate;
            TextView statusDateText = binding.tvBullet;
            TextView statusText = binding.tvStatus;
            // Rows are recycled, so each bind rewrites every label, text and colour rather than
            // relying on what an earlier item left in the views.
            updateText.setText(StringResources.get("Update"));
            binding.labelRevoke.setText(StringResources.get("Revoke"));
            binding.labelConsentGiven.setText(StringResources.get("Consent given for :"));
            binding.labelExpiredDate.setText(StringResources.get("Expiry Date :"));
            binding.tvName.setText(((Consent) this.items.get(i)).getAudName());
            binding.tvCreatedDate.setText(((Consent) this.items.get(i)).getCreatedDate());
            binding.tvModifiedDate.setText(((Consent) this.items.get(i)).getModifiedDate());
            binding.tvExpiredDate.setText(((Consent) this.items.get(i)).getExpiryDate());
            MyConsentActivity myConsentActivity = this.activity;
            // The placeholder shows while the logo loads, and Glide.with ties the request to the
            // activity's lifecycle.
            Glide.with(myConsentActivity).load(((Consent) this.items.get(i)).getAudLogo())
                    .placeholder(R.drawable.ic_avatar_temp).into(binding.imageView);
            String status = ((Consent) this.items.get(i)).getStatus();
            // Status 'A' shows Active and 'E' shows Expired, both with a Modified On label; any
            // other value, null included, is shown as Revoked with a Revoked On label and the
            // revoked colour.
            if (Intrinsics.areEqual((Object) status, (Object) "A")) {
                statusText.setText(StringResources.get("Active"));
                statusText.setTextColor(ContextCompat.getColor(myConsentActivity, R.color.color_active));
                statusDateText.setTextColor(ContextCompat.getColor(myConsentActivity, R.color.color_active));
                modifiedOnLabel.setText(StringResources.get("Modified On :"));
            } else if (Intrinsics.areEqual((Object) status, (Object) "E")) {
                statusText.setText(StringResources.get("Expired"));
                statusText.setTextColor(ContextCompat.getColor(myConsentActivity, R.color.color_expired));
                statusDateText.setTextColor(ContextCompat.getColor(myConsentActivity, R.color.color_expired));
                modifiedOnLabel.setText(StringResources.get("Modified On :"));
            } else {
                statusText.setText(StringResources.get("Revoked"));
                statusText.setTextColor(ContextCompat.getColor(myConsentActivity, R.color.color_revoked));
                statusDateText.setTextColor(ContextCompat.getColor(myConsentActivity, R.color.color_revoked));
                modifiedOnLabel.setText(StringResources.get("Revoked On :"));
            }
            // The whole action area hides only when both flags are exactly 'N'; for example
            // canRevoke null with canUpdate 'N' keeps the area visible while both buttons below
            // become invisible, since each shows only on 'Y'.
            if (Intrinsics.areEqual((Object) ((Consent) this.items.get(i)).getCanRevoke(), (Object) "N") && Intrinsics.areEqual((Object) ((Consent) this.items.get(i)).getCanUpdate(), (Object) "N")) {
                actionsLayout.setVisibility(View.GONE);
            } else {
                actionsLayout.setVisibility(View.VISIBLE);
            }
            if (Intrinsics.areEqual((Object) ((Consent) this.items.get(i)).getCanRevoke(), (Object) "Y")) {
                revokeButton.setVisibility(View.VISIBLE);
            } else {
                // The hidden button still keeps its space in the row.
                revokeButton.setVisibility(View.INVISIBLE);
            }
            if (Intrinsics.areEqual((Object) ((Consent) this.items.get(i)).getCanUpdate(), (Object) "Y")) {
                updateButton.setVisibility(View.VISIBLE);
            } else {
                updateButton.setVisibility(View.INVISIBLE);
            }
            String grantedScope = ((Consent) this.items.get(i)).getGrantedScope();
            // A null granted scope throws a NullPointerException here, so every consent row needs
            // one.
            Intrinsics.checkNotNull(grantedScope);
            // grantedScopes is the list every permission and sub-permission scope is tested
            // against; a permission whose scope is not in it is left out of the row.
            List grantedScopes = StringUtils.split(grantedScope, new String[]{" "}, 6);
            ArrayList consentGivenList = new ArrayList<>();
            Iterator<ActivePermissions> iterator = ((Consent) this.items.get(i)).getActivePermissions().iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                ActivePermissions activePermissions = (ActivePermissions) next;
                // Only an explicit Boolean.TRUE counts; a null or false flag skips sub-scopes and
                // leaves the label text empty.
                boolean hasSubScope = Intrinsics.areEqual((Object) activePermissions.isSubScope(), (Object) Boolean.TRUE);
                String subScopeLabels = "";
                if (hasSubScope) {
                    ArrayList<ActivePermissions> subScope = activePermissions.getSubScope();
                    // When the flag is true the sub-scope list must be non-null, or this check
                    // throws.
                    Intrinsics.checkNotNull(subScope);
                    Iterator<ActivePermissions> subIterator = subScope.iterator();
                    Intrinsics.checkNotNullExpressionValue(subIterator, "iterator(...)");
                    while (subIterator.hasNext()) {
                        Object subNext = subIterator.next();
                        Intrinsics.checkNotNullExpressionValue(subNext, "next(...)");
                        ActivePermissions subPermission = (ActivePermissions) subNext;
                        if (CollectionsKt.contains((Iterable) grantedScopes, subPermission.getScope())) {
                            // Each granted sub-scope adds a bullet, its label and a line break, so
                            // two matches give two bulleted lines.
                            subScopeLabels = CodeUtils.concat(subScopeLabels, "\u2022 ", subPermission.getLabel(), "\n");
                        }
                    }
                    // Trimming drops the final line break so the last bullet line has no trailing
                    // blank.
                    subScopeLabels = StringUtils.trim(subScopeLabels).toString();
                }
                // Sub-scope labels are built even for a parent whose scope was not granted, but
                // they are discarded along with it here.
                if (CollectionsKt.contains((Iterable) grantedScopes, activePermissions.getScope())) {
                    consentGivenList.add(new ConsentGiven(activePermissions.getLabel(), subScopeLabels, activePermissions.getImage()));
                }
            }
            // A new adapter and layout manager are made on every bind, so the nested list always
            // reflects the current item after recycling.
            ConsentGivenRecyclerAdapter consentListAdapter2 = new ConsentGivenRecyclerAdapter(myConsentActivity, consentGivenList);
            permissionsList.setLayoutManager(new LinearLayoutManager(myConsentActivity));
            permissionsList.setAdapter(consentListAdapter2);
            // The opened flag lives on the Consent, not on the view, so the expanded state follows
            // the item when rows are recycled.
            if (((Consent) this.items.get(i)).isOpened()) {
                detailsLayout.setVisibility(View.VISIBLE);
            } else {
                detailsLayout.setVisibility(View.GONE);
            }
            // The listeners capture the position i as it was when the row was bound.
            // A tap on the header opens or closes this row's details.
            Consent consent = (Consent) this.items.get(i);
            // Flipping the flag and calling notifyItemChanged rebinds this row, and the isOpened
            // check above then shows or hides the details.
            binding.llConsent.setOnClickListener(v -> { consent.setOpened(!consent.isOpened()); notifyItemChanged(i); });
            // The update and revoke listeners differ only in their last argument, 0 for update and
            // 1 for revoke.
            updateButton.setOnClickListener(new ConsentClickListener2(this, i, 0));
            revokeButton.setOnClickListener(new ConsentClickListener2(this, i, 1));
        } else if (getItemViewType(i) == 901) {
            // The loading row has nothing to bind; its layout is static.
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
        } else if (getItemViewType(i) == 903) {
            CustomRetryItemBinding binding = ((RetryViewHolder) holder).binding;
            TextView textView = binding.retryText;
            Button button = binding.retryButton;
            textView.setText(StringResources.get("Oops,something went wrong. Please try again."));
            button.setText(StringResources.get("Retry"));
            // Unlike the paging trigger, retry calls loadConsents directly from the click, outside
            // any layout pass.
            button.setOnClickListener(v -> this.host.loadConsents());
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 901 falls through to the loader below, 903 builds the retry row, and every other
        // type builds a consent row.
        if (i != 901) {
            if (i != 903) {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                int detailMarker = AdapterMyConsentBinding.LOCAL_FIELD_COUNT;
                DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                AdapterMyConsentBinding detailItemBinding = (AdapterMyConsentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_my_consent, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(detailItemBinding, "inflate(...)");
                return new AdapterViewHolder(detailItemBinding);
            }
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int retryMarker = CustomRetryItemBinding.DEFAULT_VALUE;
            DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
            CustomRetryItemBinding retryItemBinding = (CustomRetryItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.custom_retry_item, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(retryItemBinding, "inflate(...)");
            return new RetryViewHolder(retryItemBinding);
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int loaderMarker = CustomLoaderItemBinding.LOCAL_FIELD_COUNT;
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        androidx.databinding.ViewDataBinding inflate = (CustomLoaderItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.custom_loader_item, viewGroup, false,
                null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Only the root view is kept for the loader, since that row binds no data.
        View root = inflate.getRoot();
        return new LoaderViewHolder(root);
    }

    /** A consent row. */
    static final class AdapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the consent row's binding, whose views onBindViewHolder fills in on every bind.
         */
        final AdapterMyConsentBinding adapter;

        AdapterViewHolder(AdapterMyConsentBinding adapter) {
            super(adapter.getRoot());
            this.adapter = adapter;
        }
    }

    /** The retry row shown when a page failed. */
    static final class RetryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the retry row's message text and retry button.
         */
        final CustomRetryItemBinding binding;

        RetryViewHolder(CustomRetryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The loading row shown while the next page loads. */
    static final class LoaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Wraps the loader row's root view without keeping any binding.
         */
        LoaderViewHolder(View view) {
            super(view);
        }
    }

}
