/*
 * Read-only pair of a title and a raw, untyped List of items, with no setters.
 */
package com.callerex.skwy.theme.bean;

import java.util.List;

public class ThemeConfigBean {
    private String title;
    private List items;

    public String getTitle() {
        return title;
    }

    public List getItems() {
        return items;
    }
}
