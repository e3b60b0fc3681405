/*
 * Defers a call into SplashScreenActivity: kind 0 runs continueLaunch, and any other kind runs
 * finishLaunch, on whichever thread runs this Runnable.
 */
package in.gov.torvolin.views.mainactivity;

public final class SplashScreenRunnable implements Runnable {

    /**
     * kind is final, so each instance's branch is fixed at construction.
     */
    public final int kind;
    public final SplashScreenActivity activity;

    public SplashScreenRunnable(SplashScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.continueLaunch();
                return;
            default:
                activity.finishLaunch();
                return;
        }
    }
}
