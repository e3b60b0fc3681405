// ResourceColorHelperLibraryLambdas.java: not compiled (listed in build-exclude.txt and /work/tools/closure-out.txt).
// The library roles of ResourceColorHelper, moved here line for line from ResourceColorHelper.java: appcompat's
// tint hooks (ResourceManagerInternal.ResourceManagerHooks with AppCompatDrawableManager's tint tables, rating
// drawable and colour filter), Compose's text-toolbar menu helpers, and a CameraX preview-surface builder. The real
// appcompat, Compose and CameraX libraries run their own; their internals (ResourceManagerInternal's hooks
// interface, CameraX's session builders) are not public API, and no app code uses these roles. ResourceColorHelper
// keeps its app role, the upload folder row binding that UploadAdapter2 builds.
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Size;
import android.view.Menu;
import android.view.Surface;

import androidx.appcompat.widget.ResourceManagerInternal$ResourceManagerHooks;
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;
import androidx.viewbinding.ViewBinding;

import com.torvolin.android.R;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function0;

final class ResourceColorHelperLibraryLambdas implements ResourceManagerInternal$ResourceManagerHooks {

    public Object configSource;
    public Object previewSize;
    public Object surfaceHolder;
    public Object tintIdsNormal;
    public Object tintIdsDefault;
    public Object tintIdsCheckable;
    public static void addMenuItem(Menu menu, MenuItemOption option) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(option, "item");
        // Group 0. Show-as-action 1 puts the item in the app bar only if there is room.
        menu.add(0, option.getId(), option.getOrder(), option.getTitleResource())
                .setShowAsAction(1);
    }

    /**
     * A non-null condition means the item should be present. Adding only when absent and removing
     * only when present makes repeated calls harmless. condition is never invoked.
     */
    public static void updateMenuItem(Menu menu, MenuItemOption option, Function0 condition) {
        if (condition != null && menu.findItem(option.getId()) == null) {
            addMenuItem(menu, option);
        } else if (condition == null && menu.findItem(option.getId()) != null) {
            menu.removeItem(option.getId());
        }
    }

    /**
     * Linear scan. An empty array gives false, and a null array throws NullPointerException.
     */
    public static boolean containsInt(int value, int[] values) {
        int length = values.length;
        int index = 0;

        while (index < length) {
            int current = values[index];
            ++index;
            if (current == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first state set that matches. Disabled therefore beats pressed and
     * focused, and the empty set last acts as the default.
     */
    public static ColorStateList createColorStateList(Context context, int color) {
        int baseColor = ColorStateResolver.resolveColorAttr(context, R.attr.colorControlHighlight);
        int disabledColor = ColorStateResolver.resolveDisabledColor(context, R.attr.colorButtonNormal);
        int[][] states = new int[4][];
        int[] colors = new int[4];

        states[0] = ColorStateResolver.DISABLED_STATE_SET;
        colors[0] = disabledColor;
        states[1] = ColorStateResolver.PRESSED_STATE_SET;
        colors[1] = ColorMath.blend(baseColor, color);
        states[2] = ColorStateResolver.FOCUSED_STATE_SET;
        colors[2] = ColorMath.blend(baseColor, color);
        states[3] = ColorStateResolver.EMPTY_STATE_SET;
        colors[3] = color;

        return new ColorStateList(states, colors);
    }

    public static LayerDrawable createRatingDrawable(TintManager tintManager, Context context, int dimenResId) {
        int size = context.getResources().getDimensionPixelSize(dimenResId);

        Drawable outlineDrawable = tintManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable filledDrawable = tintManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);

        BitmapDrawable emptyBitmap;
        BitmapDrawable filledBitmap;

        // A bitmap is reused only at exactly size × size. Anything else is drawn into a new
        // ARGB_8888 bitmap of that size.
        if (outlineDrawable instanceof BitmapDrawable &&
                outlineDrawable.getIntrinsicWidth() == size &&
                outlineDrawable.getIntrinsicHeight() == size) {

            emptyBitmap = (BitmapDrawable) outlineDrawable;
            // The progress layer shares the background's bitmap.
            filledBitmap = new BitmapDrawable(emptyBitmap.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            outlineDrawable.setBounds(0, 0, size, size);
            outlineDrawable.draw(canvas);

            emptyBitmap = new BitmapDrawable(bitmap);
            filledBitmap = new BitmapDrawable(bitmap);
        }

        // Repeats horizontally so the progress layer shows a row of stars across its width.
        filledBitmap.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable coloredFilled;

        if (filledDrawable instanceof BitmapDrawable &&
                filledDrawable.getIntrinsicWidth() == size &&
                filledDrawable.getIntrinsicHeight() == size) {

            coloredFilled = (BitmapDrawable) filledDrawable;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            filledDrawable.setBounds(0, 0, size, size);
            filledDrawable.draw(canvas);

            coloredFilled = new BitmapDrawable(bitmap);
        }

        LayerDrawable rating = new LayerDrawable(
                new Drawable[]{emptyBitmap, coloredFilled, filledBitmap});

        // These standard ids let a progress or rating bar find its background, secondary and
        // primary layers.
        rating.setId(0, android.R.id.background);
        rating.setId(1, android.R.id.secondaryProgress);
        rating.setId(2, android.R.id.progress);

        return rating;
    }

    public static void applyColorFilter(Drawable iconDrawable, int color, PorterDuff.Mode tintMode) {
        // mutate keeps the filter from reaching other drawables that share the same state.
        iconDrawable = iconDrawable.mutate();
        // A null mode falls back to the default tint mode.
        tintMode = (tintMode != null) ? tintMode : TintResources.DEFAULT_TINT_MODE;
        iconDrawable.setColorFilter(
                TintResources.getPorterDuffColorFilter(color, tintMode)
        );
    }

    public CaptureSessionConfig buildCameraPreview() {
        // previewSize must hold a Size and configSource a CameraConfig.
        SurfaceTexture tex = new SurfaceTexture(0);
        Size size = (Size) previewSize;
        int width = size.getWidth();
        int height = size.getHeight();
        tex.setDefaultBufferSize(width, height);

        Surface previewStream = new Surface(tex);
        PreviewBuilder builder = PreviewBuilder.create((CameraConfig) configSource, size);
        builder.config.mode = 1;

        SurfaceSource source = new SurfaceSourceImpl(previewStream);
        surfaceHolder = source;

        // Once the surface result completes, the callback receives the preview surface and its
        // texture.
        ListenableFuture result = DigitParser.wrapFuture(source.surfaceResult);

        ResultCallback callback = new ResultCallback(9, previewStream, tex);
        CallbackExecutor executor = ListFactory.obtainExecutor();
        result.addListener(new FutureRunnable(0, result, callback), executor);

        builder.addSurface((SurfaceSourceImpl) surfaceHolder, WorkRequestHolder.DEFAULT, -1);

        // Closes the previous closer before replacing it, so only the newest one stays open.
        SurfaceCloser previous = (SurfaceCloser) tintIdsCheckable;
        if (previous != null) {
            previous.close();
        }

        SurfaceCloser newCloser = new SurfaceCloser(new SurfaceCloseAction(this, 1));
        tintIdsCheckable = newCloser;
        builder.closer = newCloser;

        return builder.build();
    }

    public ColorStateList tintListForResource(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (resId == 2131230844) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {

            int[][] states = new int[3][];
            int[] colors = new int[3];

            // May be null. Stateful and non-stateful lists take different branches.
            ColorStateList thumbList =
                    ColorStateResolver.resolveColorStateList(context, R.attr.colorSwitchThumbNormal);

            // A stateful theme list supplies its own disabled and default colors. Otherwise they
            // are derived from the plain attribute.
            if (thumbList != null && thumbList.isStateful()) {
                states[0] = ColorStateResolver.DISABLED_STATE_SET;
                colors[0] = thumbList.getColorForState(ColorStateResolver.DISABLED_STATE_SET, 0);

                states[1] = ColorStateResolver.CHECKED_STATE_SET;
                colors[1] = ColorStateResolver.resolveColorAttr(context, R.attr.colorControlActivated);

                states[2] = ColorStateResolver.EMPTY_STATE_SET;
                colors[2] = thumbList.getDefaultColor();
            } else {
                states[0] = ColorStateResolver.DISABLED_STATE_SET;
                colors[0] = ColorStateResolver.resolveDisabledColor(context, R.attr.colorSwitchThumbNormal);

                states[1] = ColorStateResolver.CHECKED_STATE_SET;
                colors[1] = ColorStateResolver.resolveColorAttr(context, R.attr.colorControlActivated);

                states[2] = ColorStateResolver.EMPTY_STATE_SET;
                colors[2] = ColorStateResolver.resolveColorAttr(context, R.attr.colorSwitchThumbNormal);
            }

            return new ColorStateList(states, colors);
        }

        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            int baseColor = ColorStateResolver.resolveColorAttr(context, R.attr.colorButtonNormal);
            return createColorStateList(context, baseColor);
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // Borderless buttons use 0 as the base color, so only the pressed and focused blends
            // and the disabled color carry a tint.
            return createColorStateList(context, 0);
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            int accentColor = ColorStateResolver.resolveColorAttr(context, R.attr.colorAccent);
            return createColorStateList(context, accentColor);
        }

        if (resId == 2131230839 ||
                resId == R.drawable.abc_spinner_textfield_background_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_spinner);
        }

        // The three id fields must hold int[]; a null array throws. Checks run in order and the
        // first match wins.
        if (containsInt(resId, (int[]) tintIdsNormal)) {
            return ColorStateResolver.resolveColorStateList(context, R.attr.colorControlNormal);
        }
        Object idsDefaultWrapper = tintIdsDefault;
        if (containsInt(resId, (int[]) idsDefaultWrapper)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_default);
        }
        Object idsCheckableWrapper = tintIdsCheckable;
        if (containsInt(resId, (int[]) idsCheckableWrapper)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (resId == R.drawable.abc_seekbar_thumb_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        // null means no tint for this resource.
        return null;
    }
}
