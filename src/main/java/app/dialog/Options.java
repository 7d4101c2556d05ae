/*
 * Holds a mutable bag of dialog settings that callers fill through chained setters and duplicate
 * through a copy constructor. Both static factories route through that one constructor: create()
 * passes null to get the field defaults, and copyOf() passes an existing instance to clone its
 * values.
 */
package app.dialog;

import androidx.annotation.Nullable;

public class Options {
    public String label;
    public String hint;
    public String text;
    public boolean cacheEnabled = false;
    public String subtitle;
    public String description;
    public String prefix;
    public String suffix;
    public String tag;
    public String iconName;
    public String extra;
    public boolean flagOne = false;
    public boolean flagTwo = false;
    public String footer;
    public long timeout;
    public Action action;
    /**
     * Defaults to the string "0" rather than null, so an untouched instance already carries a
     * value here.
     */
    public String codeValue = "0";
    public float width;
    public float height;
    /**
     * Starts at 1, while the numeric fields timeout, width and height fall back to Java's zero
     * default.
     */
    public int level = 1;
    public boolean visible = false;


    /**
     * Each setter assigns one field and returns this, so calls can be chained, for example
     * create().setLabel(a).setLevel(2).
     */
    public Options setLabel(String label) {
        this.label = label;
        return this;
    }

    public Options setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public Options setText(String text) {
        this.text = text;
        return this;
    }

    public Options setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public Options setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public Options setDescription(String description) {
        this.description = description;
        return this;
    }

    public Options setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public Options setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public Options setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Options setIconName(String iconName) {
        this.iconName = iconName;
        return this;
    }

    public Options setFlagOne(boolean flagOne) {
        this.flagOne = flagOne;
        return this;
    }

    public Options setFlagTwo(boolean flagTwo) {
        this.flagTwo = flagTwo;
        return this;
    }

    public Options setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    public Options setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public Options setAction(Action action) {
        this.action = action;
        return this;
    }

    public Options setCodeValue(String codeValue) {
        this.codeValue = codeValue;
        return this;
    }

    public Options setWidth(float width) {
        this.width = width;
        return this;
    }

    public Options setHeight(float height) {
        this.height = height;
        return this;
    }

    public Options setLevel(int level) {
        this.level = level;
        return this;
    }

    public Options setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Field initializers run before this body, so a null argument leaves every default in place. A
     * non-null argument overwrites every field, extra included, although extra has no setter.
     */
    public Options(@Nullable Options options) {
        if (options != null) {
            this.label = options.label;
            this.hint = options.hint;
            this.text = options.text;
            this.cacheEnabled = options.cacheEnabled;
            this.subtitle = options.subtitle;
            this.description = options.description;
            this.prefix = options.prefix;
            this.suffix = options.suffix;
            this.tag = options.tag;
            this.iconName = options.iconName;
            this.extra = options.extra;
            this.flagOne = options.flagOne;
            this.flagTwo = options.flagTwo;
            this.footer = options.footer;
            this.timeout = options.timeout;
            // Only the reference is copied, so the original and the copy share one Action object
            // and a change to its public fields shows through both.
            this.action = options.action;
            this.codeValue = options.codeValue;
            this.width = options.width;
            this.height = options.height;
            this.level = options.level;
            this.visible = options.visible;
        }
    }

    /**
     * Equivalent to new Options(null), giving an instance with only the declared defaults.
     */
    public static Options create() {
        return new Options(null);
    }

    public static Options copyOf(@Nullable Options options) {
        return new Options(options);
    }

    /**
     * Plain holder whose four public fields are set once by its constructor but stay writable
     * afterwards.
     */
    public static class Action {
        public int id;
        public String name;
        public int code;
        public String url;

        public Action(int id, String name, int code, String url) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.url = url;
        }
    }
}
