/*
 * Dialog click handler for one item of a shared-profile child list. When the item's document type
 * ID is "ADHAR", it builds a one-entry DocTypes list and stores it in the shared
 * AppState.pendingDocTypes. It then opens AadhaarVerificationActivity through the adapter's result
 * launcher. Any other type goes to the adapter's item click listener with the org ID, the doc type
 * ID and the same launcher. Which dialog button was pressed is ignored.
 */
package app.support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import in.gov.torvolin.views.home.model.DocTypes;
import in.gov.torvolin.views.issueddoc.AadhaarVerificationActivity;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileChildModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DocTypeClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final ChildViewHolder listener;
    public final SharedProfileChildModel model;
    public final SharedProfileChildAdapter adapter;

    public DocTypeClickListener(SharedProfileChildModel sharedProfileChildModel, Context context, SharedProfileChildAdapter sharedProfileChildAdapter, ChildViewHolder childListener) {
        this.model = sharedProfileChildModel;
        this.context = context;
        this.adapter = sharedProfileChildAdapter;
        this.listener = childListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intrinsics.areEqual accepts null, so an item with no doc type ID takes the else branch
        // rather than throwing.
        if (Intrinsics.areEqual(this.model.getDocTypeID(), "ADHAR")) {
            try {
                ArrayList docTypeList = new ArrayList();
                String iconBaseUrl = ApiEndpoints.iconBaseUrl;
                // Both icon URLs are iconBaseUrl followed by the doc type ID and ".png", for
                // example the base plus "ADHAR.png".
                DocTypes docType = new DocTypes(this.model.getOrgID(), this.model.getDocTypeID(), "", "", "Y", this.model.getDocDescription(), "1", iconBaseUrl + this.model.getDocTypeID() + ".png", null, null, "", iconBaseUrl + this.model.getDocTypeID() + ".png", "1", null, 0, 0, "", this.model.getDocDescription(), "Unique Identification Authority of India (UIDAI)", "", "", "", "", "", "", "");
                docTypeList.add(docType);
                Intent intentLaunch = new Intent(this.context, AadhaarVerificationActivity.class);
                intentLaunch.putExtra("CAT_DESC", "AadhaarCard");
                intentLaunch.putExtra("CALL_FROM", "MOST_POPULAR");
                intentLaunch.putExtra("RECORD_DESC", "Aadhaar Card");
                intentLaunch.putExtra("is_uri_available", false);
                // The list goes into static state before launch is called, so it is already in
                // place when the activity is started.
                AppState.pendingDocTypes = docTypeList;
                this.adapter.resultLauncher.launch(intentLaunch);
            } catch (Exception e) {
                // Any failure while building or launching is only logged under the adapter's tag,
                // and the click then has no other effect.
                LoggerFactory.tag(this.adapter.logTag).log(CodeUtils.concat("Exception in callDocTypeList::: from ", this.adapter.logTag, "::: ", e.getMessage()));
            }
        } else {
            this.adapter.itemClickListener.onDocTypeClick(this.model.getOrgID(), this.model.getDocTypeID(), this.adapter.resultLauncher);
        }
    }
}
