/*
 * Answers level and score questions by searching the list for a type and can write a level back
 * into it. Many public methods only forward to getLevel, getExperience or toInt with a fixed or
 * passed type. Score thresholds come from the LevelManager singleton.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserLevelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a user's level list (one UserLevelBean per level type: 1 wealth, 2 charm, 3 noble, ...).
 * A missing list or type reads as level / score 0.
 */
public final class LevelUtil {
    private LevelUtil() {
    }

    /**
     * Linear scan that returns the first non-null bean whose levelType matches, so later beans of
     * the same type are never seen. A null list or no match gives null, which the callers turn
     * into 0.
     */
    public static UserLevelBean find(List<UserLevelBean> list, int type) {
        if (list != null) {
            for (UserLevelBean bean : list) {
                if (bean != null && bean.levelType == type) {
                    return bean;
                }
            }
        }
        return null;
    }

    public static int getLevel(List<UserLevelBean> list, int type) {
        UserLevelBean bean = find(list, type);
        return bean == null ? 0 : bean.level;
    }

    /** The wealth level (type 1). */
    public static int getLevel(List<UserLevelBean> list) {
        return getLevel(list, 1);
    }

    public static int getLevelByType(List<UserLevelBean> list, int type) {
        return getLevel(list, type);
    }

    public static int getLevelBean(List<UserLevelBean> list, int type) {
        return getLevel(list, type);
    }

    public static int findLevel(List<UserLevelBean> list, int type) {
        return getLevel(list, type);
    }

    public static int levelOf(List<UserLevelBean> list, int type) {
        return getLevel(list, type);
    }

    public static int getWealthLevel(List<UserLevelBean> list) {
        return getLevel(list, 1);
    }

    public static int getExperience(List<UserLevelBean> list, int type) {
        UserLevelBean bean = find(list, type);
        return bean == null ? 0 : bean.levelScore;
    }

    public static int getLevelScoreByType(List<UserLevelBean> list, int type) {
        return getExperience(list, type);
    }

    public static int getWealthValue(List<UserLevelBean> list) {
        return getExperience(list, 1);
    }

    public static int getCharmValue(List<UserLevelBean> list) {
        return getExperience(list, 2);
    }

    /** The score a level of the type (1 wealth, 2 charm) starts at. */
    public static int getUpgradeExperience(int type, int level) {
        // Any type other than 2 reads the wealth thresholds, so type 3 also gets wealth scores.
        return type == 2 ? LevelManager.getInstance().getCharmScore(level)
                : LevelManager.getInstance().getWealthScore(level);
    }

    /** The list with the level of the type set (added when the list has none of that type). */
    public static List<UserLevelBean> updateLevelList(List<UserLevelBean> list, int type, int level) {
        // A null list is replaced by a new one, so callers must use the returned list; otherwise
        // the passed list itself is changed in place and returned.
        List<UserLevelBean> result = list == null ? new ArrayList<>() : list;
        UserLevelBean bean = find(result, type);
        if (bean == null) {
            // A bean added here gets only its type and level; levelScore is not set.
            bean = new UserLevelBean();
            bean.levelType = type;
            result.add(bean);
        }
        bean.level = level;
        return result;
    }

    public static int toInt(String text, int defaultValue) {
        try {
            // trim drops surrounding blanks, so " 12 " gives 12. A null text throws
            // NullPointerException and "1.5" throws NumberFormatException; both are
            // RuntimeExceptions and yield defaultValue.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static int parseLevel(String text, int defaultValue) {
        return toInt(text, defaultValue);
    }
}
