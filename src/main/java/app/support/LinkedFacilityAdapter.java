/*
 * RecyclerView adapter with two modes, fixed by which constructor ran. In mode 0 it shows one row
 * per key of a map of Link lists. Each row has a header from the first link and an expandable area
 * with one entry per care context. In mode 1 it shows shared-profile sections from a list. Each
 * section has a display-only radio button, a comma-joined summary of the checked children and a
 * nested child adapter. Fields declared for mode 0 are reused to hold mode 1 values. Every
 * callback switches on adapterType, so the holder type built in onCreateViewHolder must match the
 * cast in onBindViewHolder.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.databinding.LinkedFacilityItemAdapterBinding;
import in.gov.torvolin.views.abha.model.hipprovider.CareContext;
import in.gov.torvolin.views.abha.model.hipprovider.Link;
import in.gov.torvolin.views.profile.interfaces.NotifyParentInterface;
import in.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileChildModel;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileParentModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LinkedFacilityAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements NotifyParentInterface {
    // 0: linked facilities grouped by key, 1: shared profile sections
    public final int adapterType;
    /**
     * In mode 1 this is the activity; it feeds the child LinearLayoutManager and the child
     * adapter.
     */
    public final Context context;
    /**
     * Mode 0 holds a Map from key to List of Link; mode 1 holds an ArrayList of
     * SharedProfileParentModel. Each cast below relies on this pairing.
     */
    public final Object linkMap;
    /**
     * In mode 1 this holds openUID, which is forwarded to every child adapter.
     */
    public final String transactionId;
    /**
     * In mode 1 this holds the activity and is cast to AddDetailsToShareActivity for the child
     * adapters.
     */
    public final Object abhaAddress;
    /**
     * Index of the mode 0 row whose care-context area is shown; -1 means none. Only mode 0 binding
     * reads it.
     */
    public int expandedPosition;
    /**
     * In mode 1 this becomes 1 once a section has been expanded (ClickDispatcher2 case 9).
     */
    public int expandState;
    /**
     * Mode 0 stores the latest item binding here, replacing it on each onCreateViewHolder. Mode 1
     * stores the ActivityResultLauncher, which the mode 1 create path never overwrites.
     */
    public Object binding;

    /**
     * Mode 0 constructor: expandedPosition starts at -1, so every facility row binds collapsed
     * until it is changed.
     */
    public LinkedFacilityAdapter(Context context, Map linkMap, String transactionId, String abhaAddress) {
        this.adapterType = 0;
        NullChecks.checkParameter(linkMap, "linkMap");
        NullChecks.checkParameter(transactionId, "transactionId");
        NullChecks.checkParameter(abhaAddress, "abhaAddress");
        this.context = context;
        this.linkMap = linkMap;
        this.transactionId = transactionId;
        this.abhaAddress = abhaAddress;
        expandedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 gives one row per map key; any other type gives one row per list section.
        switch (this.adapterType) {
            case 0: {
                Map facilityMap = (Map) this.linkMap;
                if (!facilityMap.isEmpty()) {
                    return facilityMap.size();
                }
                return 0;
            }
            default:
                return ((ArrayList) this.linkMap).size();
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        switch (this.adapterType) {
            case 0: {
                LinkedFacilityViewHolder facilityHolder = (LinkedFacilityViewHolder) holder;
                Map facilityMap = (Map) this.linkMap;
                NullChecks.checkParameter(facilityHolder, "holder");
                CircularRevealLinearLayout expandLayout = facilityHolder.expandableLayout;
                try {
                    // The row position indexes a list built from the map's keys, so row order
                    // follows the map's key iteration order. That order must not change between
                    // counting and binding.
                    List facilityList = (List) facilityMap.get((String) ListUtils.toList((Iterable) facilityMap.keySet()).get(position));
                    // A key mapped to null leaves the recycled holder untouched, with no new text
                    // or click listener.
                    if (facilityList != null) {
                        // Header text comes only from the first link of the group; later links add
                        // care-context entries and nothing else.
                        Link link = (Link) ListUtils.first(facilityList);
                        facilityHolder.hipName.setText(link.getHip().getName());
                        facilityHolder.hipType.setText(link.getHiType());
                        // Only the row at expandedPosition is open; with expandedPosition 2, rows
                        // 0, 1 and 3 bind as GONE.
                        expandLayout.setVisibility(position == this.expandedPosition ? View.VISIBLE : View.GONE);
                        // Holders are recycled, so without clearing, entries from an earlier
                        // binding would stay and new ones would be appended after them.
                        expandLayout.removeAllViews();
                        // One entry per care context across all links of the group; links with 3
                        // and 1 contexts add four entries.
                        for (Link item : (List<Link>) facilityList) {
                            for (CareContext context2 : item.getCareContexts()) {
                                // Inflated with attachToRoot false and then added explicitly
                                // below, so layout params come from expandLayout.
                                View facilityView = LayoutInflater.from(facilityHolder.itemView.getContext()).inflate(R.layout.linked_facility_care_context, expandLayout, false);
                                TextView careContextName = facilityView.findViewById(R.id.linked_facility_care_context_display);
                                TextView careContextReferenceNumber = facilityView.findViewById(R.id.linked_facility_care_context_reference_number);
                                TextView linkDate = facilityView.findViewById(R.id.linked_facility_create_date);
                                View findViewById = facilityView.findViewById(R.id.linked_facility_care_context_button);
                                NullChecks.checkExpressionValue(findViewById, "findViewById(...)");
                                MaterialButton btnView = (MaterialButton) findViewById;
                                btnView.setText(StringResources.translate("View"));
                                // Each View button gets its own dispatcher with code 6, bound to
                                // this care context and the link that owns it.
                                ClickDispatcher2 clickDispatcher2 = new ClickDispatcher2(this, 6, context2, item);
                                btnView.setOnClickListener(clickDispatcher2);
                                careContextName.setText(context2.getDisplay());
                                careContextReferenceNumber.setText(context2.getReferenceNumber());
                                // The date belongs to the link, so every care context of one link
                                // shows the same date.
                                linkDate.setText(item.getDateCreated());
                                expandLayout.addView(facilityView);
                            }
                        }
                        // Set only after the entries are built, so an exception above leaves the
                        // header without a fresh tap handler.
                        facilityHolder.mainLayout.setOnClickListener(new DocumentClickListener(position, 9, this));
                    }
                } catch (Exception e) {
                    Toast.makeText(this.context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                ProfileParentViewHolder profileHolder = (ProfileParentViewHolder) holder;
                NullChecks.checkParameter(profileHolder, "holder");
                RecyclerView childRecyclerView = profileHolder.childContainer;
                TextView descriptionText = profileHolder.summaryText;
                // Elements must be SharedProfileParentModel; another type fails the cast below
                // outside any try block.
                Object item = ((ArrayList) this.linkMap).get(position);
                NullChecks.checkExpressionValue(item, "get(...)");
                SharedProfileParentModel model = (SharedProfileParentModel) item;
                profileHolder.titleText.setText(StringResources.translate(model.getTitleParent()));
                RadioButton radioButton = profileHolder.parentToggle;
                // The radio button is display-only; its state comes from the children in the loop
                // below.
                radioButton.setClickable(false);
                StringBuilder builder = new StringBuilder();
                int size = model.getListChild().size();
                // Becomes 1 once a checked child has set the radio button
                int radioResolved = 0;
                int checkedCount = 0;
                // The radio button and model are set from each child up to the first checked one,
                // then left alone, so they end checked if any child is checked. For children
                // [false, true, false], the button goes false, then true, and stays true.
                for (int index = 0; index < size; index++) {
                    if (radioResolved == 0) {
                        if (((SharedProfileChildModel) model.getListChild().get(index)).isChecked()) {
                            model.setRadioChecked(true);
                            radioButton.setChecked(model.isRadioChecked());
                            radioResolved = 1;
                        } else {
                            model.setRadioChecked(false);
                            radioButton.setChecked(model.isRadioChecked());
                            radioResolved = 0;
                        }
                    }
                    // Titles of checked children are joined in list order with commas; checked A
                    // and C give "A, C" after translation.
                    if (((SharedProfileChildModel) model.getListChild().get(index)).isChecked()) {
                        if (checkedCount > 0) {
                            builder.append(", ");
                        }
                        builder.append(StringResources.translate(((SharedProfileChildModel) model.getListChild().get(index))
                                .getCheckboxTitleChild()));
                        checkedCount++;
                    }
                }
                // No checked child leaves the builder empty, which hides the description line.
                if (builder.toString() != null && !Intrinsics.areEqual(builder.toString(), "")) {
                    descriptionText.setText(builder.toString());
                    descriptionText.setVisibility(View.VISIBLE);
                } else {
                    descriptionText.setVisibility(View.GONE);
                }
                profileHolder.holderLayout.setOnClickListener(new ClickDispatcher2(model, 9, profileHolder, this));
                try {
                    // A new child adapter is built on every bind. It receives the section's
                    // children, the activity, the launcher, the position, openUID and this adapter
                    // as its NotifyParentInterface.
                    childRecyclerView.setHasFixedSize(true);
                    childRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                    // These casts hold only for the mode 1 constructor, where abhaAddress is the
                    // activity and binding is the launcher.
                    androidx.recyclerview.widget.RecyclerView.Adapter childAdapter = new SharedProfileChildAdapter(model.getListChild(), this.context,
                            (AddDetailsToShareActivity) this.abhaAddress, model, profileHolder, this, position,
                            (androidx.activity.result.ActivityResultLauncher) this.binding, this.transactionId);
                    childRecyclerView.setAdapter(childAdapter);
                    childAdapter.notifyDataSetChanged();
                    // The view-more text uses code 10 and acts on the child adapter, not on this
                    // adapter.
                    profileHolder.expandText.setOnClickListener(new ClickDispatcher2(model, 10, profileHolder, childAdapter));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.adapterType) {
            case 0: {
                NullChecks.checkParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(this.context);
                // Reading these statics makes sure the binding classes are initialised
                int initMarker = LinkedFacilityItemAdapterBinding.DEFAULT_INDEX;
                DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
                // attachToParent is false because RecyclerView attaches holder views itself.
                LinkedFacilityItemAdapterBinding inflated = (LinkedFacilityItemAdapterBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                        R.layout.linked_facility_item_adapter, parent, false, null);
                NullChecks.checkExpressionValue(inflated, "inflate(...)");
                // Kept in the shared field, so once several holders exist it refers only to the
                // most recent one.
                this.binding = inflated;
                LinkedFacilityItemAdapterBinding linkedFacilityItemBinding = (LinkedFacilityItemAdapterBinding) this.binding;
                if (linkedFacilityItemBinding == null) {
                    NullChecks.throwUninitialized("_binding");
                    throw null;
                }
                View root = linkedFacilityItemBinding.getRoot();
                // Views are copied from the binding into holder fields, so binding reads them
                // without going back to the binding object.
                LinkedFacilityViewHolder viewHolder = new LinkedFacilityViewHolder(root);
                MaterialTextView textView = linkedFacilityItemBinding.hipName;
                NullChecks.checkExpressionValue(textView, "linkedFacilityItemHipName");
                viewHolder.hipName = textView;
                MaterialTextView textView2 = linkedFacilityItemBinding.hipType;
                NullChecks.checkExpressionValue(textView2, "linkedFacilityItemHipType");
                viewHolder.hipType = textView2;
                CircularRevealLinearLayout linearLayout = linkedFacilityItemBinding.expandableLayout;
                NullChecks.checkExpressionValue(linearLayout, "expandableLayout");
                viewHolder.expandableLayout = linearLayout;
                CircularRevealLinearLayout linearLayout2 = linkedFacilityItemBinding.mainLayout;
                NullChecks.checkExpressionValue(linearLayout2, "linkedFacilityItemMainLayout");
                viewHolder.mainLayout = linearLayout2;
                return viewHolder;
            }
            default: {
                NullChecks.checkParameter(parent, "parent");
                // Mode 1 inflates with the parent's context, while mode 0 uses the stored context.
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.custom_shared_profile_parent, parent, false);
                NullChecks.checkExpressionValue(itemView, "inflate(...)");
                // Each lookup is checked before its cast, so the layout must contain all seven
                // ids.
                ProfileParentViewHolder profileHolder = new ProfileParentViewHolder(itemView);
                View titleView = itemView.findViewById(R.id.title_parent_shared_profile);
                NullChecks.checkExpressionValue(titleView, "findViewById(...)");
                profileHolder.titleText = (TextView) titleView;
                View descriptionView = itemView.findViewById(R.id.desc_parent_shared_profile);
                NullChecks.checkExpressionValue(descriptionView, "findViewById(...)");
                profileHolder.summaryText = (TextView) descriptionView;
                View imageView = itemView.findViewById(R.id.show_hide_image);
                NullChecks.checkExpressionValue(imageView, "findViewById(...)");
                profileHolder.arrowIcon = (ImageView) imageView;
                View holderView = itemView.findViewById(R.id.shared_profile_parent_holder);
                NullChecks.checkExpressionValue(holderView, "findViewById(...)");
                profileHolder.holderLayout = (LinearLayout) holderView;
                View childListView = itemView.findViewById(R.id.recyclerView_child);
                NullChecks.checkExpressionValue(childListView, "findViewById(...)");
                profileHolder.childContainer = (RecyclerView) childListView;
                View viewMoreView = itemView.findViewById(R.id.view_more_others_shared_profile);
                NullChecks.checkExpressionValue(viewMoreView, "findViewById(...)");
                profileHolder.expandText = (TextView) viewMoreView;
                View radioView = itemView.findViewById(R.id.radio_button_sharedprofile);
                NullChecks.checkExpressionValue(radioView, "findViewById(...)");
                profileHolder.parentToggle = (RadioButton) radioView;
                return profileHolder;
            }
        }
    }

    /**
     * Mode 1 constructor: the list goes into linkMap, the activity into abhaAddress, the launcher
     * into binding and openUID into transactionId. expandedPosition stays at its default of 0.
     */
    public LinkedFacilityAdapter(ArrayList list, AddDetailsToShareActivity context, AddDetailsToShareActivity activity,
            androidx.activity.result.ActivityResultLauncher resultLauncher, String openUID) {
        this.adapterType = 1;
        NullChecks.checkParameter(list, "list");
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(resultLauncher, "resultLauncher");
        NullChecks.checkParameter(openUID, "openUID");
        this.linkMap = list;
        this.context = context;
        this.abhaAddress = activity;
        this.binding = resultLauncher;
        this.transactionId = openUID;
    }
}
