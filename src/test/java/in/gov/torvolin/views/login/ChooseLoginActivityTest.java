package in.gov.torvolin.views.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.torvolin.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each of the three options opens its sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLoginActivityTest {

    @Test
    public void optionsOpenTheirSignInScreens() {
        ChooseLoginActivity activity = Robolectric.buildActivity(ChooseLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] options = {R.id.option_one, R.id.option_two, R.id.option_three};
        String[] screens = {"LoginSignupActivity", "LoginProfileActivity", "SwitchAccountActivity"};
        for (int i = 0; i < options.length; i++) {
            activity.findViewById(options[i]).performClick();
            assertEquals("in.gov.torvolin.views.login." + screens[i],
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
