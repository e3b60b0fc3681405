/*
 * Handles search submissions on the health-facility search screen by sending a provider search to
 * the view model and observing its result. On submit, it reads the stored JWT and device id from
 * preferences and builds JSON headers with the token as a bearer credential and in a jtoken
 * header. The body is a JSON object with reqType "providers" and the query as the name. The
 * LiveData returned from the view model is observed with the activity as lifecycle owner, so
 * results stop arriving once the activity is destroyed.
 */
package app.support;

import androidx.lifecycle.LiveData;
import support.SingletonHolder;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.SearchView;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.abha.activity.SearchHipFacilityActivity;
import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

import java.util.HashMap;

import org.json.JSONObject;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchHipFacilityActivity activity;

    public SearchQueryListener(SearchHipFacilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // Returning false leaves text changes to the SearchView's default handling, so searches
        // only start on submit.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        try {
            String endpoint = ApiEndpoints.providerSearchUrl;
            SingletonHolder preferences = DLPreferenceManager.creator;
            ((DLPreferenceManager) preferences.getValue()).getString("JWT_TOKEN", "");
            // Missing preferences default to empty strings, giving an "Authorization: Bearer "
            // header with no token rather than failing.
            String token = ((DLPreferenceManager) preferences.getValue()).getString("JWT_TOKEN", "");
            String deviceId = ((DLPreferenceManager) preferences.getValue()).getString("DEVICE_ID", "");
            ((DLPreferenceManager) preferences.getValue()).getString("ENC_USERNAME", "");
            ((DLPreferenceManager) preferences.getValue()).getString("ENC_PASSWORD", "");
            HashMap headers = new HashMap();
            headers.put("content-type", "application/json");

            headers.put("Authorization", "Bearer ".concat(token));
            headers.put("device-security-id", deviceId);
            headers.put("jtoken", token);

            JSONObject requestBody = new JSONObject();
            requestBody.put("reqType", "providers");
            requestBody.put("name", query);
            SearchHipFacilityActivity activity = this.activity;
            LoginAbhaViewModel viewModel = activity.viewModel;

            // The activity's view model must be set before a query is submitted; otherwise this
            // throws an uninitialized-property exception.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_viewModel");
                throw null;
            }
            String body = requestBody.toString();

            Intrinsics.checkNotNullExpressionValue(body, "toString(...)");

            // Each submit starts a new request and adds a new observer, so repeated submissions
            // can leave several observers active at once.
            LiveData profileData = viewModel.getAbhaProfileData(endpoint, StringUtils.trim(body).toString(), headers);
            HipFacilityResultHandler observer = new HipFacilityResultHandler(activity, 3);
            profileData.observe(activity, new ObserverAdapter(observer, 4));
            // Returning true marks the submission as handled, so the SearchView does not run its
            // default submit action.
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because generic casts are erased, this cast does nothing at runtime, and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
