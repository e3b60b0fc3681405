/*
 * Holds a fixed long and wraps it in a new LongState on every createValue call, so callers never
 * share one state object; two sources are equal exactly when their longs match.
 */
package app.support;

public final class LongValueSource extends ValueSource {
  
  public final long value;

  @Override
  public final Object createValue() {
    return new LongState(value);
  }

  public LongValueSource(long value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof LongValueSource)) {
      return false;
    }

    LongValueSource that = (LongValueSource) other;

    return value == that.value;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(value);
  }
}
