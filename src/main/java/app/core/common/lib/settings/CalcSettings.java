package app.core.common.lib.settings;

import com.valnoto.calculator.lightspeed.util.GSMmkvUtil;

/**
 * The calculator's settings, one value per key, persisted through GSMmkvUtil.
 */
public final class CalcSettings {
    private static final CalcSettings INSTANCE = new CalcSettings();

    private CalcSettings() {
    }

    public static CalcSettings getInstance() {
        return INSTANCE;
    }

    /** Key sounds and the spoken result. */
    public boolean isVoiceOn() {
        return GSMmkvUtil.getBoolean("setting_voice", true);
    }

    public void setVoiceOn(boolean on) {
        GSMmkvUtil.set("setting_voice", on);
    }

    /** Vibration on key presses. */
    public boolean isShockOn() {
        return GSMmkvUtil.getBoolean("setting_shock", true);
    }

    public void setShockOn(boolean on) {
        GSMmkvUtil.set("setting_shock", on);
    }

    /** Open the science calculator first. */
    public boolean isScienceOn() {
        return GSMmkvUtil.getBoolean("setting_science", false);
    }

    public void setScienceOn(boolean on) {
        GSMmkvUtil.set("setting_science", on);
    }

    /** Decimal places of a result; 0 means "smart" (up to 10). */
    public int getStyleIndex() {
        return GSMmkvUtil.getInt("setting_decimal_places", 0);
    }

    public void setStyleIndex(int places) {
        GSMmkvUtil.setInt("setting_decimal_places", places);
    }

    /** The calculator style, 0-7 as the style dialog numbers them; 7 is the default theme. */
    public int getStyleId() {
        return GSMmkvUtil.getInt("setting_style", 7);
    }

    public void setStyleId(int styleId) {
        GSMmkvUtil.setInt("setting_style", styleId);
    }

    /** The consent checkbox of the personal page. */
    public boolean isAgreed() {
        return GSMmkvUtil.getBoolean("setting_agreed", true);
    }

    public void setAgreed(boolean agreed) {
        GSMmkvUtil.set("setting_agreed", agreed);
    }
}
