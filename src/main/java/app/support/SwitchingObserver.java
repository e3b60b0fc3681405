/*
 * Observer that branches on kind, with owner and payload cast differently in each branch. Kind 0
 * appends profile data to a list and refreshes the share screen. Kind 1 merges issued documents
 * whose status is "S" into the address-update document list. Kind 2 handles a profile fetch result
 * before opening a document type, and any other kind inserts an issued document through the view
 * model. Because of these casts, the constructor arguments must match the kind, or onChanged
 * throws ClassCastException.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import in.gov.torvolin.database.entity.issueddocs.IssuedDocModel;
import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.views.addressupdate.AddressUpdateActivity;
import in.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel;
import in.gov.torvolin.views.categories.DocTypeContainerActivity;
import in.gov.torvolin.views.home.model.DocTypes;
import in.gov.torvolin.views.profile.models.ProfileData;
import in.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity;
import in.gov.torvolin.views.pulldoc.DocumentFetchProgressActivity;
import in.gov.torvolin.views.pulldoc.viewmodel.DocumentFetchViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Response;

public final class SwitchingObserver implements Observer {
    /**
     * Selects the onChanged branch: 0, 1 and 2 are explicit, and any other value takes the
     * document-insert path.
     */
    public final int kind;
    /**
     * The accumulating list in kinds 0 and 1; the activity in kind 2 and in the default branch.
     */
    public final Object owner;
    /**
     * The activity in kinds 0 and 1, the DocTypes in kind 2 and the IssuedDocModel in the default
     * branch.
     */
    public final Object payload;

    public SwitchingObserver(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ArrayList arr = (ArrayList<?>) owner;
                AddDetailsToShareActivity self = (AddDetailsToShareActivity) payload;
                int requestCode = AddDetailsToShareActivity.REQUEST_CODE;
                List<ProfileData> data = (List<ProfileData>) value;
                // Null or empty lists leave arr and the screen untouched. Because arr is reused,
                // each emission appends to whatever earlier emissions added.
                if (data != null) {
                    try {
                        if (!data.isEmpty()) {
                            arr.addAll(data);
                            self.updateDetailsList(arr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }

            case 1: {
                ArrayList arr = (ArrayList<?>) owner;
                AddressUpdateActivity self = (AddressUpdateActivity) payload;
                // The list returned by getDocsList is the one edited below, and setupDocsList is
                // called on the activity afterwards.
                ArrayList destDocs = self.getDocsList();
                List<IssuedDocModel> data = (List<IssuedDocModel>) value;
                int requestCode = AddressUpdateActivity.REQUEST_CODE;
                try {
                    if (data != null) {
                        try {
                            if (!data.isEmpty()) {
                                arr.addAll(data);
                                for (int i = 0; i < arr.size(); i++) {
                                    // Only items whose status equals "S", ignoring case, are
                                    // merged; all others are skipped.
                                    if (!kotlin.text.StringsKt.equals(((IssuedDocModel) arr.get(i)).getStatus(), "S", true)) {
                                        continue;
                                    }
                                    try {
                                        new ArrayList();
                                        // Stops at the first entry with the same doc type id, so
                                        // each issued document changes the list at most once.
                                        for (int j = 0; j < destDocs.size(); j++) {
                                            if (Intrinsics.areEqual(((IssuedDocModel) arr.get(i)).getDocTypeId(), ((AddressUpdateAllDocsModel) destDocs.get(j)).getDocTypeId())) {
                                                // Type id, description, org id and address-update
                                                // value come from the list entry; org name and uri
                                                // come from the issued document.
                                                AddressUpdateAllDocsModel entry = new AddressUpdateAllDocsModel(true, false, "", "", ((AddressUpdateAllDocsModel) destDocs.get(j)).getDocTypeId(), ((AddressUpdateAllDocsModel) destDocs.get(j)).getDocDescription(), ((AddressUpdateAllDocsModel) destDocs.get(j)).getOrgId(), ((IssuedDocModel) arr.get(i)).getOrgName(), ((IssuedDocModel) arr.get(i)).getUri(), ((AddressUpdateAllDocsModel) destDocs.get(j)).getAddressUpdate(), false);
                                                // An available slot keeps its entry and gets the new
                                                // one right after it; otherwise the new entry
                                                // replaces the slot. Example: a match at j=3 that is
                                                // available puts the new entry at index 4 and shifts
                                                // later entries up by one.
                                                if (((AddressUpdateAllDocsModel) destDocs.get(j)).isAvailable()) {
                                                    destDocs.add(j + 1, entry);
                                                } else {
                                                    destDocs.set(j, entry);
                                                }
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } finally {
                    // Runs even when data is null or empty or a step threw, so the list is logged
                    // and redrawn and the progress indicator is hidden after every emission.
                    String tag = AppConstants.TAG;
                    ToastUtils.log("totallisst", "" + new Gson().toJson(destDocs));
                    self.setupDocsList();
                    self.showProgress(false);
                }
                return;
            }

            case 2: {
                DocTypeContainerActivity self = (DocTypeContainerActivity) owner;
                DocTypes docType = (DocTypes) payload;
                int requestCode = DocTypeContainerActivity.REQUEST_CODE;
                Resource<Response<ProfileData>> res = (Resource<Response<ProfileData>>) value;
                switch (res.getStatus()) {
                    case SUCCESS: {
                        // A 401 response logs the user out and returns before the progress
                        // indicator is hidden or the document type is opened.
                        if (res.getData() != null && res.getData().code() == 401) {
                            Common.logoutUnauthorised(self);
                            return;
                        }
                        String tag = AppConstants.TAG;
                        ToastUtils.hideProgress(self);
                        // Only a response with a non-null body continues; a missing response or
                        // body shows the generic error toast.
                        if (res.getData() == null ? false : res.getData().body() != null) {
                            try {
                                ProfileData header = res.getData().body();
                                if (header != null) {
                                    try {
                                        // The locker id is stored only when it is non-null and
                                        // non-empty, but openDocType runs either way.
                                        if (header.getLockerId() != null && header.getLockerId().length() != 0) {
                                            ((DLPreferenceManager) DLPreferenceManager.instanceHolder.getInstance()).putString("LOCKER_ID", header.getLockerId());
                                        }
                                        self.openDocType(docType);
                                    } catch (Exception e) {
                                        // An exception while storing or opening shows the generic
                                        // error toast instead of propagating.
                                        ToastUtils.showToast(self, StringResources.translate("Oops,something went wrong. Please try again."));
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                ToastUtils.showToast(self, StringResources.translate("Oops,something went wrong. Please try again."));
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(self, StringResources.translate("Oops,something went wrong. Please try again."));
                        }
                        return;
                    }

                    // Loading and error states return without changing the UI.
                    case LOADING:
                    case ERROR:
                        return;
                }
                // Reached only for a status other than SUCCESS, LOADING or ERROR.
                throw new NoWhenBranchMatchedException();
            }
            default: {
                DocumentFetchProgressActivity self = (DocumentFetchProgressActivity) owner;
                IssuedDocModel issuedDoc = (IssuedDocModel) payload;
                // The emitted value carries no data; the emission only triggers the insert below.
                kotlin.Unit result = (kotlin.Unit) value;
                try {
                    DocumentFetchViewModel vm = self.viewModel;
                    // Each emission starts a new insert and observes its result with a new
                    // InsertResultObserver, using the activity as owner.
                    vm.insertSingleDataToDB(issuedDoc).observe(self, new InsertResultObserver(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
