/*
 * Holds a level, a level score and an icon string. The bean constructor copies level and score.
 * When a resource JSON string is present, it parses that string with GsonUtils into a
 * CharmLevelBeanV2 and keeps its getIco value as the icon.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.db.table.LevelTable;
import com.callerex.skwy.level.bean.CharmLevelBeanV2;

public class WealthLevelInfo {

    public int level;
    public int levelScore;
    /**
     * Starts as an empty string and keeps that value when the resource JSON is absent or parses to
     * null.
     */
    public String wealthIcon = "";

    public WealthLevelInfo() {

    }

    public int getLevel() {
        return level;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public String getWealthIcon() {
        return wealthIcon;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setWealthIcon(String wealthIcon) {
        this.wealthIcon = wealthIcon;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public WealthLevelInfo(LevelTable.LevelContentBean mWealthLevelInfo) {
        level = mWealthLevelInfo.level;
        levelScore = mWealthLevelInfo.levelScore;
        // TextUtils.isEmpty is true for both null and "", so either one skips parsing.
        if (TextUtils.isEmpty(mWealthLevelInfo.levelResourceV2)) {
            return;
        }
        CharmLevelBeanV2 fromJson = GsonUtils.fromJson(mWealthLevelInfo.levelResourceV2, CharmLevelBeanV2.class);
        if (fromJson != null) {
            wealthIcon = fromJson.getIco();
        }
    }
}
