/*
 * Click listener shared by two screens; it picks its action from the type set by the constructor
 * that built it. Type 0, for an issuer in SelectVCIssuerActivity, registers the item callback and
 * looks up the issuer's document type among the dashboard records cached in DataHolder, matching
 * on organisation id and then document type id. It then fetches that document or shows a toast,
 * and dismisses the dialog even when the lookup throws. Type 1, for an upload row, opens the
 * folder for its upload data unless the adapter is in selection mode. The generic Object fields
 * are cast back to the types each constructor stored.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import in.gov.torvolin.common.DataHolder;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.gov.torvolin.database.entity.uploads.UploadData;
import in.gov.torvolin.views.home.model.DocTypes;
import in.gov.torvolin.views.home.model.Records;
import in.gov.torvolin.views.home.model.SmartDashboardMain;
import in.gov.torvolin.views.vcredentials.SelectVCIssuerActivity;
import in.gov.torvolin.views.vcredentials.models.IssuerDoc;

import java.util.ArrayList;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Set to 0 by the issuer constructor and 1 by the upload constructor; onClick handles every
     * value other than 0 as the upload case.
     */
    public final int type;
    public final Object owner;
    public final Object item;
    public final Object target;
    public final Object payload;
    public final String orgId;

    public ClickHandler(SelectVCIssuerActivity vcActivity, String orgId, IssuerDoc issuerDoc, DocumentCallback itemListener, Dialog dialog) {
        this.type = 0;
        this.owner = vcActivity;
        this.orgId = orgId;
        this.item = issuerDoc;
        this.target = itemListener;
        this.payload = dialog;
    }

    public ClickHandler(UploadAdapter uploadAdapter, FolderViewHolder2 folderViewHolder2, View view, UploadData uploadData, String orgId) {
        this.type = 1;
        this.owner = uploadAdapter;
        this.item = folderViewHolder2;
        this.target = view;
        this.payload = uploadData;
        this.orgId = orgId;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SelectVCIssuerActivity vcActivity = (SelectVCIssuerActivity) this.owner;
                IssuerDoc issuerDoc = (IssuerDoc) this.item;
                DocumentCallback itemListener = (DocumentCallback) this.target;
                Dialog dialog = (Dialog) this.payload;
                int classInit = SelectVCIssuerActivity.defaultFlags;
                String docTypeId = issuerDoc.getDocTypeId();
                // A missing document type id becomes empty, which skips the search below, so the
                // toast is shown.
                if (docTypeId == null) {
                    docTypeId = "";
                }
                vcActivity.setItemBinding(itemListener);
                try {
                    // Look up the document type of the chosen issuer in the cached dashboard.
                    DocTypes found = null;
                    // An empty organisation id likewise skips the search and leaves found null.
                    if (orgId.length() > 0 && docTypeId.length() > 0) {
                        SmartDashboardMain dashboard = DataHolder.dashboard;
                        // Throws when no dashboard is cached; the catch below only prints the
                        // trace, and the dialog is still dismissed.
                        Intrinsics.checkNotNull(dashboard);
                        List<Records> records = dashboard.getRecords();
                        Intrinsics.checkNotNull(records);
                        // The labelled break ends both loops at the first match, so when several
                        // records share the organisation id, the earliest one that has the
                        // document type wins.
                        search:
                        for (Records record : records) {
                            if (Intrinsics.areEqual(record.getOrgId(), orgId)) {
                                ArrayList<DocTypes> docTypes = record.getDocTypes();
                                Intrinsics.checkNotNull(docTypes);
                                for (DocTypes candidate : docTypes) {
                                    if (Intrinsics.areEqual(candidate.getDocTypeId(), docTypeId)) {
                                        found = candidate;
                                        break search;
                                    }
                                }
                            }
                        }
                    }
                    if (found != null) {
                        vcActivity.fetchDocument(vcActivity, found);
                    } else {
                        Toast.makeText(vcActivity, "No Document found for fetching", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                dialog.dismiss();
                return;
            }

            default: {
                UploadAdapter uploadAdapter = (UploadAdapter) this.owner;
                View itemView = (View) this.target;
                UploadData uploadData = (UploadData) this.payload;
                // In selection mode a click leaves the folder closed and does nothing else.
                if (!uploadAdapter.selectionMode) {
                    Context context = itemView.getContext();
                    FolderViewHolder2.openFolder(context, uploadData, orgId);
                }
                return;
            }
        }

    }

}
