/*
 * Semaphore that passes its total permits and already-acquired permits straight to
 * SemaphoreAndMutexImpl.
 */
package app.support;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class FixedSemaphore extends SemaphoreAndMutexImpl implements Semaphore {
    public FixedSemaphore(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}
