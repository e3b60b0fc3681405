/*
 * Reacts to network Resource updates for the address update screen, in one of two modes chosen by
 * observerId. Mode 0 handles the list of issued documents: it appends them to the activity's docs
 * list and asks the activity to load them. Any other mode handles the list of update requests: on
 * a "true" status it marks each document whose uri matches a pending request as sent for update,
 * then refreshes the adapter; other outcomes show an error message. Both modes toggle the
 * activity's loader on LOADING and again once a SUCCESS that is not a 401 is handled, and log out
 * on HTTP 401.
 */
package app.support;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.network.utils.Status;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.views.addressupdate.AddressUpdateActivity;
import in.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel;
import in.gov.torvolin.views.addressupdate.models.AddressUpdateRequestListModel;
import in.gov.torvolin.views.addressupdate.models.AddressUpdateRequestListModelParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;
import java.net.HttpURLConnection;

/**
 * Raw Observer, so onChanged receives Object and casts it to Resource; a value of another type
 * throws ClassCastException.
 */
public final class AddressUpdateObserver implements Observer {
    // 0 handles the documents list, any other value the update request list.
    public final int observerId;
    /**
     * Target of all UI work: its context, loader, docs list, adapter and request list setup.
     */
    public final AddressUpdateActivity activity;

    public AddressUpdateObserver(AddressUpdateActivity addressUpdateActivity, int observerId) {
        this.observerId = observerId;
        this.activity = addressUpdateActivity;
    }

