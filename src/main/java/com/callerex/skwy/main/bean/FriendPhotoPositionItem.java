/*
 * Position and layout values for one item. Only y is an int and only y has a setter, so it is the
 * one value that can be adjusted after loading. The others stay strings that callers must parse.
 */
package com.callerex.skwy.main.bean;

public class FriendPhotoPositionItem {
    private String x;
    private int y;
    private String length;
    private String distance;
    private String font;
    private String distance1;

    public String getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getLength() {
        return length;
    }

    public String getDistance() {
        return distance;
    }

    public String getFont() {
        return font;
    }

    public String getDistance1() {
        return distance1;
    }

    public void setY(int y) {
        this.y = y;
    }
}
