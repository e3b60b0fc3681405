/*
 * Turns one health-record response into RecyclerView rows, one row per ResponseEntry, by sorting
 * each entry's resources by their lower-cased resource type into separate parts of the row: files,
 * conditions, observations, medications, patient details, practitioner details and a composition
 * title. onCreateViewHolder inflates the row layout through data binding and wraps it in an
 * AbhaCrsViewHolder. onBindViewHolder hands each row to bindHolder, which first empties the row's
 * dynamic containers and then rebuilds them from that entry. The row count comes from the response
 * list, and the expandedIndex field decides which row shows its expandable section. Any exception
 * while binding is caught and shown in an alert dialog, so it does not escape the bind call.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.databinding.DynamicCrsFilesItemBinding;
import in.gov.torvolin.views.abha.model.abhacrsstatus.AbhaCrsResponse;
import in.gov.torvolin.views.abha.model.abhacrsstatus.Coding;
import in.gov.torvolin.views.abha.model.abhacrsstatus.Content;
import in.gov.torvolin.views.abha.model.abhacrsstatus.EitherStringOrListOfName;
import in.gov.torvolin.views.abha.model.abhacrsstatus.Entry;
import in.gov.torvolin.views.abha.model.abhacrsstatus.MedicationCodeableConcept;
import in.gov.torvolin.views.abha.model.abhacrsstatus.Name;
import in.gov.torvolin.views.abha.model.abhacrsstatus.Resource;
import in.gov.torvolin.views.abha.model.abhacrsstatus.ResourceTypeCoding;
import in.gov.torvolin.views.abha.model.abhacrsstatus.ResponseEntry;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder and must
 * cast it. The cast holds because onCreateViewHolder only ever returns AbhaCrsViewHolder
 * instances.
 */
public final class CrsAdapter extends RecyclerView.Adapter {

    /**
     * Used as the context for every view that bindHolder builds by hand, for the layout inflaters
     * and for the error dialog.
     */
    public final Context context;
    /**
     * Read on every bind for the upload date shown on each row, and by getItemCount for the number
     * of rows.
     */
    public final AbhaCrsResponse crsResponse;
    /**
     * Read once in the constructor from the response and then indexed by row position in
     * bindHolder. When it is null, a row gets only the upload date and no resource views.
     */
    public final List<ResponseEntry> responseEntries;
    /**
     * Position of the row whose expandable section is shown. The initial -1 matches no adapter
     * position, so every row starts collapsed. The field is public and is only assigned in the
     * constructor of this class.
     */
    public int expandedIndex;

