/*
 * Room entity with one row per level number, carrying a name, three resource strings, a score and
 * a type, plus a comparator that orders rows by level. The primary key is the int level itself and
 * is not generated, so two records with the same level share one key. An unset level keys the row
 * as 0.
 */
package com.callerex.skwy.db.table;

import java.util.Comparator;

import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.annotation.Nullable;

@Entity
public class LevelNobleTable {

    @Nullable
    @PrimaryKey
    public int level;

    @Nullable
    public String levelName;

    @Nullable
    public String levelResource;

    @Nullable
    public String levelResourceShareJson;

    @Nullable
    public String levelResourceV2;

    public int levelScore;

    public int levelType;

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelResource() {
        return levelResource;
    }

    public String getLevelResourceShareJson() {
        return levelResourceShareJson;
    }

    public String getLevelResourceV2() {
        return levelResourceV2;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public int getLevelType() {
        return levelType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelResource(String levelResource) {
        this.levelResource = levelResource;
    }

    public void setLevelResourceShareJson(String levelResourceShareJson) {
        this.levelResourceShareJson = levelResourceShareJson;
    }

    public void setLevelResourceV2(String levelResourceV2) {
        this.levelResourceV2 = levelResourceV2;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }


    /**
     * 贵族等级从低到高排列
     */
    public static class NobleLevelComparator implements Comparator<LevelNobleTable> {
        /**
         * Sorts ascending by level through Integer.compare, which does not overflow the way
         * subtracting two ints can. For levels 3 and 7 it returns a negative value, so 3 sorts
         * first. Equal levels compare as 0.
         */
        @Override
        public int compare(LevelNobleTable o1, LevelNobleTable o2) {
            return Integer.compare(o1.level, o2.level);
        }
    }
}
