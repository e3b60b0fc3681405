package app.support;

/** Holds the context in which the development platform (Unity, Flutter) is detected (SourceResponseCallback). */
public class PlatformContextHolder {
    public Object context;

    public PlatformContextHolder(Object context) {
        this.context = context;
    }
}
