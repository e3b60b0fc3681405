package unnamed;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import app.support.ApiEndpoints;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;

import in.gov.torvolin.ui.activity.PullAuthorizedDocumentActivity;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * "Get Document" of the document search screen: posts the filled form (each input's tag is the
 * issuer's field name) with the document type, issuer and consent as a pull request, signed with
 * the account's credentials as the screen's profile request is, and tells the user the answer.
 */
public class GetDocumentClickListener implements View.OnClickListener {
    private final PullAuthorizedDocumentActivity activity;

    public GetDocumentClickListener(PullAuthorizedDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> form = new HashMap<>();
        form.put("doc_type", activity.docTypeId);
        form.put("org_id", activity.orgId);
        form.put("consent", "Y");
        for (EditText editText : activity.editTexts) {
            form.put(String.valueOf(editText.getTag()), editText.getText().toString().trim());
        }
        for (AppCompatSpinner spinner : activity.spinners) {
            // position 0 is the "Select ..." placeholder
            form.put(String.valueOf(spinner.getTag()), spinner.getSelectedItemPosition() > 0 ? String.valueOf(spinner.getSelectedItem()) : "");
        }
        MainApp app = (MainApp) MainApp.appContext;
        String credentials = (app.getUsername() == null ? "" : app.getUsername()) + ":" + (app.getPassword() == null ? "" : app.getPassword());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("user_agent", SessionConfig.userAgent);
        headers.put("app_version", SessionConfig.appVersion);
        headers.put("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
        ApiRequestParams params = new ApiRequestParams();
        params.url = ApiEndpoints.pullDocUrl;
        params.method = Request.Method.POST;
        params.headers = headers;
        params.params = form;
        v.setEnabled(false);
        new ApiRequest(activity, params).send(new ApiResponseListener() {
            @Override
            public void onSuccessResponse(String response) {
                v.setEnabled(true);
                try {
                    JSONObject answer = new JSONObject(response);
                    if (answer.has("request_id")) {
                        Toast.makeText(activity, R.string.reqlayer8_document_requested, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, answer.optString("error_description", activity.getString(R.string.oops_something_went_wrong)), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, R.string.oops_something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccessResponse(JSONObject response) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                v.setEnabled(true);
                Toast.makeText(activity, R.string.oops_something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
}
