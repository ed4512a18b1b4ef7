/*
 * Reads gift details (goods id, count, type, sender id and nickname) from a JSON string, after the
 * ExternMessageParser constructor has seen the same text. Each field is copied only when its key
 * is present, otherwise it keeps 0 or null.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.ExternMessageParser;

/**
 * 礼物消息
 */
public class SystemGiftMessage extends ExternMessageParser {

  private static final String KEY_GOODS_ID = "goodsId";
  private static final String KEY_USER_ID = "userId";
  private static final String KEY_GOODS_NUM = "goodsNum";
  private static final String KEY_NICK_NAME = "nickName";
  private static final String KEY_GOODS_TYPE = "goodsType";
  public int goodsId;
  public int userId;
  public int goodsNum;
  public String nickName;
  public int goodsType;

  public SystemGiftMessage(String response) {
    super(response);
    try {
      JSONObject jsonObject = new JSONObject(response);
      if (jsonObject.has(KEY_GOODS_ID)) {
        goodsId = jsonObject.optInt(KEY_GOODS_ID);
      }
      if (jsonObject.has(KEY_USER_ID)) {
        userId = jsonObject.optInt(KEY_USER_ID);
      }
      if (jsonObject.has(KEY_GOODS_NUM)) {
        goodsNum = jsonObject.optInt(KEY_GOODS_NUM);
      }
      if (jsonObject.has(KEY_NICK_NAME)) {
        nickName = jsonObject.optString(KEY_NICK_NAME);
      }
      if (jsonObject.has(KEY_GOODS_TYPE)) {
        goodsType = jsonObject.optInt(KEY_GOODS_TYPE);
      }
    } catch (JSONException e) {
      // Only the JSONObject constructor can throw in this block, so a malformed string leaves
      // every field at its default.
      AppLogger.e("ChatRongYun", "创建消息失败：" + e.getMessage());
    }
  }
}
