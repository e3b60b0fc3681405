package app.support;

/**
 * getValue always returns zero, whatever the state of the instance.
 */
public final class ZeroLongProvider extends LongProvider {
    @Override
    public long getValue() {
        return 0L;
    }
}
