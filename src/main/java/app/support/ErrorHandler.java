package app.support;

 public final class ErrorHandler {

    // Always fails with a NullPointerException. (Its kotlinx base, FutureAwait, is in no file; nothing needs it.)
    public final boolean handle(Throwable throwable) {
        throw null;
    }
}
