/*
 * Carries one room style kit: its attribute key, resource URL, package and kit ids, an update time
 * and a nested equity level, all exposed read-only.
 */
package com.callerex.skwy.common.bean;

public class RoomDecorateKitBean {
    private String roomStyleAttrKey;
    private String resourceUrl;
    /**
     * Null when never set, so check it before calling getEquityLevel() on it.
     */
    private RoomDecorateKitBean.StyleKitEquityBean styleKitEquity;
    private int roomStylePackageId;
    private int roomStyleKitId;
    /**
     * A long, so it needs no cast when it is compared with millisecond-style timestamps.
     */
    private long updateTime;

    public String getRoomStyleAttrKey() {
        return roomStyleAttrKey;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public RoomDecorateKitBean.StyleKitEquityBean getStyleKitEquity() {
        return styleKitEquity;
    }

    public int getRoomStylePackageId() {
        return roomStylePackageId;
    }

    public int getRoomStyleKitId() {
        return roomStyleKitId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * A nested holder with a single int level, which is 0 when unset.
     */
    public static class StyleKitEquityBean {
        private int equityLevel;

        public int getEquityLevel() {
            return equityLevel;
        }
    }
}
