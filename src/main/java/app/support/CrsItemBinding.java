package app.support;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torvolin.android.R;

/**
 * Binding of one CRS record card (layout abha_crs_item_adapter): its section layouts, captions and
 * value views, found by id. Nothing in the layout is bound to a variable.
 */
public class CrsItemBinding extends ViewDataBinding {
    public static final int INIT_VALUE = 0;

    public final View root;
    public final TextView practitionerTitleTv;
    public final TextView practitionerNameLabelTv;
    public final TextView practitionerGenderLabelTv;
    public final TextView patientTitleTv;
    public final TextView patientNameLabelTv;
    public final TextView patientGenderLabelTv;
    public final TextView patientAgeLabelTv;
    public final TextView medicationTitleTv;
    public final TextView conditionTitleTv;
    public final TextView observationTitleTv;
    public final MaterialTextView uploadDateTv;
    public final MaterialTextView resourceCompositionTitleTv;
    public final MaterialTextView resourceTextTv;
    public final MaterialTextView practitionerNameTv;
    public final MaterialTextView practitionerGenderTv;
    public final MaterialTextView patientNameTv;
    public final MaterialTextView patientGenderTv;
    public final MaterialTextView patientAgeTv;
    public final CircularRevealLinearLayout mainDataLayoutCll;
    public final CircularRevealLinearLayout expandableLayout;
    public final CircularRevealLinearLayout practitionerLayout;
    public final CircularRevealLinearLayout patientLayout;
    public final CircularRevealLinearLayout conditionLayout;
    public final CircularRevealLinearLayout medicationLayout;
    public final CircularRevealLinearLayout observationLayout;
    public final CircularRevealLinearLayout filesLayout;

    public CrsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.practitionerTitleTv = root.findViewById(R.id.abha_crs_practitioner_title_tv);
        this.practitionerNameLabelTv = root.findViewById(R.id.abha_crs_practitioner_name_label_tv);
        this.practitionerGenderLabelTv = root.findViewById(R.id.abha_crs_practitioner_gender_label_tv);
        this.patientTitleTv = root.findViewById(R.id.abha_crs_patient_title_tv);
        this.patientNameLabelTv = root.findViewById(R.id.abha_crs_patient_name_label_tv);
        this.patientGenderLabelTv = root.findViewById(R.id.abha_crs_patient_gender_label_tv);
        this.patientAgeLabelTv = root.findViewById(R.id.abha_crs_patient_age_label_tv);
        this.medicationTitleTv = root.findViewById(R.id.abha_crs_medication_title_tv);
        this.conditionTitleTv = root.findViewById(R.id.abha_crs_condition_title_tv);
        this.observationTitleTv = root.findViewById(R.id.abha_crs_observation_title_tv);
        this.uploadDateTv = root.findViewById(R.id.abha_crs_upload_date_tv);
        this.resourceCompositionTitleTv = root.findViewById(R.id.abha_crs_resource_composition_title_tv);
        this.resourceTextTv = root.findViewById(R.id.abha_crs_resource_text_tv);
        this.practitionerNameTv = root.findViewById(R.id.abha_crs_practitioner_name_tv);
        this.practitionerGenderTv = root.findViewById(R.id.abha_crs_practitioner_gender_tv);
        this.patientNameTv = root.findViewById(R.id.abha_crs_patient_name_tv);
        this.patientGenderTv = root.findViewById(R.id.abha_crs_patient_gender_tv);
        this.patientAgeTv = root.findViewById(R.id.abha_crs_patient_age_tv);
        this.mainDataLayoutCll = root.findViewById(R.id.abha_crs_main_data_layout_cll);
        this.expandableLayout = root.findViewById(R.id.abha_crs_expandable_layout);
        this.practitionerLayout = root.findViewById(R.id.abha_crs_practitioner_layout);
        this.patientLayout = root.findViewById(R.id.abha_crs_patient_layout);
        this.conditionLayout = root.findViewById(R.id.abha_crs_condition_layout);
        this.medicationLayout = root.findViewById(R.id.abha_crs_medication_layout);
        this.observationLayout = root.findViewById(R.id.abha_crs_observation_layout);
        this.filesLayout = root.findViewById(R.id.abha_crs_files_layout);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