    /**
     * checkNotNullParameter throws as soon as transactionId or abhaAddress is null. context and
     * crsResponse are not checked, but a null crsResponse fails when getResponse is called on it.
     */
    public CrsAdapter(Context context, AbhaCrsResponse crsResponse, String transactionId, String abhaAddress) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(abhaAddress, "abhaAddress");
        this.context = context;
        this.crsResponse = crsResponse;
        this.responseEntries = crsResponse.getResponse();
        this.expandedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        // A null response list gives 0, so the adapter shows no rows instead of throwing.
        List<ResponseEntry> list = this.crsResponse.getResponse();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is safe only while onCreateViewHolder keeps returning AbhaCrsViewHolder.
        bindHolder((AbhaCrsViewHolder) holder, position);
    }

    /**
     * Rebuilds one row from the entry at index by walking its resources in list order. The three
     * counters are local, so numbering restarts at 1 on every bind and is separate per category.
     * For example, the entries condition, observation, condition give condition rows numbered 1
     * and 2 and one observation row numbered 1.
     */
    public final void bindHolder(AbhaCrsViewHolder abhaCrsViewHolder, int index) {
        int countCondition = 0;
        int countObservation = 0;
        int countMedication = 0;
        ResponseEntry responseEntry;
        Intrinsics.checkNotNullParameter(abhaCrsViewHolder, "holder");
        View practitionerLayout = abhaCrsViewHolder.practitionerLayout;
        CircularRevealLinearLayout filesLayout = abhaCrsViewHolder.filesLayout;
        try {
            // ViewHolders are recycled, so the four containers are emptied first. Without this,
            // views added for an earlier position would pile up under the new one. The patient
            // block is hidden here and shown again only for a patient entry that has a non-empty
            // name text.
            filesLayout.removeAllViews();
            abhaCrsViewHolder.getConditionLayout().removeAllViews();
            abhaCrsViewHolder.getObservationLayout().removeAllViews();
            abhaCrsViewHolder.getMedicationLayout().removeAllViews();
            abhaCrsViewHolder.getPatientLayout().setVisibility(View.GONE);
            // An index past the end of the list throws IndexOutOfBoundsException, which the catch
            // below turns into a dialog.
            if (this.responseEntries != null) {
                responseEntry = this.responseEntries.get(index);
            } else {
                responseEntry = null;
            }
            // The same timestamp from the top-level response is shown on every row, as the raw
            // string it arrives in.
            String datetime = crsResponse.getUpdatedAt();
            abhaCrsViewHolder.getUploadDate().setText(datetime);
            List<Entry> entries;
            if (responseEntry != null) {
                entries = responseEntry.getEntry();
                if (entries != null) {
                    for (Entry entry : entries) {
                        String resType;
                        String resourceType;
                        if (entry.getResource() != null) {
                            // Entries with no resource, or with a resource that has no type, get a
                            // null type here and are skipped by the check below.
                            resType = entry.getResource().getResourceType();
                        } else {
                            resType = null;
                        }
                        if (resType != null) {
                            // Locale.ROOT keeps lower-casing independent of the device language.
                            // This matters for letters such as I, which lower-case differently
                            // under a Turkish locale. For example, "DocumentReference" becomes
                            // "documentreference", which matches its case label.
                            resourceType = resType.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(resourceType, "toLowerCase(...)");
                        } else {
                            resourceType = null;
                        }
                        if (resourceType != null) {
                            // Dispatch on the lower-cased resource type
                            switch (resourceType.hashCode()) {
                                // Each case compares the string's hash first and then confirms the
                                // match with equals, because different strings can share a hash. A
                                // hash match with different text falls to break and adds nothing.
                                // Bundle, media, diagnosticreport, organization and servicerequest
                                // entries end in break on both paths, so they add nothing to the
                                // row.
                                case -1377881982:
                                    if (resourceType.equals("bundle")) {
                                        break;
                                    }
                                    break;
                                case -1388966911:
                                    // A binary entry is drawn only when its data string is
                                    // non-null and non-empty. Each such entry adds its own block
                                    // to filesLayout: a "Files" header, a line with the title and
                                    // a View button, and a divider. Two binary entries therefore
                                    // give two headers.
                                    if (resourceType.equals("binary")) {
                                        Resource resource = entry.getResource();
                                        if ((resource != null ? resource.getData() : null) != null) {
                                            Resource fileResource = entry.getResource();
                                            if (fileResource != null) {
                                                String resourceData = fileResource.getData();
                                                if (resourceData != null && resourceData.length() > 0) {
                                                    LinearLayout linearLayout = new LinearLayout(this.context);
                                                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    layoutParams.topMargin = linearLayout.getResources().getDimensionPixelSize(R.dimen._10dp);
                                                    linearLayout.setLayoutParams(layoutParams);
                                                    MaterialTextView headerTextView = new MaterialTextView(this.context);
                                                    headerTextView.setId(View.generateViewId());
                                                    headerTextView.setText(StringResources.translate("Files"));
                                                    headerTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                    headerTextView.setTextAppearance(R.style.text_metropolish_bold_darkgrey_16p);
                                                    LinearLayout innerLinearLayout = new LinearLayout(this.context);
                                                    innerLinearLayout.setId(View.generateViewId());
                                                    innerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                                    innerLinearLayout.setWeightSum(1f);
                                                    LinearLayout.LayoutParams innerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    innerLayoutParams.topMargin = innerLinearLayout.getResources().getDimensionPixelSize(R.dimen._8dp);
                                                    innerLinearLayout.setLayoutParams(innerLayoutParams);
                                                    MaterialTextView textViewFile = new MaterialTextView(this.context);
                                                    Resource typeResource = entry.getResource();
                                                    String contentType = typeResource != null ? typeResource.getContentType() : null;
                                                    // Maps the four listed content types to an
                                                    // extension, and any other type, or a null type, to
                                                    // "". For example, "image/png" gives "png" and
                                                    // "text/plain" gives "".
                                                    String extension = contentType != null ? (Intrinsics.areEqual(contentType, "application/pdf") ? "pdf" : (Intrinsics.areEqual(contentType, "image/png") ? "png" : (Intrinsics.areEqual(contentType, "image/jpg") ? "jpg" : (Intrinsics.areEqual(contentType, "image/jpeg") ? "jpeg" : "")))) : "";
                                                    // The label uses the first non-empty value among the
                                                    // title, the id and the word "Binary", followed by
                                                    // the extension and the raw content type in
                                                    // brackets. For example, the title "scan" with
                                                    // "image/jpeg" gives "scan.jpeg(image/jpeg)". An id
                                                    // "a1" with a null type gives "a1.(null)".
                                                    String title = "";
                                                    Resource titleCheckResource = entry.getResource();
                                                    // The assignment inside the condition only feeds the
                                                    // emptiness test. Every branch below overwrites
                                                    // title with the full label.
                                                    if (titleCheckResource != null && (title = titleCheckResource.getTitle()) != null && title.length() > 0) {
                                                        Resource titleResource = entry.getResource();
                                                        String resourceTitle = titleResource != null ? titleResource.getTitle() : null;
                                                        Resource titleTypeResource = entry.getResource();
                                                        String titleContentType = titleTypeResource != null ? titleTypeResource.getContentType() : null;
                                                        title = resourceTitle + "." + extension + "(" + titleContentType + ")";
                                                    } else {
                                                        Resource idCheckResource = entry.getResource();
                                                        if (idCheckResource != null && (title = idCheckResource.getId()) != null && title.length() > 0) {
                                                            Resource idResource = entry.getResource();
                                                            String resourceId = idResource != null ? idResource.getId() : null;
                                                            Resource idTypeResource = entry.getResource();
                                                            String idContentType = idTypeResource != null ? idTypeResource.getContentType() : null;
                                                            title = resourceId + "." + extension + "(" + idContentType + ")";
                                                        } else {
                                                            Resource binaryResource = entry.getResource();
                                                            String binaryContentType = binaryResource != null ? binaryResource.getContentType() : null;
                                                            title = "Binary." + extension + "(" + binaryContentType + ")";
                                                        }
                                                    }
                                                    // A width of 0 together with weights 0.8 and 0.2
                                                    // against the weight sum of 1 splits the line's
                                                    // width 80/20 between the title and the View button.
                                                    LinearLayout.LayoutParams textViewFileParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f);
                                                    textViewFileParams.setMarginStart(textViewFile.getResources().getDimensionPixelSize(R.dimen._8dp));
                                                    textViewFileParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                                                    textViewFile.setLayoutParams(textViewFileParams);
                                                    textViewFile.setId(View.generateViewId());
                                                    textViewFile.setText(title);
                                                    textViewFile.setTextAppearance(R.style.torvolin_text_black_16sp);
                                                    MaterialTextView viewButton = new MaterialTextView(this.context);
                                                    viewButton.setId(View.generateViewId());
                                                    Resource dataResource = entry.getResource();
                                                    // The tag holds the payload and its content type
                                                    // joined by "@". For example, data "D" and
                                                    // "application/pdf" give "D@application/pdf". A null
                                                    // content type puts the text "null" after the "@".
                                                    String tagData = dataResource != null ? dataResource.getData() : null;
                                                    Resource tagTypeResource = entry.getResource();
                                                    viewButton.setTag(tagData + "@" + (tagTypeResource != null ? tagTypeResource.getContentType() : null));
                                                    viewButton.setText(StringResources.translate("View"));
                                                    LinearLayout.LayoutParams viewButtonParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
                                                    viewButtonParams.setMarginEnd(viewButton.getResources().getDimensionPixelSize(R.dimen._8dp));
                                                    viewButtonParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                                                    viewButton.setLayoutParams(viewButtonParams);
                                                    viewButton.setTextAppearance(R.style.text_metropolish_semibold_white_16p);
                                                    // getColor is given a null theme, so the color
                                                    // resource is resolved without applying theme
                                                    // attributes.
                                                    viewButton.setTextColor(viewButton.getResources().getColor(R.color.primary, null));
                                                    viewButton.setBackgroundResource(R.drawable.textview_button_background);
                                                    viewButton.setGravity(Gravity.CENTER);
                                                    // Only vertical padding is set, which makes the
                                                    // button taller. Its width still comes from its 0.2
                                                    // weight.
                                                    int implSpace = viewButton.getResources().getDimensionPixelSize(R.dimen._8dp);
                                                    viewButton.setPadding(0, implSpace, 0, implSpace);
                                                    View viewLine = new View(this.context);
                                                    LinearLayout.LayoutParams viewLineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewLine.getResources().getDimensionPixelSize(R.dimen._1dp));
                                                    viewLineParams.topMargin = viewLine.getResources().getDimensionPixelSize(R.dimen._5dp);
                                                    viewLineParams.setMarginStart(viewLine.getResources().getDimensionPixelSize(R.dimen._8dp));
                                                    viewLineParams.setMarginEnd(viewLine.getResources().getDimensionPixelSize(R.dimen._8dp));
                                                    viewLine.setLayoutParams(viewLineParams);
                                                    viewLine.setBackgroundColor(viewLine.getResources().getColor(R.color.line, null));
                                                    // The order of the addView calls is the on-screen
                                                    // order: the title before the button, then the
                                                    // header, the line and the divider from top to
                                                    // bottom.
                                                    innerLinearLayout.addView(textViewFile);
                                                    innerLinearLayout.addView(viewButton);
                                                    linearLayout.addView(headerTextView);
                                                    linearLayout.addView(innerLinearLayout);
                                                    linearLayout.addView(viewLine);
                                                    filesLayout.addView(linearLayout);
                                                    // The listener is given this adapter and 1. The
                                                    // document-reference path passes 0 instead.
                                                    viewButton.setOnClickListener(new CrsClickListener(this, 1));
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case -861311717:
                                    // The counter is incremented before it is displayed, so the
                                    // first condition shows "1". The count cell takes 0.2 of the
                                    // width and the description takes 0.8.
                                    if (resourceType.equals("condition")) {
                                        CircularRevealLinearLayout conditionInnerLayout = new CircularRevealLinearLayout(this.context);
                                        conditionInnerLayout.setId(View.generateViewId());
                                        LinearLayout.LayoutParams conditionLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        conditionLayoutParams.setMargins(0, conditionInnerLayout.getResources().getDimensionPixelSize(R.dimen._8dp), 0, 0);
                                        conditionInnerLayout.setLayoutParams(conditionLayoutParams);
                                        conditionInnerLayout.setWeightSum(1f);
                                        conditionInnerLayout.setOrientation(CircularRevealLinearLayout.HORIZONTAL);
                                        MaterialTextView textViewCount = new MaterialTextView(this.context);
                                        ++countCondition;
                                        textViewCount.setId(View.generateViewId());
                                        textViewCount.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f));
                                        textViewCount.setText(String.valueOf(countCondition));
                                        textViewCount.setTextAppearance(R.style.torvolin_text_black_16sp);
                                        MaterialTextView displayText = new MaterialTextView(this.context);
                                        displayText.setId(View.generateViewId());
                                        displayText.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f));
                                        // Uses the first coding's display whenever the coding list
                                        // is non-empty, even if that display is null. The code's
                                        // text is used only when there is no coding. With no
                                        // resource or no code, the view shows nothing.
                                        displayText.setText((entry.getResource() != null && entry.getResource().getCode() != null && entry.getResource().getCode().getCoding() != null && !entry.getResource().getCode().getCoding().isEmpty()) ? entry.getResource().getCode().getCoding().get(0).getDisplay() : (entry.getResource() != null && entry.getResource().getCode() != null) ? entry.getResource().getCode().getText() : null);
                                        displayText.setTextAppearance(R.style.torvolin_text_black_16sp);
                                        conditionInnerLayout.addView(textViewCount);
                                        conditionInnerLayout.addView(displayText);
                                        abhaCrsViewHolder.getConditionLayout().addView(conditionInnerLayout);
                                    }
                                    break;
                                case -838923862:
                                    if (resourceType.equals("composition")) {
                                        TextView compositionDate = abhaCrsViewHolder.getCompositionTitle();
                                        // Walks resource, type, coding list and first coding, and
                                        // stops at the first null. The title becomes "" in that
                                        // case rather than keeping an older value. When there are
                                        // several composition entries, the last one sets the
                                        // title.
                                        Coding coding = (entry.getResource() != null) ? (entry.getResource().getType()) != null ? (((ResourceTypeCoding) entry.getResource().getType()).getCoding() != null) ?
                                                (Coding) kotlin.collections.CollectionsKt.firstOrNull(((ResourceTypeCoding) entry.getResource().getType()).getCoding()) : null : null : null;
                                        String displayTextCom = coding != null ? coding.getDisplay() : null;
                                        compositionDate.setText(displayTextCom != null ? displayTextCom : "");
                                    }
                                    break;
                                case -791418107:
                                    if (resourceType.equals("patient")) {
                                        Resource patientResource = entry.getResource();
                                        EitherStringOrListOfName patientNames = patientResource != null ? patientResource.getName() : null;
                                        // A patient name is used only in its list form, and only
                                        // the first Name in that list. A non-list or null name
                                        // leaves the patient block hidden, as set at the top of
                                        // bindHolder.
                                        if (patientNames instanceof EitherStringOrListOfName.ListValue) {
                                            Name patientName = (Name) kotlin.collections.CollectionsKt.firstOrNull(((EitherStringOrListOfName.ListValue) patientNames).getValue());
                                            if (patientName != null) {
                                                String patName = patientName.getText();
                                                boolean hasPatientName;
                                                if (patName != null && patName.length() > 0) {
                                                    hasPatientName = true;
                                                } else {
                                                    hasPatientName = false;
                                                }
                                                if (hasPatientName) {
                                                    abhaCrsViewHolder.getPatientLayout().setVisibility(View.VISIBLE);
                                                    abhaCrsViewHolder.getPatientName().setText(patientName.getText());
                                                }
                                            }
                                        }
                                        // Gender and age are set even when no name was shown. A
                                        // missing gender becomes "", and a missing birth date is
                                        // passed to calculateAge as "".
                                        TextView textViewGender = abhaCrsViewHolder.getPatientGender();
                                        String patientGender = entry.getResource() != null ? entry.getResource().getGender() : null;
                                        if (patientGender == null) {
                                            patientGender = "";
                                        }
                                        textViewGender.setText(patientGender);
                                        TextView patientAge = abhaCrsViewHolder.getPatientAge();
                                        String birthDate = entry.getResource() != null ? entry.getResource().getBirthDate() : null;
                                        if (birthDate == null) {
                                            birthDate = "";
                                        }
                                        patientAge.setText(AgeCalculator.calculateAge(birthDate));
                                    }
                                    break;
                                case 103772132:
                                    if (resourceType.equals("media")) {
                                        break;
                                    }
                                    break;
                                case 122345516:
                                    if (resourceType.equals("observation")) {
                                        // Same layout as a condition line, but it goes into the
                                        // observation container and uses its own counter, so
                                        // observations are numbered from 1 separately.
                                        CircularRevealLinearLayout observationInnerLayout = new CircularRevealLinearLayout(this.context);
                                        observationInnerLayout.setId(View.generateViewId());
                                        LinearLayout.LayoutParams observationLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        observationLayoutParams.setMargins(0, observationInnerLayout.getResources().getDimensionPixelSize(R.dimen._8dp), 0, 0);
                                        observationInnerLayout.setLayoutParams(observationLayoutParams);
                                        observationInnerLayout.setWeightSum(1f);
                                        observationInnerLayout.setOrientation(CircularRevealLinearLayout.HORIZONTAL);
                                        MaterialTextView textViewCount = new MaterialTextView(this.context);
                                        ++countObservation;
                                        textViewCount.setId(View.generateViewId());
                                        textViewCount.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f));
                                        textViewCount.setText(String.valueOf(countObservation));
                                        textViewCount.setTextAppearance(R.style.torvolin_text_black_16sp);
                                        MaterialTextView displayText = new MaterialTextView(this.context);
                                        displayText.setId(View.generateViewId());
                                        displayText.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f));
                                        // Uses the same order as for conditions: the first
                                        // coding's display if there is any coding, otherwise the
                                        // code's text, otherwise nothing.
                                        displayText.setText((entry.getResource() != null && entry.getResource().getCode() != null && entry.getResource().getCode().getCoding() != null && !entry.getResource().getCode().getCoding().isEmpty()) ? entry.getResource().getCode().getCoding().get(0).getDisplay() : (entry.getResource() != null && entry.getResource().getCode() != null) ? entry.getResource().getCode().getText() : null);
                                        displayText.setTextAppearance(R.style.torvolin_text_black_16sp);
                                        observationInnerLayout.addView(textViewCount);
                                        observationInnerLayout.addView(displayText);
                                        abhaCrsViewHolder.getObservationLayout().addView(observationInnerLayout);
                                    }
                                    break;
                                case 319107296:
                                    // A medication request is drawn only when its codeable concept
                                    // has a non-empty coding list. The counter rises only for
                                    // those, so skipped requests leave no gaps. For example, three
                                    // requests where the second has no coding are numbered 1 and
                                    // 2.
                                    if (resourceType.equals("medicationrequest") && (entry.getResource() != null && (entry.getResource().getMedicationCodeableConcept()) != null && (((MedicationCodeableConcept) entry.getResource().getMedicationCodeableConcept()).getCoding() != null && !((MedicationCodeableConcept) entry.getResource().getMedicationCodeableConcept()).getCoding().isEmpty()))) {
                                        ++countMedication;
                                        CircularRevealLinearLayout medicationInnerLayout = new CircularRevealLinearLayout(this.context);
                                        medicationInnerLayout.setId(View.generateViewId());
                                        LinearLayout.LayoutParams medicationLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        medicationLayoutParams.setMargins(0, medicationInnerLayout.getResources().getDimensionPixelSize(R.dimen._8dp), 0, 0);
                                        medicationInnerLayout.setLayoutParams(medicationLayoutParams);
                                        medicationInnerLayout.setWeightSum(1f);
                                        medicationInnerLayout.setOrientation(CircularRevealLinearLayout.HORIZONTAL);
                                        MaterialTextView textViewCount = new MaterialTextView(this.context);
                                        textViewCount.setId(View.generateViewId());
                                        textViewCount.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f));
                                        textViewCount.setText(String.valueOf(countMedication));
                                        textViewCount.setTextAppearance(R.style.torvolin_text_black_16sp);
                                        MaterialTextView displayText = new MaterialTextView(this.context);
                                        displayText.setId(View.generateViewId());
                                        displayText.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f));
                                        // This repeats the case guard, so here the first coding's
                                        // display is the value shown.
                                        displayText.setText(entry.getResource() != null && (entry.getResource().getMedicationCodeableConcept()) != null && (((MedicationCodeableConcept) entry.getResource().getMedicationCodeableConcept()).getCoding() != null && !((MedicationCodeableConcept) entry.getResource().getMedicationCodeableConcept()).getCoding().isEmpty()) ? ((MedicationCodeableConcept) entry.getResource().getMedicationCodeableConcept()).getCoding().get(0).getDisplay() : "");
                                        displayText.setTextAppearance(R.style.torvolin_text_black_16sp);
                                        medicationInnerLayout.addView(textViewCount);
                                        medicationInnerLayout.addView(displayText);
                                        abhaCrsViewHolder.getMedicationLayout().addView(medicationInnerLayout);
                                    }
                                    break;
                                case 574573338:
                                    if (resourceType.equals("practitioner")) {
                                        Resource practitionerResource = entry.getResource();
                                        EitherStringOrListOfName practitionerNames = practitionerResource != null ? practitionerResource.getName() : null;
                                        // A practitioner block needs a name in list form. Any
                                        // other form, null included, hides practitionerLayout for
                                        // this row. A list whose first Name has empty text leaves
                                        // the visibility as it already was.
                                        if (practitionerNames instanceof EitherStringOrListOfName.ListValue) {
                                            Name name = (Name) kotlin.collections.CollectionsKt.firstOrNull(((EitherStringOrListOfName.ListValue) practitionerNames).getValue());
                                            if (name != null) {
                                                String practitionerName = name.getText();
                                                boolean hasPractitionerName;
                                                if (practitionerName != null && practitionerName.length() > 0) {
                                                    hasPractitionerName = true;
                                                } else {
                                                    hasPractitionerName = false;
                                                }
                                                if (hasPractitionerName) {
                                                    practitionerLayout.setVisibility(View.VISIBLE);
                                                    TextView practitionerNameView = abhaCrsViewHolder.getPractitionerName();
                                                    if (!Intrinsics.areEqual(name.getText(), "")) {
                                                        practitionerName = name.getText();
                                                    } else {
                                                        // Uses the first author's display when one exists,
                                                        // otherwise "".
                                                        practitionerName = (entry.getResource() != null && entry.getResource().getAuthor() != null && !entry.getResource().getAuthor().isEmpty()) ? entry.getResource().getAuthor().get(0).getDisplay() : "";
                                                    }
                                                    practitionerNameView.setText(practitionerName);
                                                    String practitionerGender = entry.getResource() != null ? entry.getResource().getGender() : null;
                                                    abhaCrsViewHolder.getPractitionerGender().setText(practitionerGender != null ? practitionerGender : "");
                                                    // The label runs through StringResources.translate
                                                    // and is then joined with a space to the raw name
                                                    // text.
                                                    abhaCrsViewHolder.getResourceText().setText(StringResources.translate("Practitioner's Name:") + " " + name.getText());
                                                }
                                            }
                                        } else {
                                            practitionerLayout.setVisibility(View.GONE);
                                        }
                                    }
                                    break;
                                case 636065691:
                                    if (resourceType.equals("diagnosticreport")) {
                                        break;
                                    }
                                    break;
                                case 1178922291:
                                    if (resourceType.equals("organization")) {
                                        break;
                                    }
                                    break;
                                case 1444445328:
                                    // A document reference is handled only when its content list
                                    // is non-empty. Clearing filesLayout first drops any file
                                    // views added earlier in this bind, whether by binary entries
                                    // or by an earlier document reference. The files of the last
                                    // qualifying document reference therefore remain.
                                    if (resourceType.equals("documentreference") && (entry.getResource() != null && (entry.getResource().getContent()) != null && !((Collection<?>) entry.getResource().getContent()).isEmpty())) {
                                        filesLayout.removeAllViews();
                                        Resource entryD = entry.getResource();
                                        if (entryD != null) {
                                            List<Content> contentList = entryD.getContent();
                                            if (contentList != null) {
                                                for (Content cont : contentList) {
                                                    // Each attachment gets its own inflated item layout.
                                                    // Its root is added to filesLayout at the end of the
                                                    // loop body.
                                                    DynamicCrsFilesItemBinding binding = DynamicCrsFilesItemBinding.inflate(LayoutInflater.from(this.context), filesLayout);
                                                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                                                    TextView textViewFile;
                                                    textViewFile = binding.fileDateText;
                                                    String fileName = "";
                                                    if (cont.getAttachment() != null) {
                                                        fileName = cont.getAttachment().getTitle();
                                                        if (fileName == null) {
                                                            fileName = "";
                                                        }
                                                    }
                                                    // A blank or missing attachment title falls back to
                                                    // "DocumentReference." plus the part of the content
                                                    // type after the first "/". For example,
                                                    // "application/pdf" gives "DocumentReference.pdf"
                                                    // and a type without "/" is used whole. A missing
                                                    // attachment or type gives "DocumentReference.null".
                                                    if (kotlin.text.StringsKt.isBlank(fileName)) {
                                                        String label = "DocumentReference";
                                                        String extension = null;
                                                        if (cont.getAttachment() != null) {
                                                            String contType = cont.getAttachment().getContentType();
                                                            extension = contType != null ? kotlin.text.StringsKt.substringAfter(contType, '/', contType) : null;
                                                        }
                                                        fileName = label + "." + extension;
                                                    }
                                                    // In this item layout, the size field shows the
                                                    // "Files" label and the date field acts as the
                                                    // tappable View control.
                                                    binding.fileSizeText.setText(StringResources.translate("Files"));
                                                    textViewFile.setText(StringResources.translate("View"));
                                                    binding.fileNameText.setText(fileName);
                                                    String data = cont.getAttachment() != null ? cont.getAttachment().getData() : null;
                                                    // The tag uses the same data@contentType format as
                                                    // the binary path, with the text "null" for a
                                                    // missing attachment value.
                                                    textViewFile.setTag(data + "@" + (cont.getAttachment() != null ? cont.getAttachment().getContentType() : null));
                                                    textViewFile.setOnClickListener(new CrsClickListener(this, 0));
                                                    filesLayout.addView(binding.getRoot());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 1687496250:
                                    if (resourceType.equals("servicerequest")) {
                                        break;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
            // At most one position can match expandedIndex, so at most one row is expanded. Every
            // other row is collapsed explicitly, because a recycled holder may still be showing an
            // earlier row's expanded state.
            if (index == this.expandedIndex) {
                abhaCrsViewHolder.showExpandableLayout();
            } else {
                abhaCrsViewHolder.hideExpandableLayout();
            }
            // A new listener is made on each bind, so it always carries the position this holder
            // currently shows.
            abhaCrsViewHolder.getMainDataLayout().setOnClickListener(new DocumentClickListener(index, 0, this));
        } catch (Exception ex) {
            // Any exception thrown while building the row, such as a bad index or a failed cast,
            // is shown as "Ex: " plus its message. Views added before the failure stay in the row.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setMessage("Ex: " + ex.getMessage());
            builder.setPositiveButton(StringResources.translate("Ok"), new CrsDialogListener(0));
            Dialog dialog = builder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
            // A non-cancelable dialog ignores back presses and taps outside it, so only its Ok
            // button can answer it.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // There is one row layout, and viewType is not read.
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        // Static reads make sure the binding classes are initialised before inflating
        int initValue = CrsItemBinding.INIT_VALUE;
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // attachToParent is false because RecyclerView attaches item views itself. Attaching the
        // view here would give it a parent too early and make RecyclerView throw when it adds the
        // view.
        CrsItemBinding binding = (CrsItemBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.abha_crs_item_adapter, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AbhaCrsViewHolder(binding);
    }
}
