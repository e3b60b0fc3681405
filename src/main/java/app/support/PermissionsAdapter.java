/*
 * Backs a RecyclerView with one of three row kinds picked by the constructor: address update
 * requests (mode 0), consent entries (mode 1) or nominators (any other mode, here 2).
 * onCreateViewHolder and onBindViewHolder branch on the same mode, so each holder type is created
 * and then cast in matching pairs. The untyped items list must hold only the element type of that
 * mode, or the casts in onBindViewHolder throw ClassCastException. Every row in one adapter uses
 * the same layout. Clicks on address and nominator rows go to listener objects that also receive
 * this adapter.
 */
package app.support;

import in.gov.torvolin.utils.StaticFunctions;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

import in.gov.torvolin.databinding.AdapterConsentGivenBinding;
import in.gov.torvolin.views.addressupdate.models.AddressUpdateRequestListModel;
import in.gov.torvolin.views.consent.MyConsentActivity;
import in.gov.torvolin.views.consent.model.ConsentGiven;
import in.gov.torvolin.views.profile.nominee.models.Nominator;

import java.util.ArrayList;

public final class PermissionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate mode 0 rows, resolve colors and strings, and load consent images with Glide.
     */
    public final Context context;
    /**
     * The caller's list reference is kept as given and its size is read on each call, so the
     * caller must notify the adapter after changing it for the RecyclerView to show the change.
     */
    public final ArrayList items;
    /**
     * 0 means address requests, 1 consents, and any other value nominators; fixed by whichever
     * constructor ran.
     */
    public final int mode;

    /**
     * Chosen by overload resolution when the argument's static type is MyConsentActivity; the same
     * activity passed as a plain Context selects mode 2 instead.
     */
    public PermissionsAdapter(MyConsentActivity context, ArrayList arrayList) {
        this.mode = 1;
        this.context = context;
        this.items = arrayList;
    }

    public PermissionsAdapter(Context context, ArrayList arrayList) {
        this.mode = 2;
        this.context = context;
        this.items = arrayList;
    }

    /**
     * The list-first argument order is what selects mode 0, the address request rows.
     */
    public PermissionsAdapter(ArrayList arrayList, Context context) {
        this.mode = 0;
        this.items = arrayList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Every mode returns the list size; an empty list shows no rows.
        switch (mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0:
                PlaceViewHolder holder = (PlaceViewHolder) viewHolder;
                AddressUpdateRequestListModel addressUpdateRequestListModel = (AddressUpdateRequestListModel) this.items.get(position);
                holder.labelText.setText(StringResources.localize(addressUpdateRequestListModel.getDocName()));
                String logTag = AppConstants.tag;
                String strA = "";
                // The request time is reformatted from the pattern dd-MM-yyyy HH:mm:ss to dd MMM,
                // yyyy and lands in titleText, which holds the view with id dateText.
                String strB = strA + StaticFunctions.Companion.convertDateFormat(addressUpdateRequestListModel.getRequestedOn(), "dd-MM-yyyy HH:mm:ss", "dd MMM, yyyy");
                holder.titleText.setText(strB);
                // getStatus must be non-null. An empty status clears the subtitle text and the
                // icon tint. Any non-empty status other than A, R or C shows as
                // Requested.
                if (addressUpdateRequestListModel.getStatus().length() > 0) {
                    // Status matching ignores case, so a lower-case a also counts as Approved;
                    // each branch sets or clears the icon tint and sets the subtitle text, so a
                    // recycled row does not keep the previous item's label.
                    if (StringExtensions.equalsIgnoreCase(addressUpdateRequestListModel.getStatus(), "A", true)) {
                        holder.trailingIcon.setColorFilter(ContextCompat.getColor(this.context, R.color.color_green), PorterDuff.Mode.SRC_IN);
                        holder.subtitleText.setTextColor(ContextCompat.getColor(this.context, R.color.color_green));
                        holder.subtitleText.setText(this.context.getString(R.string.dot_char) + StringResources.localize("Approved"));
                    } else if (StringExtensions.equalsIgnoreCase(addressUpdateRequestListModel.getStatus(), "R", true) || StringExtensions.equalsIgnoreCase(addressUpdateRequestListModel.getStatus(), "C", true)) {
                        holder.subtitleText.setTextColor(ContextCompat.getColor(this.context, R.color.red2));
                        holder.trailingIcon.setColorFilter(ContextCompat.getColor(this.context, R.color.red2), PorterDuff.Mode.SRC_IN);
                        if (StringExtensions.equalsIgnoreCase(addressUpdateRequestListModel.getStatus(), "R", true)) {
                            holder.subtitleText.setText(this.context.getString(R.string.dot_char) + StringResources.localize("Rejected"));
                        } else {
                            holder.subtitleText.setText(this.context.getString(R.string.dot_char) + StringResources.localize("Cancelled"));
                        }
                    } else {
                        holder.trailingIcon.setColorFilter(ContextCompat.getColor(this.context, R.color.color_expired), PorterDuff.Mode.SRC_IN);
                        holder.subtitleText.setTextColor(ContextCompat.getColor(this.context, R.color.color_expired));
                        holder.subtitleText.setText(this.context.getString(R.string.dot_char) + StringResources.localize("Requested"));
                    }
                } else {
                    holder.subtitleText.setText(strA);
                    holder.trailingIcon.clearColorFilter();
                }
                holder.countText.setText(StringResources.localize("Current Address"));
                // The address is localized and then parsed as HTML, so markup in it is rendered
                // rather than shown as tags.
                holder.dateText.setText(Html.fromHtml(StringResources.localize(addressUpdateRequestListModel.getAddress())));
                // getNew_address must be non-null. When it is empty the heading and detailText
                // are both cleared.
                if (addressUpdateRequestListModel.getNew_address().length() > 0) {
                    holder.statusText.setText(StringResources.localize("Updated Address requested"));
                    holder.detailText.setText(Html.fromHtml(StringResources.localize(addressUpdateRequestListModel.getNew_address())));
                } else {
                    holder.statusText.setText(strA);
                    holder.detailText.setText(strA);
                }
                // The listener receives the item, the holder, this adapter and the code 2.
                holder.contentLayout.setOnClickListener(new ClickDispatcher2(addressUpdateRequestListModel, 2, holder, this));
                return;
            case 1:
                ConsentHolder holder2 = (ConsentHolder) viewHolder;
                AdapterConsentGivenBinding consentItemBinding = holder2.binding;
                // Each consent row reads the item at position again for its title, description and
                // image.
                consentItemBinding.consentTitle.setText(((ConsentGiven) this.items.get(position)).getTitle());
                TextView textView = consentItemBinding.tvConsentSubject;
                textView.setText(((ConsentGiven) this.items.get(position)).getDesc());
                // Glide shows icon_consent_sample until the image from getImage has loaded.
                com.bumptech.glide.Glide.with(this.context).load(((ConsentGiven) this.items.get(position)).getImage()).placeholder(R.drawable.icon_consent_sample).into(consentItemBinding.consentImage);
                // Both branches set visibility because a recycled row may carry GONE or VISIBLE
                // over from its earlier item; GONE also removes the space the subject took.
                if (((ConsentGiven) this.items.get(position)).getDesc() == null || ((ConsentGiven) this.items.get(position)).getDesc().length() == 0) {
                    textView.setVisibility(View.GONE);
                    return;
                } else {
                    textView.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                NominatorItemHolder holder3 = (NominatorItemHolder) viewHolder;
                NominatorItemBinding nominatorItemBinding = holder3.binding;
                // The name may be null; the initials loop below is skipped and the initials stay
                // empty.
                String strA2 = ((Nominator) this.items.get(position)).getName();
                nominatorItemBinding.nameText.setText(strA2);
                TextView textView2 = nominatorItemBinding.initialsText;
                // Initials: the first character of each word separated by space, hyphen or dot
                StringBuilder sb = new StringBuilder();
                if (strA2 != null) {
                    int length = strA2.length();
                    // Starts true so the first letter counts as a word start; repeated separators
                    // add no extra initial, and case is kept as written. Example: Ab Cd-Ef.Gh
                    // gives A, then C after the space, E after the hyphen and G after the dot, so
                    // ACEG.
                    boolean atWordStart = true;
                    for (int index = 0; index < length; index++) {
                        char ch = strA2.charAt(index);
                        if (ch != ' ' && ch != '-' && ch != '.') {
                            if (atWordStart) {
                                sb.append(ch);
                                atWordStart = false;
                            }
                        } else {
                            atWordStart = true;
                        }
                    }
                }
                String string = sb.toString();
                textView2.setText(string);
                // Captures the position given to this bind together with the code 14 and this
                // adapter.
                nominatorItemBinding.rootLayout.setOnClickListener(new DocumentClickListener(position, 14, this));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // attachToParent is false because the RecyclerView attaches row views itself.
                View view = LayoutInflater.from(this.context).inflate(R.layout.custom_address_update_request_list, parent, false);
                PlaceViewHolder placeViewHolder = new PlaceViewHolder(view);
                View viewFindViewById = view.findViewById(R.id.requestAddressHolder);
                // Holder fields do not share names with their ids: labelText holds titleText,
                // titleText holds dateText, subtitleText holds statusText, countText and dateText
                // hold the current address views, and onBindViewHolder writes to them by these
                // pairings.
                placeViewHolder.contentLayout = (LinearLayout) viewFindViewById;
                View viewFindViewById2 = view.findViewById(R.id.titleText);
                placeViewHolder.labelText = (TextView) viewFindViewById2;
                View viewFindViewById3 = view.findViewById(R.id.dateText);
                placeViewHolder.titleText = (TextView) viewFindViewById3;
                View viewFindViewById4 = view.findViewById(R.id.statusText);
                placeViewHolder.subtitleText = (TextView) viewFindViewById4;
                View viewFindViewById5 = view.findViewById(R.id.address_update_doc_update_image);
                placeViewHolder.leadingIcon = (ImageView) viewFindViewById5;
                View viewFindViewById6 = view.findViewById(R.id.currentAddressTitleText);
                placeViewHolder.countText = (TextView) viewFindViewById6;
                View viewFindViewById7 = view.findViewById(R.id.currentAddressText);
                placeViewHolder.dateText = (TextView) viewFindViewById7;
                View viewFindViewById8 = view.findViewById(R.id.updateAddressTitleText);
                placeViewHolder.statusText = (TextView) viewFindViewById8;
                View viewFindViewById9 = view.findViewById(R.id.updateAddressText);
                placeViewHolder.detailText = (TextView) viewFindViewById9;
                View viewFindViewById10 = view.findViewById(R.id.addressRequestCardHolder);
                placeViewHolder.cardView = (CardView) viewFindViewById10;
                View viewFindViewById11 = view.findViewById(R.id.imageStatus);
                placeViewHolder.trailingIcon = (ImageView) viewFindViewById11;
                return placeViewHolder;
            case 1:
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
                int bindingInitFlag = AdapterConsentGivenBinding.DEFAULT_VALUE;
                DataBinderMapperImpl dataBinderMapperImpl = BindingMapperHolder.mapper;
                // Inflates through data binding with attachToParent false and no
                // DataBindingComponent, and the holder keeps the binding for onBindViewHolder.
                AdapterConsentGivenBinding consentItemBinding = (AdapterConsentGivenBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom, R.layout.adapter_consent_given, parent, false, null);
                return new ConsentHolder(consentItemBinding);
            default:
                LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(parent.getContext());
                int bindingInitFlag2 = NominatorItemBinding.INIT_FLAG;
                DataBinderMapperImpl dataBinderMapperImpl2 = BindingMapperHolder.mapper;
                NominatorItemBinding nominatorItemBinding = (NominatorItemBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom2, R.layout.custom_nominator_recycler_item, parent, false, null);
                return new NominatorItemHolder(nominatorItemBinding);
        }
    }
}
