/*
 * Read-only health state: a loss count, the current health as an int and the maximum health kept
 * as a String.
 */
package com.callerex.skwy.game.bean;

public class HealthBarBean {
    private int lossCount;
    private String maxHealth;
    private int currentHealth;

    public int getLossCount() {
        return lossCount;
    }

    public String getMaxHealth() {
        return maxHealth;
    }

    public int getCurrentHealth() {
        return currentHealth;
    }
}
