/*
 * Value record for a rollout assignment: a variant, a parameter key and value, and a template
 * version. All four fields are compared, hashed and printed one by one.
 */
package app.support;

public final class RolloutAssignment extends ExperimentAssignment {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * A RolloutSpec is stored in a field typed RolloutVariant, so the spec passed in becomes the
     * variant. None of the values are null-checked.
     */
    public RolloutAssignment(RolloutSpec rolloutSpec, String str, String str2, long j) {
        this.rolloutVariant = rolloutSpec;
        this.parameterKey = str;
        this.parameterValue = str2;
        this.templateVersion = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExperimentAssignment)) {
            return false;
        }
        RolloutAssignment rolloutAssignment = (RolloutAssignment) ((ExperimentAssignment) obj);
        // templateVersion is compared with ==, and the other fields with equals. A null field on
        // this object would throw NullPointerException here.
        return this.rolloutVariant.equals(rolloutAssignment.rolloutVariant) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue) && this.templateVersion == rolloutAssignment.templateVersion;
    }

    @Override
    public final int hashCode() {
        long j = this.templateVersion;
        // Folds the long version to an int by XOR of its high and low halves. Example: version 1
        // contributes 1, and version 2^32 also contributes 1.
        return ((((((this.rolloutVariant.hashCode() ^ 1000003) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003) ^ ((int) ((j >>> 32) ^ j));
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{rolloutVariant=" + this.rolloutVariant + ", parameterKey=" + this.parameterKey + ", parameterValue=" + this.parameterValue + ", templateVersion=" + this.templateVersion + "}";
    }
}
