package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Holds a value computed once from {@link #initializer}, with double-checked locking.
 */
public final class LazyValue {
  /**
   * The field is volatile, so the unlocked first read sees a fully published value.
   */
  public volatile Object value;
  public Function0<?> initializer;
  public final int mode;

  public LazyValue(int mode) {
    this.mode = mode;
  }

  /**
   * All four modes run the same double-checked path, so mode does not change the result.
   */
  public final Object getValue() {
    Object result;
    switch (this.mode) {
      case 0:
        Object cached = this.value;
        if (cached != null) {
          result = cached;
        } else {
          // Rechecking under the lock keeps concurrent callers from running the initializer twice.
          synchronized (this) {
            result = this.value;
            if (result == null) {
              Function0<?> function0 = this.initializer;
              // This fails if no initializer was set before the first read.
              Intrinsics.checkNotNull(function0);
              Object invoke = function0.invoke();
              this.value = invoke;
              // The initializer is dropped after use so that anything it captured can be released.
              this.initializer = null;
              // A null result is not cached. The next call finds initializer null, and the check
              // above then throws.
              result = invoke;
            }
          }
        }
        return result;
      case 1:
        Object cached2 = this.value;
        if (cached2 != null) {
          result = cached2;
        } else {
          synchronized (this) {
            result = this.value;
            if (result == null) {
              Function0<?> function02 = this.initializer;
              Intrinsics.checkNotNull(function02);
              Object invoke2 = function02.invoke();
              this.value = invoke2;
              this.initializer = null;
              result = invoke2;
            }
          }
        }
        return result;
      case 2:
        Object cached3 = this.value;
        if (cached3 != null) {
          result = cached3;
        } else {
          synchronized (this) {
            result = this.value;
            if (result == null) {
              Function0<?> function03 = this.initializer;
              Intrinsics.checkNotNull(function03);
              Object invoke3 = function03.invoke();
              this.value = invoke3;
              this.initializer = null;
              result = invoke3;
            }
          }
        }
        return result;
      default:
        Object cached4 = this.value;
        if (cached4 != null) {
          result = cached4;
        } else {
          synchronized (this) {
            result = this.value;
            if (result == null) {
              Function0<?> function04 = this.initializer;
              Intrinsics.checkNotNull(function04);
              Object invoke4 = function04.invoke();
              this.value = invoke4;
              this.initializer = null;
              result = invoke4;
            }
          }
        }
        return result;
    }
  }
}
