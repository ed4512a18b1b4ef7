/*
 * Read-only set of ten long idle values, one for each game phase named by its field, such as
 * dealing, shuffling, punishing or showing results. The class sets no defaults and states no unit,
 * so each value is 0 unless filled from outside. The getters capitalise the leading l of the lBar
 * fields, so lBarPlayCardIdle is read through getLBarPlayCardIdle.
 */
package com.callerex.skwy.game.bean;

public class LiarConfig {
    private long lBarRobotPlayCardIdle;
    private long lBarPlayCardIdle;
    private long playCardIdle;
    private long dealCardIdle;
    private long showLuckCardIdle;
    private long startRoundIdle;
    private long punishIdle;
    private long punishResultIdle;
    private long shuffleCardIdle;
    private long showResultIdle;

    public long getLBarRobotPlayCardIdle() {
        return lBarRobotPlayCardIdle;
    }

    public long getLBarPlayCardIdle() {
        return lBarPlayCardIdle;
    }

    public long getPlayCardIdle() {
        return playCardIdle;
    }

    public long getDealCardIdle() {
        return dealCardIdle;
    }

    public long getShowLuckCardIdle() {
        return showLuckCardIdle;
    }

    public long getStartRoundIdle() {
        return startRoundIdle;
    }

    public long getPunishIdle() {
        return punishIdle;
    }

    public long getPunishResultIdle() {
        return punishResultIdle;
    }

    public long getShuffleCardIdle() {
        return shuffleCardIdle;
    }

    public long getShowResultIdle() {
        return showResultIdle;
    }
}
