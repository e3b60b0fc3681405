/*
 * Handles two callbacks for the nominee screen, chosen by the action passed in. Action 0 receives
 * a Resource wrapping a Retrofit Response of NominatorResponse, decrypts its data with the
 * fragment's device id into a JSON array and shows the entries as IssuedDocModel rows. Any other
 * action receives one tapped IssuedDocModel and posts an encrypted request for that document's
 * URI. The adapter built by action 0 gets a new handler with action 1, so loading the list also
 * sets up the tap path. Both paths read and update the shared NomineeFragment's binding, context
 * and view model.
 */
package app.support;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import in.gov.torvolin.database.entity.issueddocs.DataType;
import in.gov.torvolin.database.entity.issueddocs.IssuedDocModel;
import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.network.utils.Status;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.profile.nominee.models.Nominator;
import in.gov.torvolin.views.profile.nominee.models.NominatorResponse;
import in.gov.torvolin.viewmodels.NomineeViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;
import java.net.HttpURLConnection;

/**
 * Implements Kotlin's Function1 so one class can serve as both the Resource callback and the
 * adapter's item-click callback; invoke returns Unit from every branch that completes.
 */
public final class IssuedDocsHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the list response, any other value for an item tap.
     */
    public final int action;
    /**
     * Fragment whose binding, fragmentContext, viewModel and helpers the branches read;
     * requireContext and getViewLifecycleOwner are called on it, so it must still be attached.
     */
    public final NomineeFragment fragment;

    public IssuedDocsHandler(NomineeFragment nomineeFragment, int i) {
        this.action = i;
        this.fragment = nomineeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Any Throwable, checked ones included, is passed on unchanged through rethrow, so an
        // IOException from reading an error body leaves invoke as it is.
        try {
            Unit unit = Unit.INSTANCE;
            NomineeFragment nomineeFragment = this.fragment;
            switch (this.action) {
                case 0:
                    // A null Resource is ignored and Unit is returned without touching the views.
                    Resource resource = (Resource) value;
                    if (resource != null) {
                        Status status = resource.getStatus();
                        switch (status) {
                            // Nothing changes while loading, so the progress layout keeps whatever
                            // visibility it already had.
                            case LOADING:
                                break;
                            case ERROR: {
                                // With a null message the ERROR case does nothing; otherwise the
                                // server message is shown first, then both views are hidden and a
                                // generic translated toast follows, so the user sees two messages.
                                String message = resource.getMessage();
                                if (message != null) {
                                    String logTag = LogTags.logTag;
                                    ToastUtils.showMessage(nomineeFragment.requireContext(), message);
                                    nomineeFragment.binding.progressLayout.setVisibility(View.GONE);
                                    nomineeFragment.binding.nomineeRecyclerView.setVisibility(View.GONE);
                                    Context context = nomineeFragment.fragmentContext;
                                    if (context == null) {
                                        // Mirrors a Kotlin lateinit check: it throws
                                        // UninitializedPropertyAccessException when the fragment's
                                        // context was never set, and the throw null after it only
                                        // satisfies the compiler's flow analysis.
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }
                                    ToastUtils.showToast(context, StringResources.translate("Oops,something went wrong. Please try again."));
                                }
                                break;
                            }
                            case SUCCESS: {
                                // The list is made visible before the status code is checked; the
                                // 401 and failure branches hide it again.
                                nomineeFragment.binding.progressLayout.setVisibility(View.GONE);
                                nomineeFragment.binding.nomineeRecyclerView.setVisibility(View.VISIBLE);
                                Response response = (Response) resource.getData();
                                // HTTP 401 is tested before isSuccessful, so an unauthorized reply
                                // reaches showResponseMessage with true, while any other non-2xx
                                // code passes false.
                                if (response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                    nomineeFragment.binding.progressLayout.setVisibility(View.GONE);
                                    nomineeFragment.binding.nomineeRecyclerView.setVisibility(View.GONE);
                                    ResponseBody errorBody = ((Response) resource.getData()).errorBody();
                                    // checkNotNull throws a NullPointerException if there is no
                                    // error body; string() reads and consumes the body, so it can
                                    // be read only once.
                                    Intrinsics.checkNotNull(errorBody);
                                    nomineeFragment.showResponseMessage(errorBody.string(), true);
                                } else {
                                    Response failedResponse = (Response) resource.getData();
                                    // A null Response also enters this branch, but the body check
                                    // below then fails and the generic error toast is shown.
                                    if (failedResponse == null || failedResponse.isSuccessful()) {
                                        Response bodyResponse = (Response) resource.getData();
                                        if ((bodyResponse != null ? (NominatorResponse) bodyResponse.body() : null) != null) {
                                            try {
                                                NominatorResponse nominatorResponse = (NominatorResponse) ((Response) resource.getData()).body();
                                                String encryptedData = null;
                                                if (nominatorResponse != null) {
                                                    encryptedData = nominatorResponse.getData();
                                                }
                                                // A missing data field becomes an empty string
                                                // before decryption; a failure in decrypt or in
                                                // JSONArray parsing lands in the catch below.
                                                if (encryptedData == null) {
                                                    encryptedData = "";
                                                }
                                                ArrayList documentList = new ArrayList();
                                                // The decrypted text must parse as a JSON array; the
                                                // fragment's device id is also the key passed to
                                                // encrypt in the tap branch.
                                                JSONArray documents = new JSONArray(HashMixer.decrypt(encryptedData, nomineeFragment.getDeviceId()));
                                                int length = documents.length();
                                                for (int index = 0; index < length; index++) {
                                                    // optJSONObject returns null for a non-object
                                                    // element, and the optString calls on it then throw
                                                    // a NullPointerException that the catch turns into
                                                    // the generic toast. Missing keys give empty strings
                                                    // from optString, and a missing dataType object
                                                    // gives a DataType of three nulls.
                                                    JSONObject dataType = documents.optJSONObject(index).optJSONObject("dataType");
                                                    // The parameters left at their defaults are passed as the defaults ("" , an empty list, -1)
                                                    documentList.add(new IssuedDocModel("", documents.optJSONObject(index).optString("doc_type_id"), documents.optJSONObject(index).optString("uri"), documents.optJSONObject(index).optString("modified_on"), documents.optJSONObject(index).optString("orgName"), documents.optJSONObject(index).optString("docDescription"), "", documents.optJSONObject(index).optString("metadata"), documents.optJSONObject(index).optString("data_type_xml"), documents.optJSONObject(index).optString("data_type_pdf"), "", documents.optJSONObject(index).optString("delete"), "", "", "", "", new ArrayList<>(), documents.optJSONObject(index).optString("date"), documents.optJSONObject(index).optString("org_id"), documents.optJSONObject(index).optString("issuer_id"), documents.optJSONObject(index).optString("issuedOn"), documents.optJSONObject(index).optString("repoId"), new DataType(dataType != null ? dataType.optString("xml") : null, dataType != null ? dataType.optString("json") : null, dataType != null ? dataType.optString("pdf") : null), false, -1, documents.optJSONObject(index).optString("data_type_vc"), documents.optJSONObject(index).optString("doc_number")));
                                                }
                                                Context context = nomineeFragment.fragmentContext;
                                                if (context == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                    throw null;
                                                }
                                                // Each row tap calls a fresh handler with action 1,
                                                // which runs the default branch of this method for
                                                // the tapped model.
                                                MultiViewAdapter2 adapter = new MultiViewAdapter2(context, documentList, new IssuedDocsHandler(nomineeFragment, 1));
                                                // A new LinearLayoutManager and adapter replace the
                                                // previous ones on every success, so a repeated load
                                                // rebuilds the list instead of appending to it.
                                                nomineeFragment.binding.nomineeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                                                nomineeFragment.binding.nomineeRecyclerView.setAdapter(adapter);
                                            } catch (Exception e) {
                                                // Any parse or build error hides both views and
                                                // shows the same generic toast as a response with no
                                                // body.
                                                e.printStackTrace();
                                                nomineeFragment.binding.progressLayout.setVisibility(View.GONE);
                                                nomineeFragment.binding.nomineeRecyclerView.setVisibility(View.GONE);
                                                String logTag = LogTags.logTag;
                                                Context context = nomineeFragment.fragmentContext;
                                                if (context == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                    throw null;
                                                }
                                                ToastUtils.showToast(context, StringResources.translate("Oops,something went wrong. Please try again."));
                                            }
                                        } else {
                                            // A successful response with no body is treated as an
                                            // error.
                                            nomineeFragment.binding.progressLayout.setVisibility(View.GONE);
                                            nomineeFragment.binding.nomineeRecyclerView.setVisibility(View.GONE);
                                            String logTag = LogTags.logTag;
                                            Context context = nomineeFragment.fragmentContext;
                                            if (context == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                throw null;
                                            }
                                            ToastUtils.showToast(context, StringResources.translate("Oops,something went wrong. Please try again."));
                                        }
                                    } else {
                                        nomineeFragment.binding.progressLayout.setVisibility(View.GONE);
                                        nomineeFragment.binding.nomineeRecyclerView.setVisibility(View.GONE);
                                        ResponseBody errorBody = ((Response) resource.getData()).errorBody();
                                        Intrinsics.checkNotNull(errorBody);
                                        // Non-401 failures differ from the 401 branch only in
                                        // passing false to showResponseMessage.
                                        nomineeFragment.showResponseMessage(errorBody.string(), false);
                                    }
                                }
                                break;
                            }
                            default:
                                // Reached only for a Status outside LOADING, ERROR and SUCCESS,
                                // mirroring an exhaustive Kotlin when.
                                throw new NoWhenBranchMatchedException();
                        }
                        return unit;
                    }
                    return unit;
                default:
                    // Every action other than 0 lands here; a value of another type fails the cast
                    // with ClassCastException, and a null value fails the check on the next line.
                    IssuedDocModel issuedDocModel = (IssuedDocModel) value;
                    Intrinsics.checkNotNullParameter(issuedDocModel, "issuedDocModel");
                    String uri = issuedDocModel.getUri();
                    String docDescription = issuedDocModel.getDocDescription();
                    // Errors inside this block are only printed, and the method still returns
                    // Unit.
                    try {
                        CallbackAdapter progressDialog = nomineeFragment.getHelper();
                        if (progressDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                        Context context = nomineeFragment.fragmentContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        progressDialog.showProgressDialog(context);
                        JSONObject uriObject = new JSONObject();
                        uriObject.put("URI", uri);
                        uriObject.toString();
                        JSONObject requestBody = new JSONObject();
                        String uriJson = uriObject.toString();
                        Intrinsics.checkNotNullExpressionValue(uriJson, "toString(...)");
                        // Example: a uri of abc gives the plaintext {"URI":"abc"}, which is
                        // encrypted with the device id and sent as the only payload field.
                        requestBody.put("payload", HashMixer.encrypt(uriJson, nomineeFragment.getDeviceId()));
                        DLPreferenceManager companion = DLPreferenceManager.INSTANCE;
                        companion.getInstance().getString("JWT_TOKEN", "");
                        companion.getInstance().getString("JWT_TOKEN", "");
                        // The stored DEVICE_ID value becomes the device-security-id header.
                        String deviceSecurityId = companion.getInstance().getString("DEVICE_ID", "");
                        companion.getInstance().getString("ENC_USERNAME", "");
                        companion.getInstance().getString("ENC_PASSWORD", "");
                        // Falls back to an empty n-jtoken header when the fragment has no
                        // nominator or the nominator has no access token.
                        String nomineeToken = "";
                        String accessToken;
                        Nominator nominator = nomineeFragment.getNominator();
                        if (nominator != null && (accessToken = nominator.getAccessToken()) != null) {
                            nomineeToken = accessToken;
                        }
                        HashMap headers = new HashMap();
                        headers.put("content-type", "application/json");
                        headers.put("device-security-id", deviceSecurityId);
                        headers.put("n-jtoken", nomineeToken);
                        headers.put("Accept", "*/*");
                        NomineeViewModel nomineeViewModel = nomineeFragment.viewModel;
                        if (nomineeViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String url = ApiEndpoints.nomineeDocumentUrl;
                        String requestJson = requestBody.toString();
                        Intrinsics.checkNotNullExpressionValue(requestJson, "toString(...)");
                        // The returned data is observed for the fragment's view lifecycle, and
                        // each result goes to ResultHandler2 together with the tapped document's
                        // description.
                        nomineeViewModel.nomineeCommonRequest(url, requestJson, headers).observe(nomineeFragment.getViewLifecycleOwner(), new ObserverAdapter(new ResultHandler2(14, nomineeFragment, docDescription), 18));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return unit;
            }
        } catch (Throwable throwable) {
            // Written as a throw so the compiler sees this path end; rethrow itself always throws.
            throw rethrow(throwable);
        }
    }

    // Passes checked exceptions (such as IOException from reading the error body) through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails, and because T is inferred as an
        // unchecked type, checked exceptions leave without a throws clause.
        throw (T) thrown;
    }
}
