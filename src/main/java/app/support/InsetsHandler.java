/*
 * Copies the inset values for one type into the platform builder, after translating the type and
 * turning the holder into platform Insets.
 */
package app.support;

import android.graphics.Insets;

public class InsetsHandler extends InsetsBase {
    @Override
    public void applyInsets(int type, InsetsHolder insets) {
        int compatType = InsetsTypeMapper.toPlatformType(type);
        Insets platformInsets = insets.toInsets();
        InsetsCompatHelper.setInsets(this.platformBuilder, compatType, platformInsets);
    }
    public InsetsHandler(WindowInsetsCompat insetsCompat) {
        super(insetsCompat);
    }
    public InsetsHandler() {
    }
}
