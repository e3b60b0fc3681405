/*
 * Abstract subclass of AbstractBaseView that declares no members of its own.
 */
package app.support;

public abstract class AbstractPlaceholderBase extends AbstractBaseView {
}
