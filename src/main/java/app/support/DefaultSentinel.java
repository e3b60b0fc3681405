/*
 * Holds a single shared instance that handlers return as their result; its toString is fixed.
 */
package app.support;

public final class DefaultSentinel {
    public static final app.support.DefaultSentinel INSTANCE = new app.support.DefaultSentinel();

    public String toString() {
        return "aobf.no6";
    }
}
