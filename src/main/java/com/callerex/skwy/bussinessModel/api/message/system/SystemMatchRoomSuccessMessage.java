/*
 * Reads a room-match result from JSON: room id, room type and an action id string. Keys that are
 * absent keep 0 or null, and a parse error is logged instead of thrown.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

/**
 * 匹配房间成功消息
 */
public class SystemMatchRoomSuccessMessage {

  /**
   * json key
   *
   */
    private static final String KEY_ROOM_ID = "roomId";
    private static final String KEY_ROOM_TYPE = "roomType";
    private static final String KEY_ACTION_ID = "actionId";

  /**
   * 数据
   */
    public boolean isSuccess = false;
    public int roomId;
    public int roomType;
    public String actionId;

  public SystemMatchRoomSuccessMessage(String response) {
    try {
      JSONObject jsonObject = new JSONObject(response);
      if (jsonObject.has(KEY_ROOM_ID)) {
        roomId = jsonObject.optInt(KEY_ROOM_ID);
      }
      if (jsonObject.has(KEY_ROOM_TYPE)) {
        roomType = jsonObject.optInt(KEY_ROOM_TYPE);
      }
      if (jsonObject.has(KEY_ACTION_ID)) {
        // actionId is kept as a string, so a numeric value arrives as its text form.
        actionId = jsonObject.optString(KEY_ACTION_ID);
      }
    } catch (JSONException e) {
      AppLogger.e("ChatRongYun", "创建消息失败：" + e.getMessage());
    }
  }
}
