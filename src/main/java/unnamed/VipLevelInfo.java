package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.db.table.LevelTable;

/**
 * One membership (vip) level from the level resource: level, start score, and the icons/animation
 * named in its levelResourceV2 JSON (vipIcon, vipIconGold, iconName, pagName).
 */
public class VipLevelInfo {

    public int level;
    public int levelScore;
    public String vipIcon = "";
    public String vipIconGold = "";
    public String iconName = "";
    public String iconName3 = "";
    public String pagName = "";
    public double unitPrice;
    /** Daily growth of the level, and the bonus growth of annual (vipType 3) members. */
    public double speed;
    public double speedBonus;

    public VipLevelInfo() {
    }

    public VipLevelInfo(LevelTable.LevelContentBean bean) {
        level = bean.level;
        levelScore = bean.levelScore;
        if (TextUtils.isEmpty(bean.levelResourceV2)) {
            return;
        }
        VipLevelInfo res = GsonUtils.fromJson(bean.levelResourceV2, VipLevelInfo.class);
        if (res != null) {
            vipIcon = res.vipIcon;
            vipIconGold = res.vipIconGold;
            iconName = res.iconName;
            iconName3 = res.iconName3;
            pagName = res.pagName;
            unitPrice = res.unitPrice;
            speed = res.speed;
            speedBonus = res.speedBonus;
        }
    }

    public int getLevel() {
        return level;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public String getVipIconGold() {
        return vipIconGold;
    }

    public String getIconName() {
        return iconName;
    }

    public String getPagName() {
        return pagName;
    }
}
