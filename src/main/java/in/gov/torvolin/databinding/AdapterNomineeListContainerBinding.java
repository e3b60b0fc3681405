/*
 * Keeps direct references to the views of one nominee row: name and relation texts, an image, a
 * container of dob, gender and mobile text pairs, and a delete container with its text. The
 * constructor sets every reference once and each field is final. No variable or binding expression
 * is declared here.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;

public abstract class AdapterNomineeListContainerBinding extends ViewDataBinding {

    public final MaterialTextView nomineeName;
    public final MaterialTextView nomineeRelation;
    public final CircularImageView nomineeViewHideImage;
    public final CircularRevealLinearLayout nomineeOtherContainer;
    public final MaterialTextView dobNominee;
    public final MaterialTextView dobNomineeText;
    public final MaterialTextView genderNominee;
    public final MaterialTextView genderNomineeText;
    public final MaterialTextView mobileNominee;
    public final MaterialTextView mobileNomineeText;
    public final CircularRevealLinearLayout deleteNomineeContainer;
    public final MaterialTextView deleteNominee;
    /**
     * A compile-time constant of 0; being static final, it is inlined into any code that reads it.
     */
    public static final int layoutId = 0;
    /**
     * Takes views already found in the inflated root, in the same order as the fields. None is
     * checked for null, so a view absent from the root leaves its field null.
     */
    public AdapterNomineeListContainerBinding(Object bindingComponent, View root, MaterialTextView nomineeName, MaterialTextView nomineeRelation, CircularImageView nomineeViewHideImage, CircularRevealLinearLayout nomineeOtherContainer, MaterialTextView dobNominee, MaterialTextView dobNomineeText, MaterialTextView genderNominee, MaterialTextView genderNomineeText, MaterialTextView mobileNominee, MaterialTextView mobileNomineeText, CircularRevealLinearLayout deleteNomineeContainer, MaterialTextView deleteNominee) {
        // The third argument is the number of observable local fields this binding tracks. With 0,
        // no field listeners are registered, so there is never a field change to report.
        super(bindingComponent, root, 0);
        this.nomineeName = nomineeName;
        this.nomineeRelation = nomineeRelation;
        this.nomineeViewHideImage = nomineeViewHideImage;
        this.nomineeOtherContainer = nomineeOtherContainer;
        this.dobNominee = dobNominee;
        this.dobNomineeText = dobNomineeText;
        this.genderNominee = genderNominee;
        this.genderNomineeText = genderNomineeText;
        this.mobileNominee = mobileNominee;
        this.mobileNomineeText = mobileNomineeText;
        this.deleteNomineeContainer = deleteNomineeContainer;
        this.deleteNominee = deleteNominee;
    }

}
