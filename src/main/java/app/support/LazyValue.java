/*
 * Computes a value on first read from a supplied function and then returns the cached result. The
 * initializer field must be set before the first getValue call. After a successful run the
 * initializer is cleared and only the value field is read.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Holds a value computed once from {@link #initializer}, with double-checked locking.
 */
public final class LazyValue {
  /**
   * Volatile so the unsynchronized first read sees a value fully published by the thread that
   * computed it.
   */
  public volatile Object value;
  public Function0<?> initializer;
  public final int mode;

  public LazyValue(int mode) {
    this.mode = mode;
  }

  /**
   * Every mode, including unknown ones, runs the same double-checked path: a lock-free read, then
   * a second read under the object's monitor, so only one thread invokes the initializer.
   */
  public final Object getValue() {
    Object result;
    switch (this.mode) {
      case 0:
        Object cached = this.value;
        if (cached != null) {
          result = cached;
        } else {
          synchronized (this) {
            // Rereading inside the lock catches a value stored by another thread while this one
            // waited.
            result = this.value;
            if (result == null) {
              Function0<?> initializer = this.initializer;
              // Throws if no initializer was assigned before the first read.
              Intrinsics.checkNotNull(initializer);
              Object computed = initializer.invoke();
              this.value = computed;
              // Dropping the function after storing the value releases whatever it captured.
              this.initializer = null;
              result = computed;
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
              Function0<?> initializer2 = this.initializer;
              Intrinsics.checkNotNull(initializer2);
              Object computed2 = initializer2.invoke();
              this.value = computed2;
              this.initializer = null;
              result = computed2;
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
              Function0<?> initializer3 = this.initializer;
              Intrinsics.checkNotNull(initializer3);
              Object computed3 = initializer3.invoke();
              this.value = computed3;
              this.initializer = null;
              result = computed3;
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
              Function0<?> initializer4 = this.initializer;
              Intrinsics.checkNotNull(initializer4);
              Object computed4 = initializer4.invoke();
              this.value = computed4;
              this.initializer = null;
              result = computed4;
            }
          }
        }
        return result;
    }
  }
}
