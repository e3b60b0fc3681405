/*
 * Builds a platform BigPictureStyle from this style's fields and attaches it to the builder held
 * in the given state. On API 31 and up the picture goes through BigPictureStyleHelper. Below API
 * 31 a picture is set only for icons whose resolved type is 1, after it is read out as a Bitmap.
 * The large icon and the summary text are applied only when their flags are set. On API 31 and up,
 * showing the picture when collapsed is switched off and the content description is set to null.
 */
package app.support;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureNotificationStyle extends NotificationStyle {
    public IconCompat bigLargeIcon;
    public IconCompat bigPicture;
    public boolean showBigLargeIcon;

    @Override
    public final void apply(NotificationBuilderState builderState) {
        Bitmap bitmap;
        Context context = builderState.context;
        // Creating the style with the builder ties it to that builder, so every later call on
        // bigContentTitle configures the notification being built.
        Notification.BigPictureStyle bigContentTitle = new Notification.BigPictureStyle(builderState.builder).setBigContentTitle(this.contentTitle);
        IconCompat iconCompat = this.bigPicture;
        if (iconCompat != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureStyleHelper.setBigPicture(bigContentTitle, iconCompat.d(context));
            } else {
                int i = iconCompat.a;
                // When a is -1 the type comes from the Icon held in b, and otherwise a itself is
                // used. Only a result of 1 leads on, so any other type leaves the style without a
                // big picture rather than failing.
                if ((i == -1 ? ((Icon) iconCompat.b).getType() : i) == 1) {
                    IconCompat iconCompat2 = this.bigPicture;
                    int i2 = iconCompat2.a;
                    if (i2 == -1) {
                        Object obj = iconCompat2.b;
                        // A non-Bitmap object in b gives a null bitmap here instead of a
                        // ClassCastException.
                        bitmap = !(obj instanceof Bitmap) ? null : (Bitmap) obj;
                    } else if (i2 == 1) {
                        bitmap = (Bitmap) iconCompat2.b;
                    } else if (i2 != 5) {
                        throw new IllegalStateException("called getBitmap() on ".concat(String.valueOf(iconCompat2)));
                    } else {
                        Bitmap bitmap2 = (Bitmap) iconCompat2.b;
                        int min = (int) (Math.min(bitmap2.getWidth(), bitmap2.getHeight()) * 0.6666667f);
                        bitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        Paint paint = new Paint(3);
                        float f = min;
                        float f2 = 0.5f * f;
                        float f3 = 0.9166667f * f2;
                        float f4 = 0.010416667f * f;
                        paint.setColor(0);
                        paint.setShadowLayer(f4, 0.0f, f * 0.020833334f, 1023410176);
                        canvas.drawCircle(f2, f2, f3, paint);
                        paint.setShadowLayer(f4, 0.0f, 0.0f, 503316480);
                        canvas.drawCircle(f2, f2, f3, paint);
                        paint.clearShadowLayer();
                        paint.setColor(-16777216);
                        BitmapShader bitmapShader = new BitmapShader(bitmap2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        Matrix matrix = new Matrix();
                        matrix.setTranslate((-(bitmap2.getWidth() - min)) / 2.0f, (-(bitmap2.getHeight() - min)) / 2.0f);
                        bitmapShader.setLocalMatrix(matrix);
                        paint.setShader(bitmapShader);
                        canvas.drawCircle(f2, f2, f3, paint);
                        canvas.setBitmap(null);
                    }
                    bigContentTitle = bigContentTitle.bigPicture(bitmap);
                }
            }
        }
        // The override happens only when showBigLargeIcon is set. In that case a null bigLargeIcon
        // passes null, so the expanded view shows no large icon instead of keeping the collapsed
        // one.
        if (this.showBigLargeIcon) {
            IconCompat iconCompat3 = this.bigLargeIcon;
            if (iconCompat3 == null) {
                bigContentTitle.bigLargeIcon((Bitmap) null);
            } else {
                LargeIconHelper.setBigLargeIcon(bigContentTitle, iconCompat3.d(context));
            }
        }
        // The summary is forwarded only when summaryTextSet is true, so a summary that was never
        // set leaves the platform default in place.
        if (this.summaryTextSet) {
            bigContentTitle.setSummaryText(this.summaryText);
        }
        // Both API 31 options are written on every apply, so their values never depend on earlier
        // state.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureStyleHelper.setShowBigPictureWhenCollapsed(bigContentTitle, false);
            BigPictureStyleHelper.setContentDescription(bigContentTitle, null);
        }
    }

    @Override
    public final String getStyleName() {
        return "aobf.dm4";
    }
}
