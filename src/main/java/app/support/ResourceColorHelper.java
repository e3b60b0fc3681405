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

import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;
import androidx.viewbinding.ViewBinding;

import com.torvolin.android.R;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function0;

/**
 * The upload folder row binding (custom upload folder row: root, thumbnail, click container, menu, size,
 * title) that UploadAdapter2 builds. Its appcompat tint-hook, Compose menu and CameraX preview roles stand in
 * ResourceColorHelperLibraryLambdas.java, out of the build.
 */
public final class ResourceColorHelper implements ViewBinding {

    public Object root;
    public Object folderThumb;
    public Object folderContainer;
    public Object driveMenu;
    public Object uploadSize;
    public Object uploadTitle;

    @Override
    public android.view.View getRoot() {
        return (android.view.View) root;
    }
}
