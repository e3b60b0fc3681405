/*
 * Binds the settings screen, which has no expressions tied to a variable: the views arrive through
 * the constructor and go straight to the parent. A single flag only tracks whether invalidateAll
 * has been called since the last pass, and every variable or field-change request is refused.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * Maps ten ids to slots 1 to 10; the constructor here takes its views as arguments and does
     * not read this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_toolbar_holder, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.settings_header, 3);
        sViewsWithIds.put(R.id.settings_title, 4);
        sViewsWithIds.put(R.id.settings_header_holder, 5);
        sViewsWithIds.put(R.id.image_thumb, 6);
        sViewsWithIds.put(R.id.security_title, 7);
        sViewsWithIds.put(R.id.language_holder, 8);
        sViewsWithIds.put(R.id.lang_title, 9);
        sViewsWithIds.put(R.id.notification_title, 10);
    }

    public ActivitySettingsBindingImpl(Object bindingComponent, View root, ImageView backImage, TextView langTitle,
            LinearLayout languageHolder, TextView notificationTitle, TextView securityTitle, TextView settingsHeader,
            LinearLayout settingsHeaderHolder, TextView settingsTitle) {
        super(bindingComponent, root, backImage, langTitle, languageHolder, notificationTitle, securityTitle,
                settingsHeader, settingsHeaderHolder, settingsTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just makes hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions, the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist on this layout, so every id is rejected.
        return false;
    }
}
