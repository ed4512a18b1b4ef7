/*
 * Room entity holding verification settings for each scene, keyed by sceneKey. Each row has flags
 * for the check types and a strategy code for what happens when checks are not passed.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class VerifyConfigTable {
    /**
     * Defaults to "" so the non-null primary key is never null, even if it is not set.
     */
    @PrimaryKey
    @NonNull
    public String sceneKey = ""; //匹配关键字

    @NonNull
    public String sceneName = ""; //场景名称

    public int unPassProcessStrategyType; //未通过处理策略类型 1:隐藏 2:限制

    public boolean deviceCheck; //真人验证
    public boolean faceCheck; //人脸验证
    public boolean idCardCheck; //身份证验证
    public boolean mobileCheck; //行为验证

    /**
     * A strategy code that is neither 1 nor 2 makes both this check and isLimitedStrategy return
     * false.
     */
    public boolean isHideStrategy(){
        return unPassProcessStrategyType == 1;
    }

    public boolean isLimitedStrategy(){
        return unPassProcessStrategyType == 2;
    }

    @NonNull
    @Override
    public String toString() {
        return "VerifyConfigTable{" +
                "sceneKey='" + sceneKey + '\'' +
                ", sceneName='" + sceneName + '\'' +
                ", unPassProcessStrategyType=" + unPassProcessStrategyType +
                ", deviceCheck=" + deviceCheck +
                ", faceCheck=" + faceCheck +
                ", idCardCheck=" + idCardCheck +
                ", mobileCheck=" + mobileCheck +
                '}';
    }
}
