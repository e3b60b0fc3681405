/*
 * Holds a lazily filled RenderEffect field that getRenderEffect builds from blur settings.
 */
package app.support;

import android.graphics.RenderEffect;

public abstract class RenderEffectProvider {

    public RenderEffect renderEffect;

    // Creates the platform effect on first use and caches it.
    public final RenderEffect getRenderEffect() {
        RenderEffect renderEffect = this.renderEffect;
        if (renderEffect == null) {
            // The cast requires the object to be a BlurEffectSpec; any other subclass throws
            // ClassCastException on the first uncached call.
            BlurEffectSpec blurEffectSpec = (BlurEffectSpec) this;
            float radius = blurEffectSpec.radius;
            int tileMode = blurEffectSpec.tileMode;
            renderEffect = RenderEffectFactory.INSTANCE.create(null, blurEffectSpec.input, radius, tileMode);
            this.renderEffect = renderEffect;
        }
        return renderEffect;
    }
}
