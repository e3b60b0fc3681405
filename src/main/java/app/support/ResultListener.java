/*
 * Receives fragment results and passes each key and bundle unchanged to the stored
 * CallbackDispatcher. The request key and payload given to the constructor are kept as fields, but
 * onFragmentResult consults only the handler.
 */
package app.support;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class ResultListener implements FragmentResultListener {
    public final FragmentKey requestKey;
    public final CallbackDispatcher handler;
    public final ResultPayload bundleHolder;

    public ResultListener(FragmentKey key, CallbackDispatcher callbackDispatcher, ResultPayload result) {
        this.requestKey = key;
        this.handler = callbackDispatcher;
        this.bundleHolder = result;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String key, Bundle bundle) {
        this.handler.onFragmentResult(key, bundle);
    }
}
