/*
 * A RecyclerView adapter that shows SharedProfileChildModel rows in two kinds. getItemViewType
 * classifies each row, and onCreateViewHolder inflates the same layout into a
 * SharedProfileViewHolder for both kinds. onBindViewHolder then fills that holder differently.
 * Identity rows get an organization logo, a title, a visible badge and a value taken from the URI
 * or mixed from openUid. Other rows get a document-type logo, a title and name, and a hidden
 * badge.
 */
package app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvolin.android.R;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.profile.sharedprofile.SharedProfileActivity;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileChildModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class SharedProfileAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference, not copied, so its indexes are the adapter positions and
     * changes to it show up on the next bind.
     */
    public final ArrayList<SharedProfileChildModel> items;
    public final Context context;
    public final String openUid;
    /**
     * The codes are 2 for child rows and 1 for identity rows. onCreateViewHolder throws for any
     * other code.
     */
    public final int typeChild;
    public final int typeIdentity;

    public SharedProfileAdapter(ArrayList<SharedProfileChildModel> list, SharedProfileActivity context1, String openUID) {
        this.items = list;
        this.context = context1;
        this.openUid = openUID;
        this.typeIdentity = 1;
        this.typeChild = 2;
    }

    @Override
    public int getItemViewType(int position) {
        SharedProfileChildModel item = this.items.get(position);
        // A row is identity type only when its parent title matches "Identity Information" under
        // StringExtensions.equals with the true flag. Every other row becomes child type.
        return (StringExtensions.equals(((SharedProfileChildModel) item).getParentTitle(), "Identity Information", true)) ? typeIdentity: typeChild;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both branches inflate the same layout and holder, so the two kinds differ only in how
        // they are bound.
        if (viewType == typeIdentity) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_shared_profile_identity_list, viewGroup, false);
            return new SharedProfileViewHolder(inflate);
        } else if (viewType == typeChild) {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_shared_profile_identity_list, viewGroup, false);
            return new SharedProfileViewHolder(inflate2);
        } else {
            // getItemViewType returns only 1 or 2, so rows from this adapter never reach this
            // throw.
            throw new RuntimeException("The type has to be ONE or TWO");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SharedProfileChildModel item = this.items.get(position);
        SharedProfileChildModel value = item;
        int num = viewHolder.getItemViewType();
        if (num == typeIdentity) {
            SharedProfileViewHolder holder = (SharedProfileViewHolder) viewHolder;
            // The logo URL is ApiEndpoints.orgLogoBaseUrl, then the row's org ID, then ".png".
            Glide.with(this.context).load(ApiEndpoints.orgLogoBaseUrl + value.getOrgID() + ".png").S().into(holder.iconView);
            holder.titleText.setText(StringResources.format(value.getCheckboxTitleChild()));
            holder.identityBadge.setVisibility(View.VISIBLE);
            // The URI is split on "-" with the argument 6. The last piece becomes the displayed
            // value, and an empty result gives "".
            Collection parts = (Collection) StringUtils.split(value.getUri(), new String[]{"-"}, 6);
            String[] stringArray = (String[]) parts.toArray(new String[0]);
            String str = stringArray.length == 0 ? "" : stringArray[stringArray.length - 1];
            // For doc type "ADHAR" with a non-empty openUid, the value is replaced by
            // HashMixer.mix of openUid and the stored LOCKER_ID. LOCKER_ID defaults to "".
            if (Intrinsics.areEqual(value.getDocTypeID(), "ADHAR")) {
                String str2 = this.openUid;
                if (!(str2 == null || str2.equals(""))) {
                    str = HashMixer.mix(str2,
                            ((DLPreferenceManager) DLPreferenceManager.creator.getInstance()).getString("LOCKER_ID", ""));
                }
            }
            // Strings of four characters or fewer skip the split, so the regex masks them whole,
            // for example "12a" becomes "xxx". For longer strings, "AB12345678" becomes
            // "xxxxxx5678". Characters other than letters and digits, such as "-", are kept.
            if (value.isSwitchOn()) {
                // Mask everything except the last four characters.
                String substring = "";
                String substring2 = str;
                if (str.length() > 4) {
                    substring2 = str.substring(0, str.length() - 4);
                    substring = str.substring(str.length() - 4);
                }
                substring2 = new Regex("[A-Za-z0-9]").replace(substring2, "x");
                str = ReflectUtil.concat(substring2, substring);
            }
            holder.valueText.setText(str);
        } else if (num != this.typeChild) {
        } else {
            // Child rows swap the text roles: valueText shows the checkbox title and titleText
            // shows the name. Identity rows set the badge VISIBLE, and this branch sets it GONE.
            SharedProfileViewHolder holder2 = (SharedProfileViewHolder) viewHolder;
            Glide.with(this.context).load(ApiEndpoints.docTypeLogoBaseUrl + value.getDocTypeID() + ".png").S().into(holder2.iconView);
            holder2.valueText.setText(StringResources.format(value.getCheckboxTitleChild()));
            holder2.titleText.setText(StringResources.format(value.getName()));
            holder2.identityBadge.setVisibility(View.GONE);
        }
    }


}
