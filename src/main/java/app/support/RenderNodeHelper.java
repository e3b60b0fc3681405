/*
 * A stateless singleton that applies a render effect to a RenderNode. It checks that the node is
 * non-null, then hands ApiCompat.setRenderEffect either the provider's effect or null when no
 * provider is given.
 */
package app.support;

import android.graphics.RenderNode;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RenderNodeHelper {
    public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

    @DoNotInline
    public final void setRenderEffect(@NotNull RenderNode renderNode, @Nullable RenderEffectProvider renderEffectProvider) {
        NullChecks.checkParameter(renderNode, "renderNode");
        // With a null provider, getRenderEffect is never called and null is passed on.
        ApiCompat.setRenderEffect(renderNode, renderEffectProvider != null ? renderEffectProvider.getRenderEffect() : null);
    }
}
