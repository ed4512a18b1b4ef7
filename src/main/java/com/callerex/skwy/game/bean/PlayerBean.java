/*
 * Mutable state of one player: hand cards, health bar, seat, ready and elimination status, online
 * state and timestamps. The constructor sets each field except eliminateTime and offline, which
 * start at 0 and false. out() sets the elimination status and its time together, while the
 * separate setters change only one of them. handCardCount treats a null hand as empty.
 */
package com.callerex.skwy.game.bean;

import java.util.List;

/**
 * A player of the liar's bar game. eliminationStatus 1 means out; prepareStatus 1 means ready.
 */
public class PlayerBean {
    private List<GameCardBean> cards;
    private String remark;
    private long createTime;
    private int eliminationStatus;
    private HealthBarBean healthBar;
    private int onlineStatus;
    private int prepareStatus;
    private int seatCode;
    private int userId;
    private long eliminateTime;
    /**
     * Neither a constructor parameter nor settable through a setter, so it stays false unless
     * filled from outside the class.
     */
    private boolean offline;

    public PlayerBean(List<GameCardBean> cards, String remark, long createTime, int eliminationStatus,
                      HealthBarBean healthBar, int onlineStatus, int prepareStatus, int seatCode, int userId) {
        this.cards = cards;
        this.remark = remark;
        this.createTime = createTime;
        this.eliminationStatus = eliminationStatus;
        this.healthBar = healthBar;
        this.onlineStatus = onlineStatus;
        this.prepareStatus = prepareStatus;
        this.seatCode = seatCode;
        this.userId = userId;
    }

    public List<GameCardBean> getCards() {
        return cards;
    }

    public void setCards(List<GameCardBean> cards) {
        this.cards = cards;
    }

    public int handCardCount() {
        // A null list counts as 0 cards, so callers need no null check; a hand of 5 cards gives 5.
        return cards == null ? 0 : cards.size();
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getEliminationStatus() {
        return eliminationStatus;
    }

    /**
     * Changes only the status; eliminateTime is untouched, so use out() to set both.
     */
    public void setEliminationStatus(int eliminationStatus) {
        this.eliminationStatus = eliminationStatus;
    }

    public void setEliminateTime(long eliminateTime) {
        this.eliminateTime = eliminateTime;
    }

    /**
     * Only exactly 1 counts as out; 0 or any other value reads as still in play.
     */
    public boolean isOut() {
        return eliminationStatus == 1;
    }

    public void out() {
        // Stamps the device clock in milliseconds; calling out() twice overwrites the earlier
        // time.
        eliminationStatus = 1;
        eliminateTime = System.currentTimeMillis();
    }

    public HealthBarBean getHealthBar() {
        return healthBar;
    }

    public void setHealthBar(HealthBarBean healthBar) {
        this.healthBar = healthBar;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getPrepareStatus() {
        return prepareStatus;
    }

    public void setPrepareStatus(int prepareStatus) {
        this.prepareStatus = prepareStatus;
    }

    /**
     * Any prepareStatus other than 1 reads as not ready.
     */
    public boolean isReady() {
        return prepareStatus == 1;
    }

    public int getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(int seatCode) {
        this.seatCode = seatCode;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isOffline() {
        return offline;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEliminateTime() {
        return eliminateTime;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }
}
