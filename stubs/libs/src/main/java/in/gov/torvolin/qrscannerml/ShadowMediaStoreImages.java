package in.gov.torvolin.qrscannerml;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Host stand-in (Robolectric shadow, listed in robolectric.properties) of the device's gallery read
 * MediaStore.Images.Media.getBitmap: Robolectric's own answers a blank 100x100 picture, a device decodes the
 * picked file; this decodes it, as the device does (the scanner reads a gallery picture through it).
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaStoreImages {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
