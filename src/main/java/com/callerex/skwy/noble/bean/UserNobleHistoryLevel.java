package com.callerex.skwy.noble.bean;

import unnamed.NobleLevelInfo;

/**
 * A noble level the user held, with its level info, for the noble history dialog.
 */
public class UserNobleHistoryLevel {
    private UserNobleHistory history;
    private NobleLevelInfo nobleInfo;

    public UserNobleHistoryLevel(UserNobleHistory history, NobleLevelInfo nobleInfo) {
        this.history = history;
        this.nobleInfo = nobleInfo;
    }

    public UserNobleHistory getHistory() {
        return history;
    }

    public NobleLevelInfo getNobleInfo() {
        return nobleInfo;
    }
}
