/*
 * Wraps a ScheduleHelper call as a Runnable: kind 0 runs its start step, and any other kind, not
 * only 1, runs its finish step.
 */
package app.support;

public final class OwnerRunnable implements Runnable {
    public final int kind;
    public final ScheduleHelper owner;

    public OwnerRunnable(ScheduleHelper scheduleHelper, int kind) {
        this.kind = kind;
        this.owner = scheduleHelper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ScheduleHelper.runStart(this.owner);
                return;
            default:
                ScheduleHelper.runFinish(this.owner);
                return;
        }
    }
}
