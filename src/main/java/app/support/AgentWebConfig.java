/*
 * Holds process-wide static flags and a cache directory suffix built from the platform path
 * separator.
 */
package app.support;

import java.io.File;

public abstract class AgentWebConfig {
    public static boolean enabled = false;
    public static final String cachePath = StringBuilders.appendAll(new StringBuilder(), File.separator, "agentweb-cache");
    public static volatile boolean running = false;
}
