/*
 * Value pair of an event type and a timestamp, with equality on both fields and a hash that agrees
 * with it.
 */
package app.support;

public final class EventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord) {
            EventRecord eventRecord = (EventRecord) obj;
            return this.eventType == eventRecord.eventType && this.eventTimestamp == eventRecord.eventTimestamp;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long timestamp = this.eventTimestamp;
        // Uses the same XOR-and-multiply-by-1000003 scheme as CrashSession; the timestamp's high
        // and low halves are XORed, so 0x100000002 contributes 3.
        return ((this.eventType ^ 1000003) * 1000003) ^ ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public final String toString() {
        int eventType = this.eventType;
        return StringBuilderHelper.appendAndBuild(new StringBuilder("EventRecord{eventType=" + eventType + ", eventTimestamp="), this.eventTimestamp, "}");
    }
}
