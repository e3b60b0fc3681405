/*
 * Base temporal whose subtraction adds the negated amount through plus, so subclasses only supply
 * addition.
 */
package app.support;

import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalUnit;

public abstract class AbstractTemporal extends TemporalAccessorBase implements Temporal {
    public AbstractTemporal() {
        super(0);
    }

    @Override
    public Temporal minus(long amountToSubtract, TemporalUnit unit) {
        // Long.MIN_VALUE has no positive negation, so it is added as Long.MAX_VALUE and then 1
        // more.
        if (amountToSubtract == Long.MIN_VALUE) {
            return plus(Long.MAX_VALUE, unit).plus(1L, unit);
        }
        return plus(-amountToSubtract, unit);
    }

    public AbstractTemporal(int i) {
        super(0);
    }
}
