/*
 * Handles the checkbox toggle of one child row in a shared-profile section, then refreshes the
 * parent row. Whether the tick is kept depends on the section title and the child's data. When a
 * document or contact detail is missing, the tick is undone and the user is sent to a consent
 * dialog, a fetch prompt, or a screen to add a mobile number or email. Outside the Purpose
 * section, a kept toggle updates the child model and enables the share switch only while checked.
 * After every branch, the parent's toggle and summary text are recomputed from all children.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.profile.AddMobileActivity;
import in.gov.torvolin.views.profile.EmailEditActivity;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileChildModel;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileParentModel;

public final class SharedProfileCheckListener
implements CompoundButton.OnCheckedChangeListener {
    public final SharedProfileChildModel childModel;
    public final SharedProfileChildAdapter parentAdapter;
    public final ChildViewHolder binding;
    /**
     * Adapter position of the row this listener was built for; only the Purpose branch uses it.
     */
    public final int position;

    public SharedProfileCheckListener(SharedProfileChildModel childModel, SharedProfileChildAdapter parentAdapter, ChildViewHolder binding, int position) {
        this.childModel = childModel;
        this.parentAdapter = parentAdapter;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        SharedProfileChildAdapter adapter = this.parentAdapter;
        Context context = adapter.context;
        NullChecks.checkParameter(compoundButton, "compoundButton");
        SharedProfileChildModel childModel = this.childModel;
        // Section titles are compared as exact literals. Identity, Contact and Purpose sections
        // have their own rules, and any other title accepts the toggle directly.
        boolean isIdentity = Intrinsics.areEqual(childModel.getParentTitle(), "Identity Information");
        ChildViewHolder binding = this.binding;
        if (isIdentity) {
            if (childModel.getUri() != null && !Intrinsics.areEqual(childModel.getUri(), "")) {
                if (Intrinsics.areEqual(childModel.getDocTypeID(), "ADHAR")) {
                    String openUID = adapter.openUID;
                    // ADHAR rows also need a non-empty openUID on the adapter before the toggle is
                    // accepted.
                    if (openUID != null && !openUID.equals("")) {
                        childModel.setChecked(checked);
                        binding.shareSwitch.setEnabled(checked);
                        // Unchecking switches sharing off in both the view and the model and dims
                        // the row to alpha 0.5; checking only re-enables the switch and leaves the
                        // alpha as it is.
                        if (!checked) {
                            binding.shareSwitch.setChecked(false);
                            childModel.setSwitchOn(false);
                            binding.rowView.setAlpha(0.5f);
                        }
                    } else {
                        // Without an openUID the tick is undone and the consent dialog opens with
                        // its flag true.
                        binding.checkBox.setChecked(false);
                        adapter.showConsentDialog(context, childModel, true);
                    }
                } else {
                    childModel.setChecked(checked);
                    binding.shareSwitch.setEnabled(checked);
                    if (!checked) {
                        binding.shareSwitch.setChecked(false);
                        childModel.setSwitchOn(false);
                        binding.rowView.setAlpha(0.5f);
                    }
                }
            } else {
                // Without a non-empty uri the tick is always undone. ADHAR rows get the consent
                // dialog with the flag false, and other documents get a prompt to fetch them
                // first.
                binding.checkBox.setChecked(false);
                if (Intrinsics.areEqual(childModel.getDocTypeID(), "ADHAR")) {
                    adapter.showConsentDialog(context, childModel, false);
                } else {
                    NullChecks.checkParameter(context, "context");
                    // Errors while building or showing the prompt are only printed, and the
                    // checkbox stays unchecked.
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(StringResources.translate("Fetch Request for") + " " + childModel.getCheckboxTitleChild());
                        builder.setMessage(StringResources.translate("You need to fetch this document to share !!"));
                        builder.setIcon(android.R.drawable.ic_dialog_alert);
                        builder.setPositiveButton(StringResources.translate("Ok"), new DocTypeClickListener(childModel, context, adapter, binding));
                        builder.setNegativeButton(StringResources.translate("Cancel"), new CrsDialogListener(3));
                        Dialog dialog = builder.create();
                        NullChecks.checkValue(dialog, "create(...)");
                        // Not cancelable, so the prompt closes only through its Ok or Cancel
                        // buttons; Ok hands this row's model, context, adapter and views to
                        // DocTypeClickListener.
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } else if (Intrinsics.areEqual(childModel.getParentTitle(), "Contact Information")) {
            // Only Mobile Number and Email rows are handled here; any other contact row leaves the
            // model unchanged before the parent refresh.
            if (Intrinsics.areEqual(childModel.getCheckboxTitleChild(), "Mobile Number")) {
                // A mobile row is accepted only when the stored MOBILE_NO preference is non-empty,
                // and a missing preference reads as empty. Otherwise the tick is undone and
                // AddMobileActivity is started, and a failure to start it is printed and ignored.
                if (!((DLPreferenceManager) DLPreferenceManager.creator.get()).getString("MOBILE_NO", "").equals("")) {
                    childModel.setChecked(checked);
                    binding.shareSwitch.setEnabled(checked);
                    if (!checked) {
                        binding.shareSwitch.setChecked(false);
                        childModel.setSwitchOn(false);
                        binding.rowView.setAlpha(0.5f);
                    }
                } else {
                    binding.checkBox.setChecked(false);
                    try {
                        context.startActivity(new Intent(context, AddMobileActivity.class));
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } else if (Intrinsics.areEqual(childModel.getCheckboxTitleChild(), "Email")) {
                // Email rows follow the same rule with the EMAIL preference, opening
                // EmailEditActivity with an empty email extra and type add.
                if (!((DLPreferenceManager) DLPreferenceManager.creator.get()).getString("EMAIL", "").equals("")) {
                    childModel.setChecked(checked);
                    binding.shareSwitch.setEnabled(checked);
                    if (!checked) {
                        binding.shareSwitch.setChecked(false);
                        childModel.setSwitchOn(false);
                        binding.rowView.setAlpha(0.5f);
                    }
                } else {
                    binding.checkBox.setChecked(false);
                    try {
                        context.startActivity(new Intent(context, EmailEditActivity.class).putExtra("email", "")
                                .putExtra("type", "add"));
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } else if (Intrinsics.areEqual(childModel.getParentTitle(), "Purpose")) {
            // Checking moves the adapter's selectedPosition to this row and notifies the old row,
            // this row and the whole list; this section never touches the share switch. Example:
            // with row 2 selected, checking row 5 notifies rows 2 and 5 as well as the full list.
            if (checked) {
                childModel.setChecked(checked);
                int previousPosition = adapter.selectedPosition;
                int newPosition = adapter.selectedPosition = this.position;
                adapter.notifyItemChanged(previousPosition);
                adapter.notifyItemChanged(adapter.selectedPosition);
                adapter.notifyDataSetChanged();
                adapter.notifyItemChanged(newPosition);
            } else {
                // Unchecking changes only the model; selectedPosition keeps pointing at this row.
                childModel.setChecked(checked);
            }
        } else {
            childModel.setChecked(checked);
            binding.shareSwitch.setEnabled(checked);
            if (!checked) {
                binding.shareSwitch.setChecked(false);
                childModel.setSwitchOn(false);
                binding.rowView.setAlpha(0.5f);
            }
        }
        // Refresh the parent row: its toggle and the summary of checked children.
        LinkedFacilityAdapter shareState = adapter.shareState;
        childModel.isChecked();
        ProfileParentViewHolder parentHolder = adapter.parentHolder;
        SharedProfileParentModel parentModel = adapter.parentModel;
        shareState.getClass();
        NullChecks.checkParameter(parentHolder, "parentHolder");
        CompoundButton parentToggle = parentHolder.parentToggle;
        TextView summaryText = parentHolder.summaryText;
        NullChecks.checkParameter(parentModel, "model");
        StringBuilder summary = new StringBuilder();
        // With no children the loop does not run, so the parent toggle keeps its state and the
        // summary is hidden.
        int size = parentModel.getListChild().size();
        int anyChecked = 0;
        int checkedCount = 0;
        // anyChecked latches at 1 on the first checked child, and until then each unchecked child
        // sets the parent flag and toggle to false. Example: children unchecked, checked,
        // unchecked set false, then true, and the toggle stays true, so it ends on whether any
        // child is checked.
        for (int index = 0; index < size; ++index) {
            if (anyChecked == 0) {
                if (((SharedProfileChildModel) parentModel.getListChild().get(index)).isChecked()) {
                    parentModel.setRadioChecked(true);
                    parentToggle.setChecked(parentModel.isRadioChecked());
                    anyChecked = 1;
                } else {
                    parentModel.setRadioChecked(false);
                    parentToggle.setChecked(parentModel.isRadioChecked());
                    anyChecked = 0;
                }
            }
            // Translated titles of checked children are joined in list order with a comma and
            // space, and checkedCount only decides when a separator is needed; checked titles A
            // and C give "A, C".
            if (((SharedProfileChildModel) parentModel.getListChild().get(index)).isChecked()) {
                if (checkedCount > 0) {
                    summary.append(", ");
                }
                summary.append(StringResources.translate(((SharedProfileChildModel) parentModel.getListChild().get(index)).getCheckboxTitleChild()));
                ++checkedCount;
            }
        }
        // An empty summary, meaning no child is checked, hides the text instead of showing a blank
        // line.
        if (summary.toString() != null && !Intrinsics.areEqual(summary.toString(), "")) {
            summaryText.setText(summary.toString());
            summaryText.setVisibility(View.VISIBLE);
        } else {
            summaryText.setVisibility(View.GONE);
        }
    }
}
