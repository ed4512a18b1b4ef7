/*
 * Read-only description of a room style package: its id and type, its kits as RoomDecorateKitBean
 * entries, and a background resource with an update time held in the nested bean.
 */
package com.callerex.skwy.theme.bean;

import com.callerex.skwy.common.bean.RoomDecorateKitBean;
import java.util.List;

public class RoomStyleInfo {
    private int roomStylePackageId;
    private int roomStylePackageType;
    /**
     * Null until filled; the getter returns this list itself, not a copy.
     */
    private List<RoomDecorateKitBean> roomStyleAttrInfoBeanList;
    private RoomStyleInfo.RoomStylePackageIdBackgroundBean roomStylePackageIdBackground;

    public int getRoomStylePackageId() {
        return roomStylePackageId;
    }

    public int getRoomStylePackageType() {
        return roomStylePackageType;
    }

    public List<RoomDecorateKitBean> getRoomStyleAttrInfoBeanList() {
        return roomStyleAttrInfoBeanList;
    }

    public RoomStyleInfo.RoomStylePackageIdBackgroundBean getRoomStylePackageIdBackground() {
        return roomStylePackageIdBackground;
    }

    /**
     * A static nested type, so it holds no reference to an outer RoomStyleInfo and can be created
     * on its own.
     */
    public static class RoomStylePackageIdBackgroundBean {
        private long updateTime;
        private String resourceUrl;

        public long getUpdateTime() {
            return updateTime;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }
    }
}
