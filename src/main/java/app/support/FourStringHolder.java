/*
 * Adds four public mutable strings, null until set, to BaseHolder2.
 */
package app.support;

public final class FourStringHolder extends BaseHolder2 {
    public String title;
    public String subtitle;
    public String summary;
    public String footer;
}
