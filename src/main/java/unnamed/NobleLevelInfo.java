/*
 * Holds one noble level's display data: name, level, score, and the resource sources and colors
 * used for nameplates, upgrade animations, room entry and lists. It is either filled through the
 * setters or built from a LevelNobleTable row, whose levelResourceV2 JSON is parsed into
 * NobleResourceBeanV2 and unpacked into flat fields. The string fields start as empty strings,
 * except userListNobleIcon, which starts as null.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.db.table.LevelNobleTable;
import com.callerex.skwy.level.bean.NobleResourceBeanV2;

public class NobleLevelInfo {
   /**
    * Defaults are empty rather than null, so code reading a field before any setter or table data
    * sees "".
    */
   public  String nobleName = "";
    public  int level;
    public  String levelResourceShareJson = "";
    public  String upgradeAnim = "";
    public  String nameplateAnim = "";
    public  String micNameplateAnim = ""; //麦上牌子
    public  String joinRoomTrackAnim = "";
    public  String upgradeBannerAnim = "";
    public  String nobelListBg = "";
    public  String upgradeSj = "";
    public  String upgradeBj = "";
    public  String goodsLockPng = "";
    public  String goodsUnlockPng = "";
    public  String nickColor = "";
    public  String micNickColorStart = "";
    public  String micNickColorEnd = "";
    public  String roomNotifyColor = "";
    public  int levelScore;
    /**
     * Unlike the other strings it starts as null and has no setter; only the table constructor or
     * direct field access fills it.
     */
    public String userListNobleIcon;

    /**
     * Leaves every field at its default, for callers that fill it through the setters.
     */
    public NobleLevelInfo() {
    }

    public String getUpgradeBannerAnim() {
        return upgradeBannerAnim;
    }

    public String getGoodsLockPng() {
        return goodsLockPng;
    }

    public String getGoodsUnlockPng() {
        return goodsUnlockPng;
    }

    public String getJoinRoomTrackAnim() {
        return joinRoomTrackAnim;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public String getLevelResourceShareJson() {
        return levelResourceShareJson;
    }

    public String getMicNameplateAnim() {
        return micNameplateAnim;
    }

    /**
     * Returns a new two-element array, start then end, on each call; changing the array does not
     * touch the fields.
     */
    public String[] getMicNickColors() {
        return new String[]{micNickColorStart, micNickColorEnd};
    }

    public String getMicNickColorStart() {
        return micNickColorStart;
    }

    public String getNameplateAnim() {
        return nameplateAnim;
    }

    public String getNickColor() {
        return nickColor;
    }

    public String getNobleName() {
        return nobleName;
    }

    public String getNobelListBg() {
        return nobelListBg;
    }

    public String getRoomNotifyColor() {
        return roomNotifyColor;
    }

    public String getUpgradeAnim() {
        return upgradeAnim;
    }

    public String getUpgradeBj() {
        return upgradeBj;
    }

    public String getMicNickColorEnd() {
        return micNickColorEnd;
    }

    public String getUpgradeSj() {
        return upgradeSj;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setGoodsLockPng(String goodsLockPng) {
        this.goodsLockPng = goodsLockPng;
    }

    public String getUserListNobleIcon() {
        return userListNobleIcon;
    }

    public void setGoodsUnlockPng(String goodsUnlockPng) {
        this.goodsUnlockPng = goodsUnlockPng;
    }

    public void setJoinRoomTrackAnim(String joinRoomTrackAnim) {
        this.joinRoomTrackAnim = joinRoomTrackAnim;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public void setLevelResourceShareJson(String levelResourceShareJson) {
        this.levelResourceShareJson = levelResourceShareJson;
    }

    public void setMicNameplateAnim(String micNameplateAnim) {
        this.micNameplateAnim = micNameplateAnim;
    }

    public void setMicNickColorStart(String micNickColorStart) {
        this.micNickColorStart = micNickColorStart;
    }

    public void setMicNickColorEnd(String micNickColorEnd) {
        this.micNickColorEnd = micNickColorEnd;
    }

    public void setNameplateAnim(String nameplateAnim) {
        this.nameplateAnim = nameplateAnim;
    }

    public void setNickColor(String nickColor) {
        this.nickColor = nickColor;
    }

    public void setUpgradeAnim(String upgradeAnim) {
        this.upgradeAnim = upgradeAnim;
    }

    public void setNobelListBg(String nobelListBg) {
        this.nobelListBg = nobelListBg;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    public void setRoomNotifyColor(String roomNotifyColor) {
        this.roomNotifyColor = roomNotifyColor;
    }

    public void setUpgradeBannerAnim(String upgradeBannerAnim) {
        this.upgradeBannerAnim = upgradeBannerAnim;
    }

    public void setUpgradeBj(String upgradeBj) {
        this.upgradeBj = upgradeBj;
    }

    public void setUpgradeSj(String upgradeSj) {
        this.upgradeSj = upgradeSj;
    }
    /**
     * levelData must be non-null; name, score, level and the share JSON are copied whether or not
     * levelResourceV2 is present.
     */
    public NobleLevelInfo(LevelNobleTable levelData) {
        this.nobleName = levelData.levelName;
        this.levelScore = levelData.levelScore;
        this.level = levelData.level;
        // Copied as raw text; it is not parsed here.
        this.levelResourceShareJson = levelData.levelResourceShareJson;

        // When levelResourceV2 is null or empty, every resource field keeps its empty default and
        // userListNobleIcon stays null.
        if (!TextUtils.isEmpty(levelData.levelResourceV2)) {
            NobleResourceBeanV2 resourceBean =
                    JsonUtils.fromJson(levelData.levelResourceV2,  NobleResourceBeanV2.class);
            // Each nested resource is read only when the parsed bean has it; its src becomes the
            // field, and an absent resource leaves the field at "".
            if (resourceBean.getNameplate() != null) {
                this.nameplateAnim = resourceBean.getNameplate().getSrc();
            }
            if (resourceBean.getMic_nameplate() != null) {
                this.micNameplateAnim = resourceBean.getMic_nameplate().getSrc();
            }
            if (resourceBean.getJoin_room_track() != null) {
                this.joinRoomTrackAnim = resourceBean.getJoin_room_track().getSrc();
            }
            if (resourceBean.getUpgrade() != null) {
                this.upgradeAnim = resourceBean.getUpgrade().getSrc();
            }
            if (resourceBean.getUpgrade_sj() != null) {
                this.upgradeSj = resourceBean.getUpgrade_sj().getSrc();;
            }
            if (resourceBean.getUpgrade_bj() != null) {
                this.upgradeBj = resourceBean.getUpgrade_bj().getSrc();
            }
            // Field names do not follow the JSON keys one to one: noble_upgrade_banner_bg feeds
            // upgradeBannerAnim, gift_lock feeds goodsLockPng and goods_unlock feeds
            // goodsUnlockPng.
            if (resourceBean.getNoble_upgrade_banner_bg() != null) {
                this.upgradeBannerAnim = resourceBean.getNoble_upgrade_banner_bg().getSrc();
            }
            if (resourceBean.getGift_lock() != null) {
                this.goodsLockPng = resourceBean.getGift_lock().getSrc();
            }
            if (resourceBean.getNobel_list_bg() != null) {
                this.nobelListBg = resourceBean.getNobel_list_bg().getSrc();
            }
            if (resourceBean.getGoods_unlock() != null){
                this.goodsUnlockPng = resourceBean.getGoods_unlock().getSrc();
            }
            // Colors and the list icon are assigned with no presence check, so the bean's value
            // replaces the "" default whatever it is, null included.
            this.nickColor=resourceBean.getNick_color();
            this.micNickColorStart=resourceBean.getMic_nick_color_start();
            this.micNickColorEnd=resourceBean.getMic_nick_color_end();
            this.roomNotifyColor=resourceBean.getRoom_notify_color();
            this.userListNobleIcon=resourceBean.getUserListNobleIcon();
        }
    }

}
