package sdk.core.main.repository;

import android.content.Context;

import sdk.core.main.data.util.ConfigStore;

/**
 * Where the plugin's receivers get their config: the one last stored in ConfigStore (nothing here
 * fetches one; the maker's server can't be had), or null when none was given.
 */
public class GSMainRepository {
    private static GSMainRepository instance;

    private GSMainRepository() {
    }

    public static synchronized GSMainRepository getInstance(Context context) {
        if (instance == null) {
            instance = new GSMainRepository();
        }
        return instance;
    }

    public ReceiverConfig getConfig() {
        return ConfigStore.getInstance().getConfig();
    }
}
