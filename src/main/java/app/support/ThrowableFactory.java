/*
 * Function1 that passes a stored constructor and the incoming Throwable to one of four
 * ThrowableCreator methods. kind, fixed at construction, selects the method: 0, 1 and 2 each have
 * their own, and every other value falls back to createWithoutArguments. invoke casts its argument
 * to Throwable, so any other type throws ClassCastException.
 */
package app.support;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

public final class ThrowableFactory
  implements Function1
{
  public final int kind;
  public final Constructor constructor;
  
  public ThrowableFactory(Constructor paramConstructor, int paramInt)
  {
    this.kind = paramInt;
    this.constructor = paramConstructor;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    int kind = this.kind;
    Constructor localConstructor = this.constructor;
    Throwable localThrowable = (Throwable)paramObject;
    switch (kind)
    {
    case 0: 
      return ThrowableCreator.createWithMessageAndCause(localConstructor, localThrowable);
    case 1: 
      return ThrowableCreator.createWithCause(localConstructor, localThrowable);
    case 2: 
      return ThrowableCreator.createWithMessage(localConstructor, localThrowable);
    default: 
      return ThrowableCreator.createWithoutArguments(localConstructor, localThrowable);
    }
  }
}
