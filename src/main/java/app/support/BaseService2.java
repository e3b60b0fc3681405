/*
 * Abstract Android Service base whose only member is DEFAULT_FLAGS, set to 0.
 */
package app.support;

import android.app.Service;

public abstract class BaseService2 extends Service {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
