/*
 * An executor that hands its ThreadFactory to BaseExecutor and adds nothing else.
 */
package app.support;

import java.util.concurrent.ThreadFactory;

public final class FactoryExecutor extends BaseExecutor {
    public FactoryExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
