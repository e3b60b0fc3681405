/*
 * Sends API-call telemetry through a client tagged "measurement:api", spaced by a 30-minute
 * interval measured with elapsedRealtime. recordApiCall logs one method invocation with the given
 * status, latency and time range. It does so only when no report time is stored or the stored one
 * is older than the interval. It also attaches a failure callback that receives this reporter and
 * the attempt's timestamp.
 */
package app.support;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryReporter {
    public static final Duration REPORT_INTERVAL = Duration.ofMinutes(30);
    public static TelemetryReporter instance;
    public final TelemetryClient client;
    /**
     * -1 means that no report time has been stored yet.
     */
    public final AtomicLong lastReportTime = new AtomicLong(-1);
    public final com.google.android.gms.measurement.internal.p measurementService;

    public TelemetryReporter(Context context, com.google.android.gms.measurement.internal.p measurementService) {
        this.client = BundleFactory.newClient(context, new TelemetryOptions("measurement:api"));
        this.measurementService = measurementService;
    }

    /**
     * Synchronized, so concurrent calls check the interval and log one at a time on this instance.
     */
    public final synchronized void recordApiCall(int statusCode, int latencyMillis, long startTime, long endTime) {
        this.measurementService.n.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.lastReportTime.get() == -1 || elapsedRealtime - this.lastReportTime.get() > REPORT_INTERVAL.toMillis()) {
            Task task = this.client.log(new TelemetryData(0, Arrays.asList(new MethodInvocation[]{new MethodInvocation(36301, statusCode, 0, startTime, endTime, null, null, 0, latencyMillis)})));
            FailureCallback callback = new FailureCallback(3);
            callback.target = this;
            callback.timestamp = elapsedRealtime;
            task.addOnFailureListener(callback);
        }
    }
}
