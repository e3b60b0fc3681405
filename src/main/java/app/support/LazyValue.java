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

  public LazyValue(int i) {
    this.mode = i;
  }

  /**
   * All four modes run the same double-checked path, so mode does not change the result.
   */
  public final Object getValue() {
    Object obj;
    switch (this.mode) {
      case 0:
        Object obj2 = this.value;
        if (obj2 != null) {
          obj = obj2;
        } else {
          // Rechecking under the lock keeps concurrent callers from running the initializer twice.
          synchronized (this) {
            obj = this.value;
            if (obj == null) {
              Function0<?> function0 = this.initializer;
              // This fails if no initializer was set before the first read.
              Intrinsics.checkNotNull(function0);
              Object invoke = function0.invoke();
              this.value = invoke;
              // The initializer is dropped after use so that anything it captured can be released.
              this.initializer = null;
              // A null result is not cached. The next call finds initializer null, and the check
              // above then throws.
              obj = invoke;
            }
          }
        }
        return obj;
      case 1:
        Object obj3 = this.value;
        if (obj3 != null) {
          obj = obj3;
        } else {
          synchronized (this) {
            obj = this.value;
            if (obj == null) {
              Function0<?> function02 = this.initializer;
              Intrinsics.checkNotNull(function02);
              Object invoke2 = function02.invoke();
              this.value = invoke2;
              this.initializer = null;
              obj = invoke2;
            }
          }
        }
        return obj;
      case 2:
        Object obj4 = this.value;
        if (obj4 != null) {
          obj = obj4;
        } else {
          synchronized (this) {
            obj = this.value;
            if (obj == null) {
              Function0<?> function03 = this.initializer;
              Intrinsics.checkNotNull(function03);
              Object invoke3 = function03.invoke();
              this.value = invoke3;
              this.initializer = null;
              obj = invoke3;
            }
          }
        }
        return obj;
      default:
        Object obj5 = this.value;
        if (obj5 != null) {
          obj = obj5;
        } else {
          synchronized (this) {
            obj = this.value;
            if (obj == null) {
              Function0<?> function04 = this.initializer;
              Intrinsics.checkNotNull(function04);
              Object invoke4 = function04.invoke();
              this.value = invoke4;
              this.initializer = null;
              obj = invoke4;
            }
          }
        }
        return obj;
    }
  }
}
