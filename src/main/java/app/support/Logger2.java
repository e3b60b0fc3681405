/*
 * Fan-out logger. Each level method forwards its message and arguments to every sink in
 * LoggerFactory.sinks, in iteration order, so with no sinks a call does nothing. Sinks are read at
 * call time, so sinks added later receive later messages. The low-level write method is refused on
 * this instance.
 */
package app.support;

public final class Logger2 extends AppLogger {

    @Override
    public final void write(String tag, int priority, String message) {
        // Output is produced only by the sinks, so any direct write fails loudly with
        // AssertionError.
        throw new AssertionError("Missing override for log method.");
    }

    @Override
    public final void info(String message, Object... args) {
        for (AppLogger logger : LoggerFactory.sinks) {
            logger.info(message, args);
        }
    }

    @Override
    public final void warn(String message, Object... args) {
        for (AppLogger logger : LoggerFactory.sinks) {
            logger.warn(message, args);
        }
    }

    @Override
    public final void debug(String message, Object... args) {
        for (AppLogger logger : LoggerFactory.sinks) {
            logger.debug(message, args);
        }
    }

    @Override
    public final void error(String message, Object... args) {
        for (AppLogger logger : LoggerFactory.sinks) {
            logger.error(message, args);
        }
    }

    @Override
    public final void logException(Exception exception) {
        // Exceptions reach the sinks as-is, with no message attached.
        for (AppLogger logger : LoggerFactory.sinks) {
            logger.logException(exception);
        }
    }

    @Override
    public final void errorWithThrowable(Throwable throwable, String message, Object... args) {
        for (AppLogger logger : LoggerFactory.sinks) {
            logger.errorWithThrowable(throwable, message, args);
        }
    }

}
