package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.db.table.LevelTable;
import com.callerex.skwy.level.bean.CharmLevelBeanV2;

/** One charm level from the level resource: its level, start score and icon (like WealthLevelInfo). */
public class CharmLevelInfo {

    public int level;
    public int levelScore;
    public String charmIcon = "";

    public CharmLevelInfo() {
    }

    /** charmIcon stays "" when the resource JSON is empty or does not parse. */
    public CharmLevelInfo(LevelTable.LevelContentBean bean) {
        level = bean.level;
        levelScore = bean.levelScore;
        if (TextUtils.isEmpty(bean.levelResourceV2)) {
            return;
        }
        CharmLevelBeanV2 fromJson = GsonUtils.fromJson(bean.levelResourceV2, CharmLevelBeanV2.class);
        if (fromJson != null) {
            charmIcon = fromJson.getIco();
        }
    }

    public int getLevel() {
        return level;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public String getCharmIcon() {
        return charmIcon;
    }

    public String getIcon() {
        return charmIcon;
    }
}
