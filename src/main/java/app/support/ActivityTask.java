/*
 * Wraps one of two verification calls on an activity as a Runnable, and which constructor built it
 * decides which call runs. Variant 0 passes the token and value to handleVerification as they are.
 * Variant 1 first encrypts the token with the activity's encoding key, then passes the value first
 * and the encrypted token second.
 */
package app.support;

import in.gov.torvolin.views.issueddoc.AadhaarVerificationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTask implements Runnable {
    public final int variant;
    public final AadhaarVerificationActivity activity;
    public final String token;
    public final String value;

    public ActivityTask(AadhaarVerificationActivity activity, String token, String value) {
        this.variant = 0;
        this.activity = activity;
        this.token = token;
        this.value = value;
    }

    /**
     * The parameter types are the same as in the other constructor but in swapped order, and that
     * order alone selects variant 1.
     */
    public ActivityTask(String token, AadhaarVerificationActivity activity, String value) {
        this.variant = 1;
        this.token = token;
        this.activity = activity;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                int flag = AadhaarVerificationActivity.DEFAULT_FLAG;
                this.activity.handleVerification(this.token, this.value);
                return;
            default:
                AadhaarVerificationActivity aadhaarVerificationActivity = this.activity;
                String encodingKey = aadhaarVerificationActivity.encodingKey;
                // Throws before any verification call if the activity has no encoding key set.
                Intrinsics.checkNotNull(encodingKey);
                this.activity.handleVerification(this.value, HashMixer.encrypt(this.token, encodingKey));
                return;
        }
    }
}
