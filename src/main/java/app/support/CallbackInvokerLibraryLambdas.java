// CallbackInvokerLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// CallbackInvoker's kotlinx.coroutines cases, moved here line for line from invoke(): BufferedChannel and
// MutexImpl select registration (0, 4), the onUndelivered-element handler (1) and the semaphore release
// handler (6). They call R8-named kotlinx internals that no public API exposes, and no app code creates a
// CallbackInvoker of these modes (the browse screens create modes 2, 3, 5, 7...); kotlinx runs its own.
package app.support;

final class CallbackInvokerLibraryLambdas {
            case 0:
                return BufferedChannel.b((BufferedChannel) receiver, (SelectInstance) first, second, third);
            case 1:
                return kotlinx.coroutines.b.a((Function1) receiver, (Throwable) first, second, (CoroutineContext) third);
            case 4:
                return MutexImpl.c((MutexImpl) receiver, (SelectInstance) first, second, third);
            case 6:
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) receiver, (Throwable) first, (DefaultSentinel) second, (CoroutineContext) third);
}
