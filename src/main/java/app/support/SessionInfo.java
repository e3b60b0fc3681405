/*
 * Holds one session's identifiers, index, event timestamp, data collection status, installation id
 * and authentication token as an immutable value. equals, hashCode and toString all use the seven
 * fields in declaration order.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
	public final String sessionId;
	public final String firstSessionId;
	public final int sessionIndex;
	public final long eventTimestampUs;
	public final DataCollectionStatus dataCollectionStatus;
	public final String firebaseInstallationId;
	public final String firebaseAuthenticationToken;

	public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
		// Only sessionId, firstSessionId and the token are checked for null; the status and the
		// installation id are not checked here.
		Intrinsics.checkNotNullParameter(sessionId, "sessionId");
		Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
		Intrinsics.checkNotNullParameter(firebaseAuthenticationToken, "firebaseAuthenticationToken");
		this.sessionId = sessionId;
		this.firstSessionId = firstSessionId;
		this.sessionIndex = sessionIndex;
		this.eventTimestampUs = eventTimestampUs;
		this.dataCollectionStatus = dataCollectionStatus;
		this.firebaseInstallationId = firebaseInstallationId;
		this.firebaseAuthenticationToken = firebaseAuthenticationToken;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SessionInfo)) {
			return false;
		} else {
			SessionInfo info = (SessionInfo)other;
			// Fields are compared in declaration order and the first mismatch returns false, so
			// two sessions that differ only in eventTimestampUs are unequal. Intrinsics.areEqual
			// counts two nulls as equal.
			if (Intrinsics.areEqual(this.sessionId, info.sessionId)) {
				if (Intrinsics.areEqual(this.firstSessionId, info.firstSessionId)) {
					if (this.sessionIndex != info.sessionIndex) {
						return false;
					} else if (this.eventTimestampUs != info.eventTimestampUs) {
						return false;
					} else if (!Intrinsics.areEqual(this.dataCollectionStatus, info.dataCollectionStatus)) {
						return false;
					} else if (!Intrinsics.areEqual(this.firebaseInstallationId, info.firebaseInstallationId)) {
						return false;
					} else {
						return Intrinsics.areEqual(this.firebaseAuthenticationToken, info.firebaseAuthenticationToken);
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Each field is folded into a running hash with multiplier 31, in the same order that
		// equals compares them.
		return (RandomStrings.addStringHash((StringUtils.addLongHash(StringUtils.addHash(this.sessionIndex, RandomStrings.addStringHash(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31), 31, this.eventTimestampUs) + this.dataCollectionStatus.hashCode()) * 31, 31, this.firebaseInstallationId) + this.firebaseAuthenticationToken.hashCode());
	}

	@Override
	public final String toString() {
		// All seven fields appear in the output, the token included, and the text is closed by a
		// right parenthesis.
		StringBuilder builder = new StringBuilder("SessionInfo(sessionId=");
		builder.append(this.sessionId);
		builder.append(", firstSessionId=");
		builder.append(this.firstSessionId);
		builder.append(", sessionIndex=");
		builder.append(this.sessionIndex);
		builder.append(", eventTimestampUs=");
		builder.append(this.eventTimestampUs);
		builder.append(", dataCollectionStatus=");
		builder.append(this.dataCollectionStatus);
		builder.append(", firebaseInstallationId=");
		builder.append(this.firebaseInstallationId);
		builder.append(", firebaseAuthenticationToken=");
		return IdUtils.appendWithSuffix(builder, this.firebaseAuthenticationToken, ')');
	}
}
