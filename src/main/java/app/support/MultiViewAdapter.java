/*
 * Serves four kinds of RecyclerView list from one adapter class, with the kind fixed by the
 * constructor used: 0 is shared-profile email rows, 1 is breadcrumb routes, 2 is activity-history
 * entries and 3 is consent permissions. The mode field, not RecyclerView's view-type argument,
 * picks the branch in getItemCount, onCreateViewHolder and onBindViewHolder, so each instance
 * produces only one kind of row. The data and extra fields are untyped and change meaning with the
 * mode, and each method casts them back to match. Row clicks are wired through
 * PositionClickListener objects created at bind time, each holding the row position and its item.
 */
package app.support;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvolin.android.R;

import in.gov.torvolin.views.consent.UpdateConsentActivity;
import in.gov.torvolin.views.consent.interfaces.CheckboxUpdateCallback;
import in.gov.torvolin.views.consent.model.ActivePermissions;
import in.gov.torvolin.views.profile.activities.MyActivitiesActivity;
import in.gov.torvolin.views.profile.activities.MyActivitiesModelData;
import in.gov.torvolin.views.profile.sharedprofile.SharedProfileAddEmailActivity;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileAddEmailModel;
import in.gov.torvolin.views.upload.interfaces.BreadcrumsInterface;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class MultiViewAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements CheckboxUpdateCallback {

    /**
     * Layout mode set once by the constructor: 0 email, 1 breadcrumbs, 2 activities, 3 consent;
     * any value other than 0 to 2 takes the consent branches.
     */
    public final int viewType;

    /**
     * Means something different in each mode: the activity stored in mode 0, the breadcrumb
     * callback in mode 1, the item list in mode 2 and the consent activity used for image loading
     * in mode 3. It is the only non-final field, so the mode 2 list can be replaced after
     * construction.
     */
    public Object extra;
    /**
     * Holds the item list in modes 0, 1 and 3, and the activity used as a Context in mode 2.
     */
    public final Object data;

    /**
     * Consent mode; the activity is kept in extra and later used as Glide's loading context.
     */
    public MultiViewAdapter(UpdateConsentActivity updateConsentActivity, ArrayList arrayList) {
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        this.extra = updateConsentActivity;
        this.data = arrayList;
    }

    /**
     * Email mode: only the first activity is null-checked, while the second is the one kept in
     * extra.
     */
    public MultiViewAdapter(ArrayList arrayList, SharedProfileAddEmailActivity sharedProfileAddEmailActivity, SharedProfileAddEmailActivity sharedProfileAddEmailActivity2) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(arrayList, "list");
        Intrinsics.checkNotNullParameter(sharedProfileAddEmailActivity, "context");
        this.data = arrayList;
        this.extra = sharedProfileAddEmailActivity2;
    }

    /**
     * Breadcrumb mode; the list holds route strings and the interface is passed to each row's
     * click listener.
     */
    public MultiViewAdapter(ArrayList arrayList, BreadcrumsInterface breadcrumsInterface) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.data = arrayList;
        this.extra = breadcrumsInterface;
    }

    @Override
    public final int getItemCount() {
        // Mode 2 counts extra because data holds a Context there; every other mode counts the data
        // list.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.data).size();
            case 1:
                return ((ArrayList) this.data).size();
            case 2:
                return ((List) this.extra).size();
            default:
                return ((ArrayList) this.data).size();
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                EmailViewHolder emailViewHolder = (EmailViewHolder) holder;
                Intrinsics.checkNotNullParameter(emailViewHolder, "holder");
                Object emailItem = ((ArrayList) this.data).get(position);
                Intrinsics.checkNotNullExpressionValue(emailItem, "get(...)");
                SharedProfileAddEmailModel sharedProfileAddEmailModel = (SharedProfileAddEmailModel) emailItem;
                emailViewHolder.emailText.setText(sharedProfileAddEmailModel.getEmailId());
                // The listener gets this adapter, the row position and the email model with action
                // code 1; the position is the one the row had when last bound.
                emailViewHolder.removeImage.setOnClickListener(new PositionClickListener(this, position, sharedProfileAddEmailModel, 1));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(holder, "holder");
                ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) holder;
                ArrayList arrayList = (ArrayList) this.data;
                Object routeItem = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(routeItem, "get(...)");
                String route = (String) routeItem;
                int size = arrayList.size();
                Object breadcrumsInterface = this.extra;
                ImageView imageView = imageTextViewHolder.iconImage;
                Intrinsics.checkNotNullParameter(breadcrumsInterface, "breadcrumsInterface");
                View itemView = imageTextViewHolder.itemView;
                TextView textView = imageTextViewHolder.titleText;
                // Each route string goes through StringResources.localize before it is shown.
                textView.setText(StringResources.localize(route));
                // The separator icon is hidden only on the first crumb; with three routes,
                // position 0 shows none and positions 1 and 2 show it.
                if (position > 0) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // the last breadcrumb is highlighted
                if (position == size - 1) {
                    // With three routes only position 2 equals size - 1 and gets the dark grey
                    // color; positions 0 and 1 get the lighter grey.
                    textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.dark_grey_text_color));
                } else {
                    textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.grey_text_color));
                }
                // Clicks go straight to the breadcrumb interface with action code 2, the row
                // position and the route.
                textView.setOnClickListener(new PositionClickListener(breadcrumsInterface, position, route, 2));
                return;
            case 2:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // In this mode data is the activity, used as the Context for Glide and for
                // drawable lookups.
                Context context = (Context) this.data;
                Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
                RelativeLayout relativeLayout = itemViewHolder.container;
                ImageView imageView2 = itemViewHolder.icon;
                MyActivitiesModelData activityData = (MyActivitiesModelData) ((List) this.extra).get(position);
                // The entry's date goes into the title view and its localized message into the
                // subtitle.
                itemViewHolder.title.setText(activityData.getDate());
                itemViewHolder.subtitle.setText(StringResources.localize(activityData.getMessage()));
                String type = activityData.getType();
                // areEqual accepts null, so an entry with no type falls through to the PDF icon
                // and the default folder background.
                if (Intrinsics.areEqual(type, "uri_saved")) {
                    Glide.with(context).load(Integer.valueOf(R.drawable.ic_arrow_down_circle)).centerCrop().into(imageView2);
                    relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.health_background));
                    return;
                } else if (Intrinsics.areEqual(type, "uri_deleted")) {
                    Glide.with(context).load(Integer.valueOf(R.drawable.ic_minus_circle)).centerCrop().into(imageView2);
                    relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.minus_background));
                    return;
                } else {
                    Glide.with(context).load(Integer.valueOf(R.drawable.ic_pdf)).centerCrop().into(imageView2);
                    relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.default_folder_background));
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Consent rows use a ConsentRecyclerAdapter holder that carries the data binding
                // and a nested sub-scope adapter.
                RecyclerDialogBinding recyclerDialogBinding = ((ConsentRecyclerAdapter) holder).binding;
                View linearLayout = recyclerDialogBinding.contentLayout;
                View linearLayout2 = recyclerDialogBinding.container;
                ArrayList arrayList2 = (ArrayList) this.data;
                ((ConsentRecyclerAdapter) holder).binding.checkBox.setText(((ActivePermissions) arrayList2.get(position)).getLabel());
                ((ConsentRecyclerAdapter) holder).binding.checkBox.setChecked(((ActivePermissions) arrayList2.get(position)).isSelected());
                ((ConsentRecyclerAdapter) holder).binding.titleText.setText(((ActivePermissions) arrayList2.get(position)).getLabel());
                Glide.with((UpdateConsentActivity) this.extra).load(((ActivePermissions) arrayList2.get(position)).getImage()).placeholder(R.drawable.icon_consent_sample).into(((ConsentRecyclerAdapter) holder).binding.imageView);
                // Only Boolean TRUE shows container and hides contentLayout; FALSE, null and any
                // non-Boolean value show contentLayout instead.
                if (((ActivePermissions) arrayList2.get(position)).getCheckbox() instanceof Boolean) {
                    if (Intrinsics.areEqual(((ActivePermissions) arrayList2.get(position)).getCheckbox(), Boolean.TRUE)) {
                        linearLayout2.setVisibility(View.VISIBLE);
                        linearLayout.setVisibility(View.GONE);
                    } else {
                        linearLayout2.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }
                // The holder reuses one nested adapter, so its parent position and list are
                // overwritten on each bind and notifyDataSetChanged redraws all of its rows.
                SubScopeAdapter subScopeAdapter = ((ConsentRecyclerAdapter) holder).adapter;
                subScopeAdapter.parentPosition = position;
                ArrayList<ActivePermissions> subScope = ((ActivePermissions) arrayList2.get(position)).getSubScope();
                // A permission with no sub-scope list makes this check throw, so every consent
                // item has to carry a list, even an empty one.
                Intrinsics.checkNotNull(subScope);
                subScopeAdapter.subScopeList = subScope;
                subScopeAdapter.notifyDataSetChanged();
                ((ConsentRecyclerAdapter) holder).binding.checkBox.setOnClickListener(new PositionClickListener(this, position, holder, 12));
                return;
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(group, "parent");
                View emailRow = LayoutInflater.from(group.getContext()).inflate(R.layout.custom_shared_profile_add_email_child, group, false);
                Intrinsics.checkNotNullExpressionValue(emailRow, "inflate(...)");
                EmailViewHolder emailViewHolder = new EmailViewHolder(emailRow);
                // Each findViewById result is null-checked, so a layout without one of these ids
                // fails here when the first row is created.
                View emailView = emailRow.findViewById(R.id.shared_profile_new_email_txt);
                Intrinsics.checkNotNullExpressionValue(emailView, "findViewById(...)");
                emailViewHolder.emailText = (TextView) emailView;
                View removeView = emailRow.findViewById(R.id.image_remove);
                Intrinsics.checkNotNullExpressionValue(removeView, "findViewById(...)");
                emailViewHolder.removeImage = (ImageView) removeView;
                return emailViewHolder;
            case 1:
                Intrinsics.checkNotNullParameter(group, "parent");
                View breadcrumbRow = LayoutInflater.from(group.getContext()).inflate(R.layout.custom_drive_breadcrums, group, false);
                Intrinsics.checkNotNullExpressionValue(breadcrumbRow, "inflate(...)");
                ImageTextViewHolder imageTextViewHolder = new ImageTextViewHolder(breadcrumbRow);
                View titleView = breadcrumbRow.findViewById(R.id.title_route);
                Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
                imageTextViewHolder.titleText = (TextView) titleView;
                View slashView = breadcrumbRow.findViewById(R.id.back_slash);
                Intrinsics.checkNotNullExpressionValue(slashView, "findViewById(...)");
                imageTextViewHolder.iconImage = (ImageView) slashView;
                return imageTextViewHolder;
            case 2:
                Intrinsics.checkNotNullParameter(group, "parent");
                View activityRow = LayoutInflater.from(group.getContext()).inflate(R.layout.custom_my_activities, group, false);
                Intrinsics.checkNotNullExpressionValue(activityRow, "inflate(...)");
                ItemViewHolder itemViewHolder = new ItemViewHolder(activityRow);
                View timeView = activityRow.findViewById(R.id.time_activities);
                Intrinsics.checkNotNullExpressionValue(timeView, "findViewById(...)");
                itemViewHolder.title = (TextView) timeView;
                View containerView = activityRow.findViewById(R.id.image_container_relative);
                Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
                itemViewHolder.container = (RelativeLayout) containerView;
                View iconView = activityRow.findViewById(R.id.imageview_activities);
                Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
                itemViewHolder.icon = (ImageView) iconView;
                View contentView = activityRow.findViewById(R.id.content_activities);
                Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(...)");
                itemViewHolder.subtitle = (TextView) contentView;
                return itemViewHolder;
            default:
                Intrinsics.checkNotNullParameter(group, "parent");
                // Consent rows are inflated through data binding with no binding component, and
                // the holder also receives this adapter.
                RecyclerDialogBinding recyclerDialogBinding = (RecyclerDialogBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.adapter_update_consent, group, false, null);
                Intrinsics.checkNotNullExpressionValue(recyclerDialogBinding, "inflate(...)");
                return new ConsentRecyclerAdapter(this, recyclerDialogBinding);
        }
    }

    /**
     * Activity-history mode; extra starts as Kotlin's empty list, so getItemCount reports 0 until
     * another list is assigned to extra.
     */
    public MultiViewAdapter(MyActivitiesActivity myActivitiesActivity) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(myActivitiesActivity, "context");
        this.data = myActivitiesActivity;
        this.extra = EmptyList.INSTANCE;
    }
}
