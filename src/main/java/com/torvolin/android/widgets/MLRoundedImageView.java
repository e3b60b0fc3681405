/*
 * Draws its image as a circle whose diameter is the view's width. Only bitmap drawables are
 * cropped: other drawables draw as a normal ImageView, and a missing drawable or a zero size draws
 * nothing.
 */
package com.torvolin.android.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MLRoundedImageView extends AppCompatImageView {

    public MLRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();

        if (drawable == null) {
            return;
        }

        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (!(drawable instanceof BitmapDrawable)) {
            super.onDraw(canvas);
            return;
        }
        Bitmap drawableBitmap =  ((BitmapDrawable)drawable).getBitmap() ;
        // A mutable ARGB_8888 copy is made on every draw, so the drawable's own bitmap is left
        // untouched.
        Bitmap bitmap = drawableBitmap.copy(Bitmap.Config.ARGB_8888, true);

        int imageDimension = getWidth();
        int bradius = getWidth();
        // Scales so the shorter side equals the width: a 400x300 bitmap in a 150-wide view has
        // factor 300/150 = 2 and becomes 200x150.
        if(bitmap.getWidth() != imageDimension || bitmap.getHeight() != imageDimension) {
            float smallest = Math.min(bitmap.getWidth(), bitmap.getHeight());
            float factor = smallest / imageDimension;
            bitmap = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() / factor), (int)(bitmap.getHeight() / factor), false);

        }

        // The result is a width-by-width square; the view's height plays no part in the size.
        Bitmap roundBitmap =  Bitmap.createBitmap(imageDimension, imageDimension, Bitmap.Config.ARGB_8888);
        Canvas roundCanvas = new Canvas(roundBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, imageDimension, imageDimension);

        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        roundCanvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.parseColor("#BAB399"));
        // The filled circle forms the mask: once SRC_IN is set, later drawing keeps only pixels
        // inside the circle and takes the mask's alpha.
        roundCanvas.drawCircle(imageDimension / 2 + 0.7f, imageDimension / 2 + 0.7f, imageDimension / 2 + 0.1f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        roundCanvas.drawRoundRect(rectF, bradius, bradius, paint);
        // The source rect is the top-left width-by-width square of the scaled bitmap, so longer
        // images are cropped from that corner rather than centred.
        roundCanvas.drawBitmap(bitmap, rect, rect, paint);

        canvas.drawBitmap(roundBitmap, 0, 0, null);


    }
}
