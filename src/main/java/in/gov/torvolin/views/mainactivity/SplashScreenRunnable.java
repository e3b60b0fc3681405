package in.gov.torvolin.views.mainactivity;

/**
 * One Runnable type covers two splash steps. Id 0 continues the launch, and any other id finishes
 * it.
 */
public final class SplashScreenRunnable implements Runnable {

    public final int $r8$classId;
    public final SplashScreenActivity activity;

    public SplashScreenRunnable(SplashScreenActivity act, int i) {
        this.$r8$classId = i;
        this.activity = act;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        SplashScreenActivity act = this.activity;
        switch (i) {
            case 0:
                act.continueLaunch();
                return;
            default:
                act.finishLaunch();
                return;
        }
    }
}
