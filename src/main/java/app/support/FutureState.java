package app.support;

/** A list future's state: the completer attached once (MultiRoleAdapter.attachCompleter). */
public class FutureState {
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;

    public FutureState(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }
}
