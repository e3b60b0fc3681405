/*
 * Google Play services client that sends TelemetryData. A static Api descriptor is built once from
 * a client factory and a converter. log wraps the data in a call that declares one required
 * feature, turns auto-resolve off and submits it through doBestEffortWrite, which returns the Task
 * for the caller.
 */
package app.support;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.ApiOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi implements TelemetryLoggingClient {
    public static final Api API;

    static {
        TelemetryConverter telemetryConverter = new TelemetryConverter();
        TelemetryFactory clientBuilder = new TelemetryFactory(2);
        // Built once when the class loads; every TelemetryClient shares this descriptor with its
        // factory and converter.
        API = new Api("ClientTelemetry.API", clientBuilder, telemetryConverter);
    }

    @Override // com.google.android.gms.common.internal.TelemetryLoggingClient
    public final Task log(TelemetryData telemetryData) {
        FeatureCallBuilder builder = FeatureRequest.builder();
        builder.features = new Feature[] { zaf.zaa };
        builder.autoResolve = false;
        builder.call = new MultiAdapter(telemetryData, 25);
        return doBestEffortWrite(builder.build());
    }

    public TelemetryClient(Context context, Activity activity, Api api, Api.ApiOptions options, ClientSettings clientSettings) {
        super(context, activity, api, options, clientSettings);
    }
}
