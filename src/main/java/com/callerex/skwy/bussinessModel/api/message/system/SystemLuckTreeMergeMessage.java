/*
 * Parses a merged gift result from JSON: goods id, count, type, name, picture and an optional
 * user. Each present key is copied; missing ones keep 0 or null.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import com.callerex.skwy.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

/**
 * 礼物
 */
public class SystemLuckTreeMergeMessage {

    // 礼物 id
    public int goodsId;
    // 礼物数量
    public int goodsNum;
    public int goodsType;
    public int goodsWorth;
    public String goodsName;
    public String goodsPic;
    public UserInfo user;

    /**
     * Keys are read in order inside one try block, and user comes last, so a bad user object
     * leaves every goods field already filled.
     */
    public SystemLuckTreeMergeMessage(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("goodsId")) {
                goodsId = jsonObject.optInt("goodsId");
            }
            if (jsonObject.has("goodsNum")) {
                goodsNum = jsonObject.optInt("goodsNum");
            }
            if (jsonObject.has("goodsType")) {
                goodsType = jsonObject.optInt("goodsType");
            }
            if (jsonObject.has("goodsName")) {
                goodsName = jsonObject.optString("goodsName");
            }
            if (jsonObject.has("goodsPic")) {
                goodsPic = jsonObject.optString("goodsPic");
            }
            if (jsonObject.has("user")) {
                String userStr = jsonObject.optString("user");
                // This parse runs before the UserInfo is created, so invalid user JSON leaves user
                // null instead of half-filled.
                JSONObject userObject = new JSONObject(userStr);
                // Sub-keys missing from the user object keep whatever defaults UserInfo gives
                // them.
                user = new UserInfo();
                if (userObject.has("userId")) {
                    user.setUserId(userObject.optInt("userId"));
                }
                if (userObject.has("nickName")) {
                    user.setNickName(userObject.optString("nickName"));
                }
                if (userObject.has("headPic")) {
                    user.setHeadPic(userObject.optString("headPic"));
                }
                if (userObject.has("sex")) {
                    user.setSex(userObject.optInt("sex"));
                }
                if (userObject.has("surfing")) {
                    user.setSurfing(userObject.optInt("surfing"));
                }
            }
        } catch (JSONException e) {
            AppLogger.e("ChatRongYun","创建消息失败：" + e.getMessage());
        }
    }
}
