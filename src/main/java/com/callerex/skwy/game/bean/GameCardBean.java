/*
 * Read-only card value: a number, a name and an index, exposed through getters only.
 */
package com.callerex.skwy.game.bean;

public class GameCardBean {
    private int number;
    private String name;
    private int index;

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
