/*
 * Holds one session record with value-based equality, hashing and text output over all twelve
 * fields. getState turns an instance back into a CrashSessionBuilder preloaded with the same
 * values. equals and hashCode dereference generator, identifier and app without null checks, so
 * these three must be non-null. Every other reference field may be null.
 */
package app.support;

import java.util.List;

public final class CrashSession
        extends StateHolder {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    public final Long endedAt;
    public final boolean crashed;
    public final AbstractHolder app;
    public final ViewBindingMarker user;
    public final SessionOs os;
    public final SessionDevice device;
    public final List events;
    public final int generatorType;

    /**
     * Stores the arguments as given, without checks or copies.
     */
    public CrashSession(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, AbstractHolder app, ViewBindingMarker user, SessionOs os, SessionDevice device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public final CrashSessionBuilder getState() {
        // Copies every field into a new builder; the events list is shared with this instance, not
        // copied.
        CrashSessionBuilder builder = new CrashSessionBuilder();
        builder.generator = generator;
        builder.identifier = identifier;
        builder.appQualitySessionId = appQualitySessionId;
        builder.startedAt = startedAt;
        builder.endedAt = endedAt;
        builder.crashed = crashed;
        builder.app = app;
        builder.user = user;
        builder.os = os;
        builder.device = device;
        builder.events = events;
        builder.generatorType = generatorType;
        builder.setFlags = 7;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashSession) {
            CrashSession other = (CrashSession) obj;
            List events = this.events;
            SessionDevice device = this.device;
            SessionOs os = this.os;
            ViewBindingMarker user = this.user;
            Long endedAt = this.endedAt;
            String appQualitySessionId = this.appQualitySessionId;
            String generator = this.generator;
            // Fields are compared in declaration order. Nullable ones use the null-safe pattern in
            // which two nulls count as equal, and startedAt, crashed and generatorType compare by
            // value.
            if (generator.equals(other.generator) && identifier.equals(other.identifier) && ((appQualitySessionId != null ? appQualitySessionId.equals(other.appQualitySessionId) : other.appQualitySessionId == null) && startedAt == other.startedAt && ((endedAt != null ? endedAt.equals(other.endedAt) : other.endedAt == null) && crashed == other.crashed && app.equals(other.app) && (user != null ? user.equals(other.user) : other.user == null) && (os != null ? os.equals(other.os) : other.os == null) && (device != null ? device.equals(other.device) : other.device == null) && (events != null ? events.equals(other.events) : other.events == null)) && generatorType == other.generatorType)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with one field's hash and multiplies by 1000003, in the
        // same field order as equals, so equal sessions hash alike; a null field contributes 0.
        int identifierHash = (((generator.hashCode() ^ 1000003) * 1000003) ^ identifier.hashCode()) * 1000003;
        int eventsHash = 0;
        String appQualitySessionId = this.appQualitySessionId;
        int sessionIdHash = (identifierHash ^ (appQualitySessionId == null ? 0 : appQualitySessionId.hashCode())) * 1000003;
        long startedAt = this.startedAt;
        // The long is folded into an int by XORing its high and low halves; for example,
        // 0x100000002 gives low 2 XOR high 1 = 3.
        int startedAtHash = (sessionIdHash ^ ((int) (startedAt ^ (startedAt >>> 32)))) * 1000003;
        Long endedAt = this.endedAt;
        // crashed contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int appHash = (((((startedAtHash ^ (endedAt == null ? 0 : endedAt.hashCode())) * 1000003) ^ (crashed ? 1231 : 1237)) * 1000003) ^ app.hashCode()) * 1000003;
        ViewBindingMarker user = this.user;
        int userHash = (appHash ^ (user == null ? 0 : user.hashCode())) * 1000003;
        SessionOs os = this.os;
        int osHash = (userHash ^ (os == null ? 0 : os.hashCode())) * 1000003;
        SessionDevice device = this.device;
        int deviceHash = (osHash ^ (device == null ? 0 : device.hashCode())) * 1000003;
        List events = this.events;
        if (events != null) {
            eventsHash = events.hashCode();
        }
        return ((deviceHash ^ eventsHash) * 1000003) ^ generatorType;
    }

    @Override
    public final String toString() {
        String generator = this.generator;
        String identifier = this.identifier;
        String appQualitySessionId = this.appQualitySessionId;
        long startedAt = this.startedAt;
        Long endedAt = this.endedAt;
        boolean crashed = this.crashed;
        AbstractHolder app = this.app;
        ViewBindingMarker user = this.user;
        SessionOs os = this.os;
        SessionDevice device = this.device;
        // Lists the fields in declaration order; the builder, generatorType and the closing brace
        // go to ReflectUtil.appendAndBuild for the final text.
        return ReflectUtil.appendAndBuild(new StringBuilder("Session{generator=").append(generator).append(", identifier=").append(identifier).append(", appQualitySessionId=").append(appQualitySessionId).append(", startedAt=").append(startedAt).append(", endedAt=").append(endedAt).append(", crashed=").append(crashed).append(", app=").append(app).append(", user=").append(user).append(", os=").append(os).append(", device=").append(device).append(", events=").append(events).append(", generatorType="), generatorType, "}");
    }
}
