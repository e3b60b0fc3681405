/*
 * Opens a stream on a classpath resource and returns null when the resource is absent; any failure
 * passes up unchanged.
 */
package app.support;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {

   public static InputStream openResourceStream(String path) {
      try {
         NullChecks.checkParameterNotNull(path, "path");
         ClassLoader classLoader = ResourceLoader.class.getClassLoader();
         if(classLoader != null) {
            URL resource = classLoader.getResource(path);
            if(resource == null) {
               return null;
            }
            URLConnection connection = resource.openConnection();
            // Turning off caches keeps the connection from handing back a shared cached jar file.
            connection.setUseCaches(false);
            return connection.getInputStream();
         } else {
            // A null class loader stands for the bootstrap loader, so the system loader is asked
            // instead; it also returns null for a missing path.
            return ClassLoader.getSystemResourceAsStream(path);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable leaves as it is; the RuntimeException return
      // type lets callers write throw.
      throw (T) thrown;
   }
}
