package app.support;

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

}
