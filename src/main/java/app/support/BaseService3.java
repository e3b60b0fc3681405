/*
 * Abstract Android service base that declares only an idle state constant, zero.
 */
package app.support;

import android.app.Service;

public abstract class BaseService3 extends Service {
    public static final int STATE_IDLE = 0;
}
