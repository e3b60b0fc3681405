/*
 * Wraps ServiceLoader creation as a PrivilegedAction, so it can run through
 * AccessController.doPrivileged; run returns the loader for serviceType.
 */
package app.support;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
   public final ClassLoader loader;
   public final Class serviceType;

   public ServiceLoaderAction(Class serviceType, ClassLoader loader) {
      this.loader = loader;
      this.serviceType = serviceType;
   }

   @Override
   public Object run() {
      ServiceLoader serviceLoader;
      if(this.loader == null) {
         // When no loader is given, ServiceLoader.load uses the current thread's context class
         // loader.
         serviceLoader = ServiceLoader.load(this.serviceType);
      } else {
         serviceLoader = ServiceLoader.load(this.serviceType, this.loader);
      }

      return serviceLoader;
   }
}
