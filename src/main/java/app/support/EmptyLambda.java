/*
 * LambdaBase subclass that passes 0 to its constructor and adds nothing.
 */
package app.support;

public final class EmptyLambda extends LambdaBase {
   public EmptyLambda() {
      super(0);
   }
}
