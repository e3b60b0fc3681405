/*
 * Handles a pick in a split-screen fragment by closing it and launching SplitScreenActivity with
 * the chosen document. Mode 0 expects an issued-document model and passes it along with its URI;
 * any other mode expects an UploadData item and builds a drive path from a path prefix, the stored
 * username, the parent folder and the item name. Both branches choose a pdf or meta doc type from
 * the fragment, copy the shared pdf path into the intent and then clear it. Exceptions are printed
 * and swallowed, and the same sentinel is returned either way.
 */
package app.support;

import android.content.Intent;

import in.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel;
import in.gov.torvolin.database.entity.uploads.UploadData;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.splitscreen.SplitScreenActivity;
import in.gov.torvolin.views.splitscreen.SplitScreenFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SplitScreenActionHandler implements Function1 {

    /**
     * Picks the branch in invoke: 0 for issued documents, any other value for uploads.
     */
    public final int mode;

    public final SplitScreenFragment activity;

    public SplitScreenActionHandler(SplitScreenFragment activity, int arity) {
        this.mode = arity;
        this.activity = activity;
    }

    public final Object invoke(Object p0) {
        switch (mode) {
            case 0: {
                SplitScreenFragment activity = this.activity;
                IssuedDocChildModel docChild = (IssuedDocChildModel) p0;

                try {
                    // The fragment is dismissed before the intent is built, so it closes even if
                    // the launch then fails.
                    activity.dismiss();

                    Intent intent = new Intent(activity.requireContext(), SplitScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (Intrinsics.areEqual(activity.docType, "pdf")) {
                        intent.putExtra("doc_type", "pdf");
                        // Only the pdf type forwards the shared path; any other type sends an
                        // empty path.
                        intent.putExtra("pdf_file_path", AppState.pdfFilePath);
                    } else {
                        intent.putExtra("doc_type", "meta");
                        intent.putExtra("pdf_file_path", "");
                    }

                    // The shared path is cleared once copied, so only one launch uses it.
                    AppState.pdfFilePath = null;
                    intent.putExtra("issued_doc_child", docChild);
                    // The document's URI goes under file_type, and upload_data_model stays empty
                    // in this branch.
                    intent.putExtra("file_type", docChild.getUri());
                    intent.putExtra("upload_data_model", "");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return DefaultSentinel.INSTANCE;
            }
            default: {
                SplitScreenFragment activity = this.activity;
                UploadData uploadData = (UploadData) p0;

                try {
                    activity.dismiss();

                    String token = AppConstants.pathPrefix;
                    String relativePathWithinRoot = uploadData.getName();
                    String relativePathWithoutRoot;
                    // A parent of exactly "root" becomes "/"; any other parent loses its first
                    // four characters and gains a trailing slash, e.g. "root/bills" becomes
                    // "/bills/".
                    if (Intrinsics.areEqual(uploadData.isParentObject(), "root")) {
                        relativePathWithoutRoot = StringExtensions.replace(uploadData.isParentObject(), "root", "/");
                    } else {
                        relativePathWithoutRoot = uploadData.isParentObject().substring(4);
                        relativePathWithoutRoot = relativePathWithoutRoot + "/";
                    }
                    // The username comes from preferences and is empty when none is stored.
                    String username = ((DLPreferenceManager) DLPreferenceManager.creator.get()).getString("USERNAME", "");
                    // With parent "root/bills", username u1 and name a.pdf this gives the prefix
                    // followed by "u1@Drive/bills/a.pdf".
                    String uploadDataModel = token + username + "@Drive" + relativePathWithoutRoot + relativePathWithinRoot;
                    Intent secondScreenIntent = new Intent(activity.requireContext(), SplitScreenActivity.class);
                    secondScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (Intrinsics.areEqual(activity.docType, "pdf")) {
                        secondScreenIntent.putExtra("doc_type", "pdf");
                        secondScreenIntent.putExtra("pdf_file_path", AppState.pdfFilePath);
                    } else {
                        secondScreenIntent.putExtra("doc_type", "meta");
                        secondScreenIntent.putExtra("pdf_file_path", "");
                    }

                    AppState.pdfFilePath = null;
                    secondScreenIntent.putExtra("file_type", "");
                    // An empty IssuedDocChildModel and an empty file_type give the intent the same
                    // extras as the other branch.
                    secondScreenIntent.putExtra("issued_doc_child", new IssuedDocChildModel());
                    secondScreenIntent.putExtra("upload_data_model", uploadDataModel);
                    activity.startActivity(secondScreenIntent);

                } catch (Exception e) {
                    // A null parent or one shorter than four characters throws before the launch;
                    // it is only printed, and the sentinel is still returned.
                    e.printStackTrace();
                }

                return DefaultSentinel.INSTANCE;
            }
        }
    }

}
