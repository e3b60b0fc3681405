/*
 * Runnable whose kind selects one action on a ManagedSurface. Kind 0 waits for its termination
 * future and decrements the shared surface count, 1 removes it from a camera2 collection, 2 closes
 * it, and any other value releases it. The second constructor always uses kind 0.
 */
package app.support;

public final class SurfaceTerminator implements Runnable {
    public final int kind;
    public final ManagedSurface surface;

    public SurfaceTerminator(ManagedSurface surface, int i) {
        this.kind = i;
        this.surface = surface;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ManagedSurface surface = this.surface;
        switch (kind) {
            case 0:
                try {
                    // Blocks the calling thread until the termination future completes.
                    surface.terminationFuture.get();
                    ManagedSurface.surfaceCount.decrementAndGet();
                    ManagedSurface.usedCount.get();
                    surface.toString();
                    return;
                } catch (Exception e) {
                    surface.toString();
                    synchronized (surface.lock) {
                        Object[] args = new Object[3];
                        Boolean closed = surface.closed;
                        int useCount = surface.useCount;
                        args[0] = surface;
                        args[1] = closed;
                        args[2] = useCount;
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                args);
                        throw new IllegalArgumentException(message, e);
                    }
                }
            case 1:
                androidx.camera.camera2.internal.w.m_2.remove(surface);
                return;
            case 2:
                surface.close();
                return;
            default:
                surface.release();
                return;
        }
    }

    public SurfaceTerminator(String tag, ManagedSurface surface) {
        this.kind = 0;
        this.surface = surface;
    }
}
