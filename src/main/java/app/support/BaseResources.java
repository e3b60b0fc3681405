/*
 * Abstract Resources subclass created through the Resources constructor with a null class loader.
 */
package app.support;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    protected BaseResources() {
        super((ClassLoader) null);
    }
}
