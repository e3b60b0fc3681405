package app.support;

import android.app.Application;
import android.content.Context;

public abstract class ProcessUtils {

    static {
        Logger2.tagWithPrefix("ProcessUtils");
    }

    // True when the current process is the application's default process.
    public static final boolean isMainProcess(Context context, AppConfiguration configuration) {
        // Application.getProcessName() needs API 28 or later.
        String processName = Application.getProcessName();
        // Compared with the process name declared for the application.
        return processName.equals(context.getApplicationInfo().processName);
    }
}
