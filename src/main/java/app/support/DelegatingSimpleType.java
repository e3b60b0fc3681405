/*
 * Base for simple types that wrap another SimpleKotlinType and avoid building new objects when a
 * request changes nothing.
 */
package app.support;

public abstract class DelegatingSimpleType extends DelegatingTypeBase {
    public final SimpleKotlinType delegate;

    public DelegatingSimpleType(SimpleKotlinType delegate) {
        this.delegate = delegate;
    }

    @Override
    public SimpleKotlinType makeNullableAsSpecified(boolean nullable) {
        // If nullability already matches, this is returned; otherwise the delegate builds the new
        // type and this type's attributes are put back onto it.
        return nullable == this.isMarkedNullable() ? this : this.delegate.makeNullableAsSpecified(nullable).replaceAttributes(this.getAttributes());
    }

    @Override
    public SimpleKotlinType replaceAttributes(TypeAttributeSet newAttributes) {
        NullChecks.checkParameter(newAttributes, "newAttributes");
        // The check is by reference, so an equal but distinct attribute set still produces a new
        // SimpleTypeWithAttributes wrapper.
        return newAttributes == this.getAttributes() ? this : new SimpleTypeWithAttributes(this, newAttributes);
    }

    @Override
    public SimpleKotlinType getDelegate() {
        return this.delegate;
    }
}
