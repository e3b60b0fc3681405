package app.support;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A settable future's completer (CallbackDispatcher kind 19 sets it). */
public class ResultFuture {
    public CallbackToFutureAdapter.Completer completer;

    public ResultFuture(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }
}
