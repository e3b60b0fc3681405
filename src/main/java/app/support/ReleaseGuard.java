/*
 * The volatile flag makes a release done on any thread visible to ensureNotReleased, which then
 * throws.
 */
package app.support;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void ensureNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
