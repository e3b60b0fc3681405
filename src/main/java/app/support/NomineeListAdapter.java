/*
 * Shows a list of NomineeData in a RecyclerView using one of two row layouts, picked by mode. Mode
 * 0 gives an expandable row with details and an arrow, and any other value gives a compact row
 * with name, initials and relation. The list is kept by reference, so changes made to it appear
 * once the adapter is notified. Remove taps go to the callback's onRemoveNominee with the context
 * and the nominee, and the adapter never removes entries itself. Expanding flips a flag stored on
 * the NomineeData and then redraws every row.
 */
package app.support;

import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

import in.gov.torvolin.databinding.AdapterNomineeListContainerBinding;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.views.profile.nominee.NomineeListActionCallBack;
import in.gov.torvolin.views.profile.nominee.ViewNomineeActivity;
import in.gov.torvolin.views.profile.nominee.models.NomineeData;

import java.util.ArrayList;
import java.util.Collection;

public final class NomineeListAdapter extends RecyclerView.Adapter {
    // Selects which of the two nominee list layouts this adapter serves.
    public final int mode;
    public final Context context;
    public final NomineeListActionCallBack callback;
    public final ArrayList nominees;

    /**
     * Only mode 1 checks that context is non-null. Every mode stores the same three references,
     * and the list is kept, not copied.
     */
    public NomineeListAdapter(Context context, ArrayList arrayList, NomineeListActionCallBack nomineeListActionCallBack, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                this.nominees = arrayList;
                this.callback = nomineeListActionCallBack;
                return;
            default:
                this.context = context;
                this.nominees = arrayList;
                this.callback = nomineeListActionCallBack;
                return;
        }
    }

    /**
     * Starts ViewNomineeActivity with the nominee's fields as extras under the keys name, dob,
     * gender, relation, mobile and email. The receiving screen has to read those same keys.
     */
    public void openNomineeDetails(NomineeData model) {
        Context context = this.context;
        Intent intent = new Intent(context, ViewNomineeActivity.class);
        intent.putExtra("name", model.getName());
        intent.putExtra("dob", model.getDob());
        intent.putExtra("gender", model.getGender());
        intent.putExtra("relation", model.getRelation());
        intent.putExtra("mobile", model.getMobileNo());
        intent.putExtra("email", model.getEmail());
        context.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        // Both modes count every entry in the list, so an empty list shows no rows.
        switch (this.mode) {
            case 0:
                return this.nominees.size();
            default:
                return this.nominees.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The holder type created here must match the cast in onBindViewHolder for the same mode,
        // or binding throws ClassCastException.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Context context = this.context;
                LayoutInflater inflater = LayoutInflater.from(context);
                int i2 = AdapterNomineeListContainerBinding.layoutId;
                DataBinderMapperImpl dataBinderMapperImpl = BindingMapperHolder.mapper;
                // Mode 0 inflates with the adapter's context, while the other mode uses the
                // parent's context. attachToParent is false because RecyclerView attaches the row
                // itself.
                AdapterNomineeListContainerBinding adapterNomineeListContainerBinding = (AdapterNomineeListContainerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_nominee_list_container, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(adapterNomineeListContainerBinding, "inflate(...)");
                return new NomineeViewHolder(this, adapterNomineeListContainerBinding);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater parentInflater = LayoutInflater.from(viewGroup.getContext());
                int i3 = ItemBindingBase.ITEM_COUNT;
                DataBinderMapperImpl dataBinderMapperImpl2 = BindingMapperHolder.mapper;
                ItemBindingBase itemBindingBase = ItemBindingBase.inflate(parentInflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(itemBindingBase, "inflate(...)");
                return new CustomNomineeViewHolder(itemBindingBase);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.mode) {
            case 0:
                NomineeViewHolder nomineeViewHolder = (NomineeViewHolder) holder;
                Intrinsics.checkNotNullParameter(nomineeViewHolder, "holder");
                Object item = this.nominees.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                NomineeData nomineeData = (NomineeData) item;
                TextView dobText = nomineeViewHolder.dobNomineeText;
                View detailsView = nomineeViewHolder.nomineeOtherContainer;
                TextView genderText = nomineeViewHolder.genderNomineeText;
                CircularImageView circularImageView = nomineeViewHolder.nomineeImageView;
                NomineeListAdapter nomineeListAdapter = nomineeViewHolder.adapter;
                Context context = nomineeListAdapter.context;
                // Any exception thrown while binding ends the bind silently, so the views keep
                // whatever was set before it was thrown.
                try {
                    // The arrow points up while the details
                    // are shown and down while they are hidden.
                    if (nomineeData.isExpanded()) {
                        detailsView.setVisibility(View.VISIBLE);
                        circularImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_keyboard_arrow_up_24));
                    } else {
                        detailsView.setVisibility(View.GONE);
                        circularImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_keyboard_arrow_down_24));
                    }
                    String dob = nomineeData.getDob();
                    TextView nameText = nomineeViewHolder.nomineeNameView;
                    nameText.setText(nomineeData.getName());
                    TextView relationText = nomineeViewHolder.nomineeRelationView;
                    relationText.setText(nomineeData.getRelation());
                    // Gender is matched ignoring case: "m" or "M" shows Male, "f" or "F" shows
                    // Female, and anything else, null included, shows Other.
                    if (StringsKt.equals(nomineeData.getGender(), "M", true)) {
                        genderText.setText(StringResources.translate("Male"));
                    } else if (StringsKt.equals(nomineeData.getGender(), "F", true)) {
                        genderText.setText(StringResources.translate("Female"));
                    } else {
                        genderText.setText(StringResources.translate("Other"));
                    }
                    nomineeViewHolder.mobileNomineeText.setText(nomineeData.getMobileNo());
                    // An empty dob clears the field's text.
                    if (!Intrinsics.areEqual(dob, "")) {
                        // A dob with a T keeps only the text before the first T, so "abcTdef"
                        // shows "abc". A dob that begins with T shows an empty string.
                        if (StringsKt.contains(dob, "T", false)) {
                            dobText.setText(((String[]) ((Collection) StringsKt.split(dob, new String[]{"T"}, false, 0)).toArray(new String[0]))[0]);
                        } else {
                            dobText.setText(dob);
                        }
                    } else {
                        dobText.setText("");
                    }
                    // The arrow opens or closes the details; delete asks the callback to remove the
                    // nominee.
                    circularImageView.setOnClickListener(v -> { nomineeData.setExpanded(!nomineeData.isExpanded()); nomineeListAdapter.notifyDataSetChanged(); });
                    // The listener captures this row's nomineeData, so it removes the nominee that
                    // was bound, even if positions shift before the tap.
                    nomineeViewHolder.deleteNomineeView.setOnClickListener(v -> nomineeListAdapter.callback.onRemoveNominee(context, nomineeData));
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                CustomNomineeViewHolder customNomineeViewHolder = (CustomNomineeViewHolder) holder;
                Intrinsics.checkNotNullParameter(customNomineeViewHolder, "holder");
                // The name is read once. A null name skips the loop, which leaves the initials
                // text empty.
                String name = ((NomineeData) this.nominees.get(position)).getName();
                customNomineeViewHolder.binding.nameText.setText(name);
                StringBuilder sb = new StringBuilder();
                if (name != null) {
                    // Initials are the first character of the name and the first character after
                    // each space, hyphen or dot, with case kept. For example, "ab-cd e.f" gives
                    // "acef". Runs of separators add nothing.
                    boolean atWordStart = true;
                    for (int index = 0; index < name.length(); index++) {
                        char charAt = name.charAt(index);
                        if (charAt == ' ' || charAt == '-' || charAt == '.') {
                            atWordStart = true;
                        } else if (atWordStart) {
                            sb.append(charAt);
                            atWordStart = false;
                        }
                    }
                }
                String initials = sb.toString();
                Intrinsics.checkNotNullExpressionValue(initials, "toString(...)");
                customNomineeViewHolder.binding.initialsText.setText(initials);
                customNomineeViewHolder.binding.relationText.setText(((NomineeData) this.nominees.get(position)).getRelation());
                // Unlike mode 0, this looks the nominee up by position when the tap happens, so it
                // uses whatever entry sits at that index at that moment.
                customNomineeViewHolder.binding.removeButton.setOnClickListener(v -> this.callback.onRemoveNominee(this.context, (NomineeData) this.nominees.get(position)));
                customNomineeViewHolder.binding.containerView.setOnClickListener(new DocumentClickListener(position, 15, this));
                return;
        }
    }

    /** A compact nominee row. */
    static final class CustomNomineeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the bind step direct access to the compact row's name, initials and relation
         * views, its remove button and its container.
         */
        final ItemBindingBase binding;

        CustomNomineeViewHolder(ItemBindingBase binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
