package app.support;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

/**
 * Read-only wrapper. getConfig() returns the Config given at construction.
 */
public class ConfigHolder2 implements ReadableConfig {
    public final Config config;

    public ConfigHolder2(Config config) {
        this.config = config;
    }

    @Override
    public final Config getConfig() {
        return this.config;
    }
}
