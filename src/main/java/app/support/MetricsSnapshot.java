/*
 * Immutable timing record with a name, a label, four non-negative nanosecond values, a duration, a
 * tag and three optional boxed values. The short constructor and both with-methods all go through
 * the full constructor, so every copy passes the same argument checks.
 */
package app.support;

public final class MetricsSnapshot {

    public final String name;
    public final String label;
    public final long startNanos;
    public final long endNanos;
    public final long minNanos;
    public final long durationNanos;
    public final long maxNanos;
    public final Long tag;
    public final Long count;
    public final Long rate;
    public final Boolean flag;

    /**
     * Start, end, min and max are set to zero and the optional values to null. trackName becomes
     * name and methodName becomes label.
     */
    public MetricsSnapshot(long durationNanos, String trackName, String methodName) {
        this(trackName, methodName, 0L, 0L, 0L, durationNanos, 0L,
                null, null, null, null);
    }

    public final MetricsSnapshot withDuration(long durationNanos) {
        return new MetricsSnapshot(name, label, startNanos, endNanos, minNanos, durationNanos, maxNanos, tag, count, rate, flag);
    }

    // A flag equal to false is stored as absent.
    public final MetricsSnapshot withOptionalValues(Long valueInNanos, Long valueInPerSecond, Boolean valueInBoolean) {
        // Count, rate and flag are replaced while tag is kept. A flag of true or null is stored
        // exactly as passed.
        return new MetricsSnapshot(name, label, startNanos, endNanos, minNanos, durationNanos, maxNanos, tag, valueInNanos, valueInPerSecond, (valueInBoolean == null || valueInBoolean) ? valueInBoolean : null);

    }

    public MetricsSnapshot(String name, String label, long startNanos, long endNanos, long minNanos, long durationNanos,
            long maxNanos, Long tag, Long count, Long rate, Boolean flag) {
        // Name and label get text checks, and the four listed times must be at least zero.
        // durationNanos and the boxed values are stored without checks.
        NullChecks.requireText(name);
        NullChecks.requireText(label);
        NullChecks.checkArgument(startNanos >= 0L);
        NullChecks.checkArgument(endNanos >= 0L);
        NullChecks.checkArgument(minNanos >= 0L);
        NullChecks.checkArgument(maxNanos >= 0L);
        this.name = name;
        this.label = label;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.minNanos = minNanos;
        this.durationNanos = durationNanos;
        this.maxNanos = maxNanos;
        this.tag = tag;
        this.count = count;
        this.rate = rate;
        this.flag = flag;
    }

}
