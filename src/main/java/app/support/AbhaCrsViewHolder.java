/*
 * Holds the views of one list row for a RecyclerView, taken from a CrsItemBinding when the holder
 * is created. The constructor reads each needed view from the binding and passes it with a label
 * to NullChecks.checkNotNullExpression. It keeps the section layouts and value text views in final
 * fields, so an adapter can fill them through the getters on each bind without looking views up
 * again. Heading and label texts are the same for every item, so they are set once here through
 * StringResources.translate and are not stored. hideExpandableLayout and showExpandableLayout
 * switch the expandable section between gone and visible.
 */
package app.support;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public final class AbhaCrsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Section containers. Like the other view fields they are final and set once in the
     * constructor, so a recycled holder keeps the same views along with whatever text or
     * visibility the previous item left in them.
     */
    public final CircularRevealLinearLayout conditionLayout;
    public final CircularRevealLinearLayout patientLayout;
    public final CircularRevealLinearLayout medicationLayout;
    /**
     * Value text views that are filled per item. Their heading and label views are not fields;
     * those get fixed text in the constructor.
     */
    public final MaterialTextView patientName;
    public final MaterialTextView patientGender;
    public final MaterialTextView patientAge;
    public final MaterialTextView compositionTitle;
    public final MaterialTextView resourceText;
    public final MaterialTextView uploadDate;
    public final CircularRevealLinearLayout observationLayout;
    /**
     * Like filesLayout, this layout has no getter and can only be reached through its public
     * field.
     */
    public final CircularRevealLinearLayout practitionerLayout;
    /**
     * No getter returns this layout. Apart from the public field, it is changed only through
     * hideExpandableLayout and showExpandableLayout.
     */
    public final CircularRevealLinearLayout expandableLayout;
    public final CircularRevealLinearLayout mainDataLayout;
    public final MaterialTextView practitionerName;
    public final MaterialTextView practitionerGender;
    public final CircularRevealLinearLayout filesLayout;

    /**
     * super(root) makes the inflated row root this holder's itemView. The binding itself is not
     * kept, so any view not copied into a field here can't be reached from the holder later.
     */
    public AbhaCrsViewHolder(CrsItemBinding crsItemBinding) {
        super(crsItemBinding.root);

            // These ten heading and label views stay local. Each is checked, later given fixed
            // translated text, and never referred to anywhere else in the class.
            TextView practitionerTitle = crsItemBinding.practitionerTitleTv;
            NullChecks.checkNotNullExpression(practitionerTitle, "abhaCrsPractitionerTitleTv");
            TextView practitionerNameLabel = crsItemBinding.practitionerNameLabelTv;
            NullChecks.checkNotNullExpression(practitionerNameLabel, "abhaCrsPractitionerNameLabelTv");
            TextView practitionerGenderLabel = crsItemBinding.practitionerGenderLabelTv;
            NullChecks.checkNotNullExpression(practitionerGenderLabel, "abhaCrsPractitionerGenderLabelTv");
            TextView patientTitle = crsItemBinding.patientTitleTv;
            NullChecks.checkNotNullExpression(patientTitle, "abhaCrsPatientTitleTv");
            TextView patientNameLabel = crsItemBinding.patientNameLabelTv;
            NullChecks.checkNotNullExpression(patientNameLabel, "abhaCrsPatientNameLabelTv");
            TextView patientGenderLabel = crsItemBinding.patientGenderLabelTv;
            NullChecks.checkNotNullExpression(patientGenderLabel, "abhaCrsPatientGenderLabelTv");
            TextView patientAgeLabel = crsItemBinding.patientAgeLabelTv;
            NullChecks.checkNotNullExpression(patientAgeLabel, "abhaCrsPatientAgeLabelTv");
            TextView medicationTitle = crsItemBinding.medicationTitleTv;
            NullChecks.checkNotNullExpression(medicationTitle, "abhaCrsMedicationTitleTv");
            TextView conditionTitle = crsItemBinding.conditionTitleTv;
            NullChecks.checkNotNullExpression(conditionTitle, "abhaCrsConditionTitleTv");
            TextView observationTitle = crsItemBinding.observationTitleTv;
            NullChecks.checkNotNullExpression(observationTitle, "abhaCrsObservationTitleTv");

            // Each field view follows the same pattern: it is read from the binding, passed with a
            // label to NullChecks.checkNotNullExpression, then assigned. Every final field must be
            // assigned in the constructor, so a new field view needs its own step in this list.
            CircularRevealLinearLayout circularRevealLinearLayout = crsItemBinding.mainDataLayoutCll;
            NullChecks.checkNotNullExpression(circularRevealLinearLayout, "abhaCrsAdapterMainDataLayoutCll");
            this.mainDataLayout = circularRevealLinearLayout;
            MaterialTextView materialTextView = crsItemBinding.uploadDateTv;
            NullChecks.checkNotNullExpression(materialTextView, "abhaCrsAdapterUploadDateTv");
            this.uploadDate = materialTextView;
            MaterialTextView materialTextView2 = crsItemBinding.resourceCompositionTitleTv;
            NullChecks.checkNotNullExpression(materialTextView2, "abhaCrsStatusAdapterResourceCompositionTitleTv");
            this.compositionTitle = materialTextView2;
            MaterialTextView materialTextView3 = crsItemBinding.resourceTextTv;
            NullChecks.checkNotNullExpression(materialTextView3, "abhaCrsStatusAdapterResourceTextTv");
            this.resourceText = materialTextView3;
            CircularRevealLinearLayout circularRevealLinearLayout2 = crsItemBinding.expandableLayout;
            NullChecks.checkNotNullExpression(circularRevealLinearLayout2, "abhaCrsAdapterExpandableLayout");
            this.expandableLayout = circularRevealLinearLayout2;
            CircularRevealLinearLayout circularRevealLinearLayout3 = crsItemBinding.practitionerLayout;
            NullChecks.checkNotNullExpression(circularRevealLinearLayout3, "abhaCrsAdapterPractitionerLayout");
            this.practitionerLayout = circularRevealLinearLayout3;
            CircularRevealLinearLayout circularRevealLinearLayout4 = crsItemBinding.patientLayout;
            NullChecks.checkNotNullExpression(circularRevealLinearLayout4, "abhaCrsAdapterPatientLayout");
            this.patientLayout = circularRevealLinearLayout4;
            CircularRevealLinearLayout circularRevealLinearLayout5 = crsItemBinding.conditionLayout;
            NullChecks.checkNotNullExpression(circularRevealLinearLayout5, "abhaCrsAdapterConditionLayout");
            this.conditionLayout = circularRevealLinearLayout5;
            CircularRevealLinearLayout circularRevealLinearLayout6 = crsItemBinding.medicationLayout;
            NullChecks.checkNotNullExpression(circularRevealLinearLayout6, "abhaCrsAdapterMedicationLayout");
            this.medicationLayout = circularRevealLinearLayout6;
            CircularRevealLinearLayout circularRevealLinearLayout7 = crsItemBinding.observationLayout;
            NullChecks.checkNotNullExpression(circularRevealLinearLayout7, "abhaCrsAdapterObservationLayout");
            this.observationLayout = circularRevealLinearLayout7;
            CircularRevealLinearLayout circularRevealLinearLayout8 = crsItemBinding.filesLayout;
            NullChecks.checkNotNullExpression(circularRevealLinearLayout8, "abhaCrsAdapterFilesLayout");
            this.filesLayout = circularRevealLinearLayout8;
            MaterialTextView materialTextView4 = crsItemBinding.practitionerNameTv;
            NullChecks.checkNotNullExpression(materialTextView4, "abhaCrsPractitionerNameTv");
            this.practitionerName = materialTextView4;
            MaterialTextView materialTextView5 = crsItemBinding.practitionerGenderTv;
            NullChecks.checkNotNullExpression(materialTextView5, "abhaCrsPractitionerGenderTv");
            this.practitionerGender = materialTextView5;
            MaterialTextView materialTextView6 = crsItemBinding.patientNameTv;
            NullChecks.checkNotNullExpression(materialTextView6, "abhaCrsPatientNameTv");
            this.patientName = materialTextView6;
            MaterialTextView materialTextView7 = crsItemBinding.patientGenderTv;
            NullChecks.checkNotNullExpression(materialTextView7, "abhaCrsPatientGenderTv");
            this.patientGender = materialTextView7;
            MaterialTextView materialTextView8 = crsItemBinding.patientAgeTv;
            NullChecks.checkNotNullExpression(materialTextView8, "abhaCrsPatientAgeTv");
            this.patientAge = materialTextView8;

        // Text is set only after every view has been read and checked. Both gender labels use the
        // same "Gender:" key, and medicationTitle gets the two-word "Medication Request" rather
        // than a one-word title.
        practitionerTitle.setText(StringResources.translate("Practitioner"));
        patientTitle.setText(StringResources.translate("Patient"));
        conditionTitle.setText(StringResources.translate("Condition"));
        observationTitle.setText(StringResources.translate("Observation"));
        practitionerNameLabel.setText(StringResources.translate("Practitioner Name:"));
        practitionerGenderLabel.setText(StringResources.translate("Gender:"));
        patientNameLabel.setText(StringResources.translate("Patient Name:"));
        patientGenderLabel.setText(StringResources.translate("Gender:"));
        patientAgeLabel.setText(StringResources.translate("Age:"));
        medicationTitle.setText(StringResources.translate("Medication Request"));
    }

    /**
     * Getters hand out the same instances as the public fields, so a change made through either
     * one shows in the row.
     */
    public final CircularRevealLinearLayout getPatientLayout() {
        return this.patientLayout;
    }

    public final MaterialTextView getPatientName() {
        return this.patientName;
    }

    public final MaterialTextView getPractitionerGender() {
        return this.practitionerGender;
    }

    public final MaterialTextView getPractitionerName() {
        return this.practitionerName;
    }

    public final MaterialTextView getCompositionTitle() {
        return this.compositionTitle;
    }

    public final MaterialTextView getResourceText() {
        return this.resourceText;
    }

    public final MaterialTextView getUploadDate() {
        return this.uploadDate;
    }
    /**
     * GONE rather than INVISIBLE, so the section takes no space and the row height shrinks to fit
     * the remaining content.
     */
    public final void hideExpandableLayout() {
        this.expandableLayout.setVisibility(View.GONE);
    }

    /**
     * Holders are reused, so a row keeps whichever of these two calls ran last until one of them
     * is called again for the new item.
     */
    public final void showExpandableLayout() {
        this.expandableLayout.setVisibility(View.VISIBLE);
    }
    public final CircularRevealLinearLayout getConditionLayout() {
        return this.conditionLayout;
    }
    public final CircularRevealLinearLayout getMainDataLayout() {
        return this.mainDataLayout;
    }
    public final CircularRevealLinearLayout getMedicationLayout() {
        return this.medicationLayout;
    }
    public final CircularRevealLinearLayout getObservationLayout() {
        return this.observationLayout;
    }
    public final MaterialTextView getPatientAge() {
        return this.patientAge;
    }
    public final MaterialTextView getPatientGender() {
        return this.patientGender;
    }
}
