/*
 * Face entry that toEmojInfo copies into an EmojInfo, marking it online, taking the picture from
 * ioc and choosing the type from the pic suffix.
 */
package com.callerex.skwy.common.bean;

import android.text.TextUtils;

import com.callerex.skwy.voiceroom.bean.EmojInfo;

public class FaceResourceInfo {
    public int code;
    public String description;
    public String ioc;
    public String name;
    public int nobleScore;
    public String pic;
    public int showType;
    public String svga;
    public int type;
    public long time;
    public int vipLevel;

    /**
     * 转换为表情信息
     *
     * @return 表情信息
     */
    public EmojInfo toEmojInfo() {
        EmojInfo emojInfo = new EmojInfo();

        emojInfo.setOnline(true);
        emojInfo.setEmojId(this.code);
        emojInfo.setNobleScore(this.nobleScore);
        emojInfo.setEmojName(this.name);
        emojInfo.setEmojPic(this.ioc);
        emojInfo.setVipLock(this.vipLevel);

        // A null or empty pic leaves the anim and type unset. Otherwise pic becomes the anim
        // either way, and only the suffix sets the type: "x.gif" or "x.png" gives 1, and anything
        // else, such as "x.svga", gives 0.
        if (!TextUtils.isEmpty(this.pic)) {
            if (!this.pic.endsWith("gif") && !this.pic.endsWith("png")) {
                emojInfo.setAnim(this.pic);
                emojInfo.setEmojType(0);
            } else {
                emojInfo.setAnim(this.pic);
                emojInfo.setEmojType(1);
            }
        }
        // The cast to int keeps only the low 32 bits of time.
        emojInfo.setResultShowTime((int) this.time);

        return emojInfo;
    }
}
