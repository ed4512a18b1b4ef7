package com.callerex.skwy.vip.bean;

/**
 * The text of one visitor entrance (entryType): text when showText, else defaultText.
 */
public class TextInfoBean {
    private int entryType;
    private boolean showText;
    private String text;
    private String defaultText;

    public int getEntryType() {
        return entryType;
    }

    public boolean getShowText() {
        return showText;
    }

    public String getText() {
        return text;
    }

    public String getDefaultText() {
        return defaultText;
    }
}
