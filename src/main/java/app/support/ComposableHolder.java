/*
 * Two shared static instances are created once when the class loads, each from a lambda in
 * ComposableLambdas with a fixed integer key and a false flag.
 */
package app.support;

public abstract class ComposableHolder {
   public static final androidx.compose.runtime.internal.a composableWithScope;
   public static final androidx.compose.runtime.internal.a composableWithoutScope;

   static {
      ComposableLambdas scopedLambda = ComposableLambdas.scopedLambda;
      composableWithScope = new androidx.compose.runtime.internal.a(954879418, scopedLambda, false);
      ComposableLambdas unscopedLambda = ComposableLambdas.unscopedLambda;
      composableWithoutScope = new androidx.compose.runtime.internal.a(1918065384, unscopedLambda, false);
   }
}
