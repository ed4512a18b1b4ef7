/*
 * Holds one rocket launch and finds its animation files. findRocketAnimPath and findNotifyAnimPath
 * both go through findResource. That method reads the first rocket table row from the local
 * database and picks the level entry equal to rocketLevel. The Companion builds an instance from a
 * global notification, copying only level, room id, create time, user and carry list; every other
 * field stays at its default. trace turns the launch into one line of text.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import unnamed.BannerMessage;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.RoomRocketTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.bussinessModel.api.bean.RocketUser;

import java.util.List;

/**
 * A rocket launched in a room (command 220001): its level, room, launcher and carried users.
 */
public class SystemRocketLaunchData implements BannerMessage {
    /**
     * The only Companion instance: its constructor is private, so callers reach transform through
     * this field.
     */
    public static final Companion Companion = new Companion();

    private int rocketLevel;
    private int roomId;
    private int roomType;
    private String roomName;
    private long createTime;
    private long time;
    private String uuid;
    private String lifecycleId;
    private UserInfo user;
    private List<RocketUser> carryUsers;

    public int getRocketLevel() {
        return rocketLevel;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getTime() {
        return time;
    }

    public String getUuid() {
        return uuid;
    }

    public String getLifecycleId() {
        return lifecycleId;
    }

    public UserInfo getUser() {
        return user;
    }

    public List<RocketUser> getCarryUsers() {
        return carryUsers;
    }

    /**
     * True for level 1 and anything lower, such as 0 or a negative level.
     */
    public boolean is1Level() {
        return rocketLevel <= 1;
    }

    /**
     * A roomId of 0 or below gives false; for example, a launch built with roomId 0 is not in a
     * room.
     */
    public boolean isInRoom() {
        return roomId > 0;
    }

    /**
     * The launch animation (pag) of this rocket level, if downloaded.
     */
    public String findRocketAnimPath() {
        RoomRocketTable.RocketResource resource = findResource();
        // Null when the level has no resource or the resource has no pag entry.
        return resource == null || resource.getPag() == null ? null : resource.getPag().getLocalPagPath();
    }

    /**
     * The notice banner animation (pag1) of this rocket level, if downloaded.
     */
    public String findNotifyAnimPath() {
        RoomRocketTable.RocketResource resource = findResource();
        // Same lookup as findRocketAnimPath, but it reads pag1 instead of pag.
        return resource == null || resource.getPag1() == null ? null : resource.getPag1().getLocalPagPath();
    }

    private RoomRocketTable.RocketResource findResource() {
        // Each call runs the query again, so both path finders read the database separately.
        RoomRocketTable table = NewDbManager.INSTANCE.getDb().roomRocket().queryFirst();
        // No stored row, or a row without levels, gives null.
        if (table == null || table.getLevels() == null) {
            return null;
        }
        for (RoomRocketTable.RocketLevel level : table.getLevels()) {
            // The first level equal to rocketLevel wins. With levels 1, 2 and 3 and rocketLevel 2,
            // the second entry is used.
            if (level.getLevel() == rocketLevel) {
                // A parsed resource bean is preferred. Otherwise the entry's stored resource text
                // is parsed on the spot.
                return level.getResourceBean() != null ? level.getResourceBean()
                        : RoomRocketTable.RocketResource.fromJson(level.getResource());
            }
        }
        // No level matches rocketLevel, for example level 5 against a table of levels 1 to 3.
        return null;
    }

    /**
     * A short text naming this launch, for the rocket trace log.
     */
    public String trace() {
        // For an instance built by transform with level 2 and room 15, this gives
        // rocket{level=2,roomId=15,uuid=null,lifecycleId=null}, because transform copies neither
        // uuid nor lifecycleId.
        return "rocket{level=" + rocketLevel + ",roomId=" + roomId + ",uuid=" + uuid + ",lifecycleId=" + lifecycleId + "}";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The rocket launch carried by a global notification (globalSendType 4).
         */
        public SystemRocketLaunchData transform(SystemGlobalNotificationMessage notification) {
            SystemRocketLaunchData data = new SystemRocketLaunchData();
            // roomName, roomType, time, uuid and lifecycleId are not copied, so they stay null or
            // 0.
            data.rocketLevel = notification.rocketLevel();
            data.roomId = notification.roomId;
            data.createTime = notification.createTime;
            data.user = notification.user;
            data.carryUsers = notification.carryList();
            return data;
        }
    }
}
