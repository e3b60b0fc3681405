/*
 * Holds one shared StaticValueHolder built at class load from a ValueFactory created with argument
 * 2.
 */
package app.support;

public abstract class ProgressDefaults {
   public static final StaticValueHolder defaultSpec;

   static {
      ValueFactory factory = new ValueFactory(2);
      defaultSpec = new StaticValueHolder(factory);
   }
}
