/*
 * Reacts to spinner selections in PullDocumentActivity only when the activity's doc type id is
 * "ABCID" and this listener's label is "Identity Type". While the activity is populating, it
 * stores the position, empties the button panel and rebuilds the fields through populateFields,
 * whose flag and label depend on the selected item's text. In both states the spinner is then
 * reset to the stored position.
 */
package app.support;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;


import in.gov.torvolin.views.home.model.DocTypes;
import in.gov.torvolin.views.pulldoc.PullDocumentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DocTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final PullDocumentActivity activity;
   public final String fieldLabel;
   public final AppCompatSpinner spinner;

   public DocTypeSpinnerListener(PullDocumentActivity activity, String fieldLabel, AppCompatSpinner spinner) {
      this.activity = activity;
      this.fieldLabel = fieldLabel;
      this.spinner = spinner;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      // A null doc type gives a null id, which never equals the literal, so nothing happens.
      DocTypes docType = this.activity.getDocType();
      if (Intrinsics.areEqual(docType != null ? docType.getDocTypeId() : null, "ABCID") && this.fieldLabel.equals("Identity Type")) {
         if (this.activity.isPopulating()) {
            // Stored first so that the closing setSelection call reselects this same position.
            this.activity.setDocTypeCallCounter(position);
            PullDocBinding binding = this.activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.buttonPanel.removeAllViews();
            // Two specific item texts pass true plus that text; any other text passes false and an
            // empty label.
            if (StringExtensions.textEquals(this.spinner.getSelectedItem().toString(), "Provisional APAAR", true)) {
               PullDocumentActivity.Companion.populateFields(this.activity, true, "Provisional APAAR");
            } else if (StringExtensions.textEquals(this.spinner.getSelectedItem().toString(), "None", true)) {
               PullDocumentActivity.Companion.populateFields(this.activity, true, "None");
            } else {
               PullDocumentActivity.Companion.populateFields(this.activity, false, "");
            }
         }

         // Also runs when not populating, so the spinner snaps back to the last stored
         // docTypeCallCounter.
         this.spinner.setSelection(this.activity.getDocTypeCallCounter());
      }

   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}
