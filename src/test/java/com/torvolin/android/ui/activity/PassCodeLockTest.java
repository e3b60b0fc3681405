package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.torvolin.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.PassCodeManager;

@RunWith(RobolectricTestRunner.class)
public class PassCodeLockTest {
    private String lockFlag() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("torvolin_pref", 0).getString("passCodeActive", "0");
    }

    @Test
    public void idleAppAsksForPasscodeAndOnlyTheRightCodeUnlocks() throws Exception {
        PassCodeManager manager = PassCodeManager.getInstance();
        manager.setPassCode("4321");
        manager.activityCount = 0;
        PassCodeManager.lastActiveTime = 0L;

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity.IntentForResult lock = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PassCodeActivity.class.getName(), lock.intent.getComponent().getClassName());
        assertEquals(9999, lock.requestCode);
        assertNotEquals("0", lockFlag());

        PassCodeActivity lockScreen = Robolectric.buildActivity(PassCodeActivity.class, lock.intent).setup().get();
        EditText field = lockScreen.findViewById(R.id.txt_passcode);
        field.setText("1111");
        lockScreen.findViewById(R.id.btn_passcode_ok).performClick();
        assertFalse(lockScreen.isFinishing());
        assertNotEquals("0", lockFlag());

        field.setText("4321");
        lockScreen.findViewById(R.id.btn_passcode_ok).performClick();
        assertTrue(lockScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lockScreen).getResultCode());
        assertEquals("0", lockFlag());
    }

    @Test
    public void withoutPasscodeNothingIsLocked() {
        PassCodeManager.getInstance().activityCount = 0;
        PassCodeManager.lastActiveTime = 0L;
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(null, next);
    }
}
