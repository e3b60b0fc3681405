package app.support;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.p93;
import in.gov.torvolin.utils.viewobjects.CircularImageView;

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

    public NomineeViewHolder(NomineeListAdapter nomineeListAdapter, NomineeItemBinding inlistNomineeBinding) {
        super(inlistNomineeBinding.root);
        this.adapter = nomineeListAdapter;
        MaterialTextView nomineeName = inlistNomineeBinding.nomineeName;
        p93.v(nomineeName, "nomineeName");
        this.nomineeNameView = nomineeName;
        MaterialTextView nomineeRelation = inlistNomineeBinding.nomineeRelation;
        p93.v(nomineeRelation, "nomineeRelation");
        this.nomineeRelationView = nomineeRelation;
        CircularImageView nomineeViewHideImage = inlistNomineeBinding.nomineeViewHideImage;
        p93.v(nomineeViewHideImage, "nomineeViewHideImage");
        this.nomineeImageView = nomineeViewHideImage;
        CircularRevealLinearLayout nomineeOtherContainer = inlistNomineeBinding.nomineeOtherContainer;
        p93.v(nomineeOtherContainer, "nomineeOtherContainer");
        this.nomineeOtherContainer = nomineeOtherContainer;
        TextView dobNominee = inlistNomineeBinding.dobNominee;
        p93.v(dobNominee, "dobNominee");
        MaterialTextView dobNomineeText = inlistNomineeBinding.dobNomineeText;
        p93.v(dobNomineeText, "dobNomineeText");
        this.dobNomineeText = dobNomineeText;
        TextView genderNominee = inlistNomineeBinding.genderNominee;
        p93.v(genderNominee, "genderNominee");
        MaterialTextView genderNomineeText = inlistNomineeBinding.genderNomineeText;
        p93.v(genderNomineeText, "genderNomineeText");
        this.genderNomineeText = genderNomineeText;
        TextView mobileNominee = inlistNomineeBinding.mobileNominee;
        p93.v(mobileNominee, "mobileNominee");
        MaterialTextView mobileNomineeText = inlistNomineeBinding.mobileNomineeText;
        p93.v(mobileNomineeText, "mobileNomineeText");
        this.mobileNomineeText = mobileNomineeText;
        MaterialTextView deleteNominee = inlistNomineeBinding.deleteNominee;
        p93.v(deleteNominee, "deleteNominee");
        this.deleteNomineeView = deleteNominee;
        dobNominee.setText(Localizer.translate("Date Of Birth"));
        genderNominee.setText(Localizer.translate("Gender"));
        mobileNominee.setText(Localizer.translate("Mobile"));
        deleteNominee.setText(Localizer.translate("Delete Nominee"));
    }
}
