/*
 * Parses a JSON notice about a prize won in a draw into public fields, including a nested "extend"
 * object and a nested "user" object that becomes a UserInfo. All parsing happens in the
 * constructor. Absent keys leave ints at 0 and references at null. A parse failure is logged, and
 * every field not yet reached keeps its default. canBroadcast filters by luckType, getActivityName
 * supplies a fallback label, and testLuck9 builds a sample and posts it on the default EventBus.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import android.text.TextUtils;

import com.callerex.skwy.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import org.greenrobot.eventbus.EventBus;

/**
 * 系统通知抽中礼物消息
 */
public class SystemRollGlobalNotifyMessage {

    private static final String KEY_WHEREABOUTS = "whereabouts";
    private static final String KEY_GOODS_TYPE = "goodsType";
    private static final String KEY_GOODS_ID = "goodsId";
    private static final String KEY_LUCK_TYPE = "luckType";
    private static final String KEY_GOODS_PIC = "goodsPic";
    private static final String KEY_GOODS_NAME = "goodsName";
    private static final String KEY_GOODS_NUM = "goodsNum";
    private static final String KEY_SEND_GOODS_TYPE = "sendGoodsType";
    private static final String KEY_GOODS_WORTH = "goodsWorth";
    private static final String KEY_GOODS_GRADE = "goodsGrade";
    private static final String KEY_EXTEND = "extend";//扩展字段

    private static final String KEY_USER_PIC = "headPic";
    private static final String KEY_USER_NICK_NAME = "nickName";
    private static final String KEY_USER_SEX = "sex";
    private static final String KEY_USER_USER_ID = "userId";
    private static final String KEY_USER = "user";
    private static final String KEY_SURFING = "surfing";

    public int goodsType;
    /**
     * Taken from the extend object, not from the top-level goodsId; it stays 0 when extend is
     * missing, is empty or lacks the key.
     */
    public int extendGoodsId;
    public int whereabouts;
    public int goodsId;
    public int luckType;
    public String goodsPic;
    public String goodsName;
    public int goodsNum;
    public int goodsGrade;
    public int sendGoodsType;
    /**
     * Read only from extend, never from a top-level activityName; read it through getActivityName,
     * which replaces an unset value with a default label.
     */
    private String activityName;
    public int goodsWorth;
    public UserInfo userInfo;

    public SystemRollGlobalNotifyMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // Each key is read only when present, so a missing key keeps the field's default of 0
            // or null.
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

            if (jsonObject.has(KEY_LUCK_TYPE)) {
                luckType = jsonObject.optInt(KEY_LUCK_TYPE);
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
                        // Unlike the optInt reads above, getInt and getString throw on a value of
                        // the wrong type, and so end parsing at the catch.
                        extendGoodsId = extendJSONObject.getInt(KEY_GOODS_ID);
                    }
                    if (extendJSONObject.has("activityName")) {
                        activityName = extendJSONObject.getString("activityName");
                    }

                }
            }

            if (jsonObject.has(KEY_USER)) {
                // optString on an embedded object returns its JSON text, which is parsed again
                // here, so the user may arrive as an object or as a string holding one.
                String user = jsonObject.optString(KEY_USER);
                JSONObject userJSONObject = new JSONObject(user);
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
            AppLogger.e("SampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Builds a fixed sample with luckType 9 and posts it to subscribers of this type on the
     * default EventBus. Its top-level activityName is ignored; the name comes from the extend
     * string instead. That string has no goodsId, so extendGoodsId stays 0.
     */
    public static void testLuck9(){
        SystemRollGlobalNotifyMessage systemRollGlobalNotifyMessage = new SystemRollGlobalNotifyMessage("{\n" +
        "    \"uuid\": \"bow0LC\",\n" +
        "    \"goodsType\": 2,\n" +
        "    \"goodsId\": 4024,\n" +
        "    \"luckType\": 9,\n" +
        "    \"goodsPic\": \"mangement/a1ac1e268b5e424fa883461bdb9e3d24.png\",\n" +
        "    \"goodsNum\": 1,\n" +
        "    \"commandId\": 40001,\n" +
        "    \"createTime\": \"1784282410465\",\n" +
        "    \"activityName\": \"珍品试炼活动\",\n" +
        "    \"goodsName\": \"珍品瓶子\",\n" +
        "    \"goodsGrade\": 1,\n" +
        "    \"extend\": \"{\\\"serialNumber\\\":\\\"rare_treasure_202607\\\",\\\"activityName\\\":\\\"珍品试炼活动\\\"}\",\n" +
        "    \"sendGoodsType\": 2,\n" +
        "    \"user\": {\n" +
        "        \"sex\": 2,\n" +
        "        \"nickName\": \"测试用户\",\n" +
        "        \"headPic\": \"\",\n" +
        "        \"userId\": 841023,\n" +
        "        \"surfing\": 531964\n" +
        "    },\n" +
        "    \"whereabouts\": 2,\n" +
        "    \"goodsWorth\": 500\n" +
        "}");
        EventBus.getDefault().post(systemRollGlobalNotifyMessage);
    }




    public boolean canBroadcast() {
        // True only for luckType 2, 3, 5, 6, 9 or 10. The testLuck9 sample passes, while the
        // default 0 from a message without luckType does not.
        return luckType == 2 || luckType == 3 || luckType == 6 || luckType == 10 || luckType == 9||luckType==5;
    }

    public String getActivityName() {
        // Covers both null, when extend lacks the key, and an empty string.
        if (TextUtils.isEmpty(activityName)) {
            return "活动";
        }
        return activityName;
    }
}
