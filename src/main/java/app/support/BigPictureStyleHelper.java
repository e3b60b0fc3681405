/*
 * Static pass-throughs that set a picture icon, a content description and a collapsed-state flag
 * on a Notification.BigPictureStyle. Each method is marked @RequiresApi, so callers must check the
 * platform level before calling.
 */
package app.support;

import android.app.Notification;
import android.graphics.drawable.Icon;

import androidx.annotation.RequiresApi;

public abstract class BigPictureStyleHelper {
    @RequiresApi
    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigPicture(icon);
    }

    @RequiresApi
    public static void setContentDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence charSequence) {
        bigPictureStyle.setContentDescription(charSequence);
    }

    @RequiresApi
    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean show) {
        bigPictureStyle.showBigPictureWhenCollapsed(show);
    }
}
