/*
 * Immutable value holding one log event's times, code, compliance data, source extension bytes or
 * JSON, timezone offset, connection info and experiment ids. equals checks all nine fields in
 * declaration order, hashCode folds the same nine fields so equal events hash alike, and toString
 * prints each of them. The byte array is compared, hashed and printed by content through Arrays,
 * never by reference.
 */
package app.support;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {
    public final long eventTimeMs;
    /**
     * May be null; equals treats null as equal only to null, and hashCode counts it as 0.
     */
    public final Integer eventCode;
    public final PrivacyInfoBase complianceData;
    public final long eventUptimeMs;
    /**
     * The array reference is stored as passed in; equals and hashCode look only at its bytes.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final ConnectionInfo networkConnectionInfo;
    /**
     * Nullable; it is the last field compared in equals and the last folded into hashCode.
     */
    public final AbstractHolder3 experimentIds;

    /**
     * Assigns every argument without checks, so any reference field may be null.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, PrivacyInfoBase complianceData,
            long eventUptimeMs, byte[] sourceExtension,
            String sourceExtensionJsonProto3, long timezoneOffsetSeconds,
            ConnectionInfo networkConnectionInfo, AbstractHolder3 experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    /**
     * Returns false at the first field that differs. Longs are compared with ==, and nullable
     * references are matched with equals or by both being null.
     */
    public final boolean equals(Object o) {
        AbstractHolder3 abstractHolder3;
        Integer num;
        String str;
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractLogEvent) {
            AbstractLogEvent event= (AbstractLogEvent) o;
            // Reads the other event's fields directly through a LogEvent view of the same
            // argument.
            LogEvent logEvent = (LogEvent) event;
            if (this.eventTimeMs == logEvent.eventTimeMs && ((num = this.eventCode) != null ? num
                    .equals(logEvent.eventCode) :
                    logEvent.eventCode == null)) {
                PrivacyInfoBase abstractPrivacyInfoBase = this.complianceData;
                if (abstractPrivacyInfoBase != null ? abstractPrivacyInfoBase
                        .equals(logEvent.complianceData) : logEvent.complianceData == null) {
                    if (this.eventUptimeMs != logEvent.eventUptimeMs) {
                        return false;
                    }
                    
                    byte[] sourceExtension2;
                    // Both branches yield the same array, since logEvent and o are the same
                    // object.
                    if (o instanceof LogEvent) {
                        sourceExtension2 = ((LogEvent) o).sourceExtension;
                    } else {
                        sourceExtension2 = logEvent.sourceExtension;
                    }
                    // Compares contents, so two distinct arrays holding the same bytes match, and
                    // two null arrays also match.
                    if (Arrays.equals(this.sourceExtension, sourceExtension2)) {
                        str = this.sourceExtensionJsonProto3;
                        if (str != null ?
                                    str.equals(logEvent.sourceExtensionJsonProto3) :
                                    logEvent.sourceExtensionJsonProto3 == null) {
                            if (this.timezoneOffsetSeconds != logEvent.timezoneOffsetSeconds) {
                                return false;
                            }
                            ConnectionInfo connectionInfo = this.networkConnectionInfo;
                            if (connectionInfo != null ? connectionInfo
                                    .equals(logEvent.networkConnectionInfo) :
                                    logEvent.networkConnectionInfo == null) {
                                abstractHolder3 = logEvent.experimentIds;
                                AbstractHolder3 abstractHolder32 = this.experimentIds;
                                // Reaching this check means all eight earlier fields matched;
                                // experimentIds being both null, or equal by equals, makes the
                                // events equal.
                                if (abstractHolder32 == null) {
                                    if (abstractHolder3 == null) {
                                        return true;
                                    }
                                } else if (abstractHolder32
                                        .equals(abstractHolder3)) {
                                    return true;
                                }
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.eventTimeMs;
        // (int)(j ^ (j >>> 32)) is Long.hashCode. For eventTimeMs = 1 it gives 1, so the seed is
        // (1 ^ 1000003) * 1000003 = 1000002 * 1000003, wrapped to int. Each later field is XORed
        // in and multiplied by 1000003 again.
        int i = (((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003;
        Integer num = this.eventCode;
        int i2 = 0;
        // A null eventCode contributes 0.
        int hashCode = num == null ? 0 : num.hashCode();
        PrivacyInfoBase abstractPrivacyInfoBase = this.complianceData;
        // Arrays.hashCode hashes the byte contents, which keeps hashCode consistent with the
        // Arrays.equals check in equals; a null array hashes to 0.
        int hashCode2 = ((((((hashCode ^ i) * 1000003)
                ^ (abstractPrivacyInfoBase == null ? 0 : abstractPrivacyInfoBase.hashCode())) * 1000003)
                ^ ((int) ((j = this.eventUptimeMs) ^ (j >>> 32)))) * 1000003
                ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String str = this.sourceExtensionJsonProto3;
        hashCode = str == null ? 0 : str.hashCode();
        long j2 = this.timezoneOffsetSeconds;
        // Folds the JSON string, the timezone offset as a Long hash, and the connection info, with
        // null counted as 0.
        int hashCode3 = ((((hashCode2 ^ hashCode) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003
                ^ (this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo
                        .hashCode())) * 1000003;
        AbstractHolder3 abstractHolder3 = this.experimentIds;
        if (abstractHolder3 != null) {
            i2 = abstractHolder3.hashCode();
        }
        // The last field is XORed without a trailing multiply, which closes the chain.
        return hashCode3 ^ i2;
    }

    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("LogEvent{eventTimeMs=");
        s.append(this.eventTimeMs);
        s.append(", eventCode=");
        s.append(this.eventCode);
        s.append(", complianceData=");
        s.append(this.complianceData);
        s.append(", eventUptimeMs=");
        s.append(this.eventUptimeMs);
        s.append(", sourceExtension=");
        // Prints the bytes as a list such as [1, 2] instead of the array's identity; a null array
        // prints as null.
        s.append(Arrays.toString(this.sourceExtension));
        s.append(", sourceExtensionJsonProto3=");
        s.append(this.sourceExtensionJsonProto3);
        s.append(", timezoneOffsetSeconds=");
        s.append(this.timezoneOffsetSeconds);
        s.append(", networkConnectionInfo=");
        s.append(this.networkConnectionInfo);
        s.append(", experimentIds=");
        s.append(this.experimentIds);
        s.append("}");
        return s.toString();
    }
}
