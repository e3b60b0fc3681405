/*
 * Splash-screen click handler that stores the SKIP preference as true and then calls proceed() on
 * the screen. The mode field picks a switch branch, but both branches run the same two steps, so
 * every mode behaves alike.
 */
package app.support;

import android.view.View;

import in.gov.torvolin.preferences.CallOncePreferenceManager;
import in.gov.torvolin.views.mainactivity.SplashScreenActivity;

public final class SkipClickListener implements View.OnClickListener
{
    /**
     * Branch selector for onClick; no value changes the outcome.
     */
    public final int mode;
    public final SplashScreenActivity screen;
    
    public SkipClickListener(final SplashScreenActivity screen, final int mode) {
        this.mode = mode;
        this.screen = screen;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                ((CallOncePreferenceManager)CallOncePreferenceManager.creator.getInstance()).putBoolean("SKIP", true);
                // The preference is written through the shared instance before proceed() is
                // called.
                this.screen.proceed();
                return;
            }
            default: {
                ((CallOncePreferenceManager)CallOncePreferenceManager.creator.getInstance()).putBoolean("SKIP", true);
                this.screen.proceed();
                return;
            }
        }
    }
}
