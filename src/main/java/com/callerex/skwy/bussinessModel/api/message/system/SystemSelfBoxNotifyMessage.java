/*
 * Parses a JSON notice about goods won into public fields, much like the roll notice but with no
 * luckType. It also takes a goods id, type and name from a nested "extend" string. Everything
 * happens in the constructor: absent keys leave ints at 0 and strings and userInfo at null. A
 * JSONException is logged, and every field after the failing step keeps its default.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import android.text.TextUtils;

import com.callerex.skwy.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

/**
 * 系统通知抽中礼物消息
 */
public class SystemSelfBoxNotifyMessage {

    private static final String KEY_WHEREABOUTS = "whereabouts";
    private static final String KEY_GOODS_TYPE = "goodsType";
    private static final String KEY_GOODS_ID = "goodsId";
    private static final String KEY_GOODS_PIC = "goodsPic";
    private static final String KEY_GOODS_NAME = "goodsName";
    private static final String KEY_GOODS_NUM = "goodsNum";
    private static final String KEY_SEND_GOODS_TYPE = "sendGoodsType";
    private static final String KEY_GOODS_WORTH = "goodsWorth";
    private static final String KEY_GOODS_GRADE = "goodsGrade";
    private static final String KEY_EXTEND = "extend";//扩展字段
    private static final String KEY_USER = "user";

    private static final String KEY_USER_PIC = "headPic";
    private static final String KEY_USER_NICK_NAME = "nickName";
    private static final String KEY_USER_SEX = "sex";
    private static final String KEY_USER_USER_ID = "userId";
    private static final String KEY_SURFING = "surfing";

    public int goodsType;
    public int whereabouts;
    public int goodsId;
    /**
     * Filled from the extend object, not the top level; this and the other extend fields stay 0 or
     * null when extend is absent or empty.
     */
    public int extendGoodsId;
    public String goodsPic;
    public String goodsName;
    public int goodsNum;
    public int goodsGrade;
    public int sendGoodsType;
    public int goodsWorth;
    /**
     * Goods type and name from extend are kept beside goodsType and goodsName from the top level;
     * the two pairs are never merged.
     */
    public int extendGoodsType;
    public String extendGoodsName;
    public UserInfo userInfo;

    public SystemSelfBoxNotifyMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // A key is read only when present, so a missing key cannot overwrite a default.
            if (jsonObject.has(KEY_GOODS_ID)) {
                goodsId = jsonObject.optInt(KEY_GOODS_ID);
            }
            if (jsonObject.has(KEY_GOODS_GRADE)) {
                goodsGrade = jsonObject.optInt(KEY_GOODS_GRADE);
            }

            if (jsonObject.has(KEY_GOODS_NUM)) {
                goodsNum = jsonObject.optInt(KEY_GOODS_NUM);
            }

            if (jsonObject.has(KEY_GOODS_TYPE)) {
                goodsType = jsonObject.optInt(KEY_GOODS_TYPE);
            }

            if (jsonObject.has(KEY_GOODS_NAME)) {
                goodsName = jsonObject.optString(KEY_GOODS_NAME);
            }

            if (jsonObject.has(KEY_GOODS_PIC)) {
                goodsPic = jsonObject.optString(KEY_GOODS_PIC);
            }

            if (jsonObject.has(KEY_SEND_GOODS_TYPE)) {
                sendGoodsType = jsonObject.optInt(KEY_SEND_GOODS_TYPE);
            }

            if (jsonObject.has(KEY_GOODS_WORTH)) {
                goodsWorth = jsonObject.optInt(KEY_GOODS_WORTH);
            }

            if (jsonObject.has(KEY_WHEREABOUTS)) {
                whereabouts = jsonObject.optInt(KEY_WHEREABOUTS);
            }

            if (jsonObject.has(KEY_EXTEND)) {
                // Extend is expected as JSON text held in a string. An empty string skips the
                // block, and text that is not an object throws to the catch, which then also skips
                // the user block.
                String extendJSONStr = jsonObject.optString(KEY_EXTEND);
                if (!TextUtils.isEmpty(extendJSONStr)) {
                    JSONObject extendJSONObject = new JSONObject(extendJSONStr);
                    if (extendJSONObject.has(KEY_GOODS_ID)) {
                        // optInt returns 0 for a value that is not a number, so a bad extend value
                        // yields 0 instead of ending the parse.
                        extendGoodsId = extendJSONObject.optInt(KEY_GOODS_ID);
                    }
                    if (extendJSONObject.has("goodsType")) {
                        extendGoodsType = extendJSONObject.optInt("goodsType");
                    }
                    if (extendJSONObject.has("goodsName")) {
                        extendGoodsName = extendJSONObject.optString("goodsName");
                    }
                }
            }

            if (jsonObject.has(KEY_USER)) {
                // optString on an embedded object returns its JSON text, which is parsed again, so
                // the user may arrive as an object or as a string holding one.
                String user = jsonObject.optString(KEY_USER);
                JSONObject userJSONObject = new JSONObject(user);
                // Created only when the user key exists; keys missing from the user object are
                // simply not set on it.
                userInfo = new UserInfo();
                if (userJSONObject.has(KEY_USER_PIC)) {
                    userInfo.setHeadPic(userJSONObject.optString(KEY_USER_PIC));
                }
                if (userJSONObject.has(KEY_USER_NICK_NAME)) {
                    userInfo.setNickName(userJSONObject.optString(KEY_USER_NICK_NAME));
                }
                if (userJSONObject.has(KEY_USER_USER_ID)) {
                    userInfo.setUserId(userJSONObject.optInt(KEY_USER_USER_ID));
                }
                if (userJSONObject.has(KEY_USER_SEX)) {
                    userInfo.setSex(userJSONObject.optInt(KEY_USER_SEX));
                }
                if (userJSONObject.has(KEY_SURFING)) {
                    userInfo.setSurfing(userJSONObject.optInt(KEY_SURFING));
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught; values assigned before the failure are kept.
            AppLogger.e("SampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
