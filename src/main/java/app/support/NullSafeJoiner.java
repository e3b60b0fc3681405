package app.support;

/**
 * Renders null as "null" and hands every other value to the wrapped instance.
 */
public final class NullSafeJoiner extends HashVariant {

  public final HashVariant delegate;

  /**
   * neither only goes to the superclass. delegate renders every non-null value.
   */
  public NullSafeJoiner(HashVariant delegate, HashVariant neither) {
    super(neither);
    this.delegate = delegate;
  }

  @Override
  public final CharSequence toCharSequence(Object t) {
    return t == null ? "null" : delegate.toCharSequence(t);
  }
}
