package sdk.core.main.data.util;

import sdk.core.main.repository.ReceiverConfig;

/**
 * Holds the plugin receivers' config for this process.
 */
public class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();
    /**
     * null until saveConfig runs, and lost with the process.
     */
    private ReceiverConfig config;

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public void saveConfig(ReceiverConfig config) {
        this.config = config;
    }

    public ReceiverConfig getConfig() {
        return config;
    }
}
