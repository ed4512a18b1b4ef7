package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

/**
 * description 下载表
 * appUrl string 应用下载地址
 * versionDesc string 版本描述
 * appId int 应用id
 * appVersionId int 版本id
 * versionType int 版本类型
 * versionName string 版本名称
 */
@Entity
public class UpgradeTable {
    public String appUrl;
    public String versionDesc;
    public int appId;
    public int appVersionId;
    public int versionType;
    public String versionName;
    public int state;
    public long createTime;
    public String fileName;
    /**
     * Carries AutoGenerate without autoGenerate = true, like the string ids of other tables. All
     * other fields may stay null or zero.
     */
    @NonNull
    @PrimaryKey()
    public int versionCode;
}
