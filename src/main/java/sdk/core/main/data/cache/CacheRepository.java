package sdk.core.main.data.cache;

/**
 * What the plugin's CacheUpdateReceiver was last sent: the action, its data, the area and the areas
 * it is denied in.
 */
public class CacheRepository {
    /**
     * One instance per process, held in memory only: a new process starts with area 0 and null
     * fields.
     */
    private static final CacheRepository INSTANCE = new CacheRepository();
    private int area;
    private String[] denied;
    private String action;
    private String data;

    public static CacheRepository getInstance() {
        return INSTANCE;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setDenied(String[] denied) {
        this.denied = denied;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(String data) {
        this.data = data;
    }
}
