/*
 * Room entity for previewed war order seasons, keyed by the war order id. Each row holds a
 * creation time, description texts, image fields and a sort value, all reached through plain
 * getters and setters.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

/**
 * db.table: 战令预览赛季
 *
 */
@Entity
public class WarOrderPreviewTable
{
    /**
     * String id;          // [必须] - 战令id
     */
    @NonNull
    @PrimaryKey
    public String id;

    public String getId()
    {
        return id;
    }

    /**
     * Room needs a non-null primary key, so setId must receive a value before the row is inserted.
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * long createTime;    //- 创建时间戳
     */
    public long createTime;

    public long getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    /**
     * String desc;        //- 战令描述
     */
    @Nullable
    public String desc;

    /**
     * desc and the picture fields below are nullable, so their getters can return null.
     */
    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    /**
     * String levelPic;    //- 战令等级层级
     */
    @Nullable
    public String levelPic;

    public String getLevelPic()
    {
        return levelPic;
    }

    public void setLevelPic(String levelPic)
    {
        this.levelPic = levelPic;
    }

    /**
     * String levelDesc;   //- 战令等级描述
     */
    @Nullable
    public String levelDesc;

    public String getLevelDesc()
    {
        return levelDesc;
    }

    public void setLevelDesc(String levelDesc)
    {
        this.levelDesc = levelDesc;
    }

    /**
     * String goodsPic;    //- 战令礼物宝箱图
     */
    @Nullable
    public String goodsPic;

    public String getGoodsPic()
    {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic)
    {
        this.goodsPic = goodsPic;
    }

    /**
     * String bgPic;       //- 战令背景底图
     */
    @Nullable
    public String bgPic;

    public String getBgPic()
    {
        return bgPic;
    }

    public void setBgPic(String bgPic)
    {
        this.bgPic = bgPic;
    }

    /**
     * A plain int column with no ordering logic in this class; it stays 0 unless set.
     */
    public int sort;

    public int getSort()
    {
        return sort;
    }

    public void setSort(int sort)
    {
        this.sort = sort;
    }
}
