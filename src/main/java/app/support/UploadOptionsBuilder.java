/*
 * Abstract options builder for style, shape and enabled state; self overrides the KotlinTypeRef
 * method to return this instance.
 */
package app.support;

/**
 * Fluent builder whose setters return the builder itself.
 */
public abstract class UploadOptionsBuilder extends KotlinTypeRef {

    public abstract UploadOptionsBuilder setStyle(StyleSpec windowStyle);

    public abstract UploadOptionsBuilder setShape(ShapeSpec shape);

    public abstract UploadOptionsBuilder setEnabled(boolean enabled);

    @Override
    public final UploadOptionsBuilder self() {
        return this;
    }
}
