/*
 * Runnable that branches on kind. Kind 0 reaches the upload service through an UploadServiceRef
 * target. Any other kind posts a new ActionRunnable, pointing back at this runnable, to the
 * scheduler of the target's secondary object.
 */
package app.support;

import in.gov.lordatro.ui.uploads.service.Upload_Service;

public final class TaskRunnable3 implements Runnable 
{
    public final int kind;
    public final Object target;
    public final long current;
    public final long total;

    public TaskRunnable3(Object target, long current, long total, int kind) {
        this.kind = kind;
        this.target = target;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Upload_Service service = ((UploadServiceRef) this.target).service;
                // Multiplying before dividing keeps integer precision: current 30 of total 120
                // gives 3000 / 120 = 25.
                long percent = 100 * this.current / this.total;
                service.getClass();
                return;
            default:
                // The target must be a TaggedHolder3 whose secondary is a SchedulerHost, or these
                // casts throw ClassCastException.
                TaskScheduler scheduler = ((SchedulerHost) ((TaggedHolder3) this.target).secondary).getScheduler();
                ActionRunnable action = new ActionRunnable(4);
                action.target = this;
                scheduler.post(action);
        }
    }
}
