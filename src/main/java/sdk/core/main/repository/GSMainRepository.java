package sdk.core.main.repository;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Where the plugin's receivers get their config: assets/receiver_config.json, which ships with the
 * app (the maker's server that would send one can't be had), read once.
 */
public class GSMainRepository {
    private static GSMainRepository instance;
    private final ReceiverConfig config;

    private GSMainRepository(Context context) {
        // A missing or unreadable asset leaves config null for good, since the file is read only
        // once.
        ReceiverConfig read = null;
        try (Reader reader = new InputStreamReader(context.getAssets().open("receiver_config.json"), StandardCharsets.UTF_8)) {
            // Malformed JSON throws out of the constructor, as only IOException is caught.
            read = new Gson().fromJson(reader, ReceiverConfig.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        config = read;
    }

    /**
     * synchronized so two threads can't both read the asset; only the first caller's context is
     * used.
     */
    public static synchronized GSMainRepository getInstance(Context context) {
        if (instance == null) {
            instance = new GSMainRepository(context);
        }
        return instance;
    }

    public ReceiverConfig getConfig() {
        return config;
    }
}
