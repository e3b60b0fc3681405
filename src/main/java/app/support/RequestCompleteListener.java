package app.support;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Holds the completer of a pending request future (CallbackDispatcher kind 14 sets it). */
public class RequestCompleteListener {
    public CallbackToFutureAdapter.Completer completer;

    public RequestCompleteListener(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }
}
