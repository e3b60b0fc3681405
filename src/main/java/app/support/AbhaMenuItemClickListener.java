package app.support;

import android.app.AlertDialog;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torvolin.android.R;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.abha.activity.AbhaServiceActivity;
import in.gov.torvolin.views.abha.model.abhaservice.AbhaData;
import in.gov.torvolin.views.abha.model.abhaservice.UnlinkAbhaData;
import in.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The overflow menu of an ABHA account row (MultiTypeAdapter2, mode 1): "Unlink" asks for
 * confirmation, unlinks the account and, on success, drops its row.
 */
public final class AbhaMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private final MultiTypeAdapter2 adapter;
    private final AbhaData abhaData;

    public AbhaMenuItemClickListener(MultiTypeAdapter2 adapter, AbhaData abhaData) {
        this.adapter = adapter;
        this.abhaData = abhaData;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.abha_unlink) {
            return false;
        }
        AbhaServiceActivity activity = (AbhaServiceActivity) adapter.listener;
        new AlertDialog.Builder(activity)
                .setMessage(StringResources.translate("Do you want to unlink this ABHA account?"))
                .setNegativeButton(StringResources.translate("No"), null)
                .setPositiveButton(StringResources.translate("Yes"), (dialog, which) -> unlink(activity))
                .show();
        return true;
    }

    private void unlink(AbhaServiceActivity activity) {
        DLPreferenceManager prefs = DLPreferenceManager.getInstance();
        String jwtToken = prefs.getString("JWT_TOKEN", "");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("content-type", "application/json");
        headers.put("Authorization", "Bearer " + jwtToken);
        headers.put("device-security-id", prefs.getString("DEVICE_ID", ""));
        headers.put("jtoken", jwtToken);
        JSONObject body = new JSONObject();
        try {
            body.put("abha_number", abhaData.getAbhaNumber());
            body.put("digilockerid", prefs.getString("LOCKER_ID", ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        AbhaServiceViewModel viewModel = (AbhaServiceViewModel) adapter.tag;
        viewModel.unlinkAbhaAccount(ApiEndpoints.unlinkAbhaEndpoint, body.toString(), headers)
                .observe(activity, result -> showResult(activity, (String) result));
    }

    private void showResult(AbhaServiceActivity activity, String result) {
        String message = null;
        try {
            if (result != null) {
                UnlinkAbhaData data = new Gson().fromJson(result, UnlinkAbhaData.class);
                if (data.getStatus()) {
                    int position = adapter.items.indexOf(abhaData);
                    if (position != -1) {
                        adapter.items.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                    message = data.getMessage();
                } else {
                    message = data.getError();
                }
            }
        } catch (RuntimeException e) {
            message = null;
        }
        if (message == null) {
            message = "Oops,something went wrong. Please try again.";
        }
        Toast.makeText(activity, StringResources.translate(message), Toast.LENGTH_LONG).show();
    }
}
