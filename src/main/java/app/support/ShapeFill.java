/*
 * Immutable Lottie content model for a shape fill: a name, fill rule, animatable color and
 * opacity, and enabled and hidden flags. Lottie calls a() to turn this model into drawable content
 * for a layer.
 */
package app.support;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ContentModel;

/**
 * Content model of a shape fill.
 */
public final class ShapeFill implements ContentModel {
    public final Path.FillType fillType;
    public final String name;
    public final AnimatableProperty opacity;
    public final AnimatableProperty color;
    public final boolean fillEnabled;
    public final boolean hidden;

    /**
     * Parameter order differs from field order: name, fillEnabled, fillType, color, opacity,
     * hidden.
     */
    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableProperty color,
                           AnimatableProperty opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    /**
     * Builds the runtime content from the drawable, the layer and this model. The composition
     * argument is not passed on.
     */
    @Override
    public final Content a(com.airbnb.lottie.h drawable, AnimationComposition composition, AnimationLayer layer) {
        return new com.airbnb.lottie.animation.content.d(drawable, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
