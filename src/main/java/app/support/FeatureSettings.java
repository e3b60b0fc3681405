/*
 * Immutable holder for ten camera feature settings, all fixed at construction. Value-based equals
 * and hashCode read the same ten fields, so equal instances hash alike and can serve as map keys.
 * targetFpsRange is the only reference field and the only one checked for null.
 */
package app.support;

import android.util.Range;

import java.util.Objects;

public final class FeatureSettings {
    public final int cameraMode;
    public final boolean featureComboInvocation;
    public final boolean hasVideoCapture;
    public final boolean highSpeedOn;
    public final boolean previewStabilizationOn;
    public final int requiredMaxBitDepth;
    public final boolean requiresFeatureComboQuery;
    /**
     * A raw Range; equals and hashCode delegate to Range's own methods.
     */
    public final Range targetFpsRange;
    public final boolean ultraHdrOn;
    public final boolean strictFpsRequired;

    public FeatureSettings(int cameraMode, boolean hasVideoCapture, int requiredMaxBitDepth,
            boolean previewStabilizationOn, boolean ultraHdrOn, boolean highSpeedOn, boolean featureComboInvocation,
            boolean requiresFeatureComboQuery, Range targetFpsRange, boolean strictFpsRequired) {
        this.cameraMode = cameraMode;
        this.hasVideoCapture = hasVideoCapture;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.previewStabilizationOn = previewStabilizationOn;
        this.ultraHdrOn = ultraHdrOn;
        this.highSpeedOn = highSpeedOn;
        this.featureComboInvocation = featureComboInvocation;
        this.requiresFeatureComboQuery = requiresFeatureComboQuery;
        // Rejecting null here lets equals and hashCode call methods on the range without a check.
        // A null argument throws NullPointerException with this message.
        Objects.requireNonNull(targetFpsRange, "Null getTargetFpsRange");
        this.targetFpsRange = targetFpsRange;
        this.strictFpsRequired = strictFpsRequired;
    }

    public final String toString() {
        // Names each field in getter style, e.g. FeatureSettings{getCameraMode=0,
        // hasVideoCapture=false, ...}.
        return "FeatureSettings{getCameraMode=" + this.cameraMode + ", hasVideoCapture=" + this.hasVideoCapture + ", getRequiredMaxBitDepth=" + this.requiredMaxBitDepth + ", isPreviewStabilizationOn=" + this.previewStabilizationOn + ", isUltraHdrOn=" + this.ultraHdrOn + ", isHighSpeedOn=" + this.highSpeedOn + ", isFeatureComboInvocation=" + this.featureComboInvocation + ", requiresFeatureComboQuery=" + this.requiresFeatureComboQuery + ", getTargetFpsRange=" + this.targetFpsRange + ", isStrictFpsRequired=" + this.strictFpsRequired + "}";
    }

    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the argument must be a FeatureSettings whose
        // ten fields all match: primitives by == and the range by equals.
        if (obj != this) {
            if (obj instanceof FeatureSettings) {
                FeatureSettings featureSettings = (FeatureSettings) obj;
                if (this.cameraMode == featureSettings.cameraMode && this.hasVideoCapture == featureSettings.hasVideoCapture && this.requiredMaxBitDepth == featureSettings.requiredMaxBitDepth && this.previewStabilizationOn == featureSettings.previewStabilizationOn && this.ultraHdrOn == featureSettings.ultraHdrOn && this.highSpeedOn == featureSettings.highSpeedOn && this.featureComboInvocation == featureSettings.featureComboInvocation && this.requiresFeatureComboQuery == featureSettings.requiresFeatureComboQuery && this.targetFpsRange.equals(featureSettings.targetFpsRange) && this.strictFpsRequired == featureSettings.strictFpsRequired) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from cameraMode ^ 1000003, then for each later field multiplies by 1000003 and
        // XORs the field in, with overflow wrapping. Booleans enter as 1231 for true and 1237 for
        // false. Example: cameraMode 0 gives 1000003, which is multiplied by 1000003 and XORed
        // with 1231 when hasVideoCapture is true.
        return (((((((((this.cameraMode ^ 1000003) * 1000003 ^ (this.hasVideoCapture ? 1231 : 1237)) * 1000003 ^ this.requiredMaxBitDepth) * 1000003 ^ (this.previewStabilizationOn ? 1231 : 1237)) * 1000003 ^ (this.ultraHdrOn ? 1231 : 1237)) * 1000003 ^ (this.highSpeedOn ? 1231 : 1237)) * 1000003 ^ (this.featureComboInvocation ? 1231 : 1237)) * 1000003 ^ (this.requiresFeatureComboQuery ? 1231 : 1237)) * 1000003 ^ this.targetFpsRange.hashCode()) * 1000003 ^ (this.strictFpsRequired ? 1231 : 1237);
    }
}
