/*
 * Holds one Firebase Provider reference, fixed at construction.
 */
package app.support;

import com.google.firebase.inject.Provider;

public final class ProviderHolder2 {
    public final Provider provider;

    public ProviderHolder2(Provider provider) {
        this.provider = provider;
    }
}
