/*
 * Holds a noble level's display resources: ten nested holder objects, each wrapping one src
 * string, and five plain strings for colors and a user-list icon. All fields are private and read
 * only through getters. Nothing in the class assigns them, so any field not filled from outside
 * stays null. Callers must null-check a holder before calling its getSrc.
 */
package com.callerex.skwy.level.bean;

public class NobleResourceBeanV2 {
    /**
     * Each of the ten holder fields may be null; for example, getNameplate().getSrc() throws
     * NullPointerException when no nameplate object was filled in.
     */
    private NobleResourceBeanV2.NameplateBean nameplate;
    private NobleResourceBeanV2.Mic_nameplateBean mic_nameplate;
    private NobleResourceBeanV2.Join_room_trackBean join_room_track;
    private NobleResourceBeanV2.UpgradeBean upgrade;
    private NobleResourceBeanV2.Upgrade_sjBean upgrade_sj;
    private NobleResourceBeanV2.Upgrade_bjBean upgrade_bj;
    private NobleResourceBeanV2.Noble_upgrade_banner_bgBean noble_upgrade_banner_bg;
    private NobleResourceBeanV2.Gift_lockBean gift_lock;
    private NobleResourceBeanV2.Nobel_list_bgBean nobel_list_bg;
    private NobleResourceBeanV2.Goods_unlockBean goods_unlock;
    /**
     * The colors are kept as raw strings and their format is never checked here, so any parsing
     * happens in callers, which must also handle null.
     */
    private String nick_color;
    private String mic_nick_color_start;
    private String mic_nick_color_end;
    private String room_notify_color;
    /**
     * A plain string, unlike the holder-wrapped resources above, so it is read directly with no
     * getSrc step.
     */
    private String userListNobleIcon;

    public NobleResourceBeanV2.NameplateBean getNameplate() {
        return nameplate;
    }

    public NobleResourceBeanV2.Mic_nameplateBean getMic_nameplate() {
        return mic_nameplate;
    }

    public NobleResourceBeanV2.Join_room_trackBean getJoin_room_track() {
        return join_room_track;
    }

    public NobleResourceBeanV2.UpgradeBean getUpgrade() {
        return upgrade;
    }

    public NobleResourceBeanV2.Upgrade_sjBean getUpgrade_sj() {
        return upgrade_sj;
    }

    public NobleResourceBeanV2.Upgrade_bjBean getUpgrade_bj() {
        return upgrade_bj;
    }

    public NobleResourceBeanV2.Noble_upgrade_banner_bgBean getNoble_upgrade_banner_bg() {
        return noble_upgrade_banner_bg;
    }

    public NobleResourceBeanV2.Gift_lockBean getGift_lock() {
        return gift_lock;
    }

    public NobleResourceBeanV2.Nobel_list_bgBean getNobel_list_bg() {
        return nobel_list_bg;
    }

    public NobleResourceBeanV2.Goods_unlockBean getGoods_unlock() {
        return goods_unlock;
    }

    public String getNick_color() {
        return nick_color;
    }

    public String getMic_nick_color_start() {
        return mic_nick_color_start;
    }

    public String getMic_nick_color_end() {
        return mic_nick_color_end;
    }

    public String getRoom_notify_color() {
        return room_notify_color;
    }

    public String getUserListNobleIcon() {
        return userListNobleIcon;
    }

    /**
     * Every nested holder has the same shape, a single src string, but each is its own type, so
     * one holder cannot be passed where another is expected.
     */
    public static class NameplateBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }

    public static class Mic_nameplateBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }

    public static class Join_room_trackBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }

    public static class UpgradeBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }

    public static class Upgrade_sjBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }

    public static class Upgrade_bjBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }

    public static class Noble_upgrade_banner_bgBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }

    public static class Gift_lockBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }

    public static class Nobel_list_bgBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }

    public static class Goods_unlockBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }
}