    /**
     * Dispatches first on observerId and then on the Resource status. Resource data, when set, is
     * a retrofit Response; its body is read as a List of documents in mode 0 and as an
     * AddressUpdateRequestListModelParent otherwise, so a body of the other type fails the cast.
     */
    @Override
    public final void onChanged(Object value) {
        // Both start null and are set only on the branches that show a server error.
        String errorDescription = null;
        ResponseBody errorBody = null;
        AddressUpdateActivity addressUpdateActivity = this.activity;
        Resource resource = (Resource) value;
        switch (this.observerId) {
            case 0: {
                int requestCode = AddressUpdateActivity.REQUEST_CODE;
                Status status = resource.getStatus();
                switch (status) {
                    case SUCCESS: {
                        Response response = (Response) resource.getData();
                        // A 401 logs the user out and ends handling, with no loader toggle and no
                        // list change.
                        if (response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Common.logoutUnauthorised(addressUpdateActivity.getActivityContext());
                            break;
                        }
                        Response listResponse = (Response) resource.getData();
                        // The documents are appended to the activity's existing list rather than
                        // replacing it, then loadIssuedDocs reads them.
                        if ((listResponse != null ? (List) listResponse.body() : null) != null) {
                            String tag = LogTags.logTag;
                            ToastUtils.toggleLoader((Activity) addressUpdateActivity.getActivityContext());
                            try {
                                ArrayList docsList = addressUpdateActivity.getDocsList();
                                Object docs = ((Response) resource.getData()).body();
                                // The body was checked just above; this guards the re-read. Any
                                // exception here, including one from loadIssuedDocs, is printed
                                // and the branch ends.
                                Intrinsics.checkNotNull(docs);
                                docsList.addAll((Collection) docs);
                                addressUpdateActivity.loadIssuedDocs();
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                        // Reached when there is no Response or its body is null, as for a non-2xx
                        // reply, whose error body then supplies the message.
                        String tag = LogTags.logTag;
                        ToastUtils.toggleLoader((Activity) addressUpdateActivity.getActivityContext());
                        try {
                            Response errorResponse = (Response) resource.getData();
                            if (errorResponse != null) {
                                errorBody = errorResponse.errorBody();
                            }
                            if (errorBody != null) {
                                // The error body must be JSON holding a "response" string. A
                                // missing key or unparsable JSON falls into the catch and the
                                // generic message is shown instead.
                                Toast.makeText(addressUpdateActivity, new JSONObject(new String(errorBody.bytes(), Charsets.UTF_8)).getString("response"), Toast.LENGTH_LONG).show();
                                break;
                            }
                            // With no error body the generic fallback message is shown instead.
                            ToastUtils.showMessage(addressUpdateActivity.getActivityContext(), StringResources.Ls("Oops,something went wrong. Please try again."));
                            break;
                        } catch (Exception e) {
                            // A read or parse failure of the error body ends here with the generic
                            // message.
                            String logTag = LogTags.logTag;
                            ToastUtils.log("loadDocsListApi3", "working");
                            ToastUtils.showMessage(addressUpdateActivity.getActivityContext(), StringResources.Ls("Oops,something went wrong. Please try again."));
                            break;
                        }
                    }
                    // Shows the Resource message without toggling the loader.
                    case ERROR: {
                        String tag = LogTags.logTag;
                        ToastUtils.log("loadDocsListApi", "working4" + resource.getMessage());
                        ToastUtils.showError((Activity) addressUpdateActivity.getActivityContext(), resource.getMessage());
                        break;
                    }
                    // Each non-401 SUCCESS path toggles the loader once more after this LOADING
                    // toggle.
                    case LOADING: {
                        String tag = LogTags.logTag;
                        ToastUtils.toggleLoader((Activity) addressUpdateActivity.getActivityContext());
                        break;
                    }
                    // Status values outside SUCCESS, ERROR and LOADING throw
                    // NoWhenBranchMatchedException.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
            // Update-request mode: the body's status string picks the path. "true" marks
            // documents, "false" shows the body's error_description, and anything else, including
            // a missing body, falls through to the error-body handling at the end.
            default: {
                int requestCode = AddressUpdateActivity.REQUEST_CODE;
                Status status = resource.getStatus();
                switch (status) {
                    case SUCCESS: {
                        Response response = (Response) resource.getData();
                        // Same 401 handling as the documents mode.
                        if (response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Common.logoutUnauthorised(addressUpdateActivity.getActivityContext());
                            break;
                        }
                        Response requestResponse = (Response) resource.getData();
                        // Body presence is checked before reading status, so a Response without a
                        // body skips to the fallback.
                        if ((requestResponse != null ? (AddressUpdateRequestListModelParent) requestResponse.body() : null) != null) {
                            Response statusResponse = (Response) resource.getData();
                            AddressUpdateRequestListModelParent statusParent;
                            String requestStatus;
                            if (statusResponse != null
                                    && (statusParent = (AddressUpdateRequestListModelParent) statusResponse.body()) != null) {
                                requestStatus = statusParent.getStatus();
                            } else {
                                requestStatus = null;
                            }
                            // Compared ignoring case, so "TRUE" also matches; a null status
                            // matches neither this test nor the "false" one.
                            if (StringsKt.equals(requestStatus, "true", true)) {
                                String tag = LogTags.logTag;
                                Context activityContext = addressUpdateActivity.getActivityContext();
                                // This is the list filled by the documents mode, so only documents
                                // already loaded there can be marked; with an empty list nothing
                                // is marked.
                                ArrayList docsList = addressUpdateActivity.getDocsList();
                                ToastUtils.toggleLoader((Activity) activityContext);
                                try {
                                    Object requestBody = ((Response) resource.getData()).body();
                                    Intrinsics.checkNotNull(requestBody);
                                    AddressUpdateRequestListModelParent addressUpdateRequestListModelParent = (AddressUpdateRequestListModelParent) requestBody;
                                    // The request list is set up before matching, so it is set up
                                    // even if the marking below throws.
                                    addressUpdateActivity.setupRequestList(addressUpdateRequestListModelParent);
                                    int requestCount = addressUpdateRequestListModelParent.getResponse().size();
                                    // Work is requests times documents in the worst case; each P
                                    // request scans the docs list from the start.
                                    for (int requestIndex = 0; requestIndex < requestCount; requestIndex++) {
                                        // Pending requests mark the matching document as already sent for update.
                                        if (StringsKt.equals(((AddressUpdateRequestListModel) addressUpdateRequestListModelParent.getResponse().get(requestIndex)).getStatus(), "P", true)) {
                                            // Only the first document whose trimmed uri equals the
                                            // request's trimmed uri is replaced; break ends the
                                            // scan, so later documents with the same uri stay
                                            // unmarked. Example: request uri " doc1 " matches
                                            // document uri "doc1".
                                            int size = docsList.size();
                                            for (int docIndex = 0; docIndex < size; docIndex++) {
                                                try {
                                                    // Documents with an empty uri are never matched. An
                                                    // exception while checking one document is printed
                                                    // and the scan moves on to the next.
                                                    if (((AddressUpdateAllDocsModel) docsList.get(docIndex)).getUri().length() > 0 && StringsKt.trim(((AddressUpdateAllDocsModel) docsList.get(docIndex)).getUri()).toString().equals(StringsKt.trim(((AddressUpdateRequestListModel) addressUpdateRequestListModelParent.getResponse().get(requestIndex)).getUri()).toString())) {
                                                        ((AddressUpdateAllDocsModel) docsList.get(docIndex)).setSentForUpdate(true);
                                                        // The new model copies the doc type, description,
                                                        // org, uri and address-update values, takes
                                                        // sentForUpdate true from the setter call above, and
                                                        // passes true first, two empty strings and false
                                                        // last.
                                                        docsList.set(docIndex, new AddressUpdateAllDocsModel(true, ((AddressUpdateAllDocsModel) docsList.get(docIndex)).isSentForUpdate(), "", "", ((AddressUpdateAllDocsModel) docsList.get(docIndex)).getDocTypeId(), ((AddressUpdateAllDocsModel) docsList.get(docIndex)).getDocDescription(), ((AddressUpdateAllDocsModel) docsList.get(docIndex)).getOrgId(), ((AddressUpdateAllDocsModel) docsList.get(docIndex)).getOrgName(), ((AddressUpdateAllDocsModel) docsList.get(docIndex)).getUri(), ((AddressUpdateAllDocsModel) docsList.get(docIndex)).getAddressUpdate(), false));
                                                        break;
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                    String logTag = LogTags.logTag;
                                    // Logs the whole updated list as JSON.
                                    ToastUtils.log("allDataUpdated", "" + new Gson().toJson(docsList));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Runs even when the marking threw, since that catch only prints.
                                addressUpdateActivity.getAdapterDocsList().notifyDataSetChanged();
                                break;
                            }
                        }
                        Response listResponse = (Response) resource.getData();
                        if ((listResponse != null ? (AddressUpdateRequestListModelParent) listResponse.body() : null) != null) {
                            Response statusResponse = (Response) resource.getData();
                            AddressUpdateRequestListModelParent statusParent;
                            String requestStatus;
                            if (statusResponse != null
                                    && (statusParent = (AddressUpdateRequestListModelParent) statusResponse.body()) != null) {
                                requestStatus = statusParent.getStatus();
                            } else {
                                requestStatus = null;
                            }
                            // A "false" status, in any case, is a reported failure carrying its
                            // own message.
                            if (StringsKt.equals(requestStatus, "false", true)) {
                                String tag = LogTags.logTag;
                                ToastUtils.toggleLoader((Activity) addressUpdateActivity.getActivityContext());
                                Response descriptionResponse = (Response) resource.getData();
                                AddressUpdateRequestListModelParent descriptionParent;
                                String description;
                                if (descriptionResponse != null
                                        && (descriptionParent = (AddressUpdateRequestListModelParent) descriptionResponse.body()) != null) {
                                    description = descriptionParent.getError_description();
                                } else {
                                    description = null;
                                }
                                // The body's error_description is shown only when non-null and
                                // non-empty; an empty or null one falls back to the generic
                                // message.
                                if (description != null) {
                                    Response checkResponse = (Response) resource.getData();
                                    AddressUpdateRequestListModelParent checkParent;
                                    String checkedDescription;
                                    if (checkResponse != null
                                            && (checkParent = (AddressUpdateRequestListModelParent) checkResponse.body()) != null) {
                                        checkedDescription = checkParent.getError_description();
                                    } else {
                                        checkedDescription = null;
                                    }
                                    if (!Intrinsics.areEqual(checkedDescription, "")) {
                                        Context activityContext2 = addressUpdateActivity.getActivityContext();
                                        Response messageResponse = (Response) resource.getData();
                                        if (messageResponse != null) {
                                            AddressUpdateRequestListModelParent messageParent = (AddressUpdateRequestListModelParent) messageResponse.body();
                                            if (messageParent != null) {
                                                errorDescription = messageParent.getError_description();
                                            }
                                        }
                                        // Re-read of the description tested above; a null now
                                        // would throw NullPointerException.
                                        Intrinsics.checkNotNull(errorDescription);
                                        ToastUtils.showMessage(activityContext2, StringResources.Ls(errorDescription));
                                        break;
                                    }
                                }
                                ToastUtils.showMessage(addressUpdateActivity.getActivityContext(), StringResources.Ls("Oops,something went wrong. Please try again."));
                                break;
                            }
                        }
                        // Fallback for a missing body or an unrecognised status: the loader is
                        // toggled, the docs list is set up and the message from the error body is
                        // shown.
                        String tag = LogTags.logTag;
                        ToastUtils.toggleLoader((Activity) addressUpdateActivity.getActivityContext());
                        addressUpdateActivity.setupDocsList();
                        try {
                            Response errorResponse = (Response) resource.getData();
                            if (errorResponse != null) {
                                errorBody = errorResponse.errorBody();
                            }
                            // Unlike the documents mode, the key read is error_description, and a
                            // missing key or bad JSON goes to the catch with the generic message.
                            if (errorBody != null) {
                                Toast.makeText(addressUpdateActivity, new JSONObject(new String(errorBody.bytes(), Charsets.UTF_8)).getString("error_description"), Toast.LENGTH_LONG).show();
                                break;
                            }
                            ToastUtils.showMessage(addressUpdateActivity.getActivityContext(), StringResources.Ls("Oops,something went wrong. Please try again."));
                            break;
                        } catch (Exception e) {
                            String logTag = LogTags.logTag;
                            ToastUtils.showMessage(addressUpdateActivity.getActivityContext(), StringResources.Ls("Oops,something went wrong. Please try again."));
                            break;
                        }
                    }
                    // Unlike the documents mode, the error is shown without being logged first.
                    case ERROR: {
                        String tag = LogTags.logTag;
                        ToastUtils.showError((Activity) addressUpdateActivity.getActivityContext(), resource.getMessage());
                        break;
                    }
                    // As in the documents mode, LOADING only toggles the loader.
                    case LOADING: {
                        String tag = LogTags.logTag;
                        ToastUtils.toggleLoader((Activity) addressUpdateActivity.getActivityContext());
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
        }
    }
}
