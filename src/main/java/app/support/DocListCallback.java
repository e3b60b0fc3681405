/*
 * A Kotlin callback for the uploaded-documents fragment, with the variant chosen at construction
 * deciding what invoke does. Variant 0 takes a Boolean and shows or dismisses the progress dialog
 * held in the fragment's adapter field. Other variants take a JSON response string and parse it
 * into a drive document response. When its status is true and its code is 200, the list is stored
 * on the fragment, the empty and bottom views are toggled, and a new list adapter is installed.
 * Each failure path hides the bottom layout and shows an error message.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.views.abha.model.drive.AbhaDriveDocumentResponse;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DocListCallback implements Function1 {
    public final int variant;
    public final UploadedDocumentsFragment fragment;

    public DocListCallback(UploadedDocumentsFragment uploadedDocumentsFragment, int variant) {
        this.variant = variant;
        this.fragment = uploadedDocumentsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        switch (this.variant) {
            case 0: {
                UploadedDocumentsFragment uploadedDocumentsFragment = this.fragment;
                // Unboxing has no null check, so a null result fails at this line.
                if (((Boolean) result).booleanValue()) {
                    CallbackAdapter callbackAdapter = uploadedDocumentsFragment.adapter;
                    if (callbackAdapter != null) {
                        callbackAdapter.showProgressDialog(uploadedDocumentsFragment.requireContext());
                        break;
                    } else {
                        // A null adapter field is reported under the property name progressBar;
                        // the throw null after it is never reached, because the call always
                        // throws.
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                } else {
                    CallbackAdapter callbackAdapter = uploadedDocumentsFragment.adapter;
                    if (callbackAdapter != null) {
                        callbackAdapter.dismissDialog();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                }
            }
            default: {
                // A null string means no response arrived, and it takes the last else branch
                // below.
                String response = (String) result;
                UploadedDocumentsFragment uploadedDocumentsFragment = this.fragment;
                if (response != null) {
                    AbhaDriveDocumentResponse abhaDriveDocumentResponse = (AbhaDriveDocumentResponse) CodeUtils.fromJson(AbhaDriveDocumentResponse.class, response);
                    // Both the status flag and code 200 must hold for the list to load; a true
                    // status with any other code shows the generic error toast.
                    if (abhaDriveDocumentResponse.getStatus()) {
                        if (abhaDriveDocumentResponse.getStatusCode() == 200) {
                            try {
                                LayoutBinding2 layoutBinding = uploadedDocumentsFragment._binding;
                                if (layoutBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    throw null;
                                }
                                View emptyView = layoutBinding.emptyState;
                                View bottomLayout = layoutBinding.layoutBottom;
                                RecyclerView recyclerView = layoutBinding.recyclerView;
                                ArrayList documents;
                                // An empty data list is replaced with a new ArrayList, and a
                                // non-empty one goes through ListUtils.toArrayList.
                                if (!((Collection) abhaDriveDocumentResponse.getResponse().getData()).isEmpty()) {
                                    documents = ListUtils.toArrayList((Collection) abhaDriveDocumentResponse.getResponse().getData());
                                } else {
                                    documents = new ArrayList();
                                }
                                // The list is stored on the fragment first, because the adapter
                                // below reads it back from this field.
                                uploadedDocumentsFragment.docDataList = documents;
                                // For an empty list the bottom layout is gone and the empty state
                                // is shown; otherwise it is the reverse.
                                if (documents.isEmpty()) {
                                    bottomLayout.setVisibility(View.GONE);
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    bottomLayout.setVisibility(View.VISIBLE);
                                    emptyView.setVisibility(View.GONE);
                                }
                                // The result is discarded, but the call still throws if the
                                // fragment is not attached to a context.
                                uploadedDocumentsFragment.requireContext();
                                recyclerView.setLayoutManager(new LinearLayoutManager(uploadedDocumentsFragment.requireContext()));
                                recyclerView.setHasFixedSize(true);
                                Context context = uploadedDocumentsFragment.requireContext();
                                ArrayList docDataList = uploadedDocumentsFragment.docDataList;
                                if (docDataList == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("docDataList");
                                    throw null;
                                }
                                // A new adapter is built on each successful response and kept in
                                // cachedState, with the fragment, the list and the ABHA username
                                // passed in.
                                uploadedDocumentsFragment.cachedState = new DocumentCategoryAdapter(context, uploadedDocumentsFragment, docDataList, uploadedDocumentsFragment.getAbhaUsername());
                                recyclerView.setAdapter(uploadedDocumentsFragment.cachedState);
                            } catch (Exception e) {
                                LayoutBinding2 layoutBinding = uploadedDocumentsFragment._binding;
                                if (layoutBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    throw null;
                                }
                                layoutBinding.layoutBottom.setVisibility(View.GONE);
                                Toast.makeText(uploadedDocumentsFragment.requireContext(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Reached when the status is true but the code is not 200.
                            LayoutBinding2 layoutBinding = uploadedDocumentsFragment._binding;
                            if (layoutBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                throw null;
                            }
                            layoutBinding.layoutBottom.setVisibility(View.GONE);
                            layoutBinding.emptyState.setVisibility(View.VISIBLE);
                            CodeUtils.showToast(uploadedDocumentsFragment.requireContext(), 0, "Oops,something went wrong. Please try again.");
                        }
                    } else {
                        // Reached when the status flag is false.
                        LayoutBinding2 layoutBinding = uploadedDocumentsFragment._binding;
                        if (layoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        layoutBinding.layoutBottom.setVisibility(View.GONE);
                        layoutBinding.emptyState.setVisibility(View.VISIBLE);
                        CodeUtils.showToast(uploadedDocumentsFragment.requireContext(), 0, "Oops,something went wrong. Please try again.");
                    }
                } else {
                    // Reached when no response string arrived.
                    LayoutBinding2 layoutBinding = uploadedDocumentsFragment._binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    layoutBinding.layoutBottom.setVisibility(View.GONE);
                    layoutBinding.emptyState.setVisibility(View.VISIBLE);
                    CodeUtils.showToast(uploadedDocumentsFragment.requireContext(), 0, "Oops,something went wrong. Please try again.");
                }
                break;
            }
        }
        // Both variants return the same sentinel, so callers get no result from invoke.
        return DefaultSentinel.INSTANCE;
    }
}
