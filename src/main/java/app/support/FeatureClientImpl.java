/*
 * Passes the call handle, the features, the flag and the value to FeatureCall unchanged, and also
 * keeps the RemoteClient it was built with.
 */
package app.support;

import com.google.android.gms.common.Feature;

public final class FeatureClientImpl extends FeatureCall {

    public final RemoteClient client;

    public FeatureClientImpl(RemoteClient client, CallHandle handle, Feature[] features, boolean flag, int value) {
        super(handle, features, flag, value);
        this.client = client;
    }
}
