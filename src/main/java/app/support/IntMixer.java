package app.support;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

/**
 * Screen chrome helper: paints the status bar of a screen in one of the app's colours, with dark
 * icons on a light colour (lightIcons true) or light icons on a dark one.
 */
public final class IntMixer {
    private IntMixer() {}

    public static void setStatusBarColor(Activity activity, int colorRes, boolean lightIcons) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        new WindowInsetsControllerCompat(window, decor).setAppearanceLightStatusBars(lightIcons);
    }

    /** The fragment's screen, when it is attached. */
    public static void setStatusBarColor(Fragment fragment, int colorRes, boolean lightIcons) {
        setStatusBarColor(fragment.getActivity(), colorRes, lightIcons);
    }
}
