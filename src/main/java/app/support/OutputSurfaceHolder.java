package app.support;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** An output surface whose close future completes through closeCompleter (CallbackDispatcher kind 20). */
public class OutputSurfaceHolder {
    public CallbackToFutureAdapter.Completer closeCompleter;

    public OutputSurfaceHolder(CallbackToFutureAdapter.Completer closeCompleter) {
        this.closeCompleter = closeCompleter;
    }
}
