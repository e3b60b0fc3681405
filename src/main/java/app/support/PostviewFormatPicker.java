/*
 * Picks a postview image format from the supported list in a fixed order of preference: 35, then
 * 256, then 4101.
 */
package app.support;

import androidx.camera.core.impl.CameraConfig;

import java.util.ArrayList;

public final class PostviewFormatPicker implements CameraConfig.PostviewFormatSelector 
{
    @Override
    public final int a(ArrayList formats) {
        ConfigOption option = CameraConfig.o;
        // contains boxes the int to Integer, so only Integer elements can match. An empty list or
        // no match returns 0.
        if (formats.contains(35)) {
            return 35;
        }
        if (formats.contains(256)) {
            return 256;
        }
        if (formats.contains(4101)) {
            return 4101;
        }
        return 0;
    }
}
