/*
 * Holds the display data for one level. The name, score and level number are copied directly from
 * a LevelContentBean. The icon, title, share background and background are parsed from that bean's
 * levelResourceV2 JSON.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.db.table.LevelTable;
import com.callerex.skwy.level.bean.GiftRankResourceBeanV2;

public class LevelInfo {
    /**
     * The string fields start empty, and the constructor leaves them that way when no resource
     * data is available.
     */
    public String levelName = "";
    public String levelIcon = "";//级别勋章
    public String levelShareBg = "";//级别分享背景
    public String levelTitle = "";//级别头衔
    public String levelBg = "";//级别背景
    public int levelScore;// 等级分数
    public int level;// 等级

    public LevelInfo() {

    }

    public LevelInfo(LevelTable.LevelContentBean levelContentBean) {
        levelName = levelContentBean.levelName;
        levelScore = levelContentBean.levelScore;
        level = levelContentBean.level;

        String levelResourceV2 = levelContentBean.levelResourceV2;
        // An empty or null resource string skips parsing, and so does a parse that returns null.
        if (!TextUtils.isEmpty(levelResourceV2)) {
            GiftRankResourceBeanV2 resourceBeanV2 = GsonUtils.fromJson(levelResourceV2, GiftRankResourceBeanV2.class);
            if (resourceBeanV2 != null) {
                levelIcon = resourceBeanV2.getGiftLevelIcon();
                levelTitle = resourceBeanV2.getGiftLevelTitle();
                levelShareBg = resourceBeanV2.getGiftLevelShareBg();
                levelBg = resourceBeanV2.getGiftLevelBg();
            }
        }
    }
}
