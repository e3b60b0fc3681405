/*
 * A row holder for one nominee entry. The constructor copies each needed view out of the layout
 * binding into a final field and sets four label texts once. Every view is checked with
 * Intrinsics.checkNotNullExpressionValue first, so a layout missing any of them fails here with a
 * NullPointerException that names the binding field, rather than failing later during bind. The
 * value views, the delete view and the owning adapter stay in fields for bind code.
 */
package app.support;

import in.gov.torvolin.databinding.AdapterNomineeListContainerBinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeViewHolder extends RecyclerView.ViewHolder {
    public final NomineeListAdapter adapter;
    public final MaterialTextView deleteNomineeView;
    public final MaterialTextView dobNomineeText;
    public final MaterialTextView genderNomineeText;
    public final MaterialTextView mobileNomineeText;
    public final MaterialTextView nomineeNameView;
    public final CircularImageView nomineeImageView;
    public final CircularRevealLinearLayout nomineeOtherContainer;
    public final MaterialTextView nomineeRelationView;

    public NomineeViewHolder(NomineeListAdapter nomineeListAdapter, AdapterNomineeListContainerBinding inlistNomineeBinding) {
        // The binding's root becomes the item view, so the binding must already be inflated before
        // this holder is built.
        super(inlistNomineeBinding.getRoot());
        this.adapter = nomineeListAdapter;
        MaterialTextView nomineeName = inlistNomineeBinding.nomineeName;
        Intrinsics.checkNotNullExpressionValue(nomineeName, "nomineeName");
        this.nomineeNameView = nomineeName;
        MaterialTextView nomineeRelation = inlistNomineeBinding.nomineeRelation;
        Intrinsics.checkNotNullExpressionValue(nomineeRelation, "nomineeRelation");
        this.nomineeRelationView = nomineeRelation;
        CircularImageView nomineeViewHideImage = inlistNomineeBinding.nomineeViewHideImage;
        Intrinsics.checkNotNullExpressionValue(nomineeViewHideImage, "nomineeViewHideImage");
        this.nomineeImageView = nomineeViewHideImage;
        CircularRevealLinearLayout nomineeOtherContainer = inlistNomineeBinding.nomineeOtherContainer;
        Intrinsics.checkNotNullExpressionValue(nomineeOtherContainer, "nomineeOtherContainer");
        this.nomineeOtherContainer = nomineeOtherContainer;
        // This label view is kept only in a local variable; its text is set at the end of the
        // constructor.
        TextView dobNominee = inlistNomineeBinding.dobNominee;
        Intrinsics.checkNotNullExpressionValue(dobNominee, "dobNominee");
        MaterialTextView dobNomineeText = inlistNomineeBinding.dobNomineeText;
        Intrinsics.checkNotNullExpressionValue(dobNomineeText, "dobNomineeText");
        this.dobNomineeText = dobNomineeText;
        TextView genderNominee = inlistNomineeBinding.genderNominee;
        Intrinsics.checkNotNullExpressionValue(genderNominee, "genderNominee");
        MaterialTextView genderNomineeText = inlistNomineeBinding.genderNomineeText;
        Intrinsics.checkNotNullExpressionValue(genderNomineeText, "genderNomineeText");
        this.genderNomineeText = genderNomineeText;
        TextView mobileNominee = inlistNomineeBinding.mobileNominee;
        Intrinsics.checkNotNullExpressionValue(mobileNominee, "mobileNominee");
        MaterialTextView mobileNomineeText = inlistNomineeBinding.mobileNomineeText;
        Intrinsics.checkNotNullExpressionValue(mobileNomineeText, "mobileNomineeText");
        this.mobileNomineeText = mobileNomineeText;
        // Unlike the three labels above, this view is both given a label here and kept in a field.
        MaterialTextView deleteNominee = inlistNomineeBinding.deleteNominee;
        Intrinsics.checkNotNullExpressionValue(deleteNominee, "deleteNominee");
        this.deleteNomineeView = deleteNominee;
        // The labels are set once per holder, so rebinding a row never touches them. Each English
        // phrase is passed through StringResources.translate before display.
        dobNominee.setText(StringResources.translate("Date Of Birth"));
        genderNominee.setText(StringResources.translate("Gender"));
        mobileNominee.setText(StringResources.translate("Mobile"));
        deleteNominee.setText(StringResources.translate("Delete Nominee"));
    }
}
