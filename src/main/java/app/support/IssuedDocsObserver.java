/*
 * A single LiveData observer class serves three unrelated screens, and the kind chosen at
 * construction decides how each onChanged value is handled. The target, key and extra fields are
 * untyped slots whose meaning depends on that kind, and they are cast on every call. Kind 0
 * handles a verification request Resource for AadhaarVerificationActivity, restoring its submit
 * button and showing messages. Kind 1 sorts loaded issued documents into the identity and other
 * lists of AddDetailsToShareActivity. Any other kind parses an alert string with CapAlert.parse
 * and pushes a colour, icon, area and headline into an RSS row and its adapter. A kind whose slots
 * hold other types fails with a ClassCastException.
 */
package app.support;

import in.gov.torvolin.databinding.ActivityAadhaarVerificationBinding;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.torvolin.android.R;

import in.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel;
import in.gov.torvolin.database.entity.issueddocs.IssuedDocModel;
import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.network.utils.Status;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.views.issueddoc.AadhaarVerificationActivity;
import in.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileChildModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Regex;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import java.net.HttpURLConnection;

public final class IssuedDocsObserver implements Observer {

    // Selects which observed source this instance handles.
    public final int kind;

    /**
     * Kind 0 holds the verification activity, kind 1 the list of issued documents to fill, and any
     * other kind the RssItemViewHolder whose row is updated.
     */
    public final Object target;

    /**
     * Kind 0 passes this on to proceedWithVerification, and kind 1 uses it as the last argument of
     * the stored child-record lookup. Any other kind uses it as the category the result was
     * requested for, compared with the holder's category and used as the key in the adapter's
     * style map.
     */
    public final String key;

    /**
     * Kind 0 holds the vid string, kind 1 the AddDetailsToShareActivity that owns the target
     * lists, and any other kind the RssFeedAdapter.
     */
    public final Object extra;

    public IssuedDocsObserver(Object target, String key, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.extra = extra;
    }

