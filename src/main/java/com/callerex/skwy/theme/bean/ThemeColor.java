/*
 * Holds one theme color choice: a key, title and category fixed by the three-argument constructor,
 * plus a selected flag and an int type that can change through their setters.
 */
package com.callerex.skwy.theme.bean;

public class ThemeColor {
    private boolean select;
    private String title;
    private String key;
    private int type;
    private String category;

    public ThemeColor() {
    }

    public ThemeColor(String key, String title, String category) {
        this.key = key;
        this.title = title;
        this.category = category;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The selected flag starts false and is changed only by setSelect in this class.
     */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }
}
