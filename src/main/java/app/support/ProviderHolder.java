/*
 * Wraps a single Firebase inject Provider in a public final field.
 */
package app.support;

import com.google.firebase.inject.Provider;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
