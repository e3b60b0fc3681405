/*
 * Abstract logger that turns a level, an optional throwable and an optional format string into one
 * text, then hands that text to the subclass's write method together with a per-thread tag. Every
 * convenience method ends in the final log method at a fixed level: 3 for debug, 4 for info, 5 for
 * warn and 6 for error. Each log call reads and clears the tag, so a tag placed in tagHolder
 * applies only to the next call on the same thread.
 */
package app.support;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class AppLogger {

    /**
     * Holds at most one pending tag per thread, so threads never see each other's tags; log reads
     * it through popTag.
     */
    public final ThreadLocal<String> tagHolder = new ThreadLocal<String>();

    public void logException(final Exception exception) {
        this.log(6/* errors/exceptions */, exception/* exception */, null);
    }

    /**
     * Returns null when no tag was set. The value is removed only when one exists, so the next
     * popTag on this thread returns null.
     */
    public String popTag() {
        final String peer = this.tagHolder.get();
        if (peer != null) {
            this.tagHolder.remove();
        }
        return peer;
    }

    public final void log(final int level, final Throwable exception, final String message, final Object... details) {
        // The tag is taken before any early return, so even a call that ends up writing nothing
        // still uses up the tag.
        final String tag = popTag();
        String message2 = message;
        // An empty message is handled like a missing one. With an exception, only the stack trace
        // is logged; with no exception, nothing is written.
        if (message2 != null && message2.length() == 0) {
            message2 = null;
        }
        // No message?
        if (message2 == null) {
            // If an exception is attached, log its stack trace.
            if (exception == null) {
                return;
            }
            final StringWriter sw = new StringWriter(256);
            final PrintWriter pw = new PrintWriter(sw, false);
            exception.printStackTrace(pw);
            pw.flush();
            message2 = sw.toString();
        } else {
            // Message format parameters?
            if (details.length > 0) {
                // Formatting runs only when details are given, so a message with no details is
                // written as is, percent signs included. For example, info("n=%d", 5) writes
                // "n=5". If the details do not fit the format, String.format throws
                // IllegalFormatException.
                message2 = String.format(message2, details);
            }
            // If an exception is attached, log its stack trace.
            if (exception != null) {
                // Builds the message, a newline, then the full printed stack trace. For example,
                // "save failed" with an IOException gives "save failed\n" followed by the
                // exception line and its frames.
                final StringBuilder sb = new StringBuilder();
                sb.append(message2).append('\n');
                final StringWriter sw = new StringWriter(256);
                final PrintWriter pw = new PrintWriter(sw, false);
                exception.printStackTrace(pw);
                pw.flush();
                sb.append(sw.toString());
                message2 = sb.toString();
            }
        }
        // Write the log output.
        write(tag, level, message2);
    }

    public void warn(final String format, final Object... args) {
        log(5/* warnings */, null/* exception */, format, args);
    }

    public void errorWithThrowable(final Throwable e, final String message, final Object... details) {
        log(6/* errors/exceptions */, e/* exception */, message, details);
    }

    /**
     * Receives the popped tag, which may be null, as destination, along with the numeric level.
     * The message is never null here, because log returns early in the only case that would leave
     * it null.
     */
    public abstract void write(String destination, int level, String message);

    public void error(final String format, final Object... args) {
        log(6/* errors/exceptions */, null/* exception */, format, args);
    }

    public void info(final String format, final Object... args) {
        log(4/* information */, null/* exception */, format, args);
    }

    public void debug(final String format, final Object... args) {
        log(3/* debug info */, null/* exception */, format, args);
    }

    /** Logs at error level: the callers log failures with it. */
    public void log(final String format, final Object... args) {
        error(format, args);
    }

    /**
     * logError and report are further aliases that log at error level 6 with no exception
     * attached.
     */
    public void logError(final String format, final Object... args) {
        error(format, args);
    }

    public void report(final String format, final Object... args) {
        error(format, args);
    }

    /**
     * This overload logs at debug level 3, unlike the Throwable overload below.
     */
    public void d(final String format, final Object... args) {
        debug(format, args);
    }

    /** A failure with its exception, logged with the stack trace at error level. */
    public void d(final Throwable throwable, final String format, final Object... args) {
        errorWithThrowable(throwable, format, args);
    }
}
