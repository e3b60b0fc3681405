package app.support;

 public final class ErrorHandler extends FutureAwait {

    // Always fails with a NullPointerException.
    @Override
    public final boolean handle(Throwable throwable) {
        throw null;
    }
}
