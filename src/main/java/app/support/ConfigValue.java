/*
 * Immutable holder of two longs and a set, compared and hashed over all three fields.
 */
package app.support;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    /**
     * Must be non-null: equals and hashCode call its methods, and the constructor does not check
     * it.
     */
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConfigValue)) {
            return false;
        }
        ConfigValue configValue = (ConfigValue) o;
        return this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags);
    }

    public final int hashCode() {
        long delta = this.delta;
        long maxDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high and low halves, then mixed using the
        // multiplier 1000003. Example: delta 1 folds to 1, and 1 ^ 1000003 = 1000002 before the
        // first multiply.
        return ((((((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003) ^ ((int) (maxDelay ^ (maxDelay >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    public final String toString() {
        long delta = this.delta;
        long maxDelay = this.maxAllowedDelay;
        String flagsText = String.valueOf(this.flags);
        StringBuilder sb = new StringBuilder();
        sb.append("ConfigValue{delta=");
        sb.append(delta);
        sb.append(", maxAllowedDelay=");
        sb.append(maxDelay);
        sb.append(", flags=");
        sb.append(flagsText);
        sb.append("}");
        return sb.toString();
    }
}