    // Sorts the loaded issued documents into identity details and other shareable details.
    private final void onIssuedDocsLoaded(Object value) {
        ArrayList issuedDocList = (ArrayList) this.target;
        String key = this.key;
        AddDetailsToShareActivity activity = (AddDetailsToShareActivity) this.extra;
        // Entries are appended to the lists these getters return and become visible only after
        // refreshLists runs in the finally block.
        ArrayList identityList = activity.getIdentityDocList();
        ArrayList othersList = activity.getOtherDocList();
        List loadedDocs = (List) value;
        try {
            // A null or empty result skips the scan entirely, but the finally block still ends
            // loading and refreshes the lists.
            if (loadedDocs != null && !loadedDocs.isEmpty()) {
                // The new documents are appended to the target list and the loop then walks the
                // whole list, so entries already in it before this call are scanned again.
                issuedDocList.addAll(loadedDocs);
                int size = issuedDocList.size();
                for (int i = 0; i < size; i++) {
                    // Only entries whose status equals "S", ignoring case, are considered; every
                    // other status is skipped without any output.
                    if (!StringExtensions.equals(((IssuedDocModel) issuedDocList.get(i)).getStatus(), "S", true)) {
                        continue;
                    }
                    // The metadata path below is taken only when the data type metadata is "1" and
                    // the type id is one of HSCER, VACER, SSCER or IVACR. Every other entry is
                    // handled here by type id alone, and the continue after this block skips it.
                    // For example, an RVCER entry, or an HSCER entry with metadata "0", stays
                    // here.
                    if (!Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), "HSCER")
                            && !Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), "VACER")
                            && (!Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), "SSCER")
                            && !Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), "HSCER")
                            && !Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), "IVACR"))
                            || !Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDataTypeMetadata(), "1")) {
                        if (Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), "RVCER")) {
                            String lastPart = "";
                            // The detail shown is the last hyphen-separated part of the URI, so
                            // "a-b-c" gives "c" and a URI without hyphens gives the whole URI.
                            String[] uriParts = (String[]) ((Collection) StringsKt.split(((IssuedDocModel) issuedDocList.get(i)).getUri(), new String[]{"-"}, false, 0)).toArray(new String[0]);
                            if (!(uriParts.length == 0)) {
                                lastPart = uriParts[uriParts.length - 1];
                            }
                            // Rows in the Others section carry the label "Others", an empty string
                            // where identity rows put the org id, and a detail string as the last
                            // argument.
                            othersList.add(new SharedProfileChildModel(((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), false, true, false, false, "Others", ((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), ((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), ((IssuedDocModel) issuedDocList.get(i)).getUri(), "", lastPart));
                        } else if (Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), "ADHAR")
                                || Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), "PANCR")
                                || Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), "DRVLC")) {
                            String docTypeId = ((IssuedDocModel) issuedDocList.get(i)).getDocTypeId();
                            // The switch dispatches on the string's hash, and equals confirms each
                            // match, so a different id with a colliding hash adds nothing. Each
                            // identity type replaces a fixed slot of identityList: ADHAR at index
                            // 0, PANCR at 1 and DRVLC at 2. set replaces rather than appends, so
                            // the list must already hold at least three entries. Otherwise set
                            // throws, and the outer catch ends the whole scan.
                            switch (docTypeId.hashCode()) {
                                case 62125942:
                                    if (docTypeId.equals("ADHAR")) {
                                        String aadhaarDetails = activity.getAadhaarDetails();
                                        // The second constructor argument is the only one that
                                        // depends on activity state: it is true when the activity
                                        // already holds non-empty Aadhaar details, and false for
                                        // PAN and driving-licence rows.
                                        boolean hasAadhaarDetails = aadhaarDetails != null && !aadhaarDetails.equals("");
                                        // Identity rows differ from Others rows in the fourth
                                        // argument (true), the label "Identity Information" and
                                        // the org id in the tenth position, and they end with an
                                        // empty string.
                                        identityList.set(0, new SharedProfileChildModel(((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), hasAadhaarDetails, true, true, false, "Identity Information", ((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), ((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), ((IssuedDocModel) issuedDocList.get(i)).getUri(), ((IssuedDocModel) issuedDocList.get(i)).getOrgId(), ""));
                                    }
                                    break;
                                case 65327359:
                                    if (docTypeId.equals("DRVLC")) {
                                        identityList.set(2, new SharedProfileChildModel(((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), false, true, true, false, "Identity Information", ((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), ((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), ((IssuedDocModel) issuedDocList.get(i)).getUri(), ((IssuedDocModel) issuedDocList.get(i)).getOrgId(), ""));
                                    }
                                    break;
                                case 75895212:
                                    if (docTypeId.equals("PANCR")) {
                                        identityList.set(1, new SharedProfileChildModel(((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), false, true, true, false, "Identity Information", ((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), ((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), ((IssuedDocModel) issuedDocList.get(i)).getUri(), ((IssuedDocModel) issuedDocList.get(i)).getOrgId(), ""));
                                    }
                                    break;
                            }
                        }
                        continue;
                    }
                    // The stored child record is looked up by URI, the literal "metadata" and key.
                    // A null child makes getResponse throw inside the inner try, which logs the
                    // error and moves on to the next entry rather than aborting the scan.
                    IssuedDocChildModel child = AppDatabaseHolder.getDatabase().issuedDao()
                            .getChild(((IssuedDocModel) issuedDocList.get(i)).getUri(), "metadata", key);
                    try {
                        String response = child.getResponse();
                        JSONObject jsonObject = new JSONObject(response);
                        // An entry is skipped when its JSON has a status field set to false; a
                        // missing status field counts as acceptable.
                        if ((jsonObject.has("status") ? !jsonObject.getBoolean("status") : false)
                                || response == null || "".equals(response)) {
                            continue;
                        }
                        // HSCER and SSCER entries take their display detail from CNAME, while
                        // VACER and IVACR entries take it from name. An entry whose field is
                        // missing or empty is left out of the list.
                        if (!Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), "VACER") && !Intrinsics.areEqual(((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), "IVACR")) {
                            if (jsonObject.has("CNAME") && jsonObject.getString("CNAME") != null && !jsonObject.getString("CNAME").equals("")) {
                                othersList.add(new SharedProfileChildModel(((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), false, true, false, false, "Others", ((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), ((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), ((IssuedDocModel) issuedDocList.get(i)).getUri(), "", jsonObject.getString("CNAME")));
                            }
                            continue;
                        }
                        if (jsonObject.has("name") && jsonObject.getString("name") != null && !jsonObject.getString("name").equals("")) {
                            othersList.add(new SharedProfileChildModel(((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), false, true, false, false, "Others", ((IssuedDocModel) issuedDocList.get(i)).getDocTypeId(), ((IssuedDocModel) issuedDocList.get(i)).getDocDescription(), ((IssuedDocModel) issuedDocList.get(i)).getUri(), "", jsonObject.getString("name")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // An exception here, such as an index error from identityList.set, stops the scan;
            // rows added before it remain in the lists.
            e.printStackTrace();
        } finally {
            // Because this runs after success, empty input and failure alike, the activity always
            // leaves its loading state and redraws whatever was collected.
            activity.finishLoading();
            activity.refreshLists();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Only the alert branch assigns this; it stays null when the first alert has no event
        // text, which selects the default icon.
        String event = null;
        switch (this.kind) {
            case 0: {
                AadhaarVerificationActivity activity = (AadhaarVerificationActivity) target;
                String vid = (String) extra;
                Resource resource = (Resource) value;
                // LOADING does nothing, ERROR restores the submit button and hides progress, and
                // SUCCESS inspects the HTTP response. Any other Status value throws
                // NoWhenBranchMatchedException.
                Status status = resource.getStatus();
                switch (status) {
                    case SUCCESS: {
                        Response data = (Response) resource.getData();
                        // A 401 reply logs the user out through Common.logoutUnauthorised and does
                        // nothing else, leaving the button state as it was.
                        if (data != null && data.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Common.logoutUnauthorised(activity);
                            break;
                        }
                        Response bodyData = (Response) resource.getData();
                        // A non-null body goes through JSON handling, while a null body, or null
                        // data, falls through to the error-body path below.
                        if ((bodyData != null ? (String) bodyData.body() : null) != null) {
                            try {
                                Response jsonData = (Response) resource.getData();
                                JSONObject jsonObject = new JSONObject(jsonData != null ? (String) jsonData.body() : null);
                                // A "status" of "success" completes the flow, and any other value
                                // re-enables the button and toasts the translated
                                // error_description. A missing status or error_description field
                                // throws JSONException and lands in the handler below.
                                if (jsonObject.getString("status").equals("success")) {
                                    // The value is discarded, but getString throws when
                                    // success_description is absent, so a success reply without it
                                    // is treated as unparseable and never proceeds.
                                    jsonObject.getString("success_description");
                                    // When the screen was started for a result, it returns
                                    // RESULT_OK with an empty intent and finishes without calling
                                    // proceedWithVerification. Otherwise it continues in place
                                    // with key and vid.
                                    if (activity.isForResult) {
                                        activity.setResult(Activity.RESULT_OK, new Intent());
                                        activity.finish();
                                        break;
                                    }
                                    activity.proceedWithVerification(key, vid);
                                    break;
                                }
                                ActivityAadhaarVerificationBinding activityVerificationBinding = activity.binding;
                                // A null binding means the activity's lateinit property was never
                                // set; throwUninitializedPropertyAccessException raises there, so
                                // throw null is never reached.
                                if (activityVerificationBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Both enabled and clickable are reset so the user can submit
                                // again. This restore of button and progress recurs on every
                                // failure path of this branch.
                                activityVerificationBinding.submitButton.setEnabled(true);
                                ActivityAadhaarVerificationBinding activityVerificationBinding2 = activity.binding;
                                if (activityVerificationBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityVerificationBinding2.submitButton.setClickable(true);
                                activity.showProgress(false);
                                String errorDescription = jsonObject.getString("error_description");
                                AadhaarVerificationActivity context = activity.context;
                                if (context == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                                // Server error text is passed through StringResources.translate
                                // and shown using the activity's context field, not the activity
                                // object itself.
                                ToastUtils.show(context, StringResources.translate(errorDescription));
                                break;
                            } catch (JSONException e) {
                                ActivityAadhaarVerificationBinding activityVerificationBinding = activity.binding;
                                if (activityVerificationBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityVerificationBinding.submitButton.setEnabled(true);
                                ActivityAadhaarVerificationBinding activityVerificationBinding2 = activity.binding;
                                if (activityVerificationBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityVerificationBinding2.submitButton.setClickable(true);
                                activity.showProgress(false);
                                e.printStackTrace();
                                break;
                            }
                        }
                        // With no body, the button and progress are restored first, so the UI is
                        // usable whatever the message step does next.
                        ActivityAadhaarVerificationBinding activityVerificationBinding = activity.binding;
                        if (activityVerificationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityVerificationBinding.submitButton.setEnabled(true);
                        ActivityAadhaarVerificationBinding activityVerificationBinding2 = activity.binding;
                        if (activityVerificationBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityVerificationBinding2.submitButton.setClickable(true);
                        activity.showProgress(false);
                        try {
                            Response errorData = (Response) resource.getData();
                            ResponseBody errorBody;
                            if (errorData != null) {
                                errorBody = errorData.errorBody();
                            } else {
                                errorBody = null;
                            }
                            if (errorBody != null) {
                                // The error body is decoded as UTF-8 JSON and its
                                // error_description is shown with a long toast (duration 1). A
                                // read or parse failure, or a missing field, falls into the catch
                                // with the generic message.
                                Toast.makeText(activity, new JSONObject(new String(errorBody.bytes(), Charsets.UTF_8)).getString("error_description"), 1).show();
                                break;
                            }
                            AadhaarVerificationActivity context = activity.context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            // A null error body also gets the generic translated message, so every
                            // bodiless success reply shows some toast.
                            ToastUtils.show(context, StringResources.translate("Oops,something went wrong. Please try again."));
                            break;
                        } catch (Exception e) {
                            AadhaarVerificationActivity context = activity.context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            ToastUtils.show(context, StringResources.translate("Oops,something went wrong. Please try again."));
                            break;
                        }
                    }
                    case ERROR: {
                        ActivityAadhaarVerificationBinding activityVerificationBinding = activity.binding;
                        if (activityVerificationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityVerificationBinding.submitButton.setEnabled(true);
                        ActivityAadhaarVerificationBinding activityVerificationBinding2 = activity.binding;
                        if (activityVerificationBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityVerificationBinding2.submitButton.setClickable(true);
                        activity.showProgress(false);
                        break;
                    }
                    case LOADING:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
            // Kind 1 delegates to onIssuedDocsLoaded, which reads its own slots and always
            // finishes the activity's loading state.
            case 1:
                onIssuedDocsLoaded(value);
                return;
            // Any kind other than 0 and 1 treats the value as alert text for an RSS row.
            default: {
                RssItemViewHolder holder = (RssItemViewHolder) target;
                RssFeedAdapter adapter = (RssFeedAdapter) extra;
                String result = (String) value;
                // The result is applied only when the holder still shows the category this request
                // was for, so a holder rebound to another category before the result arrives is
                // left alone. Null or blank text and the strings "error" and "Unauthorised
                // Access!" change nothing, not even the cached style.
                if (Intrinsics.areEqual(holder.category, key) && result != null && !StringsKt.isBlank(result)
                        && !result.equals("error") && !result.equals("Unauthorised Access!")) {
                    // The text is trimmed before parsing. A null parse result sends every later
                    // lookup to its fallback: low severity colour, default icon, and empty area
                    // and headline.
                    CapAlert response = CapAlert.parse(StringsKt.trim(result).toString());
                    List alerts;
                    WeatherAlert alert;
                    String severityText;
                    String severity;
                    if (response != null && (alerts = response.alertInfo) != null && (alert = (WeatherAlert) CollectionsKt.firstOrNull(alerts)) != null && (severityText = alert.severity) != null) {
                        // Severity comes from the first alert info entry only and is lower-cased
                        // with Locale.ROOT, so matching does not depend on the device locale. Any
                        // missing link in the chain yields null.
                        severity = severityText.toLowerCase(Locale.ROOT);
                    } else {
                        severity = null;
                    }
                    int severityColor;
                    if (severity != null) {
                        // "severe" and "high" map to high_severity, "moderate" to
                        // moderate_severity, and everything else, including null, to low_severity.
                        // equals confirms each hash match, so a colliding string also falls to
                        // low. For example, "Severe" becomes "severe" and gets high_severity.
                        int hashCode = severity.hashCode();
                        if (hashCode == -905723276) {
                            if (severity.equals("severe")) {
                                severityColor = R.color.high_severity;
                            } else {
                                severityColor = R.color.low_severity;
                            }
                        } else if (hashCode == -618857213) {
                            if (severity.equals("moderate")) {
                                severityColor = R.color.moderate_severity;
                            } else {
                                severityColor = R.color.low_severity;
                            }
                        } else if (hashCode == 3202466 && severity.equals("high")) {
                            severityColor = R.color.high_severity;
                        } else {
                            severityColor = R.color.low_severity;
                        }
                    } else {
                        severityColor = R.color.low_severity;
                    }
                    String headline = "";
                    if (response != null) {
                        List alertList = response.alertInfo;
                        if (alertList != null) {
                            WeatherAlert firstAlert = (WeatherAlert) CollectionsKt.firstOrNull(alertList);
                            if (firstAlert != null) {
                                String eventText = firstAlert.event;
                                if (eventText != null) {
                                    String lowerCase = eventText.toLowerCase(Locale.ROOT);
                                    // Event text is lower-cased and stripped of spaces and commas
                                    // before lookup, so "Heavy Rain, " becomes "heavyrain" and
                                    // selects the heavy_rain icon.
                                    event = new Regex("[ ,]").replace(lowerCase, "");
                                }
                            }
                        }
                    }
                    int icon;
                    if (event != null) {
                        switch (event) {
                            case "thunderstorm":
                                icon = R.drawable.thunderstorm;
                                break;
                            case "lightningheavyrain":
                                icon = R.drawable.lightning_heavy_rain;
                                break;
                            case "thunderstormwithlightning":
                                icon = R.drawable.thunderstorm_with_lightning;
                                break;
                            case "extremelyheavyrain":
                                icon = R.drawable.extremely_heavy_rain;
                                break;
                            case "severethunderstormswithsurfacewind":
                                icon = R.drawable.severe_thunderstorms_with_surface_wind;
                                break;
                            case "floods":
                                icon = R.drawable.floods;
                                break;
                            case "moderatethunderstormswithsurfacewind":
                                icon = R.drawable.moderate_thunderstorms_with_surface_wind;
                                break;
                            case "lightninggustywinds":
                                icon = R.drawable.lightning_gusty_winds;
                                break;
                            case "veryheavyrain":
                                icon = R.drawable.very_heavy_rain;
                                break;
                            case "moderaterain":
                                icon = R.drawable.moderate_rain;
                                break;
                            case "lightningthunderstormandgustywinds":
                                icon = R.drawable.lightning_thunderstorm_and_gusty_winds;
                                break;
                            case "lightthunderstormwithsurfacewind":
                                icon = R.drawable.light_thunderstorm_with_surface_wind;
                                break;
                            case "flood":
                                icon = R.drawable.flood;
                                break;
                            case "generaladvisory":
                                icon = R.drawable.general_advisory;
                                break;
                            case "heavyrain":
                                icon = R.drawable.heavy_rain;
                                break;
                            case "lightthunderstorms":
                                icon = R.drawable.light_thunderstorms;
                                break;
                            case "lightning":
                                icon = R.drawable.lightning;
                                break;
                            case "lightrain":
                                icon = R.drawable.light_rain;
                                break;
                            case "moderatethunderstorms":
                                icon = R.drawable.moderate_thunderstorms;
                                break;
                            case "moderatecloudtogroundlightning":
                                icon = R.drawable.moderate_cloud_to_ground_lightning;
                                break;
                            case "thundershower":
                                icon = R.drawable.thunder_shower;
                                break;
                            // Hyphens survive the regex, so this event keeps its suffix and maps
                            // to the same icon as "thunderstorm".
                            case "thunderstorm-2":
                                icon = R.drawable.thunderstorm;
                                break;
                            // Unknown events use default_weather, as does a null event in the else
                            // branch below.
                            default:
                                icon = R.drawable.default_weather;
                                break;
                        }
                    } else {
                        icon = R.drawable.default_weather;
                    }
                    List areaAlerts;
                    WeatherAlert areaAlert;
                    List areas;
                    String areaDesc;
                    // The area is the first area of the first alert; a missing response, alert
                    // list, alert, area list or area gives an empty string.
                    if (response == null || (areaAlerts = response.alertInfo) == null || (areaAlert = (WeatherAlert) CollectionsKt.firstOrNull(areaAlerts)) == null
                            || (areas = areaAlert.areas) == null || (areaDesc = (String) CollectionsKt.firstOrNull(areas)) == null) {
                        areaDesc = "";
                    }
                    // The headline follows the same first-alert chain and keeps its initial empty
                    // value when any level is missing.
                    if (response != null) {
                        List headlineAlerts = response.alertInfo;
                        if (headlineAlerts != null) {
                            WeatherAlert headlineAlert = (WeatherAlert) CollectionsKt.firstOrNull(headlineAlerts);
                            if (headlineAlert != null) {
                                String headlineText = headlineAlert.headline;
                                if (headlineText != null) {
                                    headline = headlineText;
                                }
                            }
                        }
                    }
                    // The computed style is stored in the adapter's severityStyles under the
                    // category key and then applied to the row, so the map and the visible row
                    // hold the same four values.
                    adapter.severityStyles.put(key, new SeverityStyle(severityColor, icon, areaDesc, headline));
                    holder.updateSeverity(severityColor, icon, areaDesc, headline);
                }
                return;
            }
        }
    }
}
