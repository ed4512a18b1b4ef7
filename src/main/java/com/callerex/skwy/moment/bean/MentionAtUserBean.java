/*
 * Record of a mention, holding the user id, nickname, an index and its span, all set once in the
 * constructor since no setters exist.
 */
package com.callerex.skwy.moment.bean;

/**
 * A user mentioned (@) in a post text, at [start, start + length).
 */
public class MentionAtUserBean {
    private int userId;
    private String nickName;
    private int index;
    private int start;
    /**
     * Counts characters of the span: start 5 and length 6 cover characters 5 to 10. Nothing checks
     * that the span fits the text.
     */
    private int length;

    public MentionAtUserBean(int userId, String nickName, int index, int start, int length) {
        this.userId = userId;
        this.nickName = nickName;
        this.index = index;
        this.start = start;
        this.length = length;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getIndex() {
        return index;
    }

    public int getStart() {
        return start;
    }

    public int getLength() {
        return length;
    }
}
