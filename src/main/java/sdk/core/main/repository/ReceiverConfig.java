package sdk.core.main.repository;

import java.util.List;

/**
 * What the plugin's ActionReceiver answers: the broadcast actions it takes, the extra keys under
 * which a broadcast carries its fields, and the area it shows in (0: only when offline).
 */
public class ReceiverConfig {
    /**
     * Gson fills the fields by name, so renaming one changes which JSON key it reads; absent keys
     * leave null, and area 0.
     */
    private int area;
    private List<String> actions;
    private String actionKey;
    private String dataKey;
    private String extraKey;
    private String titleKey;
    private String deniedKey;
    private String messageKey;
    private String areaKey;

    public int getArea() {
        return area;
    }

    public List<String> getActions() {
        return actions;
    }

    public String getActionKey() {
        return actionKey;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getExtraKey() {
        return extraKey;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public String getDeniedKey() {
        return deniedKey;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public String getAreaKey() {
        return areaKey;
    }
}
