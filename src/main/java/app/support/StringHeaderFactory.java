/*
 * Supplies one fixed string as a Glide lazy header value, with equality, hash and text form all
 * based on that string. value must be non-null, because equals and hashCode dereference it.
 */
package app.support;

import com.bumptech.glide.load.model.LazyHeaderFactory;

public final class StringHeaderFactory implements LazyHeaderFactory {
  public final String value;

  public StringHeaderFactory(String value) {
    this.value = value;
  }

  @Override
  public String buildHeader() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof StringHeaderFactory) {
      StringHeaderFactory other = (StringHeaderFactory) o;
      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "StringHeaderFactory{"
        + "value='"
        + value
        + '\''
        + '}';
  }
}
