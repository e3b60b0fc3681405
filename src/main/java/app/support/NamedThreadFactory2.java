/*
 * Creates threads named with one of two prefixes, chosen once by the constructor flag, followed by
 * a counter kept per factory.
 */
package app.support;


import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory2 implements ThreadFactory {

    public final AtomicInteger myThreadNumber;
    public final boolean useTaskPrefix;

    public NamedThreadFactory2(boolean useTaskPrefix) {
        this.useTaskPrefix = useTaskPrefix;
        // Starts at 0 and is incremented before use, so the first thread gets 1 and the second
        // gets 2. Being atomic keeps the numbers distinct when threads are created concurrently.
        this.myThreadNumber = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        String name = useTaskPrefix ? "WM.task-" : "androidx.work-";
        StringBuilder sb = PathUtils.newBuilder(name);
        sb.append(myThreadNumber.incrementAndGet());
        return new Thread(runnable, sb.toString());
    }
}
