/*
 * Sample whose two overrides return its byte fields, mode from clear() and level from getLevel(),
 * both sign-extended.
 */
package app.support;

public final class ByteSample extends Sample {
    /**
     * Widened to long by getLevel(), so a negative byte such as -3 comes back as -3L.
     */
    public byte level;
    public byte mode;

    @Override
    public final int clear() {
        return this.mode;
    }

    @Override
    public final long getLevel() {
        return this.level;
    }
}
