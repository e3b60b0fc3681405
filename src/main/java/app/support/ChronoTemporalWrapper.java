/*
 * Wraps a TemporalAccessor so that date-based fields are answered by the object in the chronology
 * field whenever it is non-null. Time-based fields, and every field when chronology is null, go to
 * the wrapped temporal. Queries are intercepted first: the chronology and zone queries from
 * DigitParser return the stored date and zone, and the pass-through query goes straight to the
 * wrapped temporal. Any other query runs against this wrapper, so it sees the rerouted fields.
 */
package app.support;

import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.ValueRange;

public final class ChronoTemporalWrapper extends ChronoAccessorBase {
    public final org.threeten.bp.chrono.a chronology;
    public final TemporalAccessor temporal;
    public final org.threeten.bp.chrono.b date;
    public final ZoneId zone;

    public ChronoTemporalWrapper(org.threeten.bp.chrono.a chronology, TemporalAccessor temporalAccessor, org.threeten.bp.chrono.b date, ZoneId zoneId) {
        super(0);
        this.chronology = chronology;
        this.temporal = temporalAccessor;
        this.date = date;
        this.zone = zoneId;
    }

    @Override // org.threeten.bp.temporal.TemporalAccessor
    public final long getLong(TemporalField temporalField) {
        org.threeten.bp.chrono.a chronology = this.chronology;
        // A date-based field such as day-of-month is read from chronology when it is set. An hour
        // field is always read from temporal. isSupported and range below use the same split.
        return (chronology == null || !temporalField.isDateBased()) ? this.temporal.getLong(temporalField) : chronology.getLong(temporalField);
    }

    @Override // org.threeten.bp.temporal.TemporalAccessor
    public final boolean isSupported(TemporalField temporalField) {
        org.threeten.bp.chrono.a chronology = this.chronology;
        return (chronology == null || !temporalField.isDateBased()) ? this.temporal.isSupported(temporalField) : chronology.isSupported(temporalField);
    }

    @Override // org.threeten.bp.temporal.TemporalAccessor
    public final Object query(TemporalQuery temporalQuery) {
        if (temporalQuery == DigitParser.chronoQuery) {
            return this.date;
        }
        if (temporalQuery == DigitParser.zoneQuery) {
            return this.zone;
        }
        if (temporalQuery == DigitParser.passThroughQuery) {
            return this.temporal.query(temporalQuery);
        }
        // The query runs against this wrapper, not against temporal, so that its getLong and range
        // calls go through the date-based rerouting above.
        return temporalQuery.queryFrom(this);
    }

    @Override // org.threeten.bp.temporal.TemporalAccessor
    public final ValueRange range(TemporalField temporalField) {
        org.threeten.bp.chrono.a chronology = this.chronology;
        return (chronology == null || !temporalField.isDateBased()) ? this.temporal.range(temporalField) : chronology.range(temporalField);
    }
}
