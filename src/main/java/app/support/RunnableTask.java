/*
 * Runs one of four jobs chosen by kind, with payload and flag as inputs. Kind 0 runs a wrapped
 * Runnable and then signals threads waiting on this object. Kind 1 refreshes a
 * DeviceInfoActivity's package status views, and kind 2 records a connectivity value on the main
 * thread. Any other kind stores a default data-collection setting on a MeasurementFrontend and
 * logs mismatches.
 */
package app.support;

import android.graphics.Color;

import com.torvolin.android.R;
import com.normevik.umangwebview.ui.jeevan_pramaan.DeviceInfoActivity;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object payload;
    /**
     * Input for kinds 1 and 2 and for the default job; for kind 0 it becomes the completion
     * signal.
     */
    public boolean flag;

    public RunnableTask(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * flag starts false here and is set true once the runnable finishes.
     */
    public RunnableTask(Runnable runnable) {
        this.kind = 0;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                // The finally block sets flag and calls notifyAll even if the runnable throws, so
                // a thread waiting on this object until flag is true also wakes on failure.
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    synchronized (this) {
                        this.flag = true;
                        notifyAll();
                    }
                }
                return;
            }
            case 1:
            {
                // The payload is a BackgroundTask whose own payload is the activity; flag chooses
                // between the installed views and the update views.
                DeviceInfoActivity deviceInfoActivity = (DeviceInfoActivity) ((BackgroundTask) this.payload).payload;
                boolean installed = this.flag;
                // justInstalled takes priority over flag: it shows the installed state and is then
                // cleared, so the next run goes by flag alone.
                if (deviceInfoActivity.justInstalled) {
                    deviceInfoActivity.statusIcon.setImageResource(R.drawable.installed);
                    deviceInfoActivity.statusText.setText(deviceInfoActivity.getResources().getString(R.string.package_installed));
                    deviceInfoActivity.statusText.setTextColor(ContextColors.getColor(deviceInfoActivity, R.color.colorPrimary));
                    deviceInfoActivity.updateButton.setEnabled(false);
                    deviceInfoActivity.binding.proceedButton.setBackgroundColor(ContextColors.getColor(deviceInfoActivity, R.color.colorPrimary));
                    deviceInfoActivity.binding.proceedButton.setClickable(true);
                    deviceInfoActivity.justInstalled = false;
                } else if (installed) {
                    deviceInfoActivity.statusIcon.setImageResource(R.drawable.installed);
                    deviceInfoActivity.statusText.setText(deviceInfoActivity.getResources().getString(R.string.package_installed));
                    deviceInfoActivity.statusText.setTextColor(ContextColors.getColor(deviceInfoActivity, R.color.colorPrimary));
                    deviceInfoActivity.updateButton.setEnabled(false);
                    deviceInfoActivity.binding.proceedButton.setBackgroundColor(ContextColors.getColor(deviceInfoActivity, R.color.colorPrimary));
                    deviceInfoActivity.binding.proceedButton.setClickable(true);
                } else {
                    // In this branch the update button is enabled, and the proceed button is
                    // recolored with a fixed ARGB color and made unclickable.
                    deviceInfoActivity.statusIcon.setImageResource(R.drawable.not_installed);
                    deviceInfoActivity.statusText.setText(deviceInfoActivity.getResources().getString(R.string.update));
                    deviceInfoActivity.statusText.setTextColor(ContextColors.getColor(deviceInfoActivity, R.color.colorPrimary));
                    deviceInfoActivity.updateButton.setEnabled(true);
                    deviceInfoActivity.binding.proceedButton.setBackgroundColor(Color.parseColor("#42000000"));
                    deviceInfoActivity.binding.proceedButton.setClickable(false);
                }
                // Called after every branch, once the views are updated.
                deviceInfoActivity.onPackageStateUpdated();
                return;
            }
            case 2:
            {
                com.bumptech.glide.manager.e monitor = (com.bumptech.glide.manager.e) this.payload;
                boolean connected = this.flag;
                // Requires the main thread, and the check runs before any state changes.
                ThreadChecks.assertMainThread();
                com.bumptech.glide.manager.f state = monitor.a;
                boolean wasConnected = state.a;
                state.a = connected;
                // state.b.a is called only when the stored value changes, so a repeated identical
                // value does nothing beyond the store.
                if (wasConnected != connected) {
                    state.b.a(connected);
                }
                return;
            }
        }

        // Stores the default data collection setting and logs when it disagrees with the effective state.
        MeasurementFrontend frontend = (MeasurementFrontend) this.payload;
        boolean enabledBefore = frontend.scion.e();
        Boolean bool = frontend.scion.A;
        // A null previous value counts as false.
        boolean wasDefault = bool != null && frontend.scion.A;
        boolean flag = this.flag;
        frontend.scion.A = Boolean.valueOf(flag);

        // Worked case: a null previous value and a new flag of false give false == false, so the
        // already-set message is logged.
        if (wasDefault == flag) {
            com.google.android.gms.measurement.internal.p.c(frontend.scion.i);
            frontend.scion.i.verboseLog.logValue("Default data collection state already set to", Boolean.valueOf(flag));
        }

        // If the effective state changed, the warning is logged only when it still differs from
        // the new default; if it did not change, the warning is always logged with the new default
        // and the earlier state.
        if (frontend.scion.e() != enabledBefore) {
            boolean enabledNow = frontend.scion.e();
            Boolean bool2 = frontend.scion.A;
            if (enabledNow != (bool2 != null && bool2.booleanValue())) {
                com.google.android.gms.measurement.internal.p.c(frontend.scion.i);
                frontend.scion.i.warningLog.logValues("Default data collection is different than actual status", Boolean.valueOf(flag), Boolean.valueOf(enabledBefore));
            }
        } else {
            com.google.android.gms.measurement.internal.p.c(frontend.scion.i);
            frontend.scion.i.warningLog.logValues("Default data collection is different than actual status", Boolean.valueOf(flag), Boolean.valueOf(enabledBefore));
        }

        // Runs on every path through this job.
        frontend.updateDataCollection();
    }
}
