/*
 * Keeps one lazily created TintResources whose TintManager is loaded with drawable ids grouped by
 * the kind of tint each receives. Drawables and color filters are then served through that
 * manager. getInstance and initialize are static synchronized, so the manager and its lists are
 * fully set before any caller gets the instance. applyTint separately recolors a single drawable
 * from a TintInfo for a given state.
 */
package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.torvolin.android.R;

public final class TintResources {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    public static TintResources instance;
    public TintManager tintManager;

    /**
     * Builds the instance on the first call only; every later call returns the same object.
     */
    public static synchronized TintResources getInstance() {
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    public static synchronized void initialize() {
        // The repeated null check makes a direct call to initialize do nothing once the instance
        // exists.
        if (instance == null) {
            instance = new TintResources();
            instance.tintManager = TintManager.create();
            TintManager manager = instance.tintManager;
            // Drawable ids grouped by the tint each one receives
            TintLists lists = new TintLists();
            lists.colorFilterControlNormal = new int[]{2131230854, 2131230852, 2131230778};
            lists.tintControlNormal = new int[]{2131230802, R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
            lists.colorFilterControlActivated = new int[]{2131230851, 2131230853, 2131230795,
                    R.drawable.abc_text_cursor_material, 2131230848, 2131230849, 2131230850};
            lists.colorFilterBackgroundMultiply = new int[]{2131230827, R.drawable.abc_cab_background_internal_bg,
                    2131230826};
            lists.tintControlStateList = new int[]{R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material};
            lists.tintCheckableButtonList = new int[]{R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim,
                    R.drawable.abc_btn_radio_material_anim};
            // The lists are assigned while holding the manager's monitor, so code synchronized on
            // the manager never sees a half-set field.
            synchronized (manager) {
                manager.tintLists = lists;
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.tintManager.getDrawable(context, resId);
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return TintManager.getPorterDuffColorFilter(color, mode);
    }

    /**
     * stateIndices chooses the color from the tint list. The drawable's own state is only
     * re-applied to refresh its layers.
     */
    public static void applyTint(Drawable drawable, TintInfo tint, int[] stateIndices) {
        PorterDuffColorFilter colorFilter = null;
        PorterDuff.Mode tintMode2 = TintManager.DEFAULT_MODE;
        int[] state = drawable.getState();
        // Tinting happens only when mutate returns the same drawable; otherwise the method returns
        // with nothing changed.
        if (drawable.mutate() == drawable) {
            // Setting a stateful LayerDrawable to an empty state and then back makes its layers
            // re-evaluate the original state.
            if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
                drawable.setState(new int[0]);
                drawable.setState(state);
            }
            // With neither a list nor a mode, any existing filter is removed.
            if (!tint.hasTintList && !tint.hasTintMode) {
                drawable.clearColorFilter();
                return;
            }
            ColorStateList tintList;
            if (tint.hasTintList) {
                tintList = tint.tintList;
            } else {
                tintList = null;
            }
            if (tint.hasTintMode) {
                tintMode2 = tint.tintMode;
            }
            // A filter is built only when both a list and a mode are present. A list with no
            // explicit mode uses TintManager.DEFAULT_MODE, taking the color for stateIndices with
            // 0 as the fallback. A mode with no list leaves the filter null, so setColorFilter
            // clears it.
            if (!(tintList == null || tintMode2 == null)) {
                colorFilter = TintManager.getPorterDuffColorFilter(tintList.getColorForState(stateIndices, 0), tintMode2);
            }
            drawable.setColorFilter(colorFilter);
        }
    }
}
