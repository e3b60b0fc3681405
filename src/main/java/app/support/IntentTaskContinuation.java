/*
 * Chains onto a Play services Task whose result is an Integer code. For any code other than 402 it
 * passes the finished task through unchanged. For 402 it starts a new task through
 * MultiHelper.startWakefulService, using the stored context, intent and flag.
 */
package app.support;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class IntentTaskContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean useDefault;

    public IntentTaskContinuation(Context context, Intent intent, boolean useDefault) {
        this.context = context;
        this.intent = intent;
        this.useDefault = useDefault;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Unboxing the result means a null result throws NullPointerException.
        if (((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        // The caller's chain receives this new continued task instead of the task that carried
        // 402.
        return MultiHelper.startWakefulService(this.context, this.intent, this.useDefault).continueWith(new TaskContinuationArgs(1), new MultiFunctionAdapter(29));
    }
}
