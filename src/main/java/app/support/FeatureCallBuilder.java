/*
 * Collects a RemoteCall and feature options. build checks that a call was set, then packs this
 * builder and those values into a SignInRequest.
 */
package app.support;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class FeatureCallBuilder {
    public RemoteCall call;
    public Feature[] features;
    public boolean autoResolve;
    public int requiredVersion;

    public final SignInRequest build() {
        BundleFactory.checkState("execute parameter required", this.call != null);

        return new SignInRequest(this, this.features, this.autoResolve, this.requiredVersion);
    }
}
