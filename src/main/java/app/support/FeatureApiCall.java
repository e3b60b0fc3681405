/*
 * Extends BaseApiCall with abstract checks of the Features a ClientConnection supports, passing
 * its key upward.
 */
package app.support;

import com.google.android.gms.common.Feature;

public abstract class FeatureApiCall extends BaseApiCall {
    
    public abstract Feature[] getFeatures(ClientConnection client);

    public abstract boolean supportsFeatures(ClientConnection client);

    public FeatureApiCall(int key) {
        super(key);
    }
}
