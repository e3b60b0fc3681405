/*
 * Holds what the job conversion needs: a clock, a ComponentName for WorkManager's SystemJobService
 * in this app, and a persistable flag.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Clock;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public final Clock clock;
    public final ComponentName mWorkServiceComponent;
    public final boolean persistable;

    static {
        AppLogger.tag("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, WorkClock clock, boolean persistable) {
        this.clock = clock;
        // ComponentName takes only the package name from the context, so no context reference is
        // kept.
        this.mWorkServiceComponent = new ComponentName(context.getApplicationContext(), (Class<?>) SystemJobService.class);
        this.persistable = persistable;
    }
}
